/*
 * Tests the generated Realm mediators and proxy classes of five realm modules directly, without
 * the stores built on them. Each test opens a fresh realm limited to one module in a temporary
 * folder, already inside a write transaction. It then works through the mediator's copyOrUpdate,
 * insertOrUpdate, insert and createDetachedCopy, and through the realmGet$ and realmSet$
 * accessors. The checks cover primary-key lookups and upserts, links and lists that are stored and
 * followed, and detached copies that are plain classes independent of their rows. They also cover
 * the exceptions for taken or changed primary keys and null required fields. Being in the io.realm
 * package gives the class access to Realm's package-private members, such as getTable and get.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;

import org.gallarel.android.sdk.internal.auth.db.AuthRealmModule;
import org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity;
import org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreModule;
import org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity;
import org.gallarel.android.sdk.internal.database.GlobalRealmModule;
import org.gallarel.android.sdk.internal.database.SessionRealmModule;
import org.gallarel.android.sdk.internal.database.model.ChunkEntity;
import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity;
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity;
import org.gallarel.android.sdk.internal.database.model.RoomEntity;
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomTagEntity;
import org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity;
import org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity;
import org.gallarel.android.sdk.internal.database.model.RawCacheEntity;
import org.gallarel.android.sdk.internal.session.identity.db.IdentityDataEntity;
import org.gallarel.android.sdk.internal.session.identity.db.IdentityPendingBindingEntity;
import org.gallarel.android.sdk.internal.session.identity.db.IdentityRealmModule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each Realm module stores, finds, updates and copies its entities through its mediator and proxies. */
public class RealmModulesTest {
    /**
     * TemporaryFolder gives each test a new empty directory, so each test's test.realm starts with
     * no rows and no schema from another module.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Opens a realm of the module in a write transaction, checking that every class of it has its table and column keys. */
    private Realm open(Object module) {
        // Limiting the configuration to one module means the schema and mediator hold only that
        // module's classes. The fixed file name never collides across tests because the folder is
        // new for each test.
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().directory(folder.getRoot()).name("test.realm")
                .modules(module).build());
        // Looping over the mediator's model classes forces a table lookup and a column-info lookup
        // for each one. A class missing from the file's schema therefore fails here rather than in
        // a later assertion.
        for (Class<? extends RealmModel> clazz : realm.getConfiguration().getSchemaMediator().getModelClasses()) {
            // Each table must be named after the entity's simple class name, for example
            // SessionParamsEntity in the auth module.
            assertEquals(clazz.getSimpleName(), realm.getTable(clazz).getClassName());
            // The result is discarded; the call is there to check that column info can be built
            // for the class.
            realm.getSchema().getColumnInfo(clazz);
        }
        // The realm is handed back inside an open write transaction, so callers can copy, insert
        // and set fields without beginning one.
        realm.beginTransaction();
        return realm;
    }

    /**
     * Returns the first managed object whose string field equals value, or null when none matches.
     * The column key is read by reflection from the ColumnInfo subclass's public field named field
     * plus "ColKey", so "sessionId" reads sessionIdColKey. field must therefore be the exact Java
     * field name.
     */
    private static <E extends RealmModel> E find(Realm realm, Class<E> clazz, String field, String value) {
        ColumnInfo columnInfo = realm.getSchema().getColumnInfo(clazz);
        try {
            long key = realm.getTable(clazz).findFirstString(columnInfo.getClass().getField(field + "ColKey").getLong(columnInfo), value);
            // findFirstString gives -1 when nothing matches. Otherwise the object key is turned
            // into a proxy, with the third argument false and no excluded fields.
            return key == -1 ? null : realm.get(clazz, key, false, Collections.<String>emptyList());
        } catch (ReflectiveOperationException e) {
            // A missing ColKey field, as with a misspelled field name, fails the test with an
            // AssertionError instead of returning null.
            throw new AssertionError(e);
        }
    }

    /**
     * Upserts through the mediator's copyOrUpdate with update set to true and returns the managed
     * object. When the primary key is already stored, that row is overwritten with every field of
     * the given object, including nulls. An empty cache map and no import flags mean no object is
     * treated as already copied and no field is skipped.
     */
    private static <E extends RealmModel> E update(Realm realm, E object) {
        return realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, object, true, new HashMap<>(),
                EnumSet.noneOf(ImportFlag.class));
    }

    /**
     * The same upsert done through insertOrUpdate, which returns nothing. Lists are replaced as
     * well: in the session test, a chunk list of one becomes empty this way.
     */
    private static void insertOrUpdate(Realm realm, RealmModel object) {
        realm.getConfiguration().getSchemaMediator().insertOrUpdate(realm, object, new HashMap<>());
    }

    /**
     * Makes an unmanaged copy through the mediator of the realm that owns the proxy, which it
     * reaches through the proxy state. A depth of Integer.MAX_VALUE copies every linked object and
     * list. The argument must be a managed proxy, or the cast fails.
     */
    private static <E extends RealmModel> E detach(E object) {
        return ((Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm()).getConfiguration()
                .getSchemaMediator().createDetachedCopy(object, Integer.MAX_VALUE, new HashMap<>());
    }

    /**
     * Builds an unmanaged SessionParamsEntity with only the primary key, user id and token flag
     * set; every other field keeps its default.
     */
    private static SessionParamsEntity sessionParams(String sessionId, String userId, boolean tokenValid) {
        SessionParamsEntity entity = new SessionParamsEntity();
        entity.realmSet$sessionId(sessionId);
        entity.realmSet$userId(userId);
        entity.realmSet$isTokenValid(tokenValid);
        return entity;
    }

    @Test
    public void authModuleStoresFindsUpdatesAndCopies() {
        Realm realm = open(new AuthRealmModule());
        // Rows a, b and c give the lookups and the upsert of b neighbours that must stay
        // untouched.
        for (String id : Arrays.asList("a", "b", "c")) {
            realm.copyToRealm(sessionParams(id, "@" + id + ":server", true));
        }
        PendingSessionEntity pending = new PendingSessionEntity();
        pending.realmSet$homeServerConnectionConfigJson("{}");
        pending.realmSet$clientSecret("secret");
        pending.realmSet$sendAttempt(2);
        PendingSessionEntity managedPending = realm.copyToRealm(pending);
        // The managed copy returns the value that was set on the unmanaged object, here
        // sendAttempt 2.
        assertEquals(2, managedPending.realmGet$sendAttempt());

        SessionParamsEntity found = find(realm, SessionParamsEntity.class, "sessionId", "b");
        // find returns a managed proxy, so it reflects later writes to its row.
        assertTrue(found instanceof RealmObjectProxy);
        assertEquals("@b:server", found.realmGet$userId());

        // Upserting key b with user @b2:server and the token flag false overwrites the same row.
        // Both objects report one object key, and found reads the new values without being fetched
        // again.
        SessionParamsEntity updated = update(realm, sessionParams("b", "@b2:server", false));
        assertEquals(((RealmObjectProxy) found).realmGet$proxyState().getRow$realm().getObjectKey(),
                ((RealmObjectProxy) updated).realmGet$proxyState().getRow$realm().getObjectKey());
        assertEquals("@b2:server", found.realmGet$userId());
        assertFalse(found.realmGet$isTokenValid());
        // Row a keeps its user id after b is updated.
        assertEquals("@a:server", find(realm, SessionParamsEntity.class, "sessionId", "a").realmGet$userId());

        // The detached copy is a plain SessionParamsEntity, so changing its user id to
        // @other:server leaves the row at @b2:server. Its key is still b.
        SessionParamsEntity detached = detach(found);
        assertSame(SessionParamsEntity.class, detached.getClass());
        detached.realmSet$userId("@other:server");
        assertEquals("@b2:server", found.realmGet$userId());
        assertEquals("b", detached.realmGet$sessionId());

        // Errors the proxies and mediator check: a taken primary key, a changed primary key, a required field set to null
        assertThrows(RealmPrimaryKeyConstraintException.class, () -> realm.copyToRealm(sessionParams("a", "@x:server", true)));
        // insert refuses a key that is already stored, as copyToRealm does, here c with a
        // different user id.
        assertThrows(RealmPrimaryKeyConstraintException.class,
                () -> realm.getConfiguration().getSchemaMediator().insert(realm, sessionParams("c", null, true), new HashMap<>()));
        // The change is refused even though z is not stored, and the error is a RealmException,
        // not a key-constraint exception.
        assertThrows(RealmException.class, () -> found.realmSet$sessionId("z"));
        // The check is made by the managed proxy's setter, here on the pending session stored
        // above.
        assertThrows(IllegalArgumentException.class, () -> managedPending.realmSet$clientSecret(null));
    }

    @Test
    public void globalModuleUpdatesRowsByUrl() {
        Realm realm = open(new GlobalRealmModule());
        KnownServerUrlEntity url = new KnownServerUrlEntity();
        url.realmSet$url("https://a.example");
        // The known URL is stored with url as its key, so the lookup further down finds it by that
        // value.
        insertOrUpdate(realm, url);
        // Both writes use the same url key, so the second overwrites the first. The row ends with
        // data second and timestamp 6, the length of "second".
        for (String data : Arrays.asList("first", "second")) {
            RawCacheEntity cache = new RawCacheEntity();
            cache.realmSet$url("https://b.example/x");
            cache.realmSet$data(data);
            cache.realmSet$lastUpdatedTimestamp(data.length());
            insertOrUpdate(realm, cache);
        }
        RawCacheEntity found = find(realm, RawCacheEntity.class, "url", "https://b.example/x");
        assertEquals("second", found.realmGet$data());
        assertEquals(6L, found.realmGet$lastUpdatedTimestamp());
        assertEquals("https://a.example", find(realm, KnownServerUrlEntity.class, "url", "https://a.example").realmGet$url());

        RawCacheEntity detached = detach(found);
        assertSame(RawCacheEntity.class, detached.getClass());
        assertEquals("second", detached.realmGet$data());
        // The detached copy still carries the stored url. copyToRealm, which never updates,
        // therefore clashes with the existing row.
        assertThrows(RealmPrimaryKeyConstraintException.class, () -> realm.copyToRealm(detached));
    }

    @Test
    public void identityModuleKeepsListsAndBindings() {
        Realm realm = open(new IdentityRealmModule());
        IdentityDataEntity data = new IdentityDataEntity();
        data.realmSet$identityServerUrl("https://id.example");
        // The list on the unmanaged entity is filled before copying, and copyToRealm stores both
        // values in their order.
        data.realmGet$hashLookupAlgorithm().addAll(Arrays.asList("sha256", "none"));
        IdentityDataEntity managed = realm.copyToRealm(data);
        assertEquals(Arrays.asList("sha256", "none"), managed.realmGet$hashLookupAlgorithm());
        // Removing index 1 drops "none" from the stored list and leaves only sha256, which the
        // detached copy checks further down.
        managed.realmGet$hashLookupAlgorithm().remove(1);

        for (String threePid : Arrays.asList("mail", "phone")) {
            IdentityPendingBindingEntity binding = new IdentityPendingBindingEntity();
            binding.realmSet$threePid(threePid);
            binding.realmSet$sid("sid-" + threePid);
            realm.copyToRealm(binding);
        }
        // This object sets only threePid and sendAttempt. Because copyOrUpdate writes every field,
        // phone's stored sid becomes null, while mail keeps sid-mail.
        IdentityPendingBindingEntity update = new IdentityPendingBindingEntity();
        update.realmSet$threePid("phone");
        update.realmSet$sendAttempt(3);
        update(realm, update);
        IdentityPendingBindingEntity phone = find(realm, IdentityPendingBindingEntity.class, "threePid", "phone");
        assertEquals(3, phone.realmGet$sendAttempt());
        assertNull(phone.realmGet$sid());
        assertEquals("sid-mail", find(realm, IdentityPendingBindingEntity.class, "threePid", "mail").realmGet$sid());

        IdentityDataEntity detached = detach(managed);
        assertEquals(Collections.singletonList("sha256"), detached.realmGet$hashLookupAlgorithm());
        // The detached list is unmanaged and does not follow the stored list.
        assertFalse(detached.realmGet$hashLookupAlgorithm().isManaged());
        // update is still the unmanaged original after copyOrUpdate, so inserting it again hits
        // the stored phone key.
        assertThrows(RealmPrimaryKeyConstraintException.class,
                () -> realm.getConfiguration().getSchemaMediator().insert(realm, update, new HashMap<>()));
    }

    @Test
    public void cryptoStoreModuleFollowsLinksAndLists() {
        Realm realm = open(new RealmCryptoStoreModule());
        OutboundGroupSessionInfoEntity outbound = new OutboundGroupSessionInfoEntity();
        outbound.realmSet$serializedOutboundSessionData("session");
        // Both rooms link to the same unmanaged outbound object, which copyToRealm copies along
        // with each room.
        for (String roomId : Arrays.asList("!a", "!b")) {
            CryptoRoomEntity room = new CryptoRoomEntity();
            room.realmSet$roomId(roomId);
            room.realmSet$algorithm("megolm");
            room.realmSet$outboundSessionInfo(outbound);
            realm.copyToRealm(room);
        }
        CryptoRoomEntity roomA = find(realm, CryptoRoomEntity.class, "roomId", "!a");
        assertEquals("session", roomA.realmGet$outboundSessionInfo().realmGet$serializedOutboundSessionData());
        // This partial update of !b sets only the blacklist flag, so copyOrUpdate also clears its
        // algorithm and outbound link, while !a keeps megolm.
        CryptoRoomEntity update = new CryptoRoomEntity();
        update.realmSet$roomId("!b");
        update.realmSet$blacklistUnverifiedDevices(true);
        update(realm, update);
        CryptoRoomEntity roomB = find(realm, CryptoRoomEntity.class, "roomId", "!b");
        assertTrue(roomB.realmGet$blacklistUnverifiedDevices());
        assertNull(roomB.realmGet$algorithm());
        assertNull(roomB.realmGet$outboundSessionInfo());
        assertEquals("megolm", roomA.realmGet$algorithm());

        // A chain of links and lists, from user to cross-signing info to key to trust level, plus
        // two devices, is stored by a single copyToRealm of the user.
        TrustLevelEntity trust = new TrustLevelEntity();
        trust.realmSet$locallyVerified(true);
        KeyInfoEntity key = new KeyInfoEntity();
        key.realmSet$publicKeyBase64("base64");
        key.realmGet$usages().add("master");
        key.realmSet$trustLevelEntity(trust);
        CrossSigningInfoEntity crossSigning = new CrossSigningInfoEntity();
        crossSigning.realmSet$userId("@u:server");
        crossSigning.realmGet$crossSigningKeys().add(key);
        UserEntity user = new UserEntity();
        user.realmSet$userId("@u:server");
        user.realmGet$devices().addAll(Arrays.asList(new DeviceInfoEntity(), new DeviceInfoEntity()));
        user.realmSet$crossSigningInfoEntity(crossSigning);
        UserEntity managedUser = realm.copyToRealm(user);
        assertEquals(2, managedUser.realmGet$devices().size());
        // The key is reached from the cross-signing row found by user id, which shows that the
        // nested list and link were stored along with the user.
        KeyInfoEntity managedKey = find(realm, CrossSigningInfoEntity.class, "userId", "@u:server").realmGet$crossSigningKeys().get(0);
        assertEquals(Collections.singletonList("master"), managedKey.realmGet$usages());
        assertTrue(managedKey.realmGet$trustLevelEntity().realmGet$locallyVerified());

        // The detach depth is unlimited, so the copy carries the device list and the public key of
        // the cross-signing key as well.
        UserEntity detached = detach(managedUser);
        assertSame(UserEntity.class, detached.getClass());
        assertEquals(2, detached.realmGet$devices().size());
        assertEquals("base64", detached.realmGet$crossSigningInfoEntity().realmGet$crossSigningKeys().get(0).realmGet$publicKeyBase64());

        KeysBackupDataEntity backup = new KeysBackupDataEntity();
        backup.realmSet$backupLastServerHash("hash");
        backup.realmSet$backupLastServerNumberOfKeys(12L);
        // A copy followed by a detach keeps the boxed Long count of 12 and the hash.
        KeysBackupDataEntity backupCopy = detach(realm.copyToRealm(backup));
        assertEquals(Long.valueOf(12L), backupCopy.realmGet$backupLastServerNumberOfKeys());
        assertEquals("hash", backupCopy.realmGet$backupLastServerHash());

        OlmSessionEntity olm = new OlmSessionEntity();
        // The first insert with this key succeeds; a second insert of the same unmanaged object
        // hits its primary key.
        olm.realmSet$primaryKey("device|session");
        realm.getConfiguration().getSchemaMediator().insert(realm, olm, new HashMap<>());
        assertThrows(RealmPrimaryKeyConstraintException.class,
                () -> realm.getConfiguration().getSchemaMediator().insert(realm, olm, new HashMap<>()));
    }

    @Test
    public void sessionModuleStoresRoomsSummariesAndRules() {
        Realm realm = open(new SessionRealmModule());
        // Each room is stored as joined with one chunk through insertOrUpdate.
        for (String roomId : Arrays.asList("!a", "!b", "!c")) {
            RoomEntity room = new RoomEntity();
            room.realmSet$roomId(roomId);
            room.realmSet$membershipStr("JOIN");
            room.realmGet$chunks().add(new ChunkEntity());
            insertOrUpdate(realm, room);
        }
        // Upserting !b with LEAVE and an empty chunk list replaces both fields, so !b ends with no
        // chunks while !a keeps its one.
        RoomEntity leave = new RoomEntity();
        leave.realmSet$roomId("!b");
        leave.realmSet$membershipStr("LEAVE");
        insertOrUpdate(realm, leave);
        RoomEntity roomB = find(realm, RoomEntity.class, "roomId", "!b");
        assertEquals("LEAVE", roomB.realmGet$membershipStr());
        assertEquals(0, roomB.realmGet$chunks().size());
        assertEquals(1, find(realm, RoomEntity.class, "roomId", "!a").realmGet$chunks().size());
        // Managed primary keys cannot be changed in this module either.
        assertThrows(RealmException.class, () -> roomB.realmSet$roomId("!z"));

        RoomSummaryEntity summary = new RoomSummaryEntity();
        summary.realmSet$roomId("!a");
        summary.realmSet$joinedMembersCount(4);
        RoomTagEntity tag = new RoomTagEntity();
        tag.realmSet$tagName("m.favourite");
        tag.realmSet$tagOrder(0.5);
        summary.realmGet$tags().add(tag);
        summary.realmGet$heroes().add("@bob:server");
        RoomSummaryEntity managedSummary = realm.copyToRealm(summary);
        assertEquals(Integer.valueOf(4), managedSummary.realmGet$joinedMembersCount());
        assertEquals(Double.valueOf(0.5), managedSummary.realmGet$tags().get(0).realmGet$tagOrder());
        // The detached summary keeps both its linked tag objects and its list of hero strings.
        RoomSummaryEntity detachedSummary = detach(managedSummary);
        assertEquals("m.favourite", detachedSummary.realmGet$tags().get(0).realmGet$tagName());
        assertEquals(Collections.singletonList("@bob:server"), detachedSummary.realmGet$heroes());

        EditAggregatedSummaryEntity edit = new EditAggregatedSummaryEntity();
        edit.realmSet$aggregatedContent("{}");
        edit.realmSet$lastEditTs(42);
        EventAnnotationsSummaryEntity annotations = new EventAnnotationsSummaryEntity();
        annotations.realmSet$eventId("$e");
        annotations.realmSet$roomId("!a");
        annotations.realmSet$editSummary(edit);
        // The edit summary is a linked object that is copied along with the annotations row.
        EventAnnotationsSummaryEntity managedAnnotations = realm.copyToRealm(annotations);
        assertEquals(42, managedAnnotations.realmGet$editSummary().realmGet$lastEditTs());
        EventAnnotationsSummaryEntity detachedAnnotations = detach(managedAnnotations);
        assertSame(EventAnnotationsSummaryEntity.class, detachedAnnotations.getClass());
        assertEquals("{}", detachedAnnotations.realmGet$editSummary().realmGet$aggregatedContent());
        // annotations is still the unmanaged original, so copying it a second time clashes with
        // the row that was copied from it above.
        assertThrows(RealmPrimaryKeyConstraintException.class, () -> realm.copyToRealm(annotations));

        PushRuleEntity rule = new PushRuleEntity();
        rule.realmSet$ruleId(".m.rule.master");
        rule.realmSet$enabled(true);
        PushRulesEntity rules = new PushRulesEntity();
        rules.realmSet$kindStr("override");
        rules.realmSet$scope("global");
        rules.realmGet$pushRules().add(rule);
        PushRulesEntity managedRules = realm.copyToRealm(rules);
        // realmGet$parent leads back from the stored rule to the PushRulesEntity whose list holds
        // it, here with kind override.
        PushRuleEntity managedRule = managedRules.realmGet$pushRules().get(0);
        assertTrue(managedRule.realmGet$enabled());
        assertEquals("override", managedRule.realmGet$parent().get(0).realmGet$kindStr());

        for (String userId : Arrays.asList("@a:server", "@b:server")) {
            RoomMemberSummaryEntity member = new RoomMemberSummaryEntity();
            // The member key is the room id followed by the user id, for example !a@b:server, so
            // the two users give two separate rows.
            member.realmSet$primaryKey("!a" + userId);
            member.realmSet$userId(userId);
            insertOrUpdate(realm, member);
        }
        assertEquals("@b:server", find(realm, RoomMemberSummaryEntity.class, "primaryKey", "!a@b:server").realmGet$userId());

        WellknownIntegrationManagerConfigEntity config = new WellknownIntegrationManagerConfigEntity();
        config.realmSet$apiUrl("https://api.example");
        config.realmSet$uiUrl("https://ui.example");
        realm.copyToRealm(config);
        // Setting uiUrl on the unmanaged config after copying leaves the stored row unchanged
        // until update writes it over that row.
        config.realmSet$uiUrl("https://ui2.example");
        WellknownIntegrationManagerConfigEntity updatedConfig = update(realm, config);
        assertEquals("https://ui2.example", updatedConfig.realmGet$uiUrl());
        // config stays unmanaged after both calls, so a plain copy clashes with the stored row
        // again.
        assertThrows(RealmPrimaryKeyConstraintException.class, () -> realm.copyToRealm(config));
    }
}
