/*
 * Describes a card with an id, title, link, background image and colour, plus a list of channels,
 * each a SpecialChannelBean with its own id and title. The card and the nested channel both
 * implement Serializable, so a whole card, channels included, can go through Java serialization.
 * HomeTopicBean, which is Serializable, holds Many entries in an ArrayList.
 */
package com.zendelia.funlife.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A multi-topic card of the mall page and its channels.
 */
public class Many implements Serializable {
    private Integer id;
    private String title;
    private String linkUrl;
    /**
     * A boxed Integer, so an absent link type stays null; unboxing it without a check throws.
     */
    private Integer linkType;
    private String entryBackground;
    private String entryBackgroundColor;
    private List<SpecialChannelBean> specialChannel;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public String getEntryBackground() {
        return entryBackground;
    }

    public void setEntryBackground(String entryBackground) {
        this.entryBackground = entryBackground;
    }

    public String getEntryBackgroundColor() {
        return entryBackgroundColor;
    }

    public void setEntryBackgroundColor(String entryBackgroundColor) {
        this.entryBackgroundColor = entryBackgroundColor;
    }

    public List<SpecialChannelBean> getSpecialChannel() {
        return specialChannel;
    }

    public void setSpecialChannel(List<SpecialChannelBean> specialChannel) {
        this.specialChannel = specialChannel;
    }

    /**
     * Must stay Serializable. Serializing a Many walks its specialChannel list, and an element
     * whose class is not Serializable throws NotSerializableException.
     */
    public static class SpecialChannelBean implements Serializable {
        private Integer id;
        private String title;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
