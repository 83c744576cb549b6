/*
 * Supplies a MediaAPI by taking a Retrofit instance from its provider on each get() and creating
 * the API interface from it.
 */
package org.gallarel.android.sdk.internal.session.media;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MediaModule_ProvidesMediaAPIFactory implements Factory<MediaAPI> {
  /**
   * Whatever Retrofit this yields decides the base URL and converters the created MediaAPI uses.
   */
  public final Provider<Retrofit> retrofitProvider;

  public MediaModule_ProvidesMediaAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaAPI get() {
    // Null-checks the retrofit instance, creates the API and null-checks the result
    return (MediaAPI) GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit", MediaAPI.class, "retrofit.create(MediaAPI::class.java)");
  }
}
