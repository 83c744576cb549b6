/*
 * A Dagger factory that builds a VectorFileLogger from providers of its context and its
 * preferences. Every call to get reads both providers and builds a new logger.
 */
package im.vector.app.features.rageshake;

import android.content.Context;
import dagger.internal.Factory;
import im.vector.app.features.settings.VectorPreferences;
import javax.inject.Provider;

public final class VectorFileLogger_Factory implements Factory<VectorFileLogger> {
  private final Provider<Context> contextProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public VectorFileLogger_Factory(Provider<Context> contextProvider, Provider<VectorPreferences> vectorPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public VectorFileLogger get() {
    // Each call builds a new instance from the providers' current values.
    return newInstance(contextProvider.get(), vectorPreferencesProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static VectorFileLogger_Factory create(Provider<Context> contextProvider, Provider<VectorPreferences> vectorPreferencesProvider) {
    return new VectorFileLogger_Factory(contextProvider, vectorPreferencesProvider);
  }

  /**
   * Builds a logger directly from the given values, without going through providers.
   */
  public static VectorFileLogger newInstance(Context context, VectorPreferences vectorPreferences) {
    return new VectorFileLogger(context, vectorPreferences);
  }
}
