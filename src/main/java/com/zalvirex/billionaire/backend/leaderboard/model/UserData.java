package com.zalvirex.billionaire.backend.leaderboard.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * This is the object model for the data we want to send to the backend.
 *  Set the strings here and mirror the fields in the backend model
 */
@SuppressWarnings("unused")
public final class UserData extends GenericJson {
    /**
     * Value of the "appVersion" key.
     */
    @Key
    private String appVersion;

    /**
     * Value of the "country" key.
     */
    @Key
    private String country;

    /**
     * Value of the "deviceType" key.
     */
    @Key
    private String deviceType;

    /**
     * Value of the "displayName" key.
     */
    @Key
    private String displayName;

    /**
     * Value of the "facebookID" key.
     */
    @Key
    private String facebookID;


    /**
     * Value of the "netWorth" key.
     */
    @Key
    private String netWorth;

    /**
     * Value of the "netWorth_2" key.
     */
    @Key("netWorth_2")
    private String netWorth2;

    /**
     * Value of the "netWorth_pow" key.
     */
    @Key("netWorth_pow")
    private String netWorthPow;

    /**
     * Getters return null when the key was never set or was absent from the parsed JSON.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public UserData setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public UserData setCountry(String country) {
        this.country = country;
        return this;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public UserData setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public String getDisplayName() {
        return displayName;
    }

    public UserData setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public String getFacebookID() {
        return facebookID;
    }

    public UserData setFacebookID(String facebookID) {
        this.facebookID = facebookID;
        return this;
    }

    public String getNetWorth() {
        return netWorth;
    }

    public UserData setNetWorth(String netWorth) {
        this.netWorth = netWorth;
        return this;
    }

    public String getNetWorth2() {
        return netWorth2;
    }

    public UserData setNetWorth2(String netWorth2) {
        this.netWorth2 = netWorth2;
        return this;
    }

    public String getNetWorthPow() {
        return netWorthPow;
    }

    public UserData setNetWorthPow(String netWorthPow) {
        this.netWorthPow = netWorthPow;
        return this;
    }

    /**
     * Overridden only to narrow the return type, so chained calls keep the UserData type; an
     * unknown fieldName is stored as an extra JSON key.
     */
    @Override
    public UserData set(String fieldName, Object value) {
        return (UserData) super.set(fieldName, value);
    }

    /**
     * Narrows the inherited clone's return type to UserData; the cast holds because the superclass
     * clone keeps the runtime class.
     */
    @Override
    public UserData clone() {
        return (UserData) super.clone();
    }
}
