/*
 * Builds DefaultInitializeCrossSigningTask instances for Dagger from five providers, one for each
 * constructor argument, all supplied when the factory is created.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.MyDeviceInfoHolder;

public final class DefaultInitializeCrossSigningTask_Factory implements Factory<DefaultInitializeCrossSigningTask> {
  /**
   * The providers are stored but not resolved here. Nothing is fetched until get runs, so the
   * dependencies need not be ready when the factory is built.
   */
  private final Provider<String> userIdProvider;

  private final Provider<MXOlmDevice> olmDeviceProvider;

  private final Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider;

  private final Provider<UploadSigningKeysTask> uploadSigningKeysTaskProvider;

  private final Provider<UploadSignaturesTask> uploadSignaturesTaskProvider;

  public DefaultInitializeCrossSigningTask_Factory(Provider<String> userIdProvider, Provider<MXOlmDevice> olmDeviceProvider, Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider, Provider<UploadSigningKeysTask> uploadSigningKeysTaskProvider, Provider<UploadSignaturesTask> uploadSignaturesTaskProvider) {
    this.userIdProvider = userIdProvider;
    this.olmDeviceProvider = olmDeviceProvider;
    this.myDeviceInfoHolderProvider = myDeviceInfoHolderProvider;
    this.uploadSigningKeysTaskProvider = uploadSigningKeysTaskProvider;
    this.uploadSignaturesTaskProvider = uploadSignaturesTaskProvider;
  }

  @Override
  public DefaultInitializeCrossSigningTask get() {
    // Each call asks every provider in constructor order and returns a new task. Whether the
    // arguments are shared instances depends only on how each provider was bound.
    return new DefaultInitializeCrossSigningTask(userIdProvider.get(), olmDeviceProvider.get(), myDeviceInfoHolderProvider.get(), uploadSigningKeysTaskProvider.get(), uploadSignaturesTaskProvider.get());
  }
}
