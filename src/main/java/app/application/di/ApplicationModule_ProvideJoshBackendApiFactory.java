/*
 * Builds the JoshBackend from five dependencies: get() resolves the connector, ObjectMapper, UI
 * and background schedulers and the app version from their providers, then passes them with the
 * module to provideJoshBackendApi, which calls ApplicationModule and rejects null. The static
 * create and provideJoshBackendApi let callers either keep a reusable factory or build a backend
 * directly from values they already hold.
 */
package app.application.di;

import app.core.net.socket.backend.JoshBackend;
import app.core.net.socket.connector.JoshConnector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ApplicationModule_ProvideJoshBackendApiFactory implements Factory<JoshBackend> {
  private final ApplicationModule module;

  private final Provider<JoshConnector> connectorProvider;

  private final Provider<ObjectMapper> mapperProvider;

  /**
   * The two Scheduler providers share a type, so only their position in the constructor and in
   * create keeps UI and background apart; swapping the arguments still compiles but hands the
   * module each scheduler in the other's role.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<String> appVersionProvider;

  public ApplicationModule_ProvideJoshBackendApiFactory(ApplicationModule module,
      Provider<JoshConnector> connectorProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider, Provider<String> appVersionProvider) {
    this.module = module;
    this.connectorProvider = connectorProvider;
    this.mapperProvider = mapperProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public JoshBackend get() {
    // Each provider is asked once per get(), in argument order; whether that yields new or shared
    // objects depends on how each provider was wrapped.
    return provideJoshBackendApi(module, connectorProvider.get(), mapperProvider.get(), uiSchedulerProvider.get(), backgroundSchedulerProvider.get(), appVersionProvider.get());
  }

  public static ApplicationModule_ProvideJoshBackendApiFactory create(ApplicationModule module,
      Provider<JoshConnector> connectorProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider, Provider<String> appVersionProvider) {
    return new ApplicationModule_ProvideJoshBackendApiFactory(module, connectorProvider, mapperProvider, uiSchedulerProvider, backgroundSchedulerProvider, appVersionProvider);
  }

  public static JoshBackend provideJoshBackendApi(ApplicationModule instance,
      JoshConnector connector, ObjectMapper mapper, Scheduler uiScheduler,
      Scheduler backgroundScheduler, String appVersion) {
    return Preconditions.checkNotNull(instance.provideJoshBackendApi(connector, mapper, uiScheduler, backgroundScheduler, appVersion), "Cannot return null from a non-@Nullable @Provides method");
  }
}
