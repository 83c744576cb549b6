/*
 * Supplies RoomSummaryMapper instances built from a timeline event mapper and the typing users
 * tracker.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker;

public final class RoomSummaryMapper_Factory implements Factory {
   public final Provider<TimelineEventMapper> timelineEventMapperProvider;
   public final Provider<DefaultTypingUsersTracker> typingUsersTrackerProvider;

   public RoomSummaryMapper_Factory(Provider<TimelineEventMapper> timelineEventMapperProvider, Provider<DefaultTypingUsersTracker> typingUsersTrackerProvider) {
      this.timelineEventMapperProvider = timelineEventMapperProvider;
      this.typingUsersTrackerProvider = typingUsersTrackerProvider;
   }

   @Override
   public Object get() {
      // A new mapper is constructed on each call, but the tracker it receives is whatever
      // typingUsersTrackerProvider returns, so mappers share typing state only if that provider
      // hands back the same tracker.
      return new RoomSummaryMapper(
         this.timelineEventMapperProvider.get(), this.typingUsersTrackerProvider.get()
      );
   }
}
