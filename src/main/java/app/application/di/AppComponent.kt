package app.application.di

import android.content.Context

import app.beltador.BeltaDorActivity
import app.core.util.rx.network.RxNetworkModule
import app.core.util.rx.websocket.RxWebSocketProviderModule
import app.devicelist.DeviceListActivity
import app.login.LoginActivity
import app.login.LoginFragment
import app.login.LoginModule
import app.main.MainActivity
import app.main.MainActivityModule
import app.main.dash.MainDashAiFragment
import app.main.dash.MainDashFragment
import app.main.dash.MainDashPageFragment
import app.main.devices.MainDevicesFragment
import app.main.drawer.MainDrawerView
import app.main.drawer.MainServersView
import app.main.rooms.MainRoomsFragment
import app.main.scenes.MainScenesFragment
import app.speech.SpeechActivity

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

/**
 * The older screens' object graph: one backend, one RestApi and their schedulers for the whole
 * app. Each screen asks for its fields through the inject method taking its class.
 */
@Singleton
@Component(modules = [
    ApplicationModule::class,
    LoginModule::class,
    MainActivityModule::class,
    RxNetworkModule::class,
    RxWebSocketProviderModule::class
])
interface AppComponent {

    @Component.Factory
    interface Factory {
        /**
         * The context is bound as is, so callers pass the application context.
         */
        fun create(@BindsInstance context: Context): AppComponent
    }

    fun inject(target: LoginFragment)
    fun inject(target: BeltaDorActivity)
    fun inject(target: DeviceListActivity)
    fun inject(target: LoginActivity)
    fun inject(target: MainActivity)
    fun inject(target: MainDashAiFragment)
    fun inject(target: MainDashFragment)
    fun inject(target: MainDashPageFragment)
    fun inject(target: MainDevicesFragment)
    fun inject(target: MainDrawerView)
    fun inject(target: MainRoomsFragment)
    fun inject(target: MainScenesFragment)
    fun inject(target: MainServersView)
    fun inject(target: SpeechActivity)
}
