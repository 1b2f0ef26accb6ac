/*
 * Describes one purchasable currency pack: image resource id, product SKU, heading, reward text,
 * button text, price, reward type and reward points, all read and written through plain accessors.
 * Equality uses the SKU alone, so two packs with different text but the same SKU compare equal.
 */
package com.norsafen.android.uncoverme.ModelClasses;

import java.io.Serializable;

public class PurchaseCurrencyModel implements Serializable
{
    private int ImgId;
    private String skuDetail;
    private String heading;
    private String rewardText;
    private String buyBtnText;
    private String price;
    private int rewardType;
    private String rewardPoints;

    public PurchaseCurrencyModel() {
    }



    /**
     * Casts the argument and compares skuDetail strings exactly, case included; every other field
     * is ignored, so a SKU-only instance from the one-argument constructor matches a fully filled
     * one.
     */
    @Override
    public boolean equals(Object obj)
    {
        PurchaseCurrencyModel purchaseCurrencyModel= (PurchaseCurrencyModel) obj;
        if (purchaseCurrencyModel.skuDetail.equals(this.skuDetail))
        {
            return true;
        }
        else {
            return false;
        }
    }

    public String getBuyBtnText() {
        return buyBtnText;
    }

    public String getHeading() {
        return heading;
    }

    public int getImgId() {
        return ImgId;
    }

    public String getPrice() {
        return price;
    }

    public String getRewardPoints() {
        return rewardPoints;
    }

    public String getRewardText() {
        return rewardText;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getSkuDetail() {
        return skuDetail;
    }

    public void setBuyBtnText(String buyBtnText) {
        this.buyBtnText = buyBtnText;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setImgId(int imgId) {
        ImgId = imgId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRewardPoints(String rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setSkuDetail(String skuDetail) {
        this.skuDetail = skuDetail;
    }

    /**
     * Leaves buyBtnText and price null; they are filled later through their setters.
     */
    public PurchaseCurrencyModel(int imgId, String heading, String rewardText, String skuDetail, int rewardType, String rewardPoints) {
        ImgId = imgId;
        this.skuDetail = skuDetail;
        this.heading = heading;
        this.rewardText = rewardText;
        this.rewardType = rewardType;
        this.rewardPoints = rewardPoints;
    }

    /**
     * Carries only the SKU, which is all that equals looks at, so it can serve as a lookup key
     * against filled instances.
     */
    public PurchaseCurrencyModel(String skuDetail) {
        this.skuDetail = skuDetail;
    }
}
