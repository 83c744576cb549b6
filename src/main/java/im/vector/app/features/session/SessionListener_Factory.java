/*
 * Supplies SessionListener to Dagger with no dependencies, so one shared factory object serves
 * every request while get still builds a new listener each call.
 */
package im.vector.app.features.session;

import dagger.internal.Factory;

public final class SessionListener_Factory implements Factory<SessionListener> {
  @Override
  public SessionListener get() {
    return newInstance();
  }

  public static SessionListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionListener newInstance() {
    return new SessionListener();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE only when create first touches this class, with no
   * explicit locking.
   */
  public static final class InstanceHolder {
    private static final SessionListener_Factory INSTANCE = new SessionListener_Factory();

    private InstanceHolder() {}
  }
}
