/*
 * Hands out the UI Scheduler from ApplicationModule, with get() delegating to the static
 * provideUiScheduler so both paths share the same null check.
 */
package app.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ApplicationModule_ProvideUiSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUiSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideUiScheduler(module);
  }

  public static ApplicationModule_ProvideUiSchedulerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideUiSchedulerFactory(module);
  }

  public static Scheduler provideUiScheduler(ApplicationModule instance) {
    // Throws a NullPointerException with this message if the module supplies no Scheduler.
    return Preconditions.checkNotNull(instance.provideUiScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
