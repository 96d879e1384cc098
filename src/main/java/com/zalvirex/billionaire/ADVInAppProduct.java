/*
 * Holds one store product's details in plain fields that are filled one setter at a time. The name
 * and description have setters but no getters, so only the SKU and the price fields can be read
 * back.
 */
package com.zalvirex.billionaire;

public class ADVInAppProduct {
	private String skuId;
	private String name;
	private String description;
	private String price;
	private String priceCurrencyCode;
	/**
	 * The price in millionths of the currency unit named by priceCurrencyCode. For example, 990000
	 * stands for 0.99.
	 */
	private long priceAmountMicros;

	public String getSkuId() {
		return skuId;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPriceCurrencyCode() {
		return priceCurrencyCode;
	}

	public void setPriceCurrencyCode(String priceCurrencyCode) {
		this.priceCurrencyCode = priceCurrencyCode;
	}

	public long getPriceAmountMicros() {
		return priceAmountMicros;
	}

	public void setPriceAmountMicros(long priceAmountMicros) {
		this.priceAmountMicros = priceAmountMicros;
	}
}
