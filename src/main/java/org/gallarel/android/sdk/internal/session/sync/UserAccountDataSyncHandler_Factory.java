/*
 * Supplies UserAccountDataSyncHandler instances to Dagger by resolving five stored providers into
 * a single constructor call each time get() runs. No provider is used before that call.
 */
package org.gallarel.android.sdk.internal.session.sync;

import com.squareup.moshi.Moshi;
import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;

public final class UserAccountDataSyncHandler_Factory implements Factory<UserAccountDataSyncHandler> {
  public final Provider<Monarchy> monarchyProvider;

  /**
   * A plain String injected by position, meant for the handler's second constructor argument. Any
   * other String provider would be accepted here without a type error.
   */
  public final Provider<String> userIdProvider;

  public final Provider<DirectChatsHelper> directChatsHelperProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  public UserAccountDataSyncHandler_Factory(Provider<Monarchy> monarchyProvider,
      Provider<String> userIdProvider, Provider<DirectChatsHelper> directChatsHelperProvider,
      Provider<Moshi> moshiProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider) {
    this.monarchyProvider = monarchyProvider;
    this.userIdProvider = userIdProvider;
    this.directChatsHelperProvider = directChatsHelperProvider;
    this.moshiProvider = moshiProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
  }

  @Override
  public UserAccountDataSyncHandler get() {
    // Builds a new handler on every call. Each argument comes from one get() on its provider, in
    // the same order as the fields.
    return new UserAccountDataSyncHandler(monarchyProvider.get(), userIdProvider.get(), directChatsHelperProvider.get(), moshiProvider.get(), updateUserAccountDataTaskProvider.get());
  }
}
