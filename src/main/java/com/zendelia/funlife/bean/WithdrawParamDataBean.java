package com.zendelia.funlife.bean;

/**
 * Withdrawal rules text and fee rate.
 */
public class WithdrawParamDataBean {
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
        private String desc;
        private String withdrawRate;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getWithdrawRate() {
            return withdrawRate;
        }

        public void setWithdrawRate(String withdrawRate) {
            this.withdrawRate = withdrawRate;
        }
    }
}
