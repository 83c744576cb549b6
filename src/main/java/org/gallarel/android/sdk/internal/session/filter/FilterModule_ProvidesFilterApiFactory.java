/*
 * Supplies FilterApi for injection: get() gives the Retrofit instance, the label "retrofit", the
 * FilterApi class and a text to GeneratedOutlineSupport.outline10 and casts the returned object to
 * FilterApi.
 */
package org.gallarel.android.sdk.internal.session.filter;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilterModule_ProvidesFilterApiFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public FilterModule_ProvidesFilterApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return (FilterApi) GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit", FilterApi.class,
        "retrofit.create(FilterApi::class.java)");
  }
}
