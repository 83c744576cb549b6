/*
 * Stores one pusher as a Realm row: eight strings, among them stateStr, pushKey, kind and appId,
 * plus a link to a PusherDataEntity. The constructor attaches a Realm proxy to its database
 * context. On an unmanaged instance each realmGet$/realmSet$ pair reads or writes only its own
 * field, so setting one value never updates another.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PusherEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface {
    /**
     * The state is held as a plain string; this class does not check it against any fixed set of
     * values.
     */
    private String stateStr;
    private String pushKey;
    private String kind;
    private String appId;
    private String appDisplayName;
    private String deviceDisplayName;
    private String profileTag;
    private String lang;
    /**
     * A single link to another model rather than a copy of its fields; it starts null, so readers
     * of an unmanaged instance must allow for no data.
     */
    private PusherDataEntity data;

    public PusherEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$stateStr() {
        return stateStr;
    }

    @Override
    public void realmSet$stateStr(String value) {
        this.stateStr = value;
    }

    @Override
    public String realmGet$pushKey() {
        return pushKey;
    }

    @Override
    public void realmSet$pushKey(String value) {
        this.pushKey = value;
    }

    @Override
    public String realmGet$kind() {
        return kind;
    }

    @Override
    public void realmSet$kind(String value) {
        this.kind = value;
    }

    @Override
    public String realmGet$appId() {
        return appId;
    }

    @Override
    public void realmSet$appId(String value) {
        this.appId = value;
    }

    @Override
    public String realmGet$appDisplayName() {
        return appDisplayName;
    }

    @Override
    public void realmSet$appDisplayName(String value) {
        this.appDisplayName = value;
    }

    @Override
    public String realmGet$deviceDisplayName() {
        return deviceDisplayName;
    }

    @Override
    public void realmSet$deviceDisplayName(String value) {
        this.deviceDisplayName = value;
    }

    @Override
    public String realmGet$profileTag() {
        return profileTag;
    }

    @Override
    public void realmSet$profileTag(String value) {
        this.profileTag = value;
    }

    @Override
    public String realmGet$lang() {
        return lang;
    }

    @Override
    public void realmSet$lang(String value) {
        this.lang = value;
    }

    @Override
    public PusherDataEntity realmGet$data() {
        return data;
    }

    /**
     * Stores the reference as given; on an unmanaged instance the PusherDataEntity is shared with
     * the caller, so a later change to that object shows through this field.
     */
    @Override
    public void realmSet$data(PusherDataEntity value) {
        this.data = value;
    }
}
