/*
 * Exposes the Jackson ObjectMapper from ApplicationModule to the graph; it needs no other
 * dependency, so get() and the static provideObjectMapper differ only in where the module comes
 * from.
 */
package app.application.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideObjectMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(module);
  }

  public static ApplicationModule_ProvideObjectMapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideObjectMapperFactory(module);
  }

  public static ObjectMapper provideObjectMapper(ApplicationModule instance) {
    // A null mapper from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
