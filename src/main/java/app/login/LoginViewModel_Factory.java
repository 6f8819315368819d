/*
 * Builds LoginViewModel instances for Dagger. get pulls a RestApi from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package app.login;

import app.core.net.rest.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    private final Provider<RestApi> restApiProvider;

    public LoginViewModel_Factory(Provider<RestApi> restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    @Override
    public LoginViewModel get() {
        // Every get call constructs a new view model; nothing is cached here.
        return newInstance(restApiProvider.get());
    }

    public static LoginViewModel_Factory create(Provider<RestApi> restApiProvider) {
        return new LoginViewModel_Factory(restApiProvider);
    }

    /** Proxies {@link LoginViewModel#LoginViewModel(RestApi)}. */
    public static LoginViewModel newInstance(RestApi restApi) {
        return new LoginViewModel(restApi);
    }
}
