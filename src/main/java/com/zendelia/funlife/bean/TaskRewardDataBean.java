/*
 * Carries a code and a DataBean with a title, an int reward type and an amount kept as a string.
 * The reward type is a primitive, so an absent value reads as 0; the amount stays text and needs
 * parsing for arithmetic.
 */
package com.zendelia.funlife.bean;

/**
 * Reward of a checked task.
 */
public class TaskRewardDataBean {
    private int code;
    /**
     * Null until set, so check it before reading the title or the amount.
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
        private String title;
        private int rewardType;
        private String amount;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getRewardType() {
            return rewardType;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
