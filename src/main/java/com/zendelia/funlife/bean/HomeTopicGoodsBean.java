/*
 * Wraps one list of SpecialGood, the same entry type a Single card carries; the list stays null
 * until set.
 */
package com.zendelia.funlife.bean;

import java.util.List;

/**
 * Goods of one topic channel.
 */
public class HomeTopicGoodsBean {
    private List<SpecialGood> specialGoods;

    public List<SpecialGood> getSpecialGoods() {
        return specialGoods;
    }

    public void setSpecialGoods(List<SpecialGood> specialGoods) {
        this.specialGoods = specialGoods;
    }
}
