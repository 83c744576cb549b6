/*
 * Exposes HomeModule's timeline background Handler as a Dagger factory with no inputs. The factory
 * has no state, so create() always returns the one shared instance held in InstanceHolder.
 */
package im.vector.app.features.home;

import android.os.Handler;

import dagger.internal.Factory;

import java.util.Objects;

public final class HomeModule_ProvidesTimelineBackgroundHandlerFactory implements Factory<Handler> {
  @Override
  public Handler get() {
    return providesTimelineBackgroundHandler();
  }

  public static HomeModule_ProvidesTimelineBackgroundHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Handler providesTimelineBackgroundHandler() {
    Handler handler = HomeModule.providesTimelineBackgroundHandler();
    // If the module returns null, this fails at once with a NullPointerException carrying this
    // message, because the binding is not marked nullable.
    Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }

  public static final class InstanceHolder {
    private static final HomeModule_ProvidesTimelineBackgroundHandlerFactory INSTANCE = new HomeModule_ProvidesTimelineBackgroundHandlerFactory();

    private InstanceHolder() {}
  }
}
