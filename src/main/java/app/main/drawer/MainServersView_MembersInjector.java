/*
 * Fills the backend field of a MainServersView: injectMembers asks the provider kept by create or
 * the constructor for one backend per call and writes it through injectBackend.
 */
package app.main.drawer;

import app.core.net.socket.backend.JoshBackend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainServersView_MembersInjector implements MembersInjector<MainServersView> {
  private final Provider<JoshBackend> backendProvider;

  public MainServersView_MembersInjector(Provider<JoshBackend> backendProvider) {
    this.backendProvider = backendProvider;
  }

  public static MembersInjector<MainServersView> create(Provider<JoshBackend> backendProvider) {
    return new MainServersView_MembersInjector(backendProvider);
  }

  @Override
  public void injectMembers(MainServersView instance) {
    injectBackend(instance, backendProvider.get());
  }

  public static void injectBackend(MainServersView instance, JoshBackend backend) {
    // Overwrites any backend set earlier, and a null argument is stored as is.
    instance.backend = backend;
  }
}
