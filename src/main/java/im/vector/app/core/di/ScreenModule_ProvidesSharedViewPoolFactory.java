/*
 * Supplies an empty RecyclerView.RecycledViewPool. A new pool is returned on each get() call, so
 * recycled views are shared only by RecyclerViews that get the same pool instance.
 */
package im.vector.app.core.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

public final class ScreenModule_ProvidesSharedViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  @Override
  public RecyclerView.RecycledViewPool get() {
    return new RecyclerView.RecycledViewPool();
  }

  /**
   * The holder idiom defers creating the single factory until INSTANCE is first read.
   */
  public static final class InstanceHolder {
    public static final ScreenModule_ProvidesSharedViewPoolFactory INSTANCE = new ScreenModule_ProvidesSharedViewPoolFactory();
  }
}
