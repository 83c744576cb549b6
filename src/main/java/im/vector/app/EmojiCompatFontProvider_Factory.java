/*
 * Supplies EmojiCompatFontProvider objects through Dagger's Factory interface, making a new one
 * each time get() is called.
 */
package im.vector.app;

import dagger.internal.Factory;

public final class EmojiCompatFontProvider_Factory implements Factory<EmojiCompatFontProvider> {
  @Override
  public EmojiCompatFontProvider get() {
    return new EmojiCompatFontProvider();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, so the single factory is
   * created lazily.
   */
  public static final class InstanceHolder {
    public static final EmojiCompatFontProvider_Factory INSTANCE = new EmojiCompatFontProvider_Factory();
  }
}
