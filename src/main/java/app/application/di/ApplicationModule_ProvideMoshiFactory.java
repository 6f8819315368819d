package app.application.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() asks the module for a new Moshi; one shared instance relies on the caller caching
 * this factory.
 */
public final class ApplicationModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMoshiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static ApplicationModule_ProvideMoshiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMoshiFactory(module);
  }

  /**
   * A null Moshi from the module fails here with NullPointerException.
   */
  public static Moshi provideMoshi(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
