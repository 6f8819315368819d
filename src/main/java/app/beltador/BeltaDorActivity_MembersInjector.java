/*
 * Fills the activity's backend reference from a Dagger provider: create or the constructor keeps
 * the provider, and injectMembers asks it for a value and passes that to injectBackend, which
 * callers can also use directly.
 */
package app.beltador;

import app.core.net.socket.backend.JoshBackend;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns BeltaDorActivity.backend directly, so that field cannot be private. It is unset
 * until injectMembers runs.
 */
public final class BeltaDorActivity_MembersInjector implements MembersInjector<BeltaDorActivity> {
  private final Provider<JoshBackend> backendProvider;

  public BeltaDorActivity_MembersInjector(Provider<JoshBackend> backendProvider) {
    this.backendProvider = backendProvider;
  }

  public static MembersInjector<BeltaDorActivity> create(
      Provider<JoshBackend> backendProvider) {
    return new BeltaDorActivity_MembersInjector(backendProvider);
  }

  @Override
  public void injectMembers(BeltaDorActivity instance) {
    // A fresh get on every call; whether the same JoshBackend comes back depends on how the
    // provider is bound.
    injectBackend(instance, backendProvider.get());
  }

  public static void injectBackend(BeltaDorActivity instance, JoshBackend backend) {
    instance.backend = backend;
  }
}
