/*
 * Carries a code and a DataBean whose status and two long timestamps let a reader work out the
 * time left.
 */
package com.zendelia.funlife.bean;

/**
 * The first-order bag and its expiry (times in milliseconds).
 */
public class FirstOrderBagDataBean {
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
        /**
         * An int that reads 0 when unset.
         */
        private int status;
        /**
         * Both longs read 0 when unset; if nowTime is the current time, expire 90000 and now 30000
         * leave 60000 ms, one minute.
         */
        private long expireTime;
        private long nowTime;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public long getNowTime() {
            return nowTime;
        }

        public void setNowTime(long nowTime) {
            this.nowTime = nowTime;
        }
    }
}
