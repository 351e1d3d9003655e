// Stand-in for the Alibc (Baichuan) e-commerce SDK: its security guard; nothing to initialise in this build.
package com.alibaba.baichuan.trade.common.security;

public class AlibcSecurityGuard {
    private static final AlibcSecurityGuard INSTANCE = new AlibcSecurityGuard();

    public static AlibcSecurityGuard getInstance() {
        return INSTANCE;
    }

    public void init() {
    }
}
