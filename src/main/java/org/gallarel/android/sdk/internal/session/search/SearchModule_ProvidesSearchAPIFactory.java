/*
 * Dagger factory that yields the SearchAPI binding from the injected Retrofit instance.
 */
package org.gallarel.android.sdk.internal.session.search;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchModule_ProvidesSearchAPIFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvidesSearchAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Resolves Retrofit on every call and passes it, the label "retrofit", SearchAPI.class and a
    // descriptive text to outline10, returning that result unchanged.
    return GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit", SearchAPI.class,
        "retrofit.create(SearchAPI::class.java)");
  }
}
