/*
 * Maps each in-app product to its store SKU string. It converts between a product's position, its
 * enum constant and its SKU, so a product can be passed around as a plain integer.
 */
package com.zalvirex.billionaire;

public enum IapType {
    eIAPTypeGem1_Basic("gem_100"),
    eIAPTypeGem2_Piggy("gem_520"),
    eIAPTypeGem3_Sack("gem_1080"),
    eIAPTypeGem4_Vault("gem_2400"),
    eIAPTypeGem5_Leprechaun("gem_6500"),
    eIAPTypeMoney1_CashBoost("cash_1m"),
    eIAPTypeMoney10_StudentLoan("cash_10m"),
    eIAPTypeMoney25_MoneyTrain("cash_25m"),
    eIAPTypeMoney50_IronBank("cash_50m"),
    eIAPTypeJail("jail"),
    eIAPTypeFuture("future");

    private final String skuId;

    IapType(String skuId) {
        this.skuId = skuId;
    }

    /**
     * An index outside 0 to 10, such as -1 or 11, gives null instead of throwing.
     */
    public static IapType fromInteger(int x) {
        return x >= 0 && x < values().length ? values()[x] : null;
    }

    public static int toInteger(IapType x) {
        // The integers follow declaration order, so reordering the constants changes every
        // product's number.
        return x.ordinal();
    }

    public static String getSkuId(int x) {
        return fromInteger(x).skuId;
    }

    /**
     * A linear search over the SKUs. For example, "gem_520" gives 1, while an unknown or null SKU
     * gives -1.
     */
    public static int stringToSkuIdInt(String skuId) {
        for (IapType type : values()) {
            if (type.skuId.equals(skuId)) {
                return type.ordinal();
            }
        }
        return -1;
    }
}
