/*
 * Fills the backend and config fields of a SpeechActivity from two providers kept by create or the
 * constructor. On each call, injectMembers takes one value from each provider and passes it to the
 * static setters, which callers can also use directly.
 */
package app.speech;

import app.core.model.Config;
import app.core.net.socket.backend.JoshBackend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeechActivity_MembersInjector implements MembersInjector<SpeechActivity> {
  private final Provider<JoshBackend> backendProvider;

  private final Provider<Config> configProvider;

  public SpeechActivity_MembersInjector(Provider<JoshBackend> backendProvider,
      Provider<Config> configProvider) {
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SpeechActivity> create(Provider<JoshBackend> backendProvider,
      Provider<Config> configProvider) {
    return new SpeechActivity_MembersInjector(backendProvider, configProvider);
  }

  @Override
  public void injectMembers(SpeechActivity instance) {
    // Backend is fetched and set before config, so if the backend provider throws, config is never
    // set.
    injectBackend(instance, backendProvider.get());
    injectConfig(instance, configProvider.get());
  }

  public static void injectBackend(SpeechActivity instance, JoshBackend backend) {
    instance.backend = backend;
  }

  public static void injectConfig(SpeechActivity instance, Config config) {
    instance.config = config;
  }
}
