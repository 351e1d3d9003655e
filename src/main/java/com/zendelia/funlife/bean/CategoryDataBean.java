/*
 * Wraps a code and one DataBean whose children list holds the sub-category entries; each entry
 * carries ids, a level, a title, a logo URL and a local icon field. No type here is Serializable,
 * and every setter stores what it is given without checks.
 */
package com.zendelia.funlife.bean;

import java.util.List;

/**
 * A category and its sub-categories.
 */
public class CategoryDataBean {
    private int code;
    /**
     * data and its children list are both null until set, so callers reach the children through
     * two null checks.
     */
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
        private List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {
            /** Local icon of the entries added on the client ("all", "fold"); -1 when none. */
            private int logoResouce = -1;
            /**
             * id and categoryItemId are separate ints, both 0 when unset, so an entry with no id
             * cannot be told from one with id 0.
             */
            private int id;
            private int categoryItemId;
            /**
             * level is kept as text, not as a number.
             */
            private String level;
            private String title;
            private String logoUrl;

            /**
             * Returns -1 unless setLogoResouce was called, so readers can test for -1 to choose
             * between the local icon and logoUrl.
             */
            public int getLogoResouce() {
                return logoResouce;
            }

            public void setLogoResouce(int logoResouce) {
                this.logoResouce = logoResouce;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCategoryItemId() {
                return categoryItemId;
            }

            public void setCategoryItemId(int categoryItemId) {
                this.categoryItemId = categoryItemId;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }
        }
    }
}
