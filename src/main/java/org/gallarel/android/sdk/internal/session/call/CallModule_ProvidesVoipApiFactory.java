/*
 * Supplies VoipApi to injection: get() passes the Retrofit instance, the label "retrofit", the
 * VoipApi class and a text to GeneratedOutlineSupport.outline10, then casts the result to VoipApi.
 */
package org.gallarel.android.sdk.internal.session.call;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CallModule_ProvidesVoipApiFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public CallModule_ProvidesVoipApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return (VoipApi) GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit", VoipApi.class,
        "retrofit.create(VoipApi::class.java)");
  }
}
