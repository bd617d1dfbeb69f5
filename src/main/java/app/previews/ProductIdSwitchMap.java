/*
 * Lookup table from ProductId ordinal to switch case number: LICENSE gives 1, CLIENT_SUBSCRIPTION
 * gives 2, every other constant stays 0.
 */
package app.previews;

import sc.ProductId;

public abstract class ProductIdSwitchMap {
    public static final int[] productIdIndexMap;

    static {
        int[] indexMap = new int[ProductId.values().length];
        try {
            indexMap[ProductId.LICENSE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMap[ProductId.CLIENT_SUBSCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        productIdIndexMap = indexMap;
    }
}
