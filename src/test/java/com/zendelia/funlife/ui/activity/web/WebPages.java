package com.zendelia.funlife.ui.activity.web;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import backend.BackendStandIn;

import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.urlswitch.SP;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test tools for the web pages: the app started against a backend stand-in, pages opened, the looper run. */
final class WebPages {
    private WebPages() {
    }

    /** The app's server set to a stand-in on dataDir, as the server switch does, and a user logged in. */
    static BackendStandIn startApp(String dataDir, String token) throws Exception {
        BackendStandIn backend = new BackendStandIn(new File(dataDir));
        Application app = RuntimeEnvironment.getApplication();
        SP.getPublic(app).put("server", backend.url());
        app.onCreate();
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

    /** The phone's calendar: keeps the rows inserted per table and lists them back. */
    static class Calendar extends ContentProvider {
        final List<ContentValues> calendars = new ArrayList<>();
        final List<ContentValues> events = new ArrayList<>();

        static Calendar install() {
            return Robolectric.buildContentProvider(Calendar.class).create("com.android.calendar").get();
        }

        private List<ContentValues> table(Uri uri) {
            return uri.getPath().startsWith("/calendars") ? calendars : uri.getPath().startsWith("/events") ? events : new ArrayList<>();
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            List<ContentValues> rows = table(uri);
            List<String> columns = new ArrayList<>(List.of("_id"));
            for (ContentValues row : rows) {
                for (String key : row.keySet()) {
                    if (!columns.contains(key)) columns.add(key);
                }
            }
            MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
            for (int i = 0; i < rows.size(); i++) {
                Object[] values = new Object[columns.size()];
                values[0] = i + 1;
                for (int c = 1; c < columns.size(); c++) values[c] = rows.get(i).get(columns.get(c));
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> rows = table(uri);
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
