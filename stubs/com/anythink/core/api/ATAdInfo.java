// Stand-in for the TopOn (AnyThink) ad SDK: details of a shown ad (never created, no ad is shown).
package com.anythink.core.api;

public class ATAdInfo {
    public String getNetworkPlacementId() {
        return null;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public double getEcpm() {
        return 0;
    }
}
