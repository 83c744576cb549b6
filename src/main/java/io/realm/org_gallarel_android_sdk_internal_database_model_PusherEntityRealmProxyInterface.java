/*
 * Lists the accessors the PusherEntity proxy overrides: eight nullable string columns and one link
 * to a PusherDataEntity row.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.PusherDataEntity;

public interface org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface {
    public String realmGet$stateStr();
    public void realmSet$stateStr(String value);
    public String realmGet$pushKey();
    public void realmSet$pushKey(String value);
    public String realmGet$kind();
    public void realmSet$kind(String value);
    public String realmGet$appId();
    public void realmSet$appId(String value);
    public String realmGet$appDisplayName();
    public void realmSet$appDisplayName(String value);
    public String realmGet$deviceDisplayName();
    public void realmSet$deviceDisplayName(String value);
    public String realmGet$profileTag();
    public void realmSet$profileTag(String value);
    public String realmGet$lang();
    public void realmSet$lang(String value);
    /**
     * The data accessors read and write a link to another object rather than a stored value, and
     * setting null clears that link.
     */
    public PusherDataEntity realmGet$data();
    public void realmSet$data(PusherDataEntity value);
}
