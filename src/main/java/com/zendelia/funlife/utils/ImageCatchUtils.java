/*
 * Reports and clears Glide's image cache using the app context. getCacheSize sums every file under
 * Glide's photo cache directory, recursing into subfolders, and formats the total.
 * clearImageAllCache clears memory only when called on the main thread, and always clears the disk
 * cache off it. This follows Glide's rule that clearMemory runs on the main thread and
 * clearDiskCache does not.
 */
package com.zendelia.funlife.utils;

import android.content.Context;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Glide 图片缓存：大小与清除
 */
public class ImageCatchUtils {
    private static ImageCatchUtils instance;

    public static synchronized ImageCatchUtils getInstance() {
        if (instance == null) {
            instance = new ImageCatchUtils();
        }
        return instance;
    }

    /**
     * 磁盘缓存大小，如 "12.34MB"
     */
    public String getCacheSize() {
        File dir = Glide.getPhotoCacheDir(getContext());
        return getFormatSize(dir == null ? 0 : getFolderSize(dir));
    }

    /**
     * 清除内存与磁盘缓存（磁盘缓存在子线程清除）
     */
    public void clearImageAllCache() {
        final Context context = getContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
            new Thread(() -> Glide.get(context).clearDiskCache()).start();
        } else {
            Glide.get(context).clearDiskCache();
        }
    }

    private Context getContext() {
        return Utils.getApp();
    }

    private long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, so that entry's own
        // length is counted instead.
        if (files == null) {
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    private String getFormatSize(double size) {
        double kb = size / 1024;
        // Anything under 1024 bytes shows as "0Kb". For 1536 bytes, kb is 1.5 and the result is
        // "1.50Kb", rounded half up to two places.
        if (kb < 1) {
            return "0Kb";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "Kb";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
