/*
 * Supplies RoomAPI to Dagger: the Retrofit instance from the provider goes to
 * GeneratedOutlineSupport.outline10 with the RoomAPI class and two label strings, and the result
 * is cast to RoomAPI.
 */
package org.gallarel.android.sdk.internal.session.room;

import com.android.tools.r8.GeneratedOutlineSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RoomModule_ProvidesRoomAPIFactory implements Factory<RoomAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public RoomModule_ProvidesRoomAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each get() call asks the Retrofit provider again, and this class caches nothing between calls.
   */
  @Override
  public RoomAPI get() {
    // Null-checks the retrofit instance and the created service
    return (RoomAPI) GeneratedOutlineSupport.outline10(retrofitProvider.get(), "retrofit", RoomAPI.class,
        "retrofit.create(RoomAPI::class.java)");
  }
}
