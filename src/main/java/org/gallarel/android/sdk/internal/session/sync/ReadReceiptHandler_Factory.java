/*
 * Dagger factory for ReadReceiptHandler, which takes no dependencies; each get() returns a new
 * instance.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

public final class ReadReceiptHandler_Factory implements Factory {
  @Override
  public Object get() {
    return new ReadReceiptHandler();
  }

  /**
   * Holds one shared factory, created when this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final ReadReceiptHandler_Factory INSTANCE = new ReadReceiptHandler_Factory();
  }
}
