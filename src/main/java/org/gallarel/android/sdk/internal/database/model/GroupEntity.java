/*
 * Maps one group row for the Realm database as a RealmObject with two string columns, groupId and
 * membershipStr. The constructor hooks a Realm proxy instance to its database context. The
 * realmGet$/realmSet$ pairs here act on the plain Java fields, which is what an unmanaged instance
 * uses.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GroupEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxyInterface {
    private String groupId;
    private String membershipStr;

    public GroupEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public void realmSet$groupId(String value) {
        this.groupId = value;
    }

    @Override
    public String realmGet$membershipStr() {
        return membershipStr;
    }

    @Override
    public void realmSet$membershipStr(String value) {
        this.membershipStr = value;
    }
}
