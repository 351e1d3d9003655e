/*
 * Holds a code, a message and a list of entries, each entry carrying text, images, a colour, a
 * link and flags as plain fields with getters and setters. Only the entry class is Serializable,
 * so an entry can be serialized on its own while the response object as a whole cannot.
 */
package com.zendelia.funlife.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Banners, navigation entries and hot words of one position code.
 */
public class BannerDataBean {
    /**
     * As an int it reads 0 when left unset, so a missing code and a code of 0 look the same.
     */
    private int code;
    private String message;
    /**
     * Null, not empty, until setData is called, so readers must check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable and made only of String and int fields, so Java serialization of an entry needs
     * no other class.
     */
    public static class DataBean implements Serializable {
        private int id;
        /**
         * Like the other int fields here (hotWord, linkType, needLocation, goodsSource), type
         * reads 0 when never set, so 0 cannot be told apart from a missing value.
         */
        private int type;
        private String title;
        private String subTitle;
        private String name;
        private int hotWord;
        private String coverPic;
        private String labelPic;
        /**
         * Stored as text; nothing in this class checks or parses it.
         */
        private String color;
        private int linkType;
        private String linkUrl;
        /**
         * Text, unlike the int id, so it can hold non-numeric values and has no zero default; it
         * stays null when unset.
         */
        private String activityId;
        private int needLocation;
        private int goodsSource;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getHotWord() {
            return hotWord;
        }

        public void setHotWord(int hotWord) {
            this.hotWord = hotWord;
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

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public int getNeedLocation() {
            return needLocation;
        }

        public void setNeedLocation(int needLocation) {
            this.needLocation = needLocation;
        }

        public int getGoodsSource() {
            return goodsSource;
        }

        public void setGoodsSource(int goodsSource) {
            this.goodsSource = goodsSource;
        }
    }
}
