/*
 * Supplies the SearchUserAPI binding from the user module by turning an injected Retrofit instance
 * into that interface each time get() is called.
 */
package org.gallarel.android.sdk.internal.session.user;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvidesSearchUserAPIFactory implements Factory<SearchUserAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvidesSearchUserAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchUserAPI get() {
    // Resolves Retrofit, then passes it, the SearchUserAPI class and two label strings to
    // outline10. The result is cast to SearchUserAPI, so any other returned type would fail here
    // with a ClassCastException.
    return (SearchUserAPI) GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit",
        SearchUserAPI.class, "retrofit.create(SearchUserAPI::class.java)");
  }
}
