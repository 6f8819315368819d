/*
 * Supplies the RestApi: get() resolves an OkHttpClient and a Moshi instance from their providers
 * and passes them to ApplicationModule through provideRestApi, which rejects a null result. In
 * DaggerAppComponent the same memoized OkHttpClient provider also feeds the websocket provider, so
 * both share one client.
 */
package app.application.di;

import app.core.net.rest.RestApi;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideRestApiFactory implements Factory<RestApi> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public ApplicationModule_ProvideRestApiFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RestApi get() {
    // Client and Moshi are resolved on every call; this class keeps no instance of its own.
    return provideRestApi(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static ApplicationModule_ProvideRestApiFactory create(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new ApplicationModule_ProvideRestApiFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static RestApi provideRestApi(ApplicationModule instance, OkHttpClient okHttpClient,
      Moshi moshi) {
    // A null RestApi from the module throws here.
    return Preconditions.checkNotNull(instance.provideRestApi(okHttpClient, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
