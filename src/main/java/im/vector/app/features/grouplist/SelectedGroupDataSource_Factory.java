/*
 * Dagger factory for SelectedGroupDataSource. create() hands out one shared factory held in a
 * lazily loaded nested class, while get() and newInstance() build a new data source on every call.
 */
package im.vector.app.features.grouplist;

import dagger.internal.Factory;

public final class SelectedGroupDataSource_Factory implements Factory<SelectedGroupDataSource> {
  @Override
  public SelectedGroupDataSource get() {
    return newInstance();
  }

  public static SelectedGroupDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedGroupDataSource newInstance() {
    return new SelectedGroupDataSource();
  }

  public static final class InstanceHolder {
    private static final SelectedGroupDataSource_Factory INSTANCE = new SelectedGroupDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
