/*
 * Serves as the common parent of the app's screens. onCreate sets the layout, the status bar style
 * and a portrait lock, then calls the subclass hooks getLayoutId, initData and initListener in
 * that order. Touch dispatch hides the soft keyboard when a tap lands outside the focused
 * EditText. Helpers cover intent extras, starting screens, a loading window created on first use,
 * login and VIP checks, and routing banner or link clicks through OperationClickUtils. Calendar
 * reminders keep their arguments in fields, so onActivityResult can add the event after the user
 * comes back from the permission settings screen.
 */
package com.zendelia.funlife.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.blankj.utilcode.util.KeyboardUtils;
import com.pic.choose.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.constant.Constants;
import com.zendelia.funlife.net.ClickRecordUtil;
import com.zendelia.funlife.ui.activity.login.LoginActivity;
import com.zendelia.funlife.ui.widget.dialog.LoadingWindow;
import com.zendelia.funlife.ui.widget.dialog.UpgradeVipDialog;
import com.zendelia.funlife.ui.widget.dialog.spike.RequestCalenderDialog;
import com.zendelia.funlife.utils.CalendarReminderUtils;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.PermissionHelper;
import com.zendelia.funlife.utils.PermissionUtils;
import com.zendelia.funlife.utils.StatusBarUtil;
import com.zendelia.funlife.utils.ToastUtils;
import com.zendelia.funlife.utils.ext.OneKeyLoginUtils;
import com.zendelia.funlife.utils.ext.OperationClickUtils;
import com.zendelia.funlife.utils.ext.UtilsExtKt;

import java.util.Objects;

