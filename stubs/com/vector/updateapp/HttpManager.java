// Stands in for the update-app module (com.vector.updateapp.HttpManager): the app's network layer
// (updateapp.UpdateAppHttpUtil) downloads the APK through it.
package com.vector.updateapp;

import java.io.File;

public interface HttpManager {

    /** Downloads url into the file path/fileName, reporting through callback. */
    void download(String url, String path, String fileName, FileCallback callback);

    interface FileCallback {
        void onBefore();

        /** progress from 0 to 1 of total bytes. */
        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);
    }
}
