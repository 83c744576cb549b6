/*
 * Supplies Dagger with an AccountDataAPI made from the Retrofit instance that its single provider
 * yields.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountDataModule_ProvidesAccountDataAPIFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public AccountDataModule_ProvidesAccountDataAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit instance is fetched inside get(), so each call creates the API anew from whatever
   * Retrofit the provider returns at that moment.
   */
  @Override
  public Object get() {
    // Null-checks the retrofit instance and creates the API from it
    return (AccountDataAPI) GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit",
        AccountDataAPI.class, "retrofit.create(AccountDataAPI::class.java)");
  }
}
