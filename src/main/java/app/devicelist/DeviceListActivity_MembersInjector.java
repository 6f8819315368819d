/*
 * Sets DeviceListActivity's backend field from a Dagger provider: injectMembers pulls one
 * JoshBackend from the provider stored at construction and hands it to injectBackend.
 */
package app.devicelist;

import app.core.net.socket.backend.JoshBackend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceListActivity_MembersInjector implements MembersInjector<DeviceListActivity> {
  private final Provider<JoshBackend> backendProvider;

  public DeviceListActivity_MembersInjector(Provider<JoshBackend> backendProvider) {
    this.backendProvider = backendProvider;
  }

  public static MembersInjector<DeviceListActivity> create(Provider<JoshBackend> backendProvider) {
    return new DeviceListActivity_MembersInjector(backendProvider);
  }

  @Override
  public void injectMembers(DeviceListActivity instance) {
    injectBackend(instance, backendProvider.get());
  }

  public static void injectBackend(DeviceListActivity instance, JoshBackend backend) {
    // A direct field write, so backend cannot be private and stays unset until this runs.
    instance.backend = backend;
  }
}
