/*
 * Realm model holding one in-app product's text fields: description, name, price, price amount in
 * micros, currency code and sku id, all as Strings. Each public getter and setter goes through a
 * realmGet$ or realmSet$ method declared by the Realm proxy interface. On an unmanaged object
 * those methods simply read or write the backing field. Going through them lets a Realm-managed
 * proxy subclass override the accessors, so reads and writes on a managed object reach the
 * database instead of the plain fields.
 */
package com.zalvirex.billionaire.realm;

import io.realm.RInAppProductRealmProxyInterface;
import io.realm.RealmObject;

public class RInAppProduct extends RealmObject implements RInAppProductRealmProxyInterface {
    private String description;
    private String name;
    private String price;
    /**
     * Stored as a String, not a number, so callers parse it themselves if they need arithmetic.
     */
    private String priceAmountMicros;
    private String priceCurrencyCode;
    private String skuId;

    /**
     * Reads through realmGet$ rather than the field so that a managed proxy returns the stored
     * value.
     */
    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPrice() {
        return realmGet$price();
    }

    public void setPrice(String price) {
        realmSet$price(price);
    }

    public String getPriceAmountMicros() {
        return realmGet$priceAmountMicros();
    }

    public void setPriceAmountMicros(String priceAmountMicros) {
        realmSet$priceAmountMicros(priceAmountMicros);
    }

    public String getPriceCurrencyCode() {
        return realmGet$priceCurrencyCode();
    }

    public void setPriceCurrencyCode(String priceCurrencyCode) {
        realmSet$priceCurrencyCode(priceCurrencyCode);
    }

    public String getSkuId() {
        return realmGet$skuId();
    }

    public void setSkuId(String skuId) {
        realmSet$skuId(skuId);
    }

    /**
     * The accessors from here down are plain field reads and writes, with no null or format
     * checks.
     */
    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$priceAmountMicros() {
        return priceAmountMicros;
    }

    @Override
    public String realmGet$priceCurrencyCode() {
        return priceCurrencyCode;
    }

    @Override
    public String realmGet$skuId() {
        return skuId;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$priceAmountMicros(String priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    @Override
    public void realmSet$priceCurrencyCode(String priceCurrencyCode) {
        this.priceCurrencyCode = priceCurrencyCode;
    }

    @Override
    public void realmSet$skuId(String skuId) {
        this.skuId = skuId;
    }
}
