/*
 * Dagger factory that yields the SignOutAPI binding from the injected Retrofit instance.
 */
package org.gallarel.android.sdk.internal.session.signout;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignOutModule_ProvidesSignOutAPIFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public SignOutModule_ProvidesSignOutAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Resolves Retrofit on every call and passes it, the label "retrofit", SignOutAPI.class and a
    // descriptive text to outline10, returning that result as is.
    return GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit", SignOutAPI.class,
        "retrofit.create(SignOutAPI::class.java)");
  }
}
