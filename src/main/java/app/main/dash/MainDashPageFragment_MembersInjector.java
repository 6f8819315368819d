/*
 * Sets MainDashPageFragment's backend and config fields from two Dagger providers kept at
 * construction. injectMembers fetches a JoshBackend and then a Config and writes each through its
 * public static helper; the helpers also let callers set one field alone.
 */
package app.main.dash;

import app.core.model.Config;
import app.core.net.socket.backend.JoshBackend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDashPageFragment_MembersInjector implements MembersInjector<MainDashPageFragment> {
  private final Provider<JoshBackend> backendProvider;

  private final Provider<Config> configProvider;

  public MainDashPageFragment_MembersInjector(Provider<JoshBackend> backendProvider,
      Provider<Config> configProvider) {
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<MainDashPageFragment> create(Provider<JoshBackend> backendProvider,
      Provider<Config> configProvider) {
    return new MainDashPageFragment_MembersInjector(backendProvider, configProvider);
  }

  @Override
  public void injectMembers(MainDashPageFragment instance) {
    // Fetch and assignment alternate, so if the config provider throws, backend is already set and
    // config stays unset.
    injectBackend(instance, backendProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * A direct field write, so backend and config cannot be private and stay unset until injection
   * runs.
   */
  public static void injectBackend(MainDashPageFragment instance, JoshBackend backend) {
    instance.backend = backend;
  }

  public static void injectConfig(MainDashPageFragment instance, Config config) {
    instance.config = config;
  }
}
