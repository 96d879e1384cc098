/*
 * Realm model that stores the fields of one purchase record: developer payload, email, item type,
 * order id, original JSON, package name, purchase state, time, signature, sku, status and token.
 * The public getmX and setmX methods each delegate to a matching realmGet$ or realmSet$ method
 * from the Realm proxy interface. On an unmanaged object those methods read and write the
 * m-prefixed fields directly, and a Realm-managed proxy subclass can override them to reach
 * storage. No validation happens anywhere: Strings may be null, and the int and long values are
 * stored as given.
 */
package com.zalvirex.billionaire.realm;

import io.realm.RPurchaseRealmProxyInterface;
import io.realm.RealmObject;

public class RPurchase extends RealmObject implements RPurchaseRealmProxyInterface {

    private String mDeveloperPayload;
    private String mEmailAddress;
    private String mItemType;
    private String mOrderId;
    /**
     * Kept as one raw String. This class never parses it, so it can differ from the separate
     * fields beside it if they are set independently.
     */
    private String mOriginalJson;
    private String mPackageName;
    /**
     * Plain int with no range check; any value passed to setmPurchaseState is kept.
     */
    private int mPurchaseState;
    /**
     * A long, so values beyond the int range fit; this class fixes no time unit.
     */
    private long mPurchaseTime;
    /**
     * Stored as given and never checked against mOriginalJson here.
     */
    private String mSignature;
    private String mSku;
    /**
     * A separate int from mPurchaseState; each has its own setter and they are not kept in step.
     */
    private int mStatus;
    private String mToken;

    /**
     * Goes through realmGet$ instead of the field so that a managed proxy can supply the stored
     * value.
     */
    public String getmDeveloperPayload() {
        return realmGet$mDeveloperPayload();
    }

    /**
     * Goes through realmSet$ so that, on a managed object, the write reaches the proxy rather than
     * only the local field.
     */
    public void setmDeveloperPayload(String mDeveloperPayload) {
        realmSet$mDeveloperPayload(mDeveloperPayload);
    }

    public String getmEmailAddress() {
        return realmGet$mEmailAddress();
    }

    public void setmEmailAddress(String mEmailAddress) {
        realmSet$mEmailAddress(mEmailAddress);
    }

    public String getmItemType() {
        return realmGet$mItemType();
    }

    public void setmItemType(String mItemType) {
        realmSet$mItemType(mItemType);
    }

    public String getmOrderId() {
        return realmGet$mOrderId();
    }

    public void setmOrderId(String mOrderId) {
        realmSet$mOrderId(mOrderId);
    }

    public String getmOriginalJson() {
        return realmGet$mOriginalJson();
    }

    public void setmOriginalJson(String mOriginalJson) {
        realmSet$mOriginalJson(mOriginalJson);
    }

    public String getmPackageName() {
        return realmGet$mPackageName();
    }

    public void setmPackageName(String mPackageName) {
        realmSet$mPackageName(mPackageName);
    }

    public int getmPurchaseState() {
        return realmGet$mPurchaseState();
    }

    public void setmPurchaseState(int mPurchaseState) {
        realmSet$mPurchaseState(mPurchaseState);
    }

    public long getmPurchaseTime() {
        return realmGet$mPurchaseTime();
    }

    public void setmPurchaseTime(long mPurchaseTime) {
        realmSet$mPurchaseTime(mPurchaseTime);
    }

    public String getmSignature() {
        return realmGet$mSignature();
    }

    public void setmSignature(String mSignature) {
        realmSet$mSignature(mSignature);
    }

    public String getmSku() {
        return realmGet$mSku();
    }

    public void setmSku(String mSku) {
        realmSet$mSku(mSku);
    }

    public int getmStatus() {
        return realmGet$mStatus();
    }

    public void setmStatus(int mStatus) {
        realmSet$mStatus(mStatus);
    }

    public String getmToken() {
        return realmGet$mToken();
    }

    public void setmToken(String mToken) {
        realmSet$mToken(mToken);
    }

    /**
     * Plain field accessors for an unmanaged object. Renaming a field here without changing the
     * matching proxy interface method would break the class, since each method overrides that
     * interface.
     */
    @Override
    public String realmGet$mDeveloperPayload() {
        return mDeveloperPayload;
    }

    @Override
    public String realmGet$mEmailAddress() {
        return mEmailAddress;
    }

    @Override
    public String realmGet$mItemType() {
        return mItemType;
    }

    @Override
    public String realmGet$mOrderId() {
        return mOrderId;
    }

    @Override
    public String realmGet$mOriginalJson() {
        return mOriginalJson;
    }

    @Override
    public String realmGet$mPackageName() {
        return mPackageName;
    }

    @Override
    public int realmGet$mPurchaseState() {
        return mPurchaseState;
    }

    @Override
    public long realmGet$mPurchaseTime() {
        return mPurchaseTime;
    }

    @Override
    public String realmGet$mSignature() {
        return mSignature;
    }

    @Override
    public String realmGet$mSku() {
        return mSku;
    }

    @Override
    public int realmGet$mStatus() {
        return mStatus;
    }

    @Override
    public String realmGet$mToken() {
        return mToken;
    }

    @Override
    public void realmSet$mDeveloperPayload(String mDeveloperPayload) {
        this.mDeveloperPayload = mDeveloperPayload;
    }

    @Override
    public void realmSet$mEmailAddress(String mEmailAddress) {
        this.mEmailAddress = mEmailAddress;
    }

    @Override
    public void realmSet$mItemType(String mItemType) {
        this.mItemType = mItemType;
    }

    @Override
    public void realmSet$mOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    @Override
    public void realmSet$mOriginalJson(String mOriginalJson) {
        this.mOriginalJson = mOriginalJson;
    }

    @Override
    public void realmSet$mPackageName(String mPackageName) {
        this.mPackageName = mPackageName;
    }

    @Override
    public void realmSet$mPurchaseState(int mPurchaseState) {
        this.mPurchaseState = mPurchaseState;
    }

    @Override
    public void realmSet$mPurchaseTime(long mPurchaseTime) {
        this.mPurchaseTime = mPurchaseTime;
    }

    @Override
    public void realmSet$mSignature(String mSignature) {
        this.mSignature = mSignature;
    }

    @Override
    public void realmSet$mSku(String mSku) {
        this.mSku = mSku;
    }

    @Override
    public void realmSet$mStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    @Override
    public void realmSet$mToken(String mToken) {
        this.mToken = mToken;
    }
}
