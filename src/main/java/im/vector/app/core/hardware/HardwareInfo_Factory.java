/*
 * Dagger factory that builds a HardwareInfo from the Context its provider supplies.
 */
package im.vector.app.core.hardware;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwareInfo_Factory implements Factory<HardwareInfo> {
  public final Provider<Context> contextProvider;

  public HardwareInfo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HardwareInfo get() {
    // Creates a new instance on every call and reads the provider each time.
    return new HardwareInfo(contextProvider.get());
  }
}
