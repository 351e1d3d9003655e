// Stand-in for the Alibc (Baichuan) e-commerce SDK: hook through which its pages hand links back to the app.
package com.alibaba.alibctriver;

import android.content.Context;

public class AlibcNavigateCenter {
    /** No Alibc page runs in this build, so the hook is never called. */
    public static void registerNavigateUrl(IUrlNavigate navigate) {
    }

    public interface IUrlNavigate {
        boolean openUrl(Context context, String url);
    }
}
