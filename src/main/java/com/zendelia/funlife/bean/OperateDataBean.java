/*
 * Nests the popup several levels deep: the outer code and DataBean, then the isNeedPopup flag
 * beside a PopupBean with id, image, name and link. A reader checks isNeedPopup and then checks
 * that popup is not null. The flag defaults to false and the popup to null independently, so
 * neither implies the other.
 */
package com.zendelia.funlife.bean;

/**
 * Whether an operation popup is due, and the popup.
 */
public class OperateDataBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The field keeps the is prefix, but its accessors are isNeedPopup and setNeedPopup.
         */
        private boolean isNeedPopup;
        private PopupBean popup;

        public boolean isNeedPopup() {
            return isNeedPopup;
        }

        public void setNeedPopup(boolean isNeedPopup) {
            this.isNeedPopup = isNeedPopup;
        }

        public PopupBean getPopup() {
            return popup;
        }

        public void setPopup(PopupBean popup) {
            this.popup = popup;
        }

        public static class PopupBean {
            private int id;
            private String imgUrl;
            private String name;
            /**
             * Boxed, unlike id, so a popup without a link type gives null here, while a missing id
             * gives 0.
             */
            private Integer linkType;
            /**
             * Null when not set, and nothing here checks it against linkType.
             */
            private String linkUrl;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
    }
}
