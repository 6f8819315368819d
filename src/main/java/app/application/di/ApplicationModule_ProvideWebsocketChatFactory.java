/*
 * Supplies a String produced by ApplicationModule.provideWebsocketChat; get() and the static
 * method share one path, and the module call takes no inputs.
 */
package app.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideWebsocketChatFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWebsocketChatFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideWebsocketChat(module);
  }

  public static ApplicationModule_ProvideWebsocketChatFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWebsocketChatFactory(module);
  }

  public static String provideWebsocketChat(ApplicationModule instance) {
    // A null String from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideWebsocketChat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
