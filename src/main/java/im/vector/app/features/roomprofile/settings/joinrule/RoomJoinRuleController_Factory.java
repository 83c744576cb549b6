/*
 * Creates RoomJoinRuleController objects for Dagger, each built from a string provider resolved at
 * get() time.
 */
package im.vector.app.features.roomprofile.settings.joinrule;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

public final class RoomJoinRuleController_Factory implements Factory<RoomJoinRuleController> {
  private final Provider<StringProvider> stringProvider;

  public RoomJoinRuleController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomJoinRuleController get() {
    // A new controller is constructed on every call. Only the StringProvider passed in may be
    // shared, depending on how it is bound.
    return newInstance(stringProvider.get());
  }

  public static RoomJoinRuleController_Factory create(Provider<StringProvider> stringProvider) {
    return new RoomJoinRuleController_Factory(stringProvider);
  }

  public static RoomJoinRuleController newInstance(StringProvider stringProvider) {
    return new RoomJoinRuleController(stringProvider);
  }
}
