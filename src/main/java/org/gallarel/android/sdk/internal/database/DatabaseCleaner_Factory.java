/*
 * Dagger factory for DatabaseCleaner: each get builds a new cleaner from the Realm configuration
 * and task executor that its providers give at that moment. Nothing is kept between calls.
 */
package org.gallarel.android.sdk.internal.database;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DatabaseCleaner_Factory implements Factory<DatabaseCleaner> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  public DatabaseCleaner_Factory(Provider<RealmConfiguration> realmConfigurationProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DatabaseCleaner get() {
    return new DatabaseCleaner(realmConfigurationProvider.get(), taskExecutorProvider.get());
  }
}
