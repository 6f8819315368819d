/*
 * Dagger module binding RxWebSocketProvider to the singleton RxWebSocketProviderImpl.
 */
package app.core.util.rx.websocket

import dagger.Binds
import dagger.Module

@Module
abstract class RxWebSocketProviderModule {
    @Binds
    abstract fun providesRxWebSocketProvider(rxNetwork: RxWebSocketProviderImpl): RxWebSocketProvider
}
