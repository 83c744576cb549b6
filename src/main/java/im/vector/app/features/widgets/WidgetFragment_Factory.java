/*
 * Supplies new WidgetFragment instances from a factory that needs no dependencies.
 */
package im.vector.app.features.widgets;

import dagger.internal.Factory;

public final class WidgetFragment_Factory implements Factory<WidgetFragment> {
  @Override
  public WidgetFragment get() {
    return newInstance();
  }

  public static WidgetFragment_Factory create() {
    // The JVM initializes InstanceHolder on first access, so the one shared factory is made only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static WidgetFragment newInstance() {
    return new WidgetFragment();
  }

  public static final class InstanceHolder {
    private static final WidgetFragment_Factory INSTANCE = new WidgetFragment_Factory();

    private InstanceHolder() {}
  }
}
