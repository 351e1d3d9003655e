package com.zendelia.funlife.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Requests the device OAID and passes it to the listener when it arrives.
 */
public class MiitHelper implements IIdentifierListener {

    private final AppIdsUpdater _Listener;

    public MiitHelper(AppIdsUpdater callback) {
        _Listener = callback;
    }

    public void getDeviceIds(Context cxt) {
        long timeStart = System.currentTimeMillis();
        int nres = CallFromReflect(cxt);
        long timeCost = System.currentTimeMillis() - timeStart;
        Log.d(getClass().getSimpleName(), "return value: " + String.valueOf(nres));
    }

    private int CallFromReflect(Context cxt) {
        try {
            // The return code is only logged, and an exception gives 0. The OAID comes later
            // through OnSupport.
            return MdidSdkHelper.InitSdk(cxt, true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        if (_supplier == null) {
            return;
        }
        // The listener is called only when the device reports support with a supplier; otherwise
        // nothing is reported.
        if (isSupport) {
            if (_Listener != null) {
                String oaid = _supplier.getOAID();
                _Listener.OnIdsAvalid(oaid);
            }
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String oaid);
    }
}
