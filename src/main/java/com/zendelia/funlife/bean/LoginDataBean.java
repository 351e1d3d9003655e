/*
 * Models a login reply in four nested levels: the outer code and message; DataBean with its flags;
 * AuthInfoBean with the token; and UserBean with the phone number and VIP level. A caller reaches
 * the token through getData().getAuthInfo().getToken() and must null-check each step, since any
 * unset object level stays null. Primitive fields fall back to 0 or false instead.
 */
package com.zendelia.funlife.bean;

/**
 * Reply of a login: the token and the user.
 */
public class LoginDataBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private AuthInfoBean authInfo;
        private int redFlag;
        /**
         * Typed as Object, so whatever is stored comes back untyped, and a reader must check its
         * runtime type before casting.
         */
        private Object youZanAuthResult;
        private boolean isHelpUser;

        public AuthInfoBean getAuthInfo() {
            return authInfo;
        }

        public void setAuthInfo(AuthInfoBean authInfo) {
            this.authInfo = authInfo;
        }

        public int getRedFlag() {
            return redFlag;
        }

        public void setRedFlag(int redFlag) {
            this.redFlag = redFlag;
        }

        public Object getYouZanAuthResult() {
            return youZanAuthResult;
        }

        public void setYouZanAuthResult(Object youZanAuthResult) {
            this.youZanAuthResult = youZanAuthResult;
        }

        /**
         * The getter is isHelpUser and the setter setHelpUser, without the is prefix, while the
         * field keeps it.
         */
        public boolean isHelpUser() {
            return isHelpUser;
        }

        public void setHelpUser(boolean isHelpUser) {
            this.isHelpUser = isHelpUser;
        }

        public static class AuthInfoBean {
            private String token;
            private UserBean user;

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * Separate from UserDataBean.User, which also has mobileNo and vipLevel but holds
             * vipLevel as a nullable Int; here vipLevel is an int that reads 0 when unset.
             */
            public static class UserBean {
                private String mobileNo;
                private int vipLevel;

                public String getMobileNo() {
                    return mobileNo;
                }

                public void setMobileNo(String mobileNo) {
                    this.mobileNo = mobileNo;
                }

                public int getVipLevel() {
                    return vipLevel;
                }

                public void setVipLevel(int vipLevel) {
                    this.vipLevel = vipLevel;
                }
            }
        }
    }
}
