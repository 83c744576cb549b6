/*
 * Dagger factory that yields the SyncAPI binding from the injected Retrofit instance.
 */
package org.gallarel.android.sdk.internal.session.sync;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SyncModule_ProvidesSyncAPIFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public SyncModule_ProvidesSyncAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Resolves Retrofit on each call and passes it, the label "retrofit", SyncAPI.class and a
    // descriptive text to outline10, returning its result unchanged.
    return GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit", SyncAPI.class,
        "retrofit.create(SyncAPI::class.java)");
  }
}
