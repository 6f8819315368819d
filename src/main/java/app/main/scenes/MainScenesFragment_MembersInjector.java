/*
 * Fills the backend field of a MainScenesFragment: injectMembers takes one backend from the
 * provider kept by create or the constructor and hands it to the static injectBackend.
 */
package app.main.scenes;

import app.core.net.socket.backend.JoshBackend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainScenesFragment_MembersInjector implements MembersInjector<MainScenesFragment> {
  private final Provider<JoshBackend> backendProvider;

  public MainScenesFragment_MembersInjector(Provider<JoshBackend> backendProvider) {
    this.backendProvider = backendProvider;
  }

  public static MembersInjector<MainScenesFragment> create(Provider<JoshBackend> backendProvider) {
    return new MainScenesFragment_MembersInjector(backendProvider);
  }

  @Override
  public void injectMembers(MainScenesFragment instance) {
    injectBackend(instance, backendProvider.get());
  }

  public static void injectBackend(MainScenesFragment instance, JoshBackend backend) {
    // Calling this again on the same fragment replaces the earlier backend.
    instance.backend = backend;
  }
}
