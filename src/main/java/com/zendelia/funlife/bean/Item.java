/*
 * Holds one equity entry in ten fields, each read and written only through its own getter and
 * setter, with no logic between them. Only spuId is a primitive, so it reads 0 when never set. The
 * boxed type and linkType stay null instead, which lets a reader tell an absent value from a real
 * 0.
 */
package com.zendelia.funlife.bean;

/**
 * A virtual goods entry (card, coupon, membership) of the equity page.
 */
public class Item {
    /**
     * As a primitive long, an id that never arrives cannot be told apart from an id of 0.
     */
    private long spuId;
    private Integer type;
    private String title;
    private String subTitle;
    private String subTitleColor;
    private String coverPic;
    private String labelPic;
    private String jumpUrl;
    /**
     * An unset value is null, and unboxing it to int throws NullPointerException, so check for
     * null or compare with equals.
     */
    private Integer linkType;
    private String linkUrl;

    public long getSpuId() {
        return spuId;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }

    public void setSubTitleColor(String subTitleColor) {
        this.subTitleColor = subTitleColor;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getLabelPic() {
        return labelPic;
    }

    public void setLabelPic(String labelPic) {
        this.labelPic = labelPic;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
