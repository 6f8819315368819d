/*
 * Fills three fields of MainActivity from Dagger providers kept at construction: the view-model
 * factory, the backend and the config. injectMembers fetches each value and writes it through its
 * own public static helper. Because the helpers are separate, code that already holds a value can
 * set one field alone.
 */
package app.main;

import androidx.lifecycle.ViewModelProvider;

import app.core.model.Config;
import app.core.net.socket.backend.JoshBackend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JoshBackend> backendProvider;

  private final Provider<Config> configProvider;

  /**
   * Argument order matches create, which passes the providers straight through.
   */
  public MainActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JoshBackend> backendProvider,
      Provider<Config> configProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JoshBackend> backendProvider,
      Provider<Config> configProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, backendProvider, configProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get runs just before its own assignment. If a later provider throws, the fields before
    // it are already set and the rest stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBackend(instance, backendProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Like the other two helpers, it writes the field directly, so the field cannot be private.
   */
  public static void injectViewModelFactory(
      MainActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBackend(MainActivity instance, JoshBackend backend) {
    instance.backend = backend;
  }

  public static void injectConfig(MainActivity instance, Config config) {
    instance.config = config;
  }
}
