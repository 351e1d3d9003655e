// Stand-in for the TopOn (AnyThink) ad SDK: native ad content handed to a renderer (never created).
package com.anythink.nativead.unitgroup.api;

import android.view.View;

public class CustomNativeAd {
    public boolean isNativeExpress() {
        return false;
    }

    public View getAdMediaView() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getDescriptionText() {
        return null;
    }

    public String getCallToActionText() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }
}
