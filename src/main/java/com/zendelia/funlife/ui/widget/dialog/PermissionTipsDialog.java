/*
 * Centered, full-width permission prompt that is built through the nested Builder. The Builder
 * writes the content and both listeners straight into the dialog's fields, and show() triggers
 * onCreate, which reads the content once. setContent must therefore be called before show(); a
 * later call does not reach the view. The listeners are read only when a button is tapped. Each
 * button runs its optional listener and then dismisses the dialog.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.utils.StringUtils;

import java.util.Objects;

public class PermissionTipsDialog extends Dialog {

    public static final int CLICK_OPEN = 0x11;
    public static final int CLICK_CLOSE = 0x22;
    /**
     * Package-private so Builder can assign it; an empty value leaves the layout's own text in
     * place.
     */
    String content;
    TextView tvContent;
    TextView btnOpen;
    ImageView btnClose;

    private OnOpenClickListener openListener;
    private OnCloseClickListener closeListener;

    public PermissionTipsDialog(Context context) {
        super(context, R.style.wechat_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_permission);

        Window window = this.getWindow();
        // requireNonNull throws if the dialog has no window.
        WindowManager.LayoutParams attributes = Objects.requireNonNull(window).getAttributes();
        window.setGravity(Gravity.CENTER);
        // Width fills the screen and height wraps the content; setAttributes below applies both.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(false);

        tvContent = findViewById(R.id.tv_permission_tips);
        btnOpen = findViewById(R.id.btn_open_permission);
        // Close button id comes from the com.zendelia.funlife.tqkb R class.
        btnClose = findViewById(com.zendelia.funlife.tqkb.R.id.btn_close);
        if (!StringUtils.isEmpty(content)) tvContent.setText(content);

        btnOpen.setOnClickListener(v -> {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            if (openListener != null) openListener.onOpenClick();
            dismiss();
        });
        btnClose.setOnClickListener(v -> {
            if (closeListener != null) closeListener.onCloseClick();
            dismiss();
        });

    }

    /**
     * Each Builder owns the single dialog made in its constructor; every setter and show() act on
     * that same instance.
     */
    public static class Builder {
        private final PermissionTipsDialog dialog;

        public Builder(Context context) {
            dialog = new PermissionTipsDialog(context);
        }

        public Builder setContent(String content) {
            dialog.content = content;
            return this;
        }

        public Builder setOpenListener(OnOpenClickListener openListener) {
            dialog.openListener = openListener;
            return this;
        }

        public Builder setCloseListener(OnCloseClickListener closeListener) {
            dialog.closeListener = closeListener;
            return this;
        }

        public void show() {
            dialog.show();
        }
    }

    public interface OnOpenClickListener {
        void onOpenClick();
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
