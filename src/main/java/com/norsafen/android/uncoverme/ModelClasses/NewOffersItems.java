/*
 * Describes one offer item in the same shape as GameItemPurchaseModel, except that purchasePrice
 * and rewardPoints are held as Strings and a skuDetails string is added. Values are stored exactly
 * as given, with no parsing of price or points.
 */
package com.norsafen.android.uncoverme.ModelClasses;

import java.io.Serializable;

public class NewOffersItems implements Serializable {
    /**
     * purchasePrice and rewardPoints are text, so any arithmetic on them needs the caller to parse
     * them first.
     */
    private String itemId, itemName, itemDescription,rewardPoints,purchasePrice,skuDetails;
    /**
     * Plain ints, each 0 on an instance made by the no-arg constructor.
     */
    private int itemResId, purchaseCurrency, itemPurchaseType;
    /**
     * From their accessors, bean tools name these properties itemUnlocked and showProgress.
     */
    private boolean isItemUnlocked, isShowProgress;

    public NewOffersItems() {
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemPurchaseType() {
        return itemPurchaseType;
    }

    public int getItemResId() {
        return itemResId;
    }

    public int getPurchaseCurrency() {
        return purchaseCurrency;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getRewardPoints() {
        return rewardPoints;
    }

    /**
     * skuDetails has no constructor parameter, so it is null until setSkuDetails is called.
     */
    public String getSkuDetails() {
        return skuDetails;
    }

    public boolean isItemUnlocked() {
        return isItemUnlocked;
    }

    public boolean isShowProgress() {
        return isShowProgress;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemPurchaseType(int itemPurchaseType) {
        this.itemPurchaseType = itemPurchaseType;
    }

    public void setItemResId(int itemResId) {
        this.itemResId = itemResId;
    }

    public void setItemUnlocked(boolean itemUnlocked) {
        isItemUnlocked = itemUnlocked;
    }

    public void setPurchaseCurrency(int purchaseCurrency) {
        this.purchaseCurrency = purchaseCurrency;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setRewardPoints(String rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public void setShowProgress(boolean showProgress) {
        isShowProgress = showProgress;
    }

    public void setSkuDetails(String skuDetails) {
        this.skuDetails = skuDetails;
    }

    /**
     * Takes the same argument order as GameItemPurchaseModel, with price sixth and points last,
     * both as Strings. Meaning price "500" and points "20" but passing them swapped still compiles
     * and stores price "20". skuDetails is not set here.
     */
    public NewOffersItems(String itemId, int itemResId, String itemName, String itemDescription, int purchaseCurrency, String purchasePrice, int itemPurchaseType, boolean isItemUnlocked, boolean isShowProgress, String rewardPoints) {

        this.itemId = itemId;
        this.itemResId = itemResId;
        this.itemName = itemName;
        this.itemDescription = itemDescription;
        this.purchaseCurrency = purchaseCurrency;
        this.purchasePrice = purchasePrice;
        this.itemPurchaseType = itemPurchaseType;
        this.isItemUnlocked = isItemUnlocked;
        this.isShowProgress = isShowProgress;
        this.rewardPoints = rewardPoints;
    }
}
