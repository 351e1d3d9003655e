// Stands in for the update-app module (com.vector.updateapp.UpdateAppManager): downloads the APK through
// the bean's HttpManager and reports to the callback on the main thread.
package com.vector.updateapp;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vector.updateapp.service.DownloadService;

import java.io.File;

public class UpdateAppManager {

    public static void download(Context context, UpdateAppBean bean, DownloadService.DownloadCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        String url = bean.getApkFileUrl();
        if (TextUtils.isEmpty(url) || bean.getHttpManager() == null) {
            main.post(() -> callback.onError("下载地址为空"));
            return;
        }
        String fileName = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(fileName) || !fileName.endsWith(".apk")) {
            fileName = context.getPackageName() + ".apk";
        }
        String path = bean.getTargetPath();
        if (TextUtils.isEmpty(path)) {
            path = context.getCacheDir().getAbsolutePath();
        }
        new File(path).mkdirs();
        main.post(callback::onStart);
        // The download runs in the caller's process with no service and no notification; the
        // library binds its DownloadService, which runs the download and shows a progress
        // notification.
        bean.getHttpManager().download(url, path, fileName, new HttpManager.FileCallback() {
            private boolean maxSent;

            @Override
            public void onBefore() {
            }

            @Override
            public void onProgress(float progress, long total) {
                main.post(() -> {
                    if (!maxSent) {
                        maxSent = true;
                        callback.setMax(total);
                    }
                    callback.onProgress(progress, total);
                });
            }

            @Override
            public void onResponse(File file) {
                main.post(() -> callback.onFinish(file));
            }

            @Override
            public void onError(String error) {
                main.post(() -> callback.onError(error));
            }
        });
    }
}
