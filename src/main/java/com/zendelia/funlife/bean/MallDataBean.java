/*
 * Holds a status code, a message and a list of DataBean entries, each with an id, title,
 * description, status and selected flag. The id, status and flag fields are primitives, so a
 * missing value reads as 0 or false rather than null.
 */
package com.zendelia.funlife.bean;

import java.util.List;

/**
 * The list of malls.
 */
public class MallDataBean {
    private int code;
    private String message;
    /**
     * getData returns the stored list itself, which is null until set, so callers must check it
     * before iterating.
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

    public static class DataBean {
        private int id;
        private String title;
        private String description;
        private int status;
        /**
         * Writable through setSelected, so whoever holds the list can change an entry in place; it
         * starts false.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
