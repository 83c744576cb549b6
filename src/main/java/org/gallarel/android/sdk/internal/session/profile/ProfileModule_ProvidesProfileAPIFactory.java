/*
 * Supplies the ProfileAPI instance for dependency injection by passing the Retrofit instance from
 * its provider to a helper and casting what the helper returns to ProfileAPI.
 */
package org.gallarel.android.sdk.internal.session.profile;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileModule_ProvidesProfileAPIFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvidesProfileAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Retrofit is fetched from its provider on every call, and a returned object of another type
    // fails the cast with a ClassCastException.
    return (ProfileAPI) GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit", ProfileAPI.class,
        "retrofit.create(ProfileAPI::class.java)");
  }
}
