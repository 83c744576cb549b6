package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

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
 * Realm module mediator for the session database: it maps each of the 38 entity classes to its
 * generated proxy and is the single place where the set of session model classes is enumerated.
 */
@RealmModule
public class SessionRealmModuleMediator extends RealmProxyMediator {

    /**
     * Declared here but assigned outside this listing; getModelClasses returns this exact
     * reference, so callers see whatever set it was initialised with and any later change to it.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 38 matches the number of put calls below; adding an entity without
        // raising it only costs a rehash, not correctness.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(38);
        // Each key is the model class and each value is the schema its generated proxy declares,
        // so a class missing here has no expected schema even if it is listed elsewhere.
        infoMap.put(GroupSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(EventAnnotationsSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(EditAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(HomeServerCapabilitiesEntity.class, org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(EventEntity.class, org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PreviewUrlCacheEntity.class, org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(GroupEntity.class, org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(RoomEntity.class, org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserAccountDataEntity.class, org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ReferencesAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(CurrentStateEventEntity.class, org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserThreePidEntity.class, org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PusherEntity.class, org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserDraftsEntity.class, org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(FilterEntity.class, org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(RoomTagEntity.class, org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PendingThreePidEntity.class, org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(DraftEntity.class, org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(EventInsertEntity.class, org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(TimelineEventEntity.class, org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PushRuleEntity.class, org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PollResponseAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PusherDataEntity.class, org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserEntity.class, org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(IgnoredUserEntity.class, org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(RoomMemberSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(BreadcrumbsEntity.class, org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(WellknownIntegrationManagerConfigEntity.class, org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ReadMarkerEntity.class, org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ReactionAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PushRulesEntity.class, org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ReadReceiptsSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ScalarTokenEntity.class, org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(RoomSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(SyncEntity.class, org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ReadReceiptEntity.class, org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PushConditionEntity.class, org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.expectedObjectSchemaInfo);
        // The three per-class lists in this class (this map, getSimpleClassNameImpl and
        // MODEL_CLASSES) must name the same 38 classes; one left out of any list makes that entity
        // unusable or fail at run time.
        infoMap.put(ChunkEntity.class, org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.expectedObjectSchemaInfo);
        // A fresh map is built on every call, so callers may modify the result without affecting
        // later calls.
        return infoMap;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // No copy is made here; the set handed out is the shared static instance.
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to the name of its table, using only the short class name with no package
     * prefix, for example "EventEntity" for the class
     * org.gallarel.android.sdk.internal.database.model.EventEntity.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // equals on a Class is identity, so a subclass or a proxy subclass of an entity matches
        // none of these branches and reaches the exception below.
        if (clazz.equals(GroupSummaryEntity.class)) {
            // The returned string has to be the simple name exactly as written; changing it points
            // the class at a different table.
            return "GroupSummaryEntity";
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return "EventAnnotationsSummaryEntity";
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return "EditAggregatedSummaryEntity";
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return "HomeServerCapabilitiesEntity";
        } else if (clazz.equals(EventEntity.class)) {
            return "EventEntity";
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return "PreviewUrlCacheEntity";
        } else if (clazz.equals(GroupEntity.class)) {
            return "GroupEntity";
        } else if (clazz.equals(RoomEntity.class)) {
            return "RoomEntity";
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return "UserAccountDataEntity";
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return "ReferencesAggregatedSummaryEntity";
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return "CurrentStateEventEntity";
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return "UserThreePidEntity";
        } else if (clazz.equals(PusherEntity.class)) {
            return "PusherEntity";
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return "UserDraftsEntity";
        } else if (clazz.equals(FilterEntity.class)) {
            return "FilterEntity";
        } else if (clazz.equals(RoomTagEntity.class)) {
            return "RoomTagEntity";
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return "PendingThreePidEntity";
        } else if (clazz.equals(DraftEntity.class)) {
            return "DraftEntity";
        } else if (clazz.equals(EventInsertEntity.class)) {
            return "EventInsertEntity";
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return "TimelineEventEntity";
        } else if (clazz.equals(PushRuleEntity.class)) {
            return "PushRuleEntity";
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return "PollResponseAggregatedSummaryEntity";
        } else if (clazz.equals(PusherDataEntity.class)) {
            return "PusherDataEntity";
        } else if (clazz.equals(UserEntity.class)) {
            return "UserEntity";
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return "IgnoredUserEntity";
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return "RoomMemberSummaryEntity";
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return "BreadcrumbsEntity";
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return "WellknownIntegrationManagerConfigEntity";
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return "ReadMarkerEntity";
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return "ReactionAggregatedSummaryEntity";
        } else if (clazz.equals(PushRulesEntity.class)) {
            return "PushRulesEntity";
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return "ReadReceiptsSummaryEntity";
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return "ScalarTokenEntity";
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return "RoomSummaryEntity";
        } else if (clazz.equals(SyncEntity.class)) {
            return "SyncEntity";
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return "ReadReceiptEntity";
        } else if (clazz.equals(PushConditionEntity.class)) {
            return "PushConditionEntity";
        } else if (clazz.equals(ChunkEntity.class)) {
            return "ChunkEntity";
        } else {
            // Any class not in this chain, including one that is in MODEL_CLASSES but was left out
            // here, ends in the exception from getMissingProxyClassException instead of a name. A
            // null clazz fails on the first equals call with a NullPointerException, before this
            // point.
            throw getMissingProxyClassException(clazz);
        }
    }

}
