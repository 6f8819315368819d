/*
 * Fills the backend field of a MainRoomsFragment: on every injectMembers call, the provider kept
 * from create or the constructor is asked for one backend, and injectBackend writes it.
 */
package app.main.rooms;

import app.core.net.socket.backend.JoshBackend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainRoomsFragment_MembersInjector implements MembersInjector<MainRoomsFragment> {
  private final Provider<JoshBackend> backendProvider;

  public MainRoomsFragment_MembersInjector(Provider<JoshBackend> backendProvider) {
    this.backendProvider = backendProvider;
  }

  public static MembersInjector<MainRoomsFragment> create(Provider<JoshBackend> backendProvider) {
    return new MainRoomsFragment_MembersInjector(backendProvider);
  }

  @Override
  public void injectMembers(MainRoomsFragment instance) {
    // The provider is read here rather than at construction, so each injection gets what get
    // returns at that moment.
    injectBackend(instance, backendProvider.get());
  }

  public static void injectBackend(MainRoomsFragment instance, JoshBackend backend) {
    instance.backend = backend;
  }
}
