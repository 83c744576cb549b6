/*
 * Supplies the OpenIdAPI instance for dependency injection by passing the Retrofit instance from
 * its provider to a helper and casting what the helper returns to OpenIdAPI.
 */
package org.gallarel.android.sdk.internal.session.openid;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OpenIdModule_ProvidesOpenIdAPIFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public OpenIdModule_ProvidesOpenIdAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // The Retrofit provider is queried on every call, and a result of any other type fails the
    // cast with a ClassCastException.
    return (OpenIdAPI) GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit", OpenIdAPI.class,
        "retrofit.create(OpenIdAPI::class.java)");
  }
}
