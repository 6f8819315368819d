/*
 * Assembles the app-wide object graph for one Context and injects it into activities, fragments
 * and views. initialize wires the providers once at construction; most are wrapped in DoubleCheck
 * so each yields one shared instance per component, and later providers take earlier ones as
 * inputs, ending in the JoshBackend that most targets receive. Each inject helper sets fields
 * through the matching MembersInjector, passing the shared backend, a fresh Config or a fresh
 * JoshViewModelFactory.
 */
package app.application.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.core.model.Config;
import app.core.net.rest.RestApi;
import app.core.net.socket.backend.JoshBackend;
import app.core.net.socket.connector.JoshConnector;
import app.core.util.rx.network.RxNetworkImpl;
import app.core.util.rx.network.RxNetworkImpl_Factory;
import app.core.util.rx.websocket.RxWebSocketProviderImpl;
import app.core.util.rx.websocket.RxWebSocketProviderImpl_Factory;
import app.beltador.BeltaDorActivity;
import app.beltador.BeltaDorActivity_MembersInjector;
import app.devicelist.DeviceListActivity;
import app.devicelist.DeviceListActivity_MembersInjector;
import app.login.LoginActivity;
import app.login.LoginActivity_MembersInjector;
import app.login.LoginFragment;
import app.login.LoginViewModel;
import app.login.LoginViewModel_Factory;
import app.main.MainActivity;
import app.main.MainActivityViewModel;
import app.main.MainActivityViewModel_Factory;
import app.main.MainActivity_MembersInjector;
import app.main.dash.MainDashAiFragment;
import app.main.dash.MainDashAiFragment_MembersInjector;
import app.main.dash.MainDashFragment;
import app.main.dash.MainDashFragment_MembersInjector;
import app.main.dash.MainDashPageFragment;
import app.main.dash.MainDashPageFragment_MembersInjector;
import app.main.devices.MainDevicesFragment;
import app.main.devices.MainDevicesFragment_MembersInjector;
import app.main.drawer.MainDrawerView;
import app.main.drawer.MainDrawerView_MembersInjector;
import app.main.drawer.MainServersView;
import app.main.drawer.MainServersView_MembersInjector;
import app.main.rooms.MainRoomsFragment;
import app.main.rooms.MainRoomsFragment_MembersInjector;
import app.main.scenes.MainScenesFragment;
import app.main.scenes.MainScenesFragment_MembersInjector;
import app.speech.SpeechActivity;
import app.speech.SpeechActivity_MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept for getConfig, which builds a new Config from it on each call; contextProvider wraps the
   * same object for use inside the graph.
   */
  private final Context context;

  /**
   * Provider fields stay null until initialize runs in the constructor; every inject helper reads
   * them, so nothing may use them earlier.
   */
  private Provider<Scheduler> provideUiSchedulerProvider;

  private Provider<Scheduler> provideBackgroundSchedulerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<RestApi> provideRestApiProvider;

  private Provider<RxNetworkImpl> rxNetworkImplProvider;

  private Provider<RxWebSocketProviderImpl> rxWebSocketProviderImplProvider;

  private Provider<JoshConnector> provideJoshBackendConnectorApiProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<Context> contextProvider;

  private Provider<String> provideAppVersionProvider;

  private Provider<JoshBackend> provideJoshBackendApiProvider;

  /**
   * The two view-model providers are not wrapped in DoubleCheck, so this component does not
   * memoize them; each get() goes straight to the factory.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private DaggerAppComponent(ApplicationModule applicationModuleParam, Context contextParam) {
    this.context = contextParam;
    initialize(applicationModuleParam, contextParam);
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    // Keys each view-model class to its provider; the raw Provider casts let the typed providers
    // fit the Provider<ViewModel> value type. ImmutableMap.of throws on duplicate keys, so listing
    // one class twice would fail when the map is built.
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(LoginViewModel.class, (Provider) loginViewModelProvider, MainActivityViewModel.class, (Provider) mainActivityViewModelProvider);
  }

  /**
   * Builds a new JoshViewModelFactory and a new map on every call, so two injected activities
   * never share one factory object, though the view-model providers inside are the same.
   */
  private JoshViewModelFactory getJoshViewModelFactory() {
    return new JoshViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  /**
   * A new Config per call: MainActivity and each fragment or view injected with a Config gets its
   * own instance built from the stored Context.
   */
  private Config getConfig() {
    return new Config(context
        );
  }

  /**
   * Order matters: create captures the provider objects passed to it, so each field must be
   * assigned before a later line passes it on. For example, the RestApi factory receives the
   * OkHttpClient and Moshi providers set just above it; moving it higher would hand it null
   * providers.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final Context contextParam) {
    // DoubleCheck memoizes the first get() result, so the UI scheduler, like every provider
    // wrapped this way, is created at most once per component and then reused by all consumers.
    this.provideUiSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideUiSchedulerFactory.create(applicationModuleParam));
    this.provideBackgroundSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideBackgroundSchedulerFactory.create(applicationModuleParam));
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvideOkHttpClientFactory.create(applicationModuleParam));
    this.provideMoshiProvider = DoubleCheck.provider(ApplicationModule_ProvideMoshiFactory.create(applicationModuleParam));
    this.provideRestApiProvider = DoubleCheck.provider(ApplicationModule_ProvideRestApiFactory.create(applicationModuleParam, provideOkHttpClientProvider, provideMoshiProvider));
    this.rxNetworkImplProvider = DoubleCheck.provider(RxNetworkImpl_Factory.create());
    // Reuses the same memoized OkHttpClient provider as the RestApi, so REST and websocket traffic
    // share one client; the raw cast lets the implementation-typed network provider be passed
    // where the factory declares a different Provider type.
    this.rxWebSocketProviderImplProvider = DoubleCheck.provider(RxWebSocketProviderImpl_Factory.create(provideOkHttpClientProvider, (Provider) rxNetworkImplProvider));
    // The connector depends on both schedulers, the RestApi and the websocket provider, all of
    // which must already be assigned above.
    this.provideJoshBackendConnectorApiProvider = DoubleCheck.provider(ApplicationModule_ProvideJoshBackendConnectorApiFactory.create(applicationModuleParam, provideUiSchedulerProvider, provideBackgroundSchedulerProvider, provideRestApiProvider, (Provider) rxWebSocketProviderImplProvider));
    this.provideObjectMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideObjectMapperFactory.create(applicationModuleParam));
    this.contextProvider = InstanceFactory.create(contextParam);
    this.provideAppVersionProvider = DoubleCheck.provider(ApplicationModule_ProvideAppVersionFactory.create(applicationModuleParam, contextProvider));
    // The backend provider is assigned last among the shared objects because it consumes the
    // connector, ObjectMapper, both schedulers and the app version built above.
    this.provideJoshBackendApiProvider = DoubleCheck.provider(ApplicationModule_ProvideJoshBackendApiFactory.create(applicationModuleParam, provideJoshBackendConnectorApiProvider, provideObjectMapperProvider, provideUiSchedulerProvider, provideBackgroundSchedulerProvider, provideAppVersionProvider));
    // Both view models take the memoized RestApi provider, so they use the same RestApi instance.
    this.loginViewModelProvider = LoginViewModel_Factory.create(provideRestApiProvider);
    this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(provideRestApiProvider);
  }

  /**
   * Left empty: a LoginFragment receives nothing from this component, so the call has no effect.
   */
  @Override
  public void inject(LoginFragment target) {
  }

  @Override
  public void inject(BeltaDorActivity target) {
    injectBeltaDorActivity(target);
  }

  @Override
  public void inject(DeviceListActivity target) {
    injectDeviceListActivity(target);
  }

  @Override
  public void inject(LoginActivity target) {
    injectLoginActivity(target);
  }

  @Override
  public void inject(MainActivity target) {
    injectMainActivity(target);
  }

  @Override
  public void inject(MainDashAiFragment target) {
    injectMainDashAiFragment(target);
  }

  @Override
  public void inject(MainDashFragment target) {
    injectMainDashFragment(target);
  }

  @Override
  public void inject(MainDashPageFragment target) {
    injectMainDashPageFragment(target);
  }

  @Override
  public void inject(MainDevicesFragment target) {
    injectMainDevicesFragment(target);
  }

  @Override
  public void inject(MainDrawerView target) {
    injectMainDrawerView(target);
  }

  @Override
  public void inject(MainRoomsFragment target) {
    injectMainRoomsFragment(target);
  }

  @Override
  public void inject(MainScenesFragment target) {
    injectMainScenesFragment(target);
  }

  @Override
  public void inject(MainServersView target) {
    injectMainServersView(target);
  }

  @Override
  public void inject(SpeechActivity target) {
    injectSpeechActivity(target);
  }

  /**
   * The backend comes from the memoized provider, so this activity gets the same JoshBackend as
   * every other target of this component.
   */
  private BeltaDorActivity injectBeltaDorActivity(BeltaDorActivity instance) {
    BeltaDorActivity_MembersInjector.injectBackend(instance, provideJoshBackendApiProvider.get());
    return instance;
  }

  private DeviceListActivity injectDeviceListActivity(DeviceListActivity instance) {
    DeviceListActivity_MembersInjector.injectBackend(instance, provideJoshBackendApiProvider.get());
    return instance;
  }

  /**
   * Receives only the view-model factory; no view model is created during this injection.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectViewModelFactory(instance, getJoshViewModelFactory());
    return instance;
  }

  /**
   * Sets a fresh view-model factory, the shared backend and a fresh Config; if no earlier target
   * asked for the backend, this call builds its whole chain of connector, RestApi, client and
   * schedulers.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectViewModelFactory(instance, getJoshViewModelFactory());
    MainActivity_MembersInjector.injectBackend(instance, provideJoshBackendApiProvider.get());
    MainActivity_MembersInjector.injectConfig(instance, getConfig());
    return instance;
  }

  private MainDashAiFragment injectMainDashAiFragment(MainDashAiFragment instance) {
    MainDashAiFragment_MembersInjector.injectBackend(instance, provideJoshBackendApiProvider.get());
    MainDashAiFragment_MembersInjector.injectConfig(instance, getConfig());
    return instance;
  }

  private MainDashFragment injectMainDashFragment(MainDashFragment instance) {
    MainDashFragment_MembersInjector.injectBackend(instance, provideJoshBackendApiProvider.get());
    MainDashFragment_MembersInjector.injectConfig(instance, getConfig());
    return instance;
  }

  private MainDashPageFragment injectMainDashPageFragment(MainDashPageFragment instance) {
    MainDashPageFragment_MembersInjector.injectBackend(instance, provideJoshBackendApiProvider.get());
    MainDashPageFragment_MembersInjector.injectConfig(instance, getConfig());
    return instance;
  }

  private MainDevicesFragment injectMainDevicesFragment(MainDevicesFragment instance) {
    MainDevicesFragment_MembersInjector.injectBackend(instance, provideJoshBackendApiProvider.get());
    return instance;
  }

  /**
   * Sets Config before backend, the reverse of the other helpers; the two are independent, so the
   * order only affects which object is created first.
   */
  private MainDrawerView injectMainDrawerView(MainDrawerView instance) {
    MainDrawerView_MembersInjector.injectConfig(instance, getConfig());
    MainDrawerView_MembersInjector.injectBackend(instance, provideJoshBackendApiProvider.get());
    return instance;
  }

  private MainRoomsFragment injectMainRoomsFragment(MainRoomsFragment instance) {
    MainRoomsFragment_MembersInjector.injectBackend(instance, provideJoshBackendApiProvider.get());
    return instance;
  }

  private MainScenesFragment injectMainScenesFragment(MainScenesFragment instance) {
    MainScenesFragment_MembersInjector.injectBackend(instance, provideJoshBackendApiProvider.get());
    return instance;
  }

  private MainServersView injectMainServersView(MainServersView instance) {
    MainServersView_MembersInjector.injectBackend(instance, provideJoshBackendApiProvider.get());
    return instance;
  }

  private SpeechActivity injectSpeechActivity(SpeechActivity instance) {
    SpeechActivity_MembersInjector.injectBackend(instance, provideJoshBackendApiProvider.get());
    SpeechActivity_MembersInjector.injectConfig(instance, getConfig());
    return instance;
  }

  /**
   * Implements AppComponent.Factory as the only way to build this component.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context contextParam) {
      // A null Context throws a NullPointerException here before any wiring runs.
      Preconditions.checkNotNull(contextParam);
      // Each component gets a new ApplicationModule and its own memoized providers, so two
      // components built from this factory hold separate backends and clients.
      return new DaggerAppComponent(new ApplicationModule(), contextParam);
    }
  }
}
