/*
 * Pairs a status code, which reads 0 until set, with the list of GoodsDataBean entries; getData
 * returns the very list given to setData, not a copy.
 */
package com.zendelia.funlife.bean;

import java.util.List;

/**
 * A page of goods ("guess you like").
 */
public class GoodsListDataBean {
    private int code;
    private List<GoodsDataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GoodsDataBean> getData() {
        return data;
    }

    public void setData(List<GoodsDataBean> data) {
        this.data = data;
    }
}
