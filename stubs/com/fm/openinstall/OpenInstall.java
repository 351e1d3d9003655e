// Stand-in for the OpenInstall attribution SDK: nothing is reported in this build.
package com.fm.openinstall;

import android.content.Context;

public class OpenInstall {
    public static void init(Context context) {
    }

    public static void reportRegister() {
    }
}
