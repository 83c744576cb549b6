/*
 * Declares the classes that make up the session store's Realm schema. As a library module, it has
 * no effect until a configuration names it. SessionRealmConfigurationFactory passes it to modules,
 * which limits the session realm to exactly these classes. The global classes, known server URLs
 * and raw cache, live in GlobalRealmModule and are not part of this schema.
 */
package org.gallarel.android.sdk.internal.database

import io.realm.annotations.RealmModule
import org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity
import org.gallarel.android.sdk.internal.database.model.ChunkEntity
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.database.model.DraftEntity
import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.database.model.EventInsertEntity
import org.gallarel.android.sdk.internal.database.model.FilterEntity
import org.gallarel.android.sdk.internal.database.model.GroupEntity
import org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity
import org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity
import org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity
import org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity
import org.gallarel.android.sdk.internal.database.model.PushConditionEntity
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity
import org.gallarel.android.sdk.internal.database.model.PusherDataEntity
import org.gallarel.android.sdk.internal.database.model.PusherEntity
import org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity
import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity
import org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity
import org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity
import org.gallarel.android.sdk.internal.database.model.RoomEntity
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.database.model.RoomTagEntity
import org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity
import org.gallarel.android.sdk.internal.database.model.SyncEntity
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity
import org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity
import org.gallarel.android.sdk.internal.database.model.UserDraftsEntity
import org.gallarel.android.sdk.internal.database.model.UserEntity
import org.gallarel.android.sdk.internal.database.model.UserThreePidEntity
import org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity

/**
 * Realm module for the session classes.
 */
@RealmModule(library = true,
        classes = [
            ChunkEntity::class,
            EventEntity::class,
            EventInsertEntity::class,
            TimelineEventEntity::class,
            FilterEntity::class,
            GroupEntity::class,
            GroupSummaryEntity::class,
            ReadReceiptEntity::class,
            RoomEntity::class,
            RoomSummaryEntity::class,
            RoomTagEntity::class,
            SyncEntity::class,
            PendingThreePidEntity::class,
            UserEntity::class,
            IgnoredUserEntity::class,
            BreadcrumbsEntity::class,
            UserThreePidEntity::class,
            EventAnnotationsSummaryEntity::class,
            ReactionAggregatedSummaryEntity::class,
            EditAggregatedSummaryEntity::class,
            PollResponseAggregatedSummaryEntity::class,
            ReferencesAggregatedSummaryEntity::class,
            PushRulesEntity::class,
            PushRuleEntity::class,
            PushConditionEntity::class,
            PusherEntity::class,
            PusherDataEntity::class,
            ReadReceiptsSummaryEntity::class,
            ReadMarkerEntity::class,
            UserDraftsEntity::class,
            DraftEntity::class,
            HomeServerCapabilitiesEntity::class,
            RoomMemberSummaryEntity::class,
            CurrentStateEventEntity::class,
            UserAccountDataEntity::class,
            ScalarTokenEntity::class,
            WellknownIntegrationManagerConfigEntity::class,
            PreviewUrlCacheEntity::class
        ])
/**
 * Adding, removing or changing any listed class changes the schema. Realm will not open a file
 * written with the old schema unless SESSION_STORE_SCHEMA_VERSION rises and
 * RealmSessionStoreMigration migrates the data. A class that is not listed here cannot be queried
 * or stored in the session realm. Code in this package depends on these entries:
 * EventInsertLiveObserver watches EventInsertEntity and reads EventEntity, DatabaseCleaner walks
 * RoomEntity and prunes through timelineEvents, and EventMapper fills EventEntity.
 */
class SessionRealmModule
