/*
 * Fetches device identifiers through MdidSdkHelper and hands the OAID to a callback given at
 * construction. getDeviceIds starts the SDK with this object as listener, and the SDK answers
 * through OnSupport. OnSupport forwards the OAID only when the supplier is non-null, support is
 * reported and a callback exists.
 */
package com.zendelia.funlife.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MiitHelper implements IIdentifierListener {

    private final AppIdsUpdater listener;

    public MiitHelper(AppIdsUpdater callback) {
        listener = callback;
    }

    public void getDeviceIds(Context context) {
        int initResult = initMdidSdk(context);
        Log.d(getClass().getSimpleName(), "return value: " + String.valueOf(initResult));
    }

    /**
     * An init exception is logged and reported as 0, a value that getDeviceIds only writes to the
     * log.
     */
    private int initMdidSdk(Context context) {
        try {
            return MdidSdkHelper.InitSdk(context, true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (supplier == null) {
            return;
        }
        if (isSupport) {
            if (listener != null) {
                String oaid = supplier.getOAID();
                listener.OnIdsAvalid(oaid);
            }
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String oaid);
    }
}
