/*
 * Gives a new crypto coroutine scope from CryptoModule on every get call; InstanceHolder keeps one
 * shared factory, since it holds no state.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

public final class CryptoModule_ProvidesCryptoCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return CryptoModule.providesCryptoCoroutineScope();
  }

  public static final class InstanceHolder {
    public static final CryptoModule_ProvidesCryptoCoroutineScopeFactory INSTANCE = new CryptoModule_ProvidesCryptoCoroutineScopeFactory();
  }
}
