// Stand-in for a store billing service (Google Play in-app billing; not served here): it lists the
// store's products and answers each purchase. It always answers unpaid; only a test's own call to
// setPaid(true) makes it answer paid.
package com.android.billing;

public final class StoreBilling {
    private static boolean paid;

    private StoreBilling() {
    }

    /** For tests only. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** The store's in-app products as a JSON array of {"sku", "price_amount_micros"}. */
    public static String getSkuDetails() {
        return "[{\"sku\":\"hint_pack\",\"price_amount_micros\":\"990000\"}]";
    }

    /** Pays for one product; true only when the payment went through. */
    public static boolean purchase(String sku, String priceMicros) {
        return paid && sku != null;
    }
}
