/*
 * Produces the JoshConnector: get() resolves the UI and background schedulers, the RestApi and an
 * RxWebSocketProvider, then provideJoshBackendConnectorApi passes them to ApplicationModule and
 * rejects a null connector. create takes the same providers as the constructor and only forwards
 * to it.
 */
package app.application.di;

import app.core.net.rest.RestApi;
import app.core.net.socket.connector.JoshConnector;
import app.core.util.rx.websocket.RxWebSocketProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ApplicationModule_ProvideJoshBackendConnectorApiFactory implements Factory<JoshConnector> {
  private final ApplicationModule module;

  /**
   * UI and background providers are both Provider<Scheduler>, so the order of arguments in the
   * constructor and create is the only thing separating them.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<RxWebSocketProvider> socketProvider;

  public ApplicationModule_ProvideJoshBackendConnectorApiFactory(ApplicationModule module,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider, Provider<RestApi> restApiProvider,
      Provider<RxWebSocketProvider> socketProvider) {
    this.module = module;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.restApiProvider = restApiProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public JoshConnector get() {
    // All four dependencies are resolved on each call before the module runs, so a failure in any
    // provider surfaces here before a connector is built.
    return provideJoshBackendConnectorApi(module, uiSchedulerProvider.get(), backgroundSchedulerProvider.get(), restApiProvider.get(), socketProvider.get());
  }

  public static ApplicationModule_ProvideJoshBackendConnectorApiFactory create(
      ApplicationModule module, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider, Provider<RestApi> restApiProvider,
      Provider<RxWebSocketProvider> socketProvider) {
    return new ApplicationModule_ProvideJoshBackendConnectorApiFactory(module, uiSchedulerProvider, backgroundSchedulerProvider, restApiProvider, socketProvider);
  }

  public static JoshConnector provideJoshBackendConnectorApi(ApplicationModule instance,
      Scheduler uiScheduler, Scheduler backgroundScheduler, RestApi restApi,
      RxWebSocketProvider socket) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideJoshBackendConnectorApi(uiScheduler, backgroundScheduler, restApi, socket), "Cannot return null from a non-@Nullable @Provides method");
  }
}
