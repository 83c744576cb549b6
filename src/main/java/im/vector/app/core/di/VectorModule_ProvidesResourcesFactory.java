/*
 * Dagger factory for Resources, read from whichever Context its provider returns each time get()
 * is called.
 */
package im.vector.app.core.di;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VectorModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public VectorModule_ProvidesResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // Each call goes back through contextProvider, so the Resources always match the Context that
    // provider returns at that moment.
    return providesResources(contextProvider.get());
  }

  public static VectorModule_ProvidesResourcesFactory create(Provider<Context> contextProvider) {
    return new VectorModule_ProvidesResourcesFactory(contextProvider);
  }

  public static Resources providesResources(Context context) {
    // A null from the module fails fast with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(VectorModule.providesResources(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
