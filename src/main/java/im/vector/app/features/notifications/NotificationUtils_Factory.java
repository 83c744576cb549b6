/*
 * Supplies NotificationUtils objects built from a Context, a StringProvider and VectorPreferences.
 * get resolves the three providers on every call and forwards them to newInstance, which calls the
 * constructor. create only wraps providers in a new factory.
 */
package im.vector.app.features.notifications;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class NotificationUtils_Factory implements Factory<NotificationUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public NotificationUtils_Factory(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public NotificationUtils get() {
    // Each call returns a new NotificationUtils, and this factory never reuses an earlier
    // instance.
    return newInstance(contextProvider.get(), stringProvider.get(), vectorPreferencesProvider.get());
  }

  public static NotificationUtils_Factory create(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new NotificationUtils_Factory(contextProvider, stringProvider, vectorPreferencesProvider);
  }

  /**
   * Gives a direct constructor path for callers that already hold the three dependencies.
   */
  public static NotificationUtils newInstance(Context context, StringProvider stringProvider,
      VectorPreferences vectorPreferences) {
    return new NotificationUtils(context, stringProvider, vectorPreferences);
  }
}
