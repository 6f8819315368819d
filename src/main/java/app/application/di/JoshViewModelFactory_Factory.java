/*
 * Builds a JoshViewModelFactory from a map that links each ViewModel class to a Provider for it;
 * get() resolves the map from its provider on every call, so each call yields a new factory over
 * the map then current.
 */
package app.application.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class JoshViewModelFactory_Factory implements Factory<JoshViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public JoshViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public JoshViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static JoshViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new JoshViewModelFactory_Factory(creatorsProvider);
  }

  public static JoshViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    // Passes the map straight to the constructor, with no copy or check made here.
    return new JoshViewModelFactory(creators);
  }
}
