/*
 * Builds VectorPreferences for Dagger from a Context fetched from its provider on each get call,
 * so every call constructs a fresh VectorPreferences object.
 */
package im.vector.app.features.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VectorPreferences_Factory implements Factory<VectorPreferences> {
  private final Provider<Context> contextProvider;

  public VectorPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VectorPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static VectorPreferences_Factory create(Provider<Context> contextProvider) {
    return new VectorPreferences_Factory(contextProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a Context.
   */
  public static VectorPreferences newInstance(Context context) {
    return new VectorPreferences(context);
  }
}
