/*
 * Pairs a code with a list of DataBean options, each holding an int money, a string amount and two
 * flags, canCheck and checked. Both flags are primitives, so an option whose flags were never set
 * reads as not checkable and not checked.
 */
package com.zendelia.funlife.bean;

import java.util.List;

/**
 * The amounts a user can withdraw.
 */
public class WithdrawAmountDataBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int money;
        private String amount;
        private boolean canCheck;
        /**
         * It has its own setter, apart from canCheck, so nothing here stops an option from being
         * checked while canCheck is false.
         */
        private boolean checked;

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public boolean isCanCheck() {
            return canCheck;
        }

        public void setCanCheck(boolean canCheck) {
            this.canCheck = canCheck;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
