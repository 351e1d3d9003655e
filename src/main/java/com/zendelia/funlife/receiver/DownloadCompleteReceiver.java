package com.zendelia.funlife.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zendelia.funlife.utils.LogUtils;

/**
 * 系统下载完成：打开下载的文件（apk 即安装）
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (id == -1 || manager == null) {
            return;
        }
        Uri uri = manager.getUriForDownloadedFile(id);
        if (uri == null) {
            LogUtils.e("下载失败：" + id);
            return;
        }
        String mimeType = manager.getMimeTypeForDownloadedFile(id);
        Intent open = new Intent(Intent.ACTION_VIEW);
        open.setDataAndType(uri, mimeType);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(open);
        } catch (Exception e) {
            LogUtils.e("无法打开下载文件：" + e.getMessage());
        }
    }
}
