// Stand-in for the Kepler (JD) e-commerce SDK: no JD SDK is linked into this build.
package com.kepler.jd.login;

public class KeplerApiManager {
    public static String getKeplerVersion() {
        return "none";
    }
}
