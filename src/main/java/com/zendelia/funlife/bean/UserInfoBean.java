package com.zendelia.funlife.bean;

/**
 * The user as the web pages read it from local storage.
 */
public class UserInfoBean {
    private String mobileNo;
    private int isVip;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }
}
