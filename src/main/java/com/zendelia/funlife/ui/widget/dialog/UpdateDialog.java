/*
 * Prompts for an app update, showing a version name and release notes, and on request downloads
 * and installs the APK. setData must be called before the first show, because onCreate reads its
 * fields once. Tapping update checks the network, then asks for storage permission, then starts
 * the download through UpdateAppManager. The download callback shares the progress views with
 * setProgress, swapping the buttons for a progress panel and finally handing the file to the
 * system installer.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;
import com.vector.updateapp.UpdateAppBean;
import com.vector.updateapp.UpdateAppManager;
import com.vector.updateapp.service.DownloadService;
import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.updateapp.UpdateAppHttpUtil;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.NetUtils;
import com.zendelia.funlife.utils.PermissionHelper;
import com.zendelia.funlife.utils.PermissionUtils;
import com.zendelia.funlife.utils.StringUtils;
import com.zendelia.funlife.utils.ToastUtils;

import java.io.File;

public class UpdateDialog extends Dialog {
    private final Context context;
    private String description;
    private String apkUrl;
    private String versionName;
    /**
     * A value of 1 hides the close icon so the update cannot be skipped; any other value shows it.
     */
    private int closeVisible=1;

    private TextView updateNow;
    private ImageView closeUpdate;
    private ProgressBar progressBar;
    private RelativeLayout layoutProgress;
    private TextView tvProgress;

    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.wechat_dialog);
        this.context = context;
    }

    public void setData( int closeVisible,String description, String apkUrl, String versionName) {
        this.description = description;
        this.apkUrl = apkUrl;
        this.versionName = versionName;
        this.closeVisible = closeVisible;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // With cancelling disabled, neither the back key nor an outside touch can close the
        // prompt; only the close icon or the download flow dismisses it.
        setCancelable(false);
        TextView tvVersionName = findViewById(R.id.version_name);
        TextView updateContent = findViewById(R.id.update_content);
        updateNow = findViewById(R.id.update_now);

        layoutProgress=findViewById(R.id.layout_progress);
        progressBar=findViewById(R.id.progress_bar);
        tvProgress=findViewById(R.id.tv_progress);
        closeUpdate = findViewById(R.id.close_update);
        tvVersionName.setText("V " + versionName);
        updateContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Each hyphen in the description becomes a line break, so "a-b" shows as two lines. A null
        // description throws inside the try, which logs it and leaves the notes empty.
        try{
            char[] originDescript=description.toCharArray();
            StringBuffer sb=new StringBuffer();
            for(int i=0;i<originDescript.length;i++){
                char c=originDescript[i];
                if(c=='-'){
                    c='\n';
                }
                sb.append(c);
            }
            updateContent.setText(sb.toString());
        }catch (Exception e){
            LogUtils.e("更新弹窗更新日志异常");
        }

        if (closeVisible ==1) {
            closeUpdate.setVisibility(View.GONE);
        } else {
            closeUpdate.setVisibility(View.VISIBLE);
        }
        // Starts with the progress panel hidden and the update button shown; onStart later
        // reverses this.
        layoutProgress.setVisibility(View.GONE);
        updateNow.setVisibility(View.VISIBLE);
        updateNow.setOnClickListener(view -> {
            if (NetUtils.isNetworkAvailable(context)) {
                updateApp();
            } else {
                ToastUtils.showMessage(context, "当前无网络连接");
            }
        });
        closeUpdate.setOnClickListener(view -> {
            // Records the shown or skipped update on the application instance before closing.
            BaseApplication.getInstance().setHasShowUpdate(true);
            this.dismiss();
        });
    }


    private void updateApp() {
        // The first lambda runs once storage access is granted; the second opens the settings
        // screen with an explanation when access is denied.
        PermissionHelper.INSTANCE.requestStorage(
                ()->{
                    updateNow.setText("更新");
                    try {
                        downloadApk(apkUrl);
                    }catch (Exception e){
                        LogUtils.e("APP检查更新下载异常");
                        ToastUtils.showMessage(context, "更新失败，请稍后重试");
                    }
                },
                ()->
                PermissionUtils.openSettingActivity(context, "您已关闭存储权限，无法进行更新")
        );
    }


    private void downloadApk(String downUrl) {
        UpdateAppBean updateAppBean = new UpdateAppBean();
        updateAppBean.setApkFileUrl(downUrl);
        String targetPath = null;
        // When external storage is mounted or not removable, the app's external cache directory is
        // used. If that is unavailable, the null path throws, is caught, becomes empty, and the
        // external Downloads files directory is used instead. Otherwise the internal cache
        // directory is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            try {
                targetPath =context.getExternalCacheDir().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                targetPath = "";
            }
            if (TextUtils.isEmpty(targetPath)) {
                targetPath = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            }

        } else {
            targetPath = context.getCacheDir().getAbsolutePath();
        }
        updateAppBean.setTargetPath(targetPath);
        updateAppBean.setHttpManager(new UpdateAppHttpUtil());
        UpdateAppManager.download(context, updateAppBean, new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
                // Hiding the close icon and update button while downloading keeps the user from
                // closing or restarting it midway.
                layoutProgress.setVisibility(View.VISIBLE);
                closeUpdate.setVisibility(View.GONE);
                updateNow.setVisibility(View.GONE);
            }

            @Override
            public void onProgress(float progress, long totalSize) {
                // Treats progress as a fraction, so 0.456 becomes round(45.6) = 46 percent.
                int progressInt = Math.round(progress * 100);
                setProgress(progressInt);
            }

            @Override
            public void setMax(long totalSize) {

            }

            @Override
            public boolean onFinish(File file) {
                // The dialog is closed before the installer is launched.
                UpdateDialog.this.cancel();
                installApk(file.getAbsolutePath());
                return true;
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                return false;
            }

            @Override
            public void onError(String error) {
                // On failure the dialog closes and the error text is shown as a toast.
                UpdateDialog.this.cancel();
                ToastUtils.showMessage(context, error);
            }
        });
    }
    public void setProgress(int rate) {
        try {
            // The null checks cover calls made before onCreate has looked up the views.
            if (progressBar != null) {
                progressBar.setProgress(rate);
                if (tvProgress != null) {
                    tvProgress.setText(rate + "%");
                }
                // Reaching the bar's maximum, for example 100 with the default max, dismisses the
                // dialog.
                if (progressBar.getProgress() >= progressBar.getMax()) {
                    dismiss();
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    public void installApk(String apkPath) {

        // An empty path is logged and ignored, so no installer is started.
        if (StringUtils.isEmpty(apkPath)) {
            Log.e("tag", "apkPath is null.");
            return;
        }
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The new-task flag is required because the intent is started from the application context
        // below, not from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N, file URIs cannot be shared with other apps. The APK is therefore exposed
        // through a FileProvider whose authority, package name plus ".fileProvider", must match a
        // provider declared for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(BaseApplication.getInstance(), context.getPackageName() + ".fileProvider", file);
            // Lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        BaseApplication.getInstance().startActivity(intent);
    }
}
