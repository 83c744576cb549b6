package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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
 * This mediator serves only the model classes listed in both chains below. Each model has to
 * appear in newInstance with its proxy constructor and in updateEmbeddedObject with a matching
 * branch, or it is reported as missing.
 */
@RealmModule
public class SessionRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates the proxy object for one model class and binds it to the given realm row. baseRealm
     * is cast to BaseRealm without a check, so a caller passing anything else gets a
     * ClassCastException before any proxy is created. The cast is inside the try block, so the
     * finally block still runs.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from BaseRealm.objectContext and is filled before the proxy is
        // constructed. The proxy is built while the context holds this realm, row, column info and
        // flags, and the finally block empties it again. Moving the set after the constructor
        // calls, or dropping the clear, would let a proxy see values from a different call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The null check comes after the context is set, so a null clazz still passes through
            // the finally block and leaves the context cleared.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
            // Matching uses equals on the exact class, not isAssignableFrom. A subclass of a
            // listed model, or a proxy class passed in as clazz, matches nothing and reaches the
            // missing-proxy exception.
            if (clazz.equals(GroupSummaryEntity.class)) {
                // clazz.cast always succeeds on this path because the proxy type is generated as a
                // subclass of the model that clazz was compared with. The same holds for every
                // branch that follows.
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy());
            } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy());
            } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy());
            } else if (clazz.equals(EventEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy());
            } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy());
            } else if (clazz.equals(GroupEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy());
            } else if (clazz.equals(RoomEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy());
            } else if (clazz.equals(UserAccountDataEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy());
            } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(CurrentStateEventEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy());
            } else if (clazz.equals(UserThreePidEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy());
            } else if (clazz.equals(PusherEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy());
            } else if (clazz.equals(UserDraftsEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy());
            } else if (clazz.equals(FilterEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy());
            } else if (clazz.equals(RoomTagEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy());
            } else if (clazz.equals(PendingThreePidEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy());
            } else if (clazz.equals(DraftEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy());
            } else if (clazz.equals(EventInsertEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy());
            } else if (clazz.equals(TimelineEventEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy());
            } else if (clazz.equals(PushRuleEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy());
            } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(PusherDataEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy());
            } else if (clazz.equals(UserEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy());
            } else if (clazz.equals(IgnoredUserEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy());
            } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy());
            } else if (clazz.equals(BreadcrumbsEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy());
            } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy());
            } else if (clazz.equals(ReadMarkerEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy());
            } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(PushRulesEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy());
            } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy());
            } else if (clazz.equals(ScalarTokenEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy());
            } else if (clazz.equals(RoomSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy());
            } else if (clazz.equals(SyncEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy());
            } else if (clazz.equals(ReadReceiptEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy());
            } else if (clazz.equals(PushConditionEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy());
            } else if (clazz.equals(ChunkEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy());
            } else {
                // The class is not one of the models this module knows. The exception is thrown
                // inside the try block, so the context is still cleared.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // This runs on every exit path, including the throw for an unmatched class and the
            // NullPointerException for a null clazz. The context therefore never keeps the row or
            // realm of a finished call.
            objectContext.clear();
        }
    }

    /**
     * Every model class this module lists is rejected here as not embedded, and any other class
     * ends in the missing-proxy exception, so this method never returns normally. If an embedded
     * model is added to the module, it needs a branch here that updates the object in place
     * instead of throwing.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedRealmObject, E managedRealmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of a proxy that subclasses its model class, so its
        // superclass is the model class the chain below compares against. If a plain, unmanaged
        // model instance reaches this method, its superclass is whatever the model extends and not
        // the model itself. None of the branches match it, and it ends in the missing-proxy
        // exception.
        Class<?> clazz = managedRealmObject.getClass().getSuperclass();
        if (clazz.equals(GroupSummaryEntity.class)) {
            // Each branch passes the fully qualified model name as a string. That string has to be
            // updated along with the class if a model is renamed or moved, since the compiler does
            // not check it.
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity");
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity");
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity");
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity");
        } else if (clazz.equals(EventEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.EventEntity");
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity");
        } else if (clazz.equals(GroupEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.GroupEntity");
        } else if (clazz.equals(RoomEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RoomEntity");
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity");
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity");
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity");
        } else if (clazz.equals(UserThreePidEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.UserThreePidEntity");
        } else if (clazz.equals(PusherEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PusherEntity");
        } else if (clazz.equals(UserDraftsEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.UserDraftsEntity");
        } else if (clazz.equals(FilterEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.FilterEntity");
        } else if (clazz.equals(RoomTagEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RoomTagEntity");
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity");
        } else if (clazz.equals(DraftEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.DraftEntity");
        } else if (clazz.equals(EventInsertEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.EventInsertEntity");
        } else if (clazz.equals(TimelineEventEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.TimelineEventEntity");
        } else if (clazz.equals(PushRuleEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PushRuleEntity");
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity");
        } else if (clazz.equals(PusherDataEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PusherDataEntity");
        } else if (clazz.equals(UserEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.UserEntity");
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity");
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity");
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity");
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity");
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity");
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity");
        } else if (clazz.equals(PushRulesEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PushRulesEntity");
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity");
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity");
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity");
        } else if (clazz.equals(SyncEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.SyncEntity");
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity");
        } else if (clazz.equals(PushConditionEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PushConditionEntity");
        } else if (clazz.equals(ChunkEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ChunkEntity");
        } else {
            // The superclass matched none of the module's models. Either the object comes from a
            // different module, or it is not a managed proxy at all.
            throw getMissingProxyClassException(clazz);
        }
    }

}
