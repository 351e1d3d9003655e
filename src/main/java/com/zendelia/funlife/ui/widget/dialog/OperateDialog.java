/*
 * Shows a full-image promotional popup. Either showWithData overload stores the popup in
 * operateBean, builds the view with create(), loads the image and passes the dialog to
 * DialogManager with a level. When show() runs, it records an exposure and caches the popup for
 * the current dialog page. For popup type 5 it then redirects at once and cancels itself. Tapping
 * the image records a click, redirects through MainActivity.operateJump or
 * BaseActivity.redirectJump depending on the host, and cancels the dialog 300 ms later. The close
 * button cancels it immediately.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.OperateDataBean;
import com.zendelia.funlife.bean.home.PopupNewVo;
import com.zendelia.funlife.net.ClickRecordUtil;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.fragment.AppDialogUtils;
import com.zendelia.funlife.utils.DialogManager;
import com.zendelia.funlife.utils.ImageLoader;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.MyUtilsKt;

public class OperateDialog extends Dialog implements View.OnClickListener {

    /**
     * Cast to MainActivity or BaseActivity in onClick and show to perform redirects, and used as
     * the Glide scope for image loading.
     */
    private final Activity context;
    private LinearLayout layoutOperate;
    private ImageView ivOperate;
    private ImageView btnClose;
    /**
     * Popup currently bound to the dialog; set by either showWithData overload and read by onClick
     * and show.
     */
    private PopupNewVo operateBean;

    public OperateDialog(Activity context) {
        super(context, R.style.wechat_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_operate);
        // Outside taps leave the dialog open.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        layoutOperate = findViewById(R.id.layout_operate);
        ivOperate = findViewById(R.id.iv_operate);
        // The close button id comes from the com.zendelia.funlife.tqkb R class rather than the
        // app's main R; onClick matches it against that same class.
        btnClose = findViewById(com.zendelia.funlife.tqkb.R.id.btn_close);

        layoutOperate.setOnClickListener(this);
        ivOperate.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reads the field once so every step below works on the same popup.
        PopupNewVo operateBean = this.operateBean;

        switch (v.getId()) {
            case R.id.iv_operate:
                try {
                    if (operateBean != null) {
                        ClickRecordUtil.dialogPoint("click", operateBean.getId() + "");
                    }

                    // Inside MainActivity the popup goes to operateJump; any other host is cast to
                    // BaseActivity, and a failed cast lands in the catch below, so the cancel is
                    // then skipped.
                    if (context instanceof MainActivity) {
                        ((MainActivity) context).operateJump(operateBean);
                    } else {
                        ((BaseActivity) context).redirectJump(operateBean.getRedirectType(), operateBean.getName(), operateBean.getRedirectUrl(), 0, 0);
                    }

                    // A null or 0 redirect type also sets the global guideLogin flag after the
                    // redirect.
                    if (operateBean.getRedirectType() == null || operateBean.getRedirectType() == 0) {
                        //首页引导相关
                        BaseApplication.guideLogin = true;
                        LogUtils.e("记录引导登录");
                    }
                    // The cancel runs 300 ms after the redirect call instead of at once; new
                    // Handler() posts to the calling thread's Looper.
                    new Handler().postDelayed(this::cancel, 300);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case com.zendelia.funlife.tqkb.R.id.btn_close:
                cancel();
                break;
        }
    }

    /**
     * Converts the older popup bean into a PopupNewVo by copying link URL, link type, id and name;
     * the image URL is read from the source bean and is not copied.
     */
    public void showWithData(OperateDataBean.DataBean.PopupBean operateBean) {
        try {
            PopupNewVo popup = new PopupNewVo();
            popup.setRedirectUrl(operateBean.getLinkUrl());
            popup.setRedirectType(operateBean.getLinkType());
            popup.setId(operateBean.getId());
            popup.setName(operateBean.getName());
            this.operateBean = popup;

            // The converted popup stays stored even without an image, but then nothing is built or
            // queued.
            if (TextUtils.isEmpty(operateBean.getImgUrl())) {
                return;
            }

            // create() runs onCreate first, so ivOperate exists before the image is loaded into
            // it.
            create();
            ImageLoader.INSTANCE.load(Glide.with(context), operateBean.getImgUrl(), ivOperate);

            // Queued at fixed level 60; the other overload lets the caller choose the level.
            DialogManager.getInstance().addDialog(this, 60);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null popup is stored as well and ends the call early, as does a missing image URL.
     */
    public void showWithData(PopupNewVo operateBean, int level) {

        this.operateBean = operateBean;
        if (operateBean == null || TextUtils.isEmpty(operateBean.getImgUrl())) {
            return;
        }

        create();
        // Type 5 popups skip the image load, since show() redirects and cancels them right away.
        if (operateBean.getPopupType() != 5) {
            ImageLoader.INSTANCE.load(Glide.with(context), operateBean.getImgUrl(), ivOperate);
        }

        DialogManager.getInstance().addDialog(this, level);
    }

    @Override
    public void show() {
        super.show();
        PopupNewVo operateBean = this.operateBean;
        if (operateBean != null) {
            ClickRecordUtil.dialogPoint("expose", operateBean.getId() + "");

        }
        // Saved against the current dialog page even when operateBean is null.
        MyUtilsKt.saveCacheData(AppDialogUtils.INSTANCE.getCurrentDialogPage(), operateBean);
        //操作位弹窗支持跳转
        try {
            // For type 5 the exposure above is still recorded, then the redirect runs and the
            // dialog cancels itself.
            if (operateBean != null && operateBean.getPopupType() == 5) {
                ((BaseActivity) context).redirectJump(operateBean.getRedirectType(), operateBean.getName(), operateBean.getRedirectUrl(), 0, 0);
                cancel();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
