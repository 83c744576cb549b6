/*
 * Supplies the PushRulesApi instance for dependency injection by passing the Retrofit instance
 * from its provider to a helper and casting the helper's result to PushRulesApi.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushersModule_ProvidesPushRulesApiFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public PushersModule_ProvidesPushRulesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // The Retrofit provider is queried on every call, and any result that is not a PushRulesApi
    // fails the cast with a ClassCastException.
    return (PushRulesApi) GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit", PushRulesApi.class,
        "retrofit.create(PushRulesApi::class.java)");
  }
}
