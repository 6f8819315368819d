/*
 * Dagger module binding RxNetwork to RxNetworkImpl wherever the interface is injected.
 */
package app.core.util.rx.network

import dagger.Binds
import dagger.Module

@Module
abstract class RxNetworkModule {
    @Binds
    abstract fun providesRxNetwork(rxNetwork: RxNetworkImpl): RxNetwork
}
