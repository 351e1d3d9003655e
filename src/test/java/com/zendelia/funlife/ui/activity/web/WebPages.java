package com.zendelia.funlife.ui.activity.web;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import backend.BackendStandIn;

import com.zendelia.funlife.tools.Wait;
import com.zendelia.funlife.utils.ConfigUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.function.BooleanSupplier;

/** Test tools for the web pages: the app started against a backend stand-in, pages opened, the looper run. */
final class WebPages {
    private WebPages() {
    }

    /** The app's server set to a stand-in on dataDir, as the server switch does, and a user logged in. */
    static BackendStandIn startApp(String dataDir, String token) throws Exception {
        BackendStandIn backend = new BackendStandIn(new File(dataDir));
        Application app = RuntimeEnvironment.getApplication();
        Wait.pointAt(backend);
        ConfigUtils.setUserToken(app, token);
        return backend;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
        T page = controller.get();
        String loaded = page instanceof BaseWebActivity ? lastJs((BaseWebActivity) page) : null;
        controller.start().postCreate(null).resume().visible();
        shadowOf(getMainLooper()).idle();
        if (loaded != null) {
            // A real WebView stays on its page while the app calls scripts in it; the shadow takes each call as the page.
            ReflectionHelpers.setField(shadowOf(((BaseWebActivity) page).webView), "originalUrl", loaded);
        }
        return page;
    }

    static BaseWebActivity.JsIntegration js(BaseWebActivity page) {
        return (BaseWebActivity.JsIntegration) shadowOf(page.webView).getJavascriptInterface("android");
    }

    static String lastJs(BaseWebActivity page) {
        return shadowOf(page.webView).getLastLoadedUrl();
    }

    /** Runs the main looper until done holds or 5 s pass (replies come on network threads). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        shadowOf(getMainLooper()).idle();
    }
}
