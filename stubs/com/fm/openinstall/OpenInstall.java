// Stand-in for the OpenInstall attribution SDK: nothing is reported in this build.
package com.fm.openinstall;

public class OpenInstall {
    public static void reportRegister() {
    }
}
