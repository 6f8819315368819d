/*
 * Supplies AppComponent's shared objects and wires them into one chain: OkHttpClient and Moshi
 * build the Retrofit RestApi; RestApi, the background scheduler and the socket provider build the
 * JoshConnector; the connector, ObjectMapper, both schedulers and the app version build
 * JoshBackend. Each @Singleton method runs at most once per component, so all screens share these
 * instances, while the chat path is unscoped and provided anew on each request.
 */
package app.application.di

import android.content.Context

import app.App
import app.core.net.rest.MoshiConverterFactory
import app.core.net.rest.RestApi
import app.core.net.rest.RestCallAdapterFactory
import app.core.net.socket.backend.JoshBackend
import app.core.net.socket.backend.JoshBackendImpl
import app.core.net.socket.connector.JoshConnector
import app.core.net.socket.connector.JoshConnectorImpl
import app.core.util.rx.websocket.RxWebSocketProvider
import app.utils.PrefManager

import com.fasterxml.jackson.databind.ObjectMapper
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class ApplicationModule {

    /**
     * The Named qualifiers keep the two Scheduler bindings apart; an injection point must carry
     * the same name to receive either one.
     */
    @Provides
    @Singleton
    @Named("SCHEDULER_UI")
    fun provideUiScheduler(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * io() is RxJava's growing thread pool for blocking work such as network calls.
     */
    @Provides
    @Singleton
    @Named("SCHEDULER_BACKGROUND")
    fun provideBackgroundScheduler(): Scheduler = Schedulers.io()

    /**
     * The default builder keeps OkHttp's default timeouts; Network builds a separate client with
     * the Constants timeouts.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().build()

    /**
     * The REST base is the same setting the main version reads, so both talk to one server.
     */
    @Provides
    @Singleton
    fun provideRestApi(okHttpClient: OkHttpClient, moshi: Moshi): RestApi = Retrofit.Builder()
        .baseUrl(PrefManager.getRestApi())
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory(moshi))
        .addCallAdapterFactory(RestCallAdapterFactory())
        .build()
        .create(RestApi::class.java)

    @Provides
    @Singleton
    fun provideJoshBackendConnectorApi(
        @Named("SCHEDULER_UI") uiScheduler: Scheduler,
        @Named("SCHEDULER_BACKGROUND") backgroundScheduler: Scheduler,
        restApi: RestApi,
        socket: RxWebSocketProvider
    ): JoshConnector = JoshConnectorImpl(backgroundScheduler, restApi, socket)

    /**
     * Kept as a singleton so JoshBackend reuses one configured mapper for all its messages.
     */
    @Provides
    @Singleton
    fun provideObjectMapper(): ObjectMapper = ObjectMapper()

    /**
     * The version text the app shows, sent as "appver" in every message.
     */
    @Provides
    @Singleton
    fun provideAppVersion(context: Context): String = (context.applicationContext as App).versionString

    /**
     * Takes the single JoshConnector above, so every JoshBackend call goes through the same
     * connector and socket provider.
     */
    @Provides
    @Singleton
    fun provideJoshBackendApi(
        connector: JoshConnector,
        mapper: ObjectMapper,
        @Named("SCHEDULER_UI") uiScheduler: Scheduler,
        @Named("SCHEDULER_BACKGROUND") backgroundScheduler: Scheduler,
        appVersion: String
    ): JoshBackend = JoshBackendImpl(connector, mapper, uiScheduler, backgroundScheduler, appVersion)

    /**
     * Path of the chat socket on a server's socket host.
     */
    @Provides
    @Named("WEBSOCKET_CHAT")
    fun provideWebsocketChat(): String = "/josh/socket/chat"
}
