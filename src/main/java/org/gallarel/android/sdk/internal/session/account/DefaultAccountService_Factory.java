/*
 * Supplies DefaultAccountService with the concrete DefaultChangePasswordTask and
 * DefaultDeactivateAccountTask, which its constructor takes as ChangePasswordTask and
 * DeactivateAccountTask.
 */
package org.gallarel.android.sdk.internal.session.account;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DefaultAccountService from its providers, resolving each one on every get() call.
 */
public final class DefaultAccountService_Factory implements Factory {
  public final Provider<DefaultChangePasswordTask> defaultChangePasswordTaskProvider;
  public final Provider<DefaultDeactivateAccountTask> defaultDeactivateAccountTaskProvider;

  public DefaultAccountService_Factory(Provider<DefaultChangePasswordTask> defaultChangePasswordTaskProvider, Provider<DefaultDeactivateAccountTask> defaultDeactivateAccountTaskProvider) {
    this.defaultChangePasswordTaskProvider = defaultChangePasswordTaskProvider;
    this.defaultDeactivateAccountTaskProvider = defaultDeactivateAccountTaskProvider;
  }

  @Override
  public Object get() {
    // Each get() builds a new service around newly resolved tasks, and this factory holds no
    // service between calls.
    return new DefaultAccountService(defaultChangePasswordTaskProvider.get(), defaultDeactivateAccountTaskProvider.get());
  }
}
