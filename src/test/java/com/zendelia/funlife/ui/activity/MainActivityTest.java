/*
 * Tests what the main activity requests on start, each test going through openMain. openMain
 * points the server preference at a backend and sets consent, token, VIP level and device id. It
 * then reruns the application's onCreate and builds the activity. The tests cover the update
 * dialog down to the install intent, push, VIP and device binding for a logged-in user, their
 * absence when logged out, and a signed device report sent to a second backend at an older SDK
 * level. The until helper comes from WelcomeTest.
 */
package com.zendelia.funlife.ui.activity;

import static com.zendelia.funlife.ui.activity.WelcomeTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.ui.widget.dialog.UpdateDialog;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.SystemUtil;
import com.zendelia.urlswitch.SP;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

/** What the main screen asks the server for when it opens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Robolectric application whose preferences, permissions and system services the tests set
     * and shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendStandIn backend;
    /**
     * Built in openMain and torn down in stop, so each test sees a fresh activity.
     */
    private ActivityController<MainActivity> main;

    /** The main screen as the splash opens it. */
    private void openMain(String token, String oaid) throws Exception {
        // Serves the shared startup data; tests that need their own replies build a backend and
        // call the other overload.
        openMain(new BackendStandIn(new File("src/test/resources/startup/main")), token, oaid);
    }

    /**
     * Every setting is written before app.onCreate and the activity build, so both start from this
     * test's values.
     */
    private void openMain(BackendStandIn backend, String token, String oaid) {
        this.backend = backend;
        SP.getPublic(app).put("server", backend.url());
        ConfigUtils.setAgreeProtocol(app, true);
        ConfigUtils.setUserToken(app, token);
        ConfigUtils.setVipLevel(app, 0);
        com.zendelia.funlife.pref.Settings.Channel.INSTANCE.setOaid(""); // its preferences outlive a test
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, oaid); // the OAID SDK reads it
        // Rerunning onCreate lets the application start up again after the settings above.
        app.onCreate();
        BaseApplication.getInstance().setHasShowUpdate(false);
        Intent intent = new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @After
    public void stop() {
        // Pause, stop and destroy run the activity's teardown before its backend goes away.
        main.pause().stop().destroy();
        backend.stop();
    }

    @Test
    public void newVersionShowsAForcedUpdateDialogAndUpdateInstallsTheDownloadedApk() throws Exception {
        // A temporary directory holds just the two replies this test needs; the request paths
        // below map to the .json files written here, so apk/new is answered from apk/new.json.
        File data = Files.createTempDirectory("update").toFile();
        BackendStandIn server = new BackendStandIn(data);
        // The apkUrl points back at the same server so the download is recorded with the other
        // requests; closeVisible is 1 here, and the close button is asserted gone.
        write(new File(data, "sale/version.json"), "{\"code\":0,\"data\":{\"versionName\":\"2.1.0\","
                + "\"description\":\"-修复问题-新增活动\",\"apkUrl\":\"" + server.url() + "apk/new\",\"closeVisible\":1}}");
        write(new File(data, "apk/new.json"), "apk bytes");
        openMain(server, "", "");
        until(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals("V 2.1.0", ((TextView) dialog.findViewById(R.id.version_name)).getText().toString());
        // Each dash in the description becomes a line break: "-修复问题-新增活动" shows as a newline
        // before each of the two items.
        assertEquals("\n修复问题\n新增活动", ((TextView) dialog.findViewById(R.id.update_content)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.close_update).getVisibility());
        // The app reports version 2.0.6, and the reply's 2.1.0 is the newer version shown in the
        // dialog.
        assertEquals("version=2.0.6&platform=Android", backend.requests("sale/version").get(0).query);

        // The storage permissions are granted before the click so the download can go ahead
        // without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.findViewById(R.id.update_now).performClick();
        // A one-element array lets the lambda store the intent it polls for, as a lambda can only
        // capture effectively final locals.
        Intent[] install = new Intent[1];
        until(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // One request to apk/new shows the file came from the reply's apkUrl before the install
        // intent was started.
        assertEquals(1, backend.requests("apk/new").size());
    }

    private static void write(File file, String text) throws Exception {
        // Parent directories are made first because the reply files sit in nested paths.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void loggedInUserBindsPushAliasAndOaidAndGetsVipLevel() throws Exception {
        openMain("t1", "oaid-1");
        // The level 2 comes from the server and replaces the 0 set in openMain; waiting for it
        // gives the other logged-in calls time to arrive too.
        until(() -> ConfigUtils.getVipLevel(app) == 2);
        assertEquals("POST", backend.requests("sale/v2/jgpush/addUser").get(0).method);
        // The alias value in the query is empty.
        assertEquals("alias=", backend.requests("sale/v2/jgpush/addUser").get(0).query);
        until(() -> !backend.requests("sale/base/screen/bind").isEmpty());
        // The id written to ANDROID_ID in openMain comes back as the deviceid header of the bind
        // request.
        assertEquals("oaid-1", backend.requests("sale/base/screen/bind").get(0).headers.get("deviceid"));
        // The logged-in start also asks, for a result, to be exempt from battery optimisations.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(main.get()).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void loggedOutUserWithoutOaidSendsNoAliasVipOrOaidRequest() throws Exception {
        openMain("", "");
        // The version request marks that start-up has run far enough for the missing requests
        // below to count as not sent.
        until(() -> !backend.requests("sale/version").isEmpty());
        assertTrue(backend.requests("sale/v2/jgpush/addUser").isEmpty());
        assertTrue(backend.requests("sale/user/checkvip").isEmpty());
        assertTrue(backend.requests("sale/base/screen/bind").isEmpty());
        assertEquals(0, ConfigUtils.getVipLevel(app));
        assertTrue(backend.requests("channel/ocpa/tencent/userActionAdd").isEmpty()); // no IMEI on Android 10 and later
    }

    /** A phone with an IMEI (before Android 10) reports it, lowercased and signed, to the OCPA host. */
    @Test
    public void phoneWithAnImeiSendsTheSignedOcpaReport() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        ReflectionHelpers.setStaticField(SystemUtil.class, "DEVICE_ID", "null");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Upper-case letters make the lowercasing visible: 86543210ABCDEF is expected to be sent
        // as 86543210abcdef.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("86543210ABCDEF");
        // The report host gets its own backend over an empty directory, and its url goes into the
        // ocpa preference before openMain.
        BackendStandIn ocpa = new BackendStandIn(Files.createTempDirectory("ocpa").toFile());
        SP.getPublic(app).put("ocpa", ocpa.url());
        // The finally block stops this second server even when an assert fails, since stop only
        // releases the main one.
        try {
            openMain("", "");
            until(() -> !ocpa.requests("channel/ocpa/tencent/userActionAdd").isEmpty());
            JSONObject sent = new JSONObject(ocpa.requests("channel/ocpa/tencent/userActionAdd").get(0).body);
            assertEquals("86543210abcdef", sent.getString("imei"));
            // The sign is the MD5 of the MD5 of the lowercased IMEI with the salt appended, each
            // as 32 lowercase hex digits, recomputed here with md5.
            assertEquals(md5(md5("86543210abcdef") + "YOUR_OCPA_SIGN_SALT"), sent.getString("sign"));
        } finally {
            ocpa.stop();
        }
    }

    private static String md5(String text) throws Exception {
        // Signum 1 makes BigInteger read the digest as positive, and %032x pads leading zeros, so
        // a digest starting with a zero byte still gives 32 hex characters.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
    }
}
