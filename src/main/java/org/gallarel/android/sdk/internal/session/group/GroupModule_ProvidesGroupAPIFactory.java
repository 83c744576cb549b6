/*
 * Supplies GroupAPI for injection: get() hands the Retrofit instance, the label "retrofit", the
 * GroupAPI class and a text to GeneratedOutlineSupport.outline10 and casts the result to GroupAPI.
 */
package org.gallarel.android.sdk.internal.session.group;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupModule_ProvidesGroupAPIFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  public GroupModule_ProvidesGroupAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return (GroupAPI) GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit", GroupAPI.class,
        "retrofit.create(GroupAPI::class.java)");
  }
}
