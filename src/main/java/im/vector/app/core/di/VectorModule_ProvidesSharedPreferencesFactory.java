/*
 * Dagger factory that yields the default SharedPreferences, obtained by passing the provided
 * Context to PreferenceManager.getDefaultSharedPreferences.
 */
package im.vector.app.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VectorModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public VectorModule_ProvidesSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No instance is kept here; each get() asks PreferenceManager again for the default
    // preferences of the Context it is given.
    return providesSharedPreferences(contextProvider.get());
  }

  public static VectorModule_ProvidesSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new VectorModule_ProvidesSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(Context context) {
    // If the module returns null, a NullPointerException with the message shown is thrown.
    return Preconditions.checkNotNull(VectorModule.providesSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
