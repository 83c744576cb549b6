package io.realm;

import io.realm.internal.OsSchemaInfo;
import java.util.Objects;

import org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity;
import org.gallarel.android.sdk.internal.database.model.ChunkEntity;
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity;
import org.gallarel.android.sdk.internal.database.model.DraftEntity;
import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventEntity;
import org.gallarel.android.sdk.internal.database.model.EventInsertEntity;
import org.gallarel.android.sdk.internal.database.model.FilterEntity;
import org.gallarel.android.sdk.internal.database.model.GroupEntity;
import org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity;
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity;
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity;
import org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity;
import org.gallarel.android.sdk.internal.database.model.PushConditionEntity;
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity;
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity;
import org.gallarel.android.sdk.internal.database.model.PusherDataEntity;
import org.gallarel.android.sdk.internal.database.model.PusherEntity;
import org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomEntity;
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomTagEntity;
import org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity;
import org.gallarel.android.sdk.internal.database.model.SyncEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity;
import org.gallarel.android.sdk.internal.database.model.UserDraftsEntity;
import org.gallarel.android.sdk.internal.database.model.UserEntity;
import org.gallarel.android.sdk.internal.database.model.UserThreePidEntity;
import org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity;

/**
 * Mediator for the session module. It routes schema and column requests for each session entity to
 * that entity's own RealmProxy class, so the set of classes handled here has to match the set of
 * entities the module declares.
 */
@io.realm.annotations.RealmModule
public class SessionRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Returns the column metadata for one model class, read from the given schema info. Every
     * entity in this module needs its own branch here. An entity added to the module but left out
     * of this chain reaches the final else and fails at runtime when its columns are first
     * requested.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        // Fails fast with a NullPointerException carrying this message. Without this check, a null
        // class would fail on the first equals call with no message at all.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        // Dispatch uses exact class equality rather than isAssignableFrom, so the argument must be
        // the model class itself (for example EventEntity.class) and not a subclass or proxy of
        // it. The order of the branches has no effect on the result because each class can match
        // at most one branch. It only affects how many comparisons run before a match:
        // ChunkEntity, being last, is tested against every other class first.
        if (clazz.equals(GroupSummaryEntity.class)) {
            // Each proxy name is the entity's fully qualified name with dots replaced by
            // underscores, followed by RealmProxy. For example,
            // org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity maps to
            // org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy. A
            // mismatch between an entity and its proxy name breaks compilation, not dispatch.
            return org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EventEntity.class)) {
            // Returns a fresh ColumnInfo built from osSchemaInfo on each call. Any caching of the
            // result would have to be done by the caller.
            return org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(GroupEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RoomEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PusherEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FilterEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RoomTagEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DraftEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EventInsertEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PushRuleEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PusherDataEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PushRulesEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SyncEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PushConditionEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChunkEntity.class)) {
            // The last branch of the chain. A new entity can be appended after it, as long as it
            // keeps the same exact-equality check and calls its own proxy.
            return org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else {
            // Any model class without a branch above ends here, including a proxy subclass of a
            // listed entity, since the checks use exact equality. getMissingProxyClassException
            // only builds the exception, so the throw is needed for this path to fail instead of
            // returning nothing.
            throw getMissingProxyClassException(clazz);
        }
    }

}
