/*
 * Drives the login screens against the account response set: a page that needs login sends the
 * user to LoginActivity, the SMS path posts the phone and code and stores the returned session,
 * and leaving login can show a red packet popup. Each test starts with an empty user token so the
 * login gate triggers, and with Wait pointed at the same backend whose requests it later inspects.
 * BaseApplication's static popup flag is shared across tests, so it is reset after each one.
 */
package com.zendelia.funlife.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.tools.Wait;
import com.zendelia.funlife.ui.activity.user.AboutUsActivity;
import com.zendelia.funlife.utils.ConfigUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** SMS login, one-key login falling back to it, and the retention popup. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendStandIn backend;
    private Application app;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn(new File("src/test/resources/account"));
        app = RuntimeEnvironment.getApplication();
        Wait.pointAt(backend);
        // An empty token is the logged-out state that makes shouldLoginFirst true; it also lets
        // the wrong-phone test check that nothing was stored.
        ConfigUtils.setUserToken(app, "");
    }

    @After
    public void stopBackend() {
        // isShowTips is static and set by the popup test, so without this reset later tests would
        // still see it set.
        BaseApplication.isShowTips = false;
        backend.stop();
    }

    /** The login gate as a screen that needs login calls it. */
    private Activity gate(int loginType) {
        // login_type picks the login path the gate opens: 1 leads to SMS login and 0 to one-key
        // login, which falls back here.
        ConfigUtils.saveIntValue(app, "login_type", loginType);
        // AboutUsActivity serves as a page whose shouldLoginFirst is true while the token is
        // empty.
        BaseActivity page = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertTrue(page.shouldLoginFirst());
        Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is built from the intent that was actually started, so its extras, such
        // as isOneKeyFailed, are kept.
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    private static EditText firstEdit(View v) {
        // Depth first in child order; vcv_et_verification is a composite view, so the code goes
        // into its first EditText. Null when there is no EditText inside.
        if (v instanceof EditText) return (EditText) v;
        // The instanceof test in the loop condition ends the loop at once for a leaf view.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = firstEdit(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void smsLoginSendsTheCodeThenStoresTheSession() {
        Activity login = gate(1);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800001234");
        login.findViewById(R.id.btn_get_verification_code).performClick();
        Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Exactly one send request for this phone; the number is part of the path, not a
        // parameter.
        assertEquals(1, backend.requests("sale/login/loginregister/13800001234/sms/sendsmscode").size());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("13800001234", next.getStringExtra("phone"));

        Activity code = Robolectric.buildActivity(GetVerifyCodeActivity.class, next).setup().get();
        // Typing six digits is enough to submit; the code screen finishing marks the login reply
        // as handled.
        firstEdit(code.findViewById(R.id.vcv_et_verification)).setText("123456");
        Wait.until(code::isFinishing);
        String body = backend.requests("sale/login/loginregister/sms/v2").get(0).body;
        assertTrue(body, body.contains("\"mobileNo\":\"13800001234\"") && body.contains("\"smsCode\":\"123456\""));
        // Token, VIP level and red_flag come from the login reply and are saved through
        // ConfigUtils.
        assertEquals("tok-sms", ConfigUtils.getUserToken(app));
        assertEquals(1, ConfigUtils.getVipLevel(app));
        assertEquals(1, ConfigUtils.getIntValue(app, "red_flag"));
    }

    @Test
    public void oneKeyLoginOpensSmsLoginWhenTheCarrierPageCannotOpen() {
        Activity login = gate(0);
        // With login_type 0 the one-key page cannot open here, so login starts with isOneKeyFailed
        // set.
        assertTrue(login.getIntent().getBooleanExtra("isOneKeyFailed", false));
    }

    @Test
    public void leavingLoginOffersTheNewcomerRedPacketOnce() {
        BaseApplication.isShowTips = true;
        // The popup text is built from redAmount, so 5 must appear as 5元.
        BaseApplication.redAmount = "5";
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_back).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(((TextView) popup.findViewById(R.id.tv_content)).getText().toString().contains("5元"));
        // Pressing back while the popup shows must not finish the screen yet.
        assertTrue(!login.isFinishing());
        TextView exit = popup.findViewById(R.id.tv_exit);
        // Runs pending main-looper work so the popup is laid out before the exit button's size is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(exit.isShown() && exit.getWidth() > 0 && exit.getText().length() > 0);
        exit.performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPhoneIsRefusedAndAFailedReplyIsShown() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_phone);
        // An empty phone fails locally: a toast, and no sendsmscode request at all.
        phone.setText("");
        login.findViewById(R.id.btn_get_verification_code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().toString().indexOf("sendsmscode") < 0);

        phone.setText("13900001234");
        login.findViewById(R.id.btn_get_verification_code).performClick();
        // The account set has no reply for 13900001234; the backend's no-data message reaches the
        // user as a toast, the token stays empty and login stays open.
        Wait.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("no data"));
        assertEquals("no data for /sale/login/loginregister/13900001234/sms/sendsmscode", ShadowToast.getTextOfLatestToast());
        assertEquals("", ConfigUtils.getUserToken(app));
        assertTrue(!login.isFinishing());
    }
}
