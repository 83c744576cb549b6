/*
 * Supplies EmojiChooserViewModel objects, which need no dependencies; create() hands out one
 * shared factory kept in a holder class, and every get() or newInstance() call builds a new view
 * model.
 */
package im.vector.app.features.reactions;

import dagger.internal.Factory;

public final class EmojiChooserViewModel_Factory implements Factory<EmojiChooserViewModel> {
  @Override
  public EmojiChooserViewModel get() {
    return newInstance();
  }

  public static EmojiChooserViewModel_Factory create() {
    // The JVM initializes InstanceHolder once, on its first access, so every caller of create()
    // gets the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static EmojiChooserViewModel newInstance() {
    return new EmojiChooserViewModel();
  }

  public static final class InstanceHolder {
    private static final EmojiChooserViewModel_Factory INSTANCE = new EmojiChooserViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
