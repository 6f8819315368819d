/*
 * Supplies the app version string to the dependency graph: get() pulls a Context from its provider
 * and hands it, with the module, to provideAppVersion, which asks ApplicationModule for the
 * version and refuses a null result.
 */
package app.application.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppVersionFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppVersionFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppVersion(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAppVersionFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppVersionFactory(module, contextProvider);
  }

  public static String provideAppVersion(ApplicationModule instance, Context context) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAppVersion(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
