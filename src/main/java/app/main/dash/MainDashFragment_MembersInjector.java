/*
 * Sets MainDashFragment's backend and config fields from two Dagger providers captured at
 * construction. injectMembers fetches a JoshBackend and then a Config, writing each through a
 * public static helper that other code can also call alone.
 */
package app.main.dash;

import app.core.model.Config;
import app.core.net.socket.backend.JoshBackend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDashFragment_MembersInjector implements MembersInjector<MainDashFragment> {
  private final Provider<JoshBackend> backendProvider;

  private final Provider<Config> configProvider;

  public MainDashFragment_MembersInjector(Provider<JoshBackend> backendProvider,
      Provider<Config> configProvider) {
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<MainDashFragment> create(Provider<JoshBackend> backendProvider,
      Provider<Config> configProvider) {
    return new MainDashFragment_MembersInjector(backendProvider, configProvider);
  }

  @Override
  public void injectMembers(MainDashFragment instance) {
    // Backend is assigned before config is fetched, so if the config provider throws, backend is
    // already set and config stays unset.
    injectBackend(instance, backendProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * A direct field write, so these fields cannot be private and remain unset until injection.
   */
  public static void injectBackend(MainDashFragment instance, JoshBackend backend) {
    instance.backend = backend;
  }

  public static void injectConfig(MainDashFragment instance, Config config) {
    instance.config = config;
  }
}
