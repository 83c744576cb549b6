/*
 * Dagger factory for VerificationTransportToDeviceFactory: it keeps three providers and, on each
 * get, reads them in constructor order to build a new instance.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class VerificationTransportToDeviceFactory_Factory implements Factory<VerificationTransportToDeviceFactory> {
  private final Provider<SendToDeviceTask> sendToDeviceTaskProvider;

  private final Provider<String> myDeviceIdProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  public VerificationTransportToDeviceFactory_Factory(Provider<SendToDeviceTask> sendToDeviceTaskProvider, Provider<String> myDeviceIdProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.sendToDeviceTaskProvider = sendToDeviceTaskProvider;
    this.myDeviceIdProvider = myDeviceIdProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public VerificationTransportToDeviceFactory get() {
    // Each call returns a new instance built from whatever the providers supply at that moment, so
    // nothing is cached here.
    return new VerificationTransportToDeviceFactory(sendToDeviceTaskProvider.get(), myDeviceIdProvider.get(), taskExecutorProvider.get());
  }
}
