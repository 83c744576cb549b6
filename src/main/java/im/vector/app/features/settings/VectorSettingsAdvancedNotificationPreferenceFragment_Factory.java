/*
 * Dagger Factory for VectorSettingsAdvancedNotificationPreferenceFragment, which takes no
 * constructor arguments; create always returns the same factory object, while get builds a new
 * fragment on every call.
 */
package im.vector.app.features.settings;

import dagger.internal.Factory;

public final class VectorSettingsAdvancedNotificationPreferenceFragment_Factory implements Factory<VectorSettingsAdvancedNotificationPreferenceFragment> {
  @Override
  public VectorSettingsAdvancedNotificationPreferenceFragment get() {
    return newInstance();
  }

  public static VectorSettingsAdvancedNotificationPreferenceFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VectorSettingsAdvancedNotificationPreferenceFragment newInstance() {
    return new VectorSettingsAdvancedNotificationPreferenceFragment();
  }

  /**
   * Lazy holder: INSTANCE is created when create first touches this class, relying on the JVM's
   * thread-safe class initialisation.
   */
  public static final class InstanceHolder {
    private static final VectorSettingsAdvancedNotificationPreferenceFragment_Factory INSTANCE = new VectorSettingsAdvancedNotificationPreferenceFragment_Factory();

    private InstanceHolder() {}
  }
}
