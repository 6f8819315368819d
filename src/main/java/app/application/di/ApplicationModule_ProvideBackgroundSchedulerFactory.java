/*
 * Hands out the background Scheduler from ApplicationModule; get() and the static
 * provideBackgroundScheduler both end in the module call, so the module decides whether the
 * instance is new or shared.
 */
package app.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ApplicationModule_ProvideBackgroundSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBackgroundSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideBackgroundScheduler(module);
  }

  public static ApplicationModule_ProvideBackgroundSchedulerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideBackgroundSchedulerFactory(module);
  }

  public static Scheduler provideBackgroundScheduler(ApplicationModule instance) {
    // A null Scheduler from the module fails here with a NullPointerException instead of reaching
    // consumers.
    return Preconditions.checkNotNull(instance.provideBackgroundScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
