/*
 * Dagger factory for SupportedVerificationMethodsProvider. create wraps a HardwareInfo provider,
 * and each get call asks that provider for a HardwareInfo and builds a new
 * SupportedVerificationMethodsProvider through newInstance. Nothing is cached here, so every get
 * returns a fresh object.
 */
package im.vector.app.features.crypto.verification;

import dagger.internal.Factory;
import im.vector.app.core.hardware.HardwareInfo;
import javax.inject.Provider;

public final class SupportedVerificationMethodsProvider_Factory implements Factory<SupportedVerificationMethodsProvider> {
  private final Provider<HardwareInfo> hardwareInfoProvider;

  public SupportedVerificationMethodsProvider_Factory(Provider<HardwareInfo> hardwareInfoProvider) {
    this.hardwareInfoProvider = hardwareInfoProvider;
  }

  @Override
  public SupportedVerificationMethodsProvider get() {
    return newInstance(hardwareInfoProvider.get());
  }

  public static SupportedVerificationMethodsProvider_Factory create(Provider<HardwareInfo> hardwareInfoProvider) {
    return new SupportedVerificationMethodsProvider_Factory(hardwareInfoProvider);
  }

  public static SupportedVerificationMethodsProvider newInstance(HardwareInfo hardwareInfo) {
    return new SupportedVerificationMethodsProvider(hardwareInfo);
  }
}
