/*
 * Describes one purchasable game item: an id, a resource id, a name and description, a price with
 * a currency code, a purchase type code, reward points, and flags for unlocked state and progress
 * display. Every value is a plain field behind getters and setters, with no checks on what is
 * stored.
 */
package com.norsafen.android.uncoverme.ModelClasses;

import java.io.Serializable;

public class GameItemPurchaseModel implements Serializable {
    private String itemId, itemName, itemDescription;
    /**
     * All ints, so each is 0 on an instance made by the no-arg constructor.
     */
    private int itemResId, purchasePrice, purchaseCurrency, rewardPoints, itemPurchaseType;
    /**
     * From their accessors, bean tools name these properties itemUnlocked and showProgress.
     */
    private boolean isItemUnlocked, isShowProgress;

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

    public int getPurchasePrice() {
        return purchasePrice;
    }

    public int getRewardPoints() {
        return rewardPoints;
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

    public void setPurchasePrice(int purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public void setShowProgress(boolean showProgress) {
        isShowProgress = showProgress;
    }

    /**
     * Argument order differs from field order: itemResId is second, purchaseCurrency comes before
     * purchasePrice, and rewardPoints is last. The adjacent ints purchaseCurrency, purchasePrice
     * and itemPurchaseType compile in any order, so for currency 2 and price 500, passing 500 then
     * 2 silently stores purchasePrice 2.
     */
    public GameItemPurchaseModel(String itemId, int itemResId, String itemName, String itemDescription, int purchaseCurrency, int purchasePrice, int itemPurchaseType, boolean isItemUnlocked, boolean isShowProgress, int rewardPoints) {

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

    /**
     * Leaves null, 0 or false in every field.
     */
    public GameItemPurchaseModel() {
    }
}
