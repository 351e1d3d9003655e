/*
 * Wraps the reply to a started task: code and message outside, and a DataBean with the record id,
 * visit time, a jump link, a PageBean link and a ShareBean link. Page and share each stay null
 * unless set, so a reader checks which one is present before using it.
 */
package com.zendelia.funlife.bean;

/**
 * A started task: its record, the page to browse or the share to make.
 */
public class TaskConfigDataBean {
    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, so an unset record id reads as 0.
         */
        private int recordId;
        private int visitTime;
        /**
         * Sits beside page.linkUrl and share.shareLinkUrl; this class sets no order of preference
         * among the three links.
         */
        private String jumpUrl;
        private PageBean page;
        private ShareBean share;

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public int getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(int visitTime) {
            this.visitTime = visitTime;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public static class PageBean {
            /**
             * Held as a String here, while Item, Many and OperateDataBean's popup keep linkType as
             * an Integer, so compare it as text.
             */
            private String linkType;
            private String linkUrl;

            public String getLinkType() {
                return linkType;
            }

            public void setLinkType(String linkType) {
                this.linkType = linkType;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }
        }

        /**
         * Inside DataBean, this nested class shadows the package's own ShareBean, which has title,
         * desc, pic and linkUrl; the share field holds this one-field class, not that one.
         */
        public static class ShareBean {
            private String shareLinkUrl;

            public String getShareLinkUrl() {
                return shareLinkUrl;
            }

            public void setShareLinkUrl(String shareLinkUrl) {
                this.shareLinkUrl = shareLinkUrl;
            }
        }
    }
}
