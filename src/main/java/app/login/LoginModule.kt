/*
 * Binds LoginViewModel into Dagger's map of ViewModel bindings, keyed by its class.
 */
package app.login

import androidx.lifecycle.ViewModel
import app.application.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LoginModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindViewModel(viewmodel: LoginViewModel): ViewModel

}
