/*
 * Contributes MainActivityViewModel, keyed by its class, to Dagger's multibound map of ViewModel
 * instances.
 */
package app.main

import androidx.lifecycle.ViewModel

import app.application.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MainActivityModule
{
  @Binds
  @IntoMap
  @ViewModelKey(MainActivityViewModel::class)
  abstract fun bindViewModel(viewmodel: MainActivityViewModel): ViewModel
}
