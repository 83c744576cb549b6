/*
 * A Dagger Factory for PinLocker. It passes a SharedPrefPinCodeStore where PinLocker expects a
 * PinCodeStore, which works because that class implements the interface. Each get() builds a new
 * PinLocker from what both providers give at that moment. The static create and newInstance let
 * the component make the factory, or build a PinLocker directly.
 */
package im.vector.app.features.pin;

import dagger.internal.Factory;
import im.vector.app.features.settings.VectorPreferences;
import javax.inject.Provider;

public final class PinLocker_Factory implements Factory<PinLocker> {
  private final Provider<SharedPrefPinCodeStore> pinCodeStoreProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public PinLocker_Factory(Provider<SharedPrefPinCodeStore> pinCodeStoreProvider, Provider<VectorPreferences> vectorPreferencesProvider) {
    this.pinCodeStoreProvider = pinCodeStoreProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public PinLocker get() {
    return newInstance(pinCodeStoreProvider.get(), vectorPreferencesProvider.get());
  }

  public static PinLocker_Factory create(Provider<SharedPrefPinCodeStore> pinCodeStoreProvider, Provider<VectorPreferences> vectorPreferencesProvider) {
    return new PinLocker_Factory(pinCodeStoreProvider, vectorPreferencesProvider);
  }

  public static PinLocker newInstance(SharedPrefPinCodeStore pinCodeStore, VectorPreferences vectorPreferences) {
    return new PinLocker(pinCodeStore, vectorPreferences);
  }
}
