/*
 * Supplies CapabilitiesAPI for Dagger. get() passes the Retrofit instance, the label "retrofit",
 * the CapabilitiesAPI class and a text to GeneratedOutlineSupport.outline10. The result is cast to
 * CapabilitiesAPI, so a different returned type would throw ClassCastException.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return (CapabilitiesAPI) GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit",
        CapabilitiesAPI.class, "retrofit.create(CapabilitiesAPI::class.java)");
  }
}