/**
 * Subclasses supply the layout id and the two init hooks. mContext is this activity itself and is
 * only set inside onCreate, so helpers that read it need onCreate to have run first.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    /**
     * Created on the first call to getLoadingWindow and reused for the rest of the activity's
     * life.
     */
    private LoadingWindow loadingWindow;

    /**
     * These six fields hold the last addScheduleReminder request, so onActivityResult can add the
     * same calendar event after a return from settings; they keep their default values until that
     * method runs.
     */
    private String itemId;
    private int seckillId;
    private long startTime;
    private String appointTitle;
    private int previousMinutes;
    private boolean isWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and mContext are set before initData and initListener, so those hooks can
        // look up views and use the context.
        this.setContentView(getLayoutId());
        this.mContext = this;
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
        // Every subclass is locked to portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        BaseApplication.getInstance().setCanCheckClip(true);

        // initData runs before initListener, so listeners can rely on whatever initData prepared.
        this.initData();
        this.initListener();
    }

    /**
     * Returns the layout resource that onCreate passes to setContentView.
     */
    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    protected void onDestroy() {
        //修复软键盘导致内存泄露的问题
        KeyboardUtils.fixSoftInputLeaks(this);

        super.onDestroy();
    }

    public void showSoftInputFromWindow(EditText editText) {
        // Making the view focusable in touch mode lets requestFocus succeed after a touch; the
        // window mode then asks for the keyboard to be shown.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the finger-down that starts a gesture is checked. The event is always passed on to
        // super afterwards, so the touch still reaches the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v cannot be null here, because isShouldHideInput returns true only for an
                    // EditText instance, and instanceof is false for null.
                    Objects.requireNonNull(v);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘
     *
     * @param view  输入框
     * @param event 点击事件
     * @return true-隐藏
     */
    protected boolean isShouldHideInput(View view, MotionEvent event) {
        // Example: an EditText at window position (20, 300) sized 200x60 has left 20, right 220,
        // top 300 and bottom 360. A tap at (100, 380) has y >= 360, so the method returns true and
        // the keyboard is hidden. A tap exactly on an edge also counts as outside.
        if (view instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return event.getX() <= left || event.getX() >= right
                    || event.getY() <= top || event.getY() >= bottom;
        }
        // 如果焦点不是EditText则直接忽略
        return false;
    }

    public void showActivity(Class<?> activity) {
        Intent intent = new Intent();
        intent.setClass(this, activity);
        // super.startActivity is called directly, so any startActivity override in a subclass is
        // bypassed.
        super.startActivity(intent);
    }

    public void showActivity(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, activity);
        intent.putExtras(bundle);
        super.startActivity(intent);
    }

    public Boolean getBundleValueBoolean(String key, boolean defaultValue) {
        // A null or empty key, or an intent with no extras, returns defaultValue. "".equals(key)
        // is false for null, so testing it before the null check causes no error.
        if (!"".equals(key) && key != null && getIntent().getExtras() != null) {
            return getIntent().getExtras().getBoolean(key, defaultValue);
        }

        return defaultValue;
    }

    public String getBundleValueString(String key) {
        if (!"".equals(key) && key != null && getIntent().getExtras() != null) {
            // A missing key or a null value gives an empty string, so this method never returns
            // null.
            return getIntent().getExtras().getString(key, "");
        }

        return "";
    }

    public int getBundleValueInt(String key, int defaultValue) {
        if (!"".equals(key) && key != null && getIntent().getExtras() != null) {
            return getIntent().getExtras().getInt(key, defaultValue);
        }

        return defaultValue;
    }

    public void sendMessage(int msgCode) {
        UtilsExtKt.sendMessage(msgCode);
    }

    public void sendMessageWithData(int msgCode, Object data) {
        UtilsExtKt.sendMessageWithData(msgCode, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Coming back from request 333 sends the IS_NET_AVAILABLE message code; resultCode is not
        // checked.
        if (requestCode == Constants.REQUEST_NETWORK) {
            LogUtils.e("网络状态修改");
            sendMessage(Constants.IS_NET_AVAILABLE);
        }

        if (requestCode == Constants.REQUEST_CALENDER_PERMISSION) {
            // After the settings screen opened by addScheduleReminder, both read and write
            // calendar permission must be granted, or a failure toast is shown. The event is built
            // from the fields that addScheduleReminder saved.
            if (!hasPermission(mContext, Manifest.permission.WRITE_CALENDAR) || !hasPermission(mContext, Manifest.permission.READ_CALENDAR)) {
                ToastUtils.shortToast("预约失败");
            } else {
                CalendarReminderUtils.addCalendarEvent(mContext, appointTitle, "", startTime, previousMinutes, seckillId, itemId, isWeb);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showLoadingWindowForSecond() {
        LoadingWindow loadingWindow = getLoadingWindow();
        loadingWindow.show();
        // The window is dismissed 500 ms later. Handler() binds to the calling thread's looper, so
        // this must be called from a thread that has one, such as the main thread.
        new Handler().postDelayed(loadingWindow::dismiss, 500);
    }

    public LoadingWindow getLoadingWindow() {
        if (this.loadingWindow == null) {
            this.loadingWindow = new LoadingWindow(this);
        }

        return loadingWindow;
    }

    public boolean isLogged() {
        return !TextUtils.isEmpty(ConfigUtils.getUserToken(mContext));
    }

    public boolean isNotVip() {
        // True when there is no token, or when the stored VIP level is anything but 2; a logged-in
        // user at level 1, for example, counts as not VIP.
        return TextUtils.isEmpty(ConfigUtils.getUserToken(mContext)) || 2 != ConfigUtils.getVipLevel(mContext);
    }

    public void showUpgradeVipLevelDialog(boolean isVipFragment) {
        new UpgradeVipDialog(false).show(getSupportFragmentManager(), "");
    }

    public boolean shouldLoginFirst() {
        // showLoginActivity always returns true, so this returns true exactly when there is no
        // token, and in that case it also starts a login flow.
        return !isLogged() && showLoginActivity();
    }

    public boolean showLoginActivity() {
        // A stored login_type of 1 opens LoginActivity; any other value uses one-key login.
        if (1 == ConfigUtils.getIntValue(mContext, "login_type")) {
            showActivity(LoginActivity.class);
        } else {
            new OneKeyLoginUtils().oneKeyLogin();
        }

        return true;
    }

    public void bannerJump(BannerDataBean.DataBean bannerBean) {
        try {
            ClickRecordUtil.mallBannerClickRecord(mContext, bannerBean.getId(), "click");

            if (bannerBean != null) {
                int linkType = bannerBean.getLinkType();
                // Link type 11 opens through UtilsExtKt.openWxApp with the banner's activity id
                // and URL; every other type goes through redirectJump. Any exception here is
                // caught and only printed, so a failed jump leaves the user on this screen.
                if (linkType == 11) {
                    UtilsExtKt.openWxApp(bannerBean.getActivityId(), bannerBean.getLinkUrl());
                } else {
                    redirectJump(linkType, bannerBean.getTitle(), bannerBean.getLinkUrl(), bannerBean.getNeedLocation(), bannerBean.getGoodsSource());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void redirectJump(Integer linkType, String linkTitle, String linkUrl, int needLocation, int goodsSource) {
        // A null title or URL becomes "", and the URL's surrounding spaces are trimmed before any jump.
        linkTitle = linkTitle == null ? "" : linkTitle;
        linkUrl = linkUrl == null ? "" : linkUrl.trim();

        // A needLocation of 1 asks for location permission first. The jump happens only if it is
        // granted, and a denial does nothing.
        if (1 == needLocation) {
            requestLocationPermission(linkType, linkTitle, linkUrl);
        } else {
            new OperationClickUtils().jumpToNextStep(linkType, linkTitle, linkUrl, goodsSource);
        }
    }

    public void contactKefu() {
        // Opens the online customer-service page in the app's web screen.
        jumpToWebContentActivity("在线客服", "https://100015.kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
    }

    private void requestLocationPermission(Integer linkType, String linkTitle, String linkUrl) {
        PermissionHelper.INSTANCE.requestLocation(() -> {
            // This path always passes goodsSource 0, whatever value redirectJump received.
            new OperationClickUtils().jumpToNextStep(linkType, linkTitle, linkUrl, 0);
        }, () -> {});
    }

    public boolean hasPermission(Context context, String permissionInfo) {
        // Both checks must report granted. ContextCompat checks the runtime grant, and
        // PermissionChecker also takes the app-op state into account, so a permission that is
        // granted but restricted by app ops gives false.
        int pmGranted = ContextCompat.checkSelfPermission(context, permissionInfo);
        int canOps = PermissionChecker.checkSelfPermission(context, permissionInfo);

        return pmGranted == PermissionChecker.PERMISSION_GRANTED && canOps == PermissionChecker.PERMISSION_GRANTED;
    }

    public void jumpToWebContentActivity(String linkTitle, String linkUrl) {
        new OperationClickUtils().jumpToWebContentActivity(linkTitle, linkUrl);
    }

    public void addScheduleReminder(String itemId, int seckillId, long startTime, long endTime, String appointTitle, int previousMinutes, boolean isWeb) {
        // The arguments are saved first, so onActivityResult can retry with them.
        this.itemId = itemId;
        this.seckillId = seckillId;
        this.startTime = startTime;
        this.appointTitle = appointTitle;
        this.previousMinutes = previousMinutes;
        this.isWeb = isWeb;

        // Only WRITE_CALENDAR is checked here, while onActivityResult requires READ_CALENDAR as
        // well.
        if (hasPermission(mContext, Manifest.permission.WRITE_CALENDAR)) {
            CalendarReminderUtils.addCalendarEvent(mContext, appointTitle, "", startTime, previousMinutes, seckillId, itemId, isWeb);
        } else {
            // Without permission a dialog is shown. Its first action requests the CALENDAR group:
            // on grant the event is added, and on refusal settings open with
            // REQUEST_CALENDER_PERMISSION so onActivityResult can finish. Its second action only
            // calls addAppointSucceed and adds no calendar event. The lambdas read the parameters,
            // which shadow the saved fields and hold the same values.
            new RequestCalenderDialog(() -> {
                PermissionHelper.INSTANCE.request(
                        () -> CalendarReminderUtils.addCalendarEvent(mContext, appointTitle, "", startTime, previousMinutes, seckillId, itemId, isWeb),
                        () -> PermissionUtils.openSettingActivity(BaseActivity.this, "请打开读写日历权限，现在去开启吗？", Constants.REQUEST_CALENDER_PERMISSION),
                        "CALENDAR"
                );
                // The callbacks must return a value, so null is returned.
                return null;
            }, () -> {
                CalendarReminderUtils.addAppointSucceed(mContext, seckillId, itemId, isWeb);
                return null;
            }).show(getSupportFragmentManager(), "");
        }
    }

    //返回事件
    protected void backActivity() {
        // Layouts without a btn_back view are left unchanged; otherwise the button is shown and
        // closes this activity when tapped.
        View btnBack = findViewById(R.id.btn_back);
        if (btnBack != null) {
            btnBack.setVisibility(View.VISIBLE);
            btnBack.setOnClickListener(v -> BaseActivity.this.finish());
        }
    }

    protected void setMyTitle(String title) {
        // The id comes from com.zendelia.funlife.tqkb.R, not the imported R. Nothing happens if the
        // view is missing or is not a TextView.
        View tvTitle = findViewById(com.zendelia.funlife.tqkb.R.id.tv_title);
        if (tvTitle != null && tvTitle instanceof TextView) {
            ((TextView) tvTitle).setText(title);
        }
    }
}
