/*
 * Supplies ChatEffectManager objects, which take no dependencies. get() makes a new one on every
 * call, while create() returns one shared factory held by the lazily loaded InstanceHolder.
 */
package im.vector.app.features.home.room.detail;

import dagger.internal.Factory;

public final class ChatEffectManager_Factory implements Factory<ChatEffectManager> {
  @Override
  public ChatEffectManager get() {
    return newInstance();
  }

  public static ChatEffectManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatEffectManager newInstance() {
    return new ChatEffectManager();
  }

  public static final class InstanceHolder {
    private static final ChatEffectManager_Factory INSTANCE = new ChatEffectManager_Factory();

    private InstanceHolder() {}
  }
}
