/*
 * Fills the config and backend fields of a MainDrawerView from two providers kept by create or the
 * constructor. On each call, injectMembers takes one value from each provider and passes it to the
 * static setters, which callers can also use directly.
 */
package app.main.drawer;

import app.core.model.Config;
import app.core.net.socket.backend.JoshBackend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDrawerView_MembersInjector implements MembersInjector<MainDrawerView> {
  private final Provider<Config> configProvider;

  private final Provider<JoshBackend> backendProvider;

  public MainDrawerView_MembersInjector(Provider<Config> configProvider,
      Provider<JoshBackend> backendProvider) {
    this.configProvider = configProvider;
    this.backendProvider = backendProvider;
  }

  public static MembersInjector<MainDrawerView> create(Provider<Config> configProvider,
      Provider<JoshBackend> backendProvider) {
    return new MainDrawerView_MembersInjector(configProvider, backendProvider);
  }

  @Override
  public void injectMembers(MainDrawerView instance) {
    // Config is fetched and set before the backend, so if the backend provider's get throws,
    // config is already set and backend is not.
    injectConfig(instance, configProvider.get());
    injectBackend(instance, backendProvider.get());
  }

  public static void injectConfig(MainDrawerView instance, Config config) {
    instance.config = config;
  }

  public static void injectBackend(MainDrawerView instance, JoshBackend backend) {
    instance.backend = backend;
  }
}
