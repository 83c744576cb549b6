/*
 * Dagger factory for a keys-backup setup view model that takes no dependencies, so one factory
 * instance can serve every caller.
 */
package im.vector.app.features.crypto.keysbackup.setup;

import dagger.internal.Factory;

public final class KeysBackupSetupSharedViewModel_Factory implements Factory<KeysBackupSetupSharedViewModel> {
  @Override
  public KeysBackupSetupSharedViewModel get() {
    return newInstance();
  }

  public static KeysBackupSetupSharedViewModel_Factory create() {
    // The holder class loads on the first create() call, so the single factory is built lazily
    // and, under JVM class-init rules, only once.
    return InstanceHolder.INSTANCE;
  }

  public static KeysBackupSetupSharedViewModel newInstance() {
    return new KeysBackupSetupSharedViewModel();
  }

  public static final class InstanceHolder {
    private static final KeysBackupSetupSharedViewModel_Factory INSTANCE = new KeysBackupSetupSharedViewModel_Factory();

    private InstanceHolder() {}
  }
}
