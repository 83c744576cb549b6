/*
 * Supplies AccountAPI for Dagger injection. Each get() call passes the Retrofit instance, the
 * label "retrofit", the AccountAPI class and a text to GeneratedOutlineSupport.outline10. The
 * returned object is then cast to AccountAPI.
 */
package org.gallarel.android.sdk.internal.session.account;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountModule_ProvidesAccountAPIFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public AccountModule_ProvidesAccountAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return (AccountAPI) GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit", AccountAPI.class,
        "retrofit.create(AccountAPI::class.java)");
  }
}
