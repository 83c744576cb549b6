/*
 * Supplies CleanupSession with its twelve dependencies and resolves all of them on each get().
 * Several share a type: two String, two ClearCacheTask, two File and two RealmConfiguration
 * providers. Which value lands where therefore depends only on argument position.
 */
package org.gallarel.android.sdk.internal.session.cleanup;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import java.io.File;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.SessionManager;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.cache.ClearCacheTask;

/**
 * Builds CleanupSession from its providers, resolving each one on every get() call.
 */
public final class CleanupSession_Factory implements Factory {
  public final Provider<WorkManagerProvider> workManagerProvider;
  /**
   * sessionIdProvider keys the stored params and the session release, and userMd5Provider names
   * the realm key alias; swapping these two Strings would still compile.
   */
  public final Provider<String> sessionIdProvider;
  public final Provider<SessionManager> sessionManagerProvider;
  public final Provider<SessionParamsStore> sessionParamsStoreProvider;
  /**
   * Passed as the session-data clear task, while clearCacheTask2Provider goes to the crypto-data
   * clear task.
   */
  public final Provider<ClearCacheTask> clearCacheTaskProvider;
  public final Provider<ClearCacheTask> clearCacheTask2Provider;
  /**
   * filesDirProvider becomes sessionFiles and downloadsCacheDirProvider becomes sessionCache;
   * handle deletes both recursively.
   */
  public final Provider<File> filesDirProvider;
  public final Provider<File> downloadsCacheDirProvider;
  public final Provider<RealmKeysUtils> realmKeysUtilsProvider;
  /**
   * realmConfigurationProvider is taken as the session realm and realmConfiguration2Provider as
   * the crypto realm; both are deleted once their instances close.
   */
  public final Provider<RealmConfiguration> realmConfigurationProvider;
  public final Provider<RealmConfiguration> realmConfiguration2Provider;
  public final Provider<String> userMd5Provider;

  public CleanupSession_Factory(Provider<WorkManagerProvider> workManagerProvider, Provider<String> sessionIdProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionParamsStore> sessionParamsStoreProvider, Provider<ClearCacheTask> clearCacheTaskProvider, Provider<ClearCacheTask> clearCacheTask2Provider, Provider<File> filesDirProvider, Provider<File> downloadsCacheDirProvider, Provider<RealmKeysUtils> realmKeysUtilsProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<RealmConfiguration> realmConfiguration2Provider, Provider<String> userMd5Provider) {
    this.workManagerProvider = workManagerProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.clearCacheTaskProvider = clearCacheTaskProvider;
    this.clearCacheTask2Provider = clearCacheTask2Provider;
    this.filesDirProvider = filesDirProvider;
    this.downloadsCacheDirProvider = downloadsCacheDirProvider;
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.realmConfiguration2Provider = realmConfiguration2Provider;
    this.userMd5Provider = userMd5Provider;
  }

  @Override
  public Object get() {
    // Arguments follow the constructor's order exactly. Reordering any same-typed pair would still
    // compile but would give CleanupSession the wrong file, task, realm or string.
    return new CleanupSession(workManagerProvider.get(), sessionIdProvider.get(), sessionManagerProvider.get(), sessionParamsStoreProvider.get(), clearCacheTaskProvider.get(), clearCacheTask2Provider.get(), filesDirProvider.get(), downloadsCacheDirProvider.get(), realmKeysUtilsProvider.get(), realmConfigurationProvider.get(), realmConfiguration2Provider.get(), userMd5Provider.get());
  }
}
