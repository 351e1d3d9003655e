/*
 * Downloads a file for the update library's HttpManager contract, streaming the response body into
 * path/fileName. download() calls onBefore on the caller's thread, then OkHttp's enqueue runs the
 * request on its own worker thread. Every later callback (onError, onProgress and onResponse)
 * arrives on that worker thread.
 */
package com.zendelia.funlife.updateapp;

import androidx.annotation.NonNull;

import com.vector.updateapp.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载安装包（OkHttp），回调在下载线程
 */
public class UpdateAppHttpUtil implements HttpManager {
    /**
     * Static, so every instance shares one client and its connection and thread pools.
     */
    private static final OkHttpClient client = new OkHttpClient();

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull FileCallback callback) {
        callback.onBefore();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onError(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body is reported with the HTTP code, for example
                // 404. The response is closed here because its body is never read.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    callback.onError("下载失败：" + response.code());
                    return;
                }
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                // contentLength is -1 when the server sends no length. Then percent stays -1,
                // never beats lastPercent, and no onProgress is sent.
                long total = body.contentLength();
                // Closing the body's stream in try-with-resources also releases the response. An
                // I/O error partway through reports onError and leaves the partly written file in
                // place.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        // Progress is throttled to one call per whole percent. For a
                        // 1,000,000-byte file read in 8192-byte chunks (about 123 reads), at most
                        // 101 onProgress calls fire, for 0 through 100.
                        int percent = total > 0 ? (int) (done * 100 / total) : -1;
                        if (percent > lastPercent) {
                            lastPercent = percent;
                            float progress = done * 1f / total;
                            callback.onProgress(progress, total);
                        }
                    }
                    out.flush();
                    callback.onResponse(file);
                } catch (IOException e) {
                    callback.onError(String.valueOf(e.getMessage()));
                }
            }
        });
    }
}
