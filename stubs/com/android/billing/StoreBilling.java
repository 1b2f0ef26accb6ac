// Stand-in for the store's in-app billing (not served here): lists the store's products; answers unpaid unless a test calls setPaid(true).
package com.android.billing;

public final class StoreBilling {
    private static boolean paid;

    private StoreBilling() {
    }

    public static void setPaid(boolean value) {
        paid = value;
    }

    public static String getSkuDetails() {
        return "[{\"sku\":\"hint_pack\",\"price_amount_micros\":\"990000\"}]";
    }

    public static boolean purchase(String sku, String priceMicros) {
        return paid && sku != null;
    }
}
