/*
 * Dagger factory for MessageEncrypter; the first String provider becomes the user id and the
 * second the device id.
 */
package org.gallarel.android.sdk.internal.crypto.actions;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;

public final class MessageEncrypter_Factory implements Factory<MessageEncrypter> {
  private final Provider<String> userIdProvider;

  private final Provider<String> deviceIdProvider;

  private final Provider<MXOlmDevice> olmDeviceProvider;

  public MessageEncrypter_Factory(Provider<String> userIdProvider, Provider<String> deviceIdProvider, Provider<MXOlmDevice> olmDeviceProvider) {
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.olmDeviceProvider = olmDeviceProvider;
  }

  @Override
  public MessageEncrypter get() {
    // Each call builds a new encrypter.
    return new MessageEncrypter(userIdProvider.get(), deviceIdProvider.get(), olmDeviceProvider.get());
  }
}
