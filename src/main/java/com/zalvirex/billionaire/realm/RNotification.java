/*
 * Realm model for one notification entry with a float fire date, an int id and a text. The getters
 * and setters go through the realmGet$ and realmSet$ methods of the Realm proxy interface, which
 * on an unmanaged object touch the fields directly.
 */
package com.zalvirex.billionaire.realm;

import io.realm.RNotificationRealmProxyInterface;
import io.realm.RealmObject;

public class RNotification extends RealmObject implements RNotificationRealmProxyInterface {
    /**
     * Kept as a float with no unit or range enforced here.
     */
    private float firedate;
    /**
     * Plain int; this class doesn't check it for uniqueness.
     */
    private int id;
    private String text;

    public float getFiredate() {
        return realmGet$firedate();
    }

    public void setFiredate(float firedate) {
        realmSet$firedate(firedate);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    /**
     * Direct field access for an unmanaged object; a managed proxy overrides this.
     */
    @Override
    public float realmGet$firedate() {
        return firedate;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$firedate(float firedate) {
        this.firedate = firedate;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
