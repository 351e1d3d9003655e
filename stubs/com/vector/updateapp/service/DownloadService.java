// Stands in for the update-app module (com.vector.updateapp.service.DownloadService): only its callback
// interface is used; the download itself runs in UpdateAppManager.
package com.vector.updateapp.service;

import java.io.File;

public class DownloadService {

    public interface DownloadCallback {
        void onStart();

        /** progress from 0 to 1. */
        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** Called with the downloaded APK. */
        boolean onFinish(File file);

        boolean onInstallAppAndAppOnForeground(File file);

        void onError(String msg);
    }
}
