package app.core.util.rx.websocket;

import app.core.util.rx.network.RxNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds RxWebSocketProviderImpl from the OkHttp client and the network state. Both are read from
 * their providers on each get(), so sharing belongs to whoever passes them in.
 */
public final class RxWebSocketProviderImpl_Factory implements Factory<RxWebSocketProviderImpl> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<RxNetwork> networkProvider;

  public RxWebSocketProviderImpl_Factory(Provider<OkHttpClient> httpClientProvider,
      Provider<RxNetwork> networkProvider) {
    this.httpClientProvider = httpClientProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public RxWebSocketProviderImpl get() {
    return newInstance(httpClientProvider.get(), networkProvider.get());
  }

  public static RxWebSocketProviderImpl_Factory create(Provider<OkHttpClient> httpClientProvider,
      Provider<RxNetwork> networkProvider) {
    return new RxWebSocketProviderImpl_Factory(httpClientProvider, networkProvider);
  }

  public static RxWebSocketProviderImpl newInstance(OkHttpClient httpClient, RxNetwork network) {
    return new RxWebSocketProviderImpl(httpClient, network);
  }
}
