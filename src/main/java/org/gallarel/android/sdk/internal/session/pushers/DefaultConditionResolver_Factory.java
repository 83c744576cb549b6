/*
 * Implements the raw Factory type, so get() returns Object; each call builds a new
 * DefaultConditionResolver from the current DefaultRoomGetter and user id.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomGetter;

/**
 * Builds DefaultConditionResolver from its providers, resolving each one on every get() call.
 */
public final class DefaultConditionResolver_Factory implements Factory {
  public final Provider<DefaultRoomGetter> defaultRoomGetterProvider;
  /**
   * Supplies the plain String user id whose room member display name contains_display_name looks
   * for.
   */
  public final Provider<String> userIdProvider;

  public DefaultConditionResolver_Factory(Provider<DefaultRoomGetter> defaultRoomGetterProvider, Provider<String> userIdProvider) {
    this.defaultRoomGetterProvider = defaultRoomGetterProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public Object get() {
    return new DefaultConditionResolver(defaultRoomGetterProvider.get(), userIdProvider.get());
  }
}
