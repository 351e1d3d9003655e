/*
 * Holds the withdrawable amount, a list of type and amount pairs and a list of order details, all
 * stored as given, with money kept as text rather than numbers.
 */
package com.zendelia.funlife.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Earnings page: the amount that can be withdrawn, the amount of each rebate type and the orders.
 */
public class EarningsDataBean {
    /**
     * A String, so any sum or comparison must parse it first; null when unset.
     */
    private String canWithDraw;
    private List<RebateTypeListBean> rebateTypeList;
    /**
     * Declared as ArrayList, not List, so setOrderDetailVoList accepts only an ArrayList.
     */
    private ArrayList<OrderDetailVo> orderDetailVoList;

    public String getCanWithDraw() {
        return canWithDraw;
    }

    public void setCanWithDraw(String canWithDraw) {
        this.canWithDraw = canWithDraw;
    }

    public List<RebateTypeListBean> getRebateTypeList() {
        return rebateTypeList;
    }

    public void setRebateTypeList(List<RebateTypeListBean> rebateTypeList) {
        this.rebateTypeList = rebateTypeList;
    }

    public ArrayList<OrderDetailVo> getOrderDetailVoList() {
        return orderDetailVoList;
    }

    public void setOrderDetailVoList(ArrayList<OrderDetailVo> orderDetailVoList) {
        this.orderDetailVoList = orderDetailVoList;
    }

    public static class RebateTypeListBean {
        /**
         * type and amount are both text and null when unset.
         */
        private String type;
        private String amount;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
