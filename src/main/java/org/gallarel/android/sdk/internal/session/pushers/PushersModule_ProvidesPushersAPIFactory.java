/*
 * Supplies the PushersAPI instance for dependency injection by passing the Retrofit instance from
 * its provider to a helper and casting the helper's result to PushersAPI.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushersModule_ProvidesPushersAPIFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public PushersModule_ProvidesPushersAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // The Retrofit provider is queried on every call, and any result that is not a PushersAPI
    // fails the cast with a ClassCastException.
    return (PushersAPI) GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit", PushersAPI.class,
        "retrofit.create(PushersAPI::class.java)");
  }
}
