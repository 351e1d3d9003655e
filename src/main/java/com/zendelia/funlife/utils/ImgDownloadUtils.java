/*
 * Saves images into the app's external Pictures directory and sends a media-scanner broadcast for
 * each new file. saveBitmap(String) has Glide download a remote image into its cache on an IO
 * thread, then passes that cached file's path to save, which copies it under a timestamp name.
 * savePicture writes decoded Base64 data. saveBitmap(Bitmap) writes PNG pixels, for example a
 * Bitmap that getViewBp renders from a laid-out View.
 */
package com.zendelia.funlife.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.zendelia.funlife.application.BaseApplication;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ImgDownloadUtils {

    public static void saveBitmap(String imgUrl) {
        // Glide's submit().get() blocks until the download ends, so this body must stay off the
        // main thread, which subscribeOn(Schedulers.io()) ensures; a failed download or copy
        // reaches onError.
        Flowable.<String>create(emitter -> {
            String path = Glide.with(BaseApplication.getInstance()).download(imgUrl).submit().get().getAbsolutePath();
            emitter.onNext(save(path, System.currentTimeMillis() + ".png"));
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onSubscribe(Subscription subscription) {
                        // Unbounded demand lets the single buffered path through as soon as it is
                        // emitted.
                        subscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(String s) {
                        LogUtils.e("保存地址：" + s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Copies the file at path into Pictures as name and returns the copy's absolute path. If a
     * file with that name already exists, it returns that path at once, with no copy and no scan
     * broadcast.
     */
    public static String save(String path, String name) {
        File to = new File(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            if (to.exists()) {
                return to.getAbsolutePath();
            }
            to.createNewFile();
            fis = new FileInputStream(path);
            fos = new FileOutputStream(to);
            // A read or write failure is only logged, so the partly written target is still
            // flushed, closed and broadcast below.
            try {
                int c;
                byte[] b = new byte[1024];
                while ((c = fis.read(b)) != -1) {
                    fos.write(b, 0, c);
                }
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // These matter when an exception skipped the close calls above.
            closeQuietly(fis);
            closeQuietly(fos);
        }
        Uri uri = Uri.fromFile(to);
        BaseApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return to.getAbsolutePath();
    }

    /**
     * Returns the new file's path even when writing failed; the failure is only logged.
     */
    public static String savePicture(String imgStr) {
        // Drops any data-URI header up to the first comma, so "data:image/png;base64,AAAA" becomes
        // "AAAA"; with no comma indexOf gives -1 and substring(0) keeps the whole string.
        imgStr = imgStr.substring(imgStr.indexOf(",") + 1);
        File file = new File(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".png");
        String outputName = file.toString();
        byte[] data = Base64.decode(imgStr, Base64.DEFAULT);
        for (int i = 0; i < data.length; i++) {
            if (data[i] < 0) {
                data[i] += 256;
            }
        }
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(outputName);
            outputStream.write(data);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("base64图片保存错误：" + e.toString());
        } finally {
            closeQuietly(outputStream);
        }
        Uri uri = Uri.fromFile(file);
        BaseApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return file.getAbsolutePath();
    }

    /**
     * Gives "" for a null bitmap or a failed write; only a successful compress and flush yields
     * the path and a scan broadcast.
     */
    public static String saveBitmap(Bitmap bp) {
        String name = System.currentTimeMillis() + ".png";
        File file = new File(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        if (bp == null) {
            return "";
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so the platform ignores the quality value 100.
            bp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            Uri uri = Uri.fromFile(file);
            BaseApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Returns null for a null view, otherwise a copy of the view redrawn at its current size and
     * position.
     */
    public static Bitmap getViewBp(View v) {
        if (v == null) {
            return null;
        }
        v.invalidate();
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        // EXACTLY specs equal to the current width and height keep the view's bounds, so the cache
        // covers exactly the visible pixels.
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout((int) v.getX(), (int) v.getY(), (int) v.getX() + v.getMeasuredWidth(), (int) v.getY() + v.getMeasuredHeight());
        // The copy must be taken before the cache is disabled and destroyed below.
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache(), 0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.setDrawingCacheEnabled(false);
        v.destroyDrawingCache();
        return bitmap;
    }

    /**
     * Null-safe; an IOException on close is only logged.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
