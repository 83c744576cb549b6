/*
 * Creates LoginSplashFragment instances with no dependencies. create returns one shared factory,
 * while get and newInstance build a new fragment on each call.
 */
package im.vector.app.features.login;

import dagger.internal.Factory;

public final class LoginSplashFragment_Factory implements Factory<LoginSplashFragment> {
  @Override
  public LoginSplashFragment get() {
    return newInstance();
  }

  public static LoginSplashFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginSplashFragment newInstance() {
    return new LoginSplashFragment();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this lazily and only once, when create first touches the holder class.
     */
    private static final LoginSplashFragment_Factory INSTANCE = new LoginSplashFragment_Factory();

    private InstanceHolder() {}
  }
}
