/*
 * Sets the single dependency of KeysBackupManageActivity, its KeysBackupSettingsViewModel factory,
 * from a Dagger provider. injectMembers takes a value from the stored provider on every call and
 * writes it through the static setter, which assigns the activity's field directly.
 */
package im.vector.app.features.crypto.keysbackup.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeysBackupManageActivity_MembersInjector implements MembersInjector<KeysBackupManageActivity> {
  private final Provider<KeysBackupSettingsViewModel.Factory> keysBackupSettingsViewModelFactoryProvider;

  public KeysBackupManageActivity_MembersInjector(
      Provider<KeysBackupSettingsViewModel.Factory> keysBackupSettingsViewModelFactoryProvider) {
    this.keysBackupSettingsViewModelFactoryProvider = keysBackupSettingsViewModelFactoryProvider;
  }

  public static MembersInjector<KeysBackupManageActivity> create(
      Provider<KeysBackupSettingsViewModel.Factory> keysBackupSettingsViewModelFactoryProvider) {
    return new KeysBackupManageActivity_MembersInjector(keysBackupSettingsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KeysBackupManageActivity instance) {
    // The provider is queried per injection, so whether two activities share one factory depends
    // on how that provider is bound.
    injectKeysBackupSettingsViewModelFactory(instance, keysBackupSettingsViewModelFactoryProvider.get());
  }

  public static void injectKeysBackupSettingsViewModelFactory(KeysBackupManageActivity instance,
      KeysBackupSettingsViewModel.Factory keysBackupSettingsViewModelFactory) {
    instance.keysBackupSettingsViewModelFactory = keysBackupSettingsViewModelFactory;
  }
}
