/*
 * A Dagger Factory for SharedPrefPinCodeStore. It keeps the provider of SharedPreferences and, on
 * each get(), builds a new store from what the provider gives then. The static create and
 * newInstance let the component make the factory, or wrap preferences it already has.
 */
package im.vector.app.features.pin;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPrefPinCodeStore_Factory implements Factory<SharedPrefPinCodeStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPrefPinCodeStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPrefPinCodeStore get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPrefPinCodeStore_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPrefPinCodeStore_Factory(sharedPreferencesProvider);
  }

  public static SharedPrefPinCodeStore newInstance(SharedPreferences sharedPreferences) {
    return new SharedPrefPinCodeStore(sharedPreferences);
  }
}
