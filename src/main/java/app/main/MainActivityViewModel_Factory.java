/*
 * Builds MainActivityViewModel instances for Dagger. get takes a RestApi from the provider kept at
 * construction and passes it to newInstance, which calls the view model's constructor.
 */
package app.main;

import app.core.net.rest.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<RestApi> restApiProvider;

  public MainActivityViewModel_Factory(Provider<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // No caching here: every call yields a new view model.
    return newInstance(restApiProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<RestApi> restApiProvider) {
    return new MainActivityViewModel_Factory(restApiProvider);
  }

  /** Proxies {@link MainActivityViewModel#MainActivityViewModel(RestApi)}. */
  public static MainActivityViewModel newInstance(RestApi restApi) {
    return new MainActivityViewModel(restApi);
  }
}
