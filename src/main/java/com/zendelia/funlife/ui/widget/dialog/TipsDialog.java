/*
 * Shows a centered modal tip with a title, a body, and either one confirm button or a
 * cancel/continue pair, plus an optional bottom close icon and an optional tvKefu line. Callers
 * build it with title and content, then set labels, listeners and the show toggles before it is
 * first shown, because onCreate reads those fields once, through initView and then initData. All
 * clicks go through one onClick handler. Cancel and continue clicks only call their listeners and
 * do not dismiss the dialog; only the close icon dismisses it here.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.StringUtils;

import java.util.Objects;

public class TipsDialog
        extends Dialog
        implements View.OnClickListener {

    private final Context context;
    private final String strTitle;
    private final String strContent;
    /**
     * Set through setOnCancelClickLister; when null or empty, the layout's own cancel label stays.
     */
    private String strCancel;
    private String strContinue;
    /**
     * True shows the cancel/continue row and hides the lone confirm button; false does the
     * reverse, so exactly one of the two is visible.
     */
    private boolean isBtnCancelShow =false;
    private boolean isBtnCloseBottomShow =false;
    private boolean isKefuInfoShow=false;
    /**
     * Chooses centered or left-aligned body text; only the four-argument constructor sets it.
     */
    private boolean textGravityCenter =false;

    private TextView tvTitle, tvContent;
    private TextView  btnCancel,  btnContinue,btnConfirm;
    private LinearLayout layoutWithCancle;
    private ImageView btnCloseBottom;
    private OnCancelClickLister onCancelClicklister;
    private OnContinueClickLister onContinueClicklister;
    private TextView tvKefu;


    public TipsDialog(Context context, String strTitle, String strContent) {
        super(context, R.style.wechat_dialog);
        this.context = context;
        this.strTitle = strTitle;
        this.strContent = strContent;
    }
    public TipsDialog(Context context, String strTitle, String strContent,boolean textGravityCenter) {
        super(context, R.style.wechat_dialog);
        this.context = context;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.textGravityCenter=textGravityCenter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_tips);
        Window dialogWindow = this.getWindow();
        // Fails fast with a NullPointerException if the dialog has no window.
        Objects.requireNonNull(dialogWindow);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getWindowManager();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Outside touches no longer close the dialog, but the back key can still cancel it because
        // setCancelable is not changed here.
        setCanceledOnTouchOutside(false);
        // initView must run first, because initData writes into the views it looks up.
        initView();
        initData();
    }

    private void initData() {
        try{
            // An empty title or content leaves the text defined in the layout.
            if (!StringUtils.isEmpty(strTitle)) {
                tvTitle.setText(strTitle);
            }
            if (!StringUtils.isEmpty(strContent)) {
                tvContent.setText(strContent);
            }
            tvContent.setGravity(textGravityCenter?Gravity.CENTER:Gravity.LEFT);

            if (!StringUtils.isEmpty(strCancel)) {
                btnCancel.setText(strCancel);
            }
            // One label serves both continue and confirm, since only one of them is visible at a
            // time.
            if (!StringUtils.isEmpty(strContinue)) {
                btnContinue.setText(strContinue);
                btnConfirm.setText(strContinue);
            }
            // The visibility toggles are read only here, so changing them after the first show has
            // no effect.
            layoutWithCancle.setVisibility(isBtnCancelShow?View.VISIBLE:View.GONE);
            btnConfirm.setVisibility(isBtnCancelShow?View.GONE:View.VISIBLE);
            btnCloseBottom.setVisibility(isBtnCloseBottomShow?View.VISIBLE:View.GONE);
            tvKefu.setVisibility(isKefuInfoShow?View.VISIBLE:View.GONE);
        }catch (Exception e){
            LogUtils.e("MemberTipsDialog数据初始化异常");
        }

    }

    private void initView() {
        // The view ids come from two generated R classes, and the layout must define each of them,
        // because initData uses every looked-up view without a null check.
        tvTitle = findViewById(com.zendelia.funlife.tqkb.R.id.tv_title);
        tvContent = findViewById(com.zendelia.funlife.tqkb.R.id.tv_content);
        tvKefu = findViewById(R.id.tv_kefu);
        layoutWithCancle=findViewById(R.id.ll_with_cancel);
        btnCancel  = findViewById(com.zendelia.funlife.tqkb.R.id.btn_cancel);
        btnContinue = findViewById(com.zendelia.funlife.tqkb.R.id.btn_continue);
        btnConfirm=findViewById(com.zendelia.funlife.tqkb.R.id.btn_confirm);
        btnCloseBottom=findViewById(R.id.btn_close_bottom);
        btnCancel.setOnClickListener(this);
        btnContinue.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnCloseBottom.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zendelia.funlife.tqkb.R.id.btn_cancel:
                if (onCancelClicklister != null) {
                    onCancelClicklister.cancelClicked();
                }
                break;
            case com.zendelia.funlife.tqkb.R.id.btn_continue:
            // Continue and confirm share one listener, so callers handle both layouts the same
            // way.
            case com.zendelia.funlife.tqkb.R.id.btn_confirm:
                if (onContinueClicklister != null) {
                    onContinueClicklister.continueClicked();
                }
                break;
            case R.id.btn_close_bottom:
                this.dismiss();
                break;
        }
    }

    /**
     * The label is applied only by initData during onCreate, so it must be set before the first
     * show.
     */
    public void setOnCancelClickLister(String str,OnCancelClickLister onCancelClicklister) {
        strCancel=str;
        this.onCancelClicklister = onCancelClicklister;
    }

    public void setOnContinueClickLister(String str,OnContinueClickLister onContinueClicklister) {
        strContinue=str;
        this.onContinueClicklister = onContinueClicklister;
    }

    public interface OnCancelClickLister {
        void cancelClicked();
    }

    public interface OnContinueClickLister {
        void continueClicked();
    }
    /**
     * The Boolean is unboxed into a primitive field, so passing null throws a
     * NullPointerException.
     */
    public void showBtnCancel(Boolean value){
        isBtnCancelShow=value;
    }
    public void showBtnCloseBottom(Boolean value){
        isBtnCloseBottomShow=value;
    }
    public void showKefuInfo(Boolean  value){isKefuInfoShow=value;}


}
