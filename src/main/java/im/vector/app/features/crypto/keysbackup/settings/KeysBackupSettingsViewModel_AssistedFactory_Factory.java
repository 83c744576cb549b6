/*
 * Dagger factory that builds the keys-backup settings view model's assisted factory from one
 * session provider. It passes the provider itself, not a resolved session, so the session is
 * looked up only when the assisted factory asks for it.
 */
package im.vector.app.features.crypto.keysbackup.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class KeysBackupSettingsViewModel_AssistedFactory_Factory implements Factory<KeysBackupSettingsViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public KeysBackupSettingsViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public KeysBackupSettingsViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory, and nothing is cached here.
    return newInstance(sessionProvider);
  }

  public static KeysBackupSettingsViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new KeysBackupSettingsViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static KeysBackupSettingsViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider) {
    return new KeysBackupSettingsViewModel_AssistedFactory(sessionProvider);
  }
}
