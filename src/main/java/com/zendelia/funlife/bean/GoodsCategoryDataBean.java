/*
 * Pairs a title with its list of Item entries; both stay null until set, and the setter keeps the
 * list it is given rather than a copy.
 */
package com.zendelia.funlife.bean;

import java.util.List;

/**
 * A category of virtual goods and its items.
 */
public class GoodsCategoryDataBean {
    private String title;
    private List<Item> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }
}
