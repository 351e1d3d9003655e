// Stand-in for the MSA OAID SDK: supplier of the device's advertising id (never handed out).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
