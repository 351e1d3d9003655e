/*
 * Centered prompt asking the user to turn on push notifications, with a fixed promotional line
 * rendered from HTML. The open button only calls the listener given to setOnOpenClickListener and
 * leaves the dialog up, while the close button cancels it. Each show() also records through
 * ConfigUtils that the push dialog has been shown.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.utils.ConfigUtils;

import java.util.Objects;

public class PushNoticeDialog extends Dialog implements View.OnClickListener {


    /**
     * Kept for the ConfigUtils call in show().
     */
    private final Context context;
    private TextView tvPushTips;
    private TextView btnOpenPush;
    private ImageView btnClose;

    private OnOpenClickListener onOpenClickListener;

    public PushNoticeDialog(Context context) {
        super(context, R.style.wechat_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_push_notice);

        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = Objects.requireNonNull(window).getAttributes();
        window.setGravity(Gravity.CENTER);
        WindowManager manager = window.getWindowManager();
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(false);

        initView();
    }

    private void initView() {
        tvPushTips = findViewById(R.id.tv_push_tips);
        btnOpenPush = findViewById(R.id.btn_open_push);
        // Close button id comes from the com.zendelia.funlife.tqkb R class, which onClick matches
        // as well.
        btnClose = findViewById(com.zendelia.funlife.tqkb.R.id.btn_close);
        // Html.fromHtml turns the font tag into a span, so the second part of the line shows in
        // its own color.
        tvPushTips.setText(Html.fromHtml("大牌优惠<font color='#E02020'>最低1折起</font>"));

        btnOpenPush.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The dialog stays up after this; with no listener set, the tap does nothing.
            case R.id.btn_open_push:
                if (onOpenClickListener != null) {
                    onOpenClickListener.openClick();
                }
                break;
            case com.zendelia.funlife.tqkb.R.id.btn_close:
                cancel();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // The flag is written on every show, after super.show() has displayed the window.
        ConfigUtils.setHaveShowPushDialog(context, true);
    }

    public void setOnOpenClickListener(OnOpenClickListener onOpenClickListener) {
        this.onOpenClickListener = onOpenClickListener;
    }

    public interface OnOpenClickListener {
        void openClick();
    }
}
