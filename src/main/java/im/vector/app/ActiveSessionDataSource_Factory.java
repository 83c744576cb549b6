/*
 * Supplies ActiveSessionDataSource objects through Dagger's Factory interface, creating a new one
 * on every get() call because the class needs no dependencies.
 */
package im.vector.app;

import dagger.internal.Factory;

public final class ActiveSessionDataSource_Factory implements Factory<ActiveSessionDataSource> {
  @Override
  public ActiveSessionDataSource get() {
    return new ActiveSessionDataSource();
  }

  /**
   * The nested holder class lets the JVM create the one shared factory lazily, on first access to
   * INSTANCE.
   */
  public static final class InstanceHolder {
    public static final ActiveSessionDataSource_Factory INSTANCE = new ActiveSessionDataSource_Factory();
  }
}
