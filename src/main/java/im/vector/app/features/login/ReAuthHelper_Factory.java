/*
 * Dagger factory for ReAuthHelper: create returns one shared factory held by a nested holder
 * class, and each get builds a new helper.
 */
package im.vector.app.features.login;

import dagger.internal.Factory;

public final class ReAuthHelper_Factory implements Factory<ReAuthHelper> {
  @Override
  public ReAuthHelper get() {
    return newInstance();
  }

  public static ReAuthHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReAuthHelper newInstance() {
    return new ReAuthHelper();
  }

  private static final class InstanceHolder {
    private static final ReAuthHelper_Factory INSTANCE = new ReAuthHelper_Factory();
  }
}
