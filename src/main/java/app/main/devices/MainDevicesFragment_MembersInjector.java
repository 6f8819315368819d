/*
 * Fills the backend field of a MainDevicesFragment: create or the constructor keeps the provider,
 * and each injectMembers call takes one backend from it and hands it to the static injectBackend.
 */
package app.main.devices;

import app.core.net.socket.backend.JoshBackend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDevicesFragment_MembersInjector implements MembersInjector<MainDevicesFragment> {
  private final Provider<JoshBackend> backendProvider;

  public MainDevicesFragment_MembersInjector(Provider<JoshBackend> backendProvider) {
    this.backendProvider = backendProvider;
  }

  public static MembersInjector<MainDevicesFragment> create(Provider<JoshBackend> backendProvider) {
    return new MainDevicesFragment_MembersInjector(backendProvider);
  }

  @Override
  public void injectMembers(MainDevicesFragment instance) {
    injectBackend(instance, backendProvider.get());
  }

  public static void injectBackend(MainDevicesFragment instance, JoshBackend backend) {
    // A plain field write, which needs the field to be visible to this package.
    instance.backend = backend;
  }
}
