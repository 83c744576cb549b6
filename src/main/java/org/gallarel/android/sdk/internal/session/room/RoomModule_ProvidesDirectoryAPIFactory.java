/*
 * Supplies DirectoryAPI to Dagger. It resolves a Retrofit instance and passes it to
 * GeneratedOutlineSupport.outline10 together with the label "retrofit", the DirectoryAPI interface
 * class and a text of the create call.
 */
package org.gallarel.android.sdk.internal.session.room;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

import retrofit2.Retrofit;

public final class RoomModule_ProvidesDirectoryAPIFactory implements Factory<DirectoryAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public RoomModule_ProvidesDirectoryAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The cast fixes the static result type, and an object of another type would throw
   * ClassCastException here.
   */
  @Override
  public DirectoryAPI get() {
    // Null-checks the retrofit instance and the created service
    return (DirectoryAPI) GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit", DirectoryAPI.class,
        "retrofit.create(DirectoryAPI::class.java)");
  }
}
