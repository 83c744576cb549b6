/*
 * Produces EnsureOlmSessionsForDevicesAction objects from an olm device provider and a provider of
 * the one-time-key claim task, both stored as given by the constructor.
 */
package org.gallarel.android.sdk.internal.crypto.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.tasks.ClaimOneTimeKeysForUsersDeviceTask;

public final class EnsureOlmSessionsForDevicesAction_Factory implements Factory<EnsureOlmSessionsForDevicesAction> {
  public final Provider<MXOlmDevice> olmDeviceProvider;

  public final Provider<ClaimOneTimeKeysForUsersDeviceTask> oneTimeKeysForUsersDeviceTaskProvider;

  public EnsureOlmSessionsForDevicesAction_Factory(Provider<MXOlmDevice> olmDeviceProvider,
      Provider<ClaimOneTimeKeysForUsersDeviceTask> oneTimeKeysForUsersDeviceTaskProvider) {
    this.olmDeviceProvider = olmDeviceProvider;
    this.oneTimeKeysForUsersDeviceTaskProvider = oneTimeKeysForUsersDeviceTaskProvider;
  }

  @Override
  public EnsureOlmSessionsForDevicesAction get() {
    // Resolves both providers on every call and builds a new action, passing the olm device first
    // and the claim task second to match the action's constructor.
    return new EnsureOlmSessionsForDevicesAction(olmDeviceProvider.get(), oneTimeKeysForUsersDeviceTaskProvider.get());
  }
}
