// Stands in for the image picker module (com.pic.choose.MultiImageSelector). The picker screen is not part
// of this build: start() answers the caller's request at once with RESULT_CANCELED (nothing selected).
package com.pic.choose;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

public class MultiImageSelector {

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    public MultiImageSelector count(int count) {
        return this;
    }

    public MultiImageSelector multi() {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        PendingIntent result = activity.createPendingResult(requestCode, new Intent(),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        if (result == null) return;
        try {
            result.send(Activity.RESULT_CANCELED);
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }
}
