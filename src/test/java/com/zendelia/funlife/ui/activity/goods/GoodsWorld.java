package com.zendelia.funlife.ui.activity.goods;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendStandIn;

import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.JumpUtils;
import com.zendelia.urlswitch.SP;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/** Test tools for the goods screens: the backend on a data folder of src/test/resources/goods, screens, waiting. */
final class GoodsWorld {
    static ActivityController<GoodsDetailActivity> detailController;

    private GoodsWorld() {}

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The user leaves the detail page opened last (it stops listening to the app's events), and the backend stops. */
    static void leave(BackendStandIn backend) {
        if (detailController != null) {
            detailController.pause().stop().destroy();
            detailController = null;
        }
        if (backend != null) backend.stop();
    }

    /** Starts the backend stand-in on goods/<data> (or a folder) and points the app at it, as the server switch does. */
    static BackendStandIn backend(Object data) throws IOException {
        File dir = data instanceof File ? (File) data : new File("src/test/resources/goods/" + data);
        BackendStandIn backend = new BackendStandIn(dir);
        SP.getPublic(app()).put("server", backend.url());
        app().onCreate();
        return backend;
    }

    /** A copy of goods/<data> with one text replaced in one of its files. */
    static File variant(String data, String file, String from, String to) throws IOException {
        Path src = new File("src/test/resources/goods/" + data).toPath();
        Path dst = Files.createTempDirectory("goods-" + data);
        try (Stream<Path> all = Files.walk(src)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path target = dst.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target);
            }
        }
        Path changed = dst.resolve(file);
        String text = new String(Files.readAllBytes(changed), StandardCharsets.UTF_8);
        assertTrue(text.contains(from));
        Files.write(changed, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
        return dst.toFile();
    }

    /** Stores a token as the login does; vipLevel 2 is a member. */
    static void login(int vipLevel) {
        ConfigUtils.setUserToken(app(), "token-1");
        ConfigUtils.setVipLevel(app(), vipLevel);
    }

    static GoodsDataBean goods(long itemId, int source, int activityFlag) {
        GoodsDataBean bean = new GoodsDataBean();
        bean.setItemId(itemId);
        bean.setGoodsSource(source);
        bean.setActivityFlag(activityFlag);
        return bean;
    }

    /** A goods list opens the detail page with JumpUtils.start; the page waits for its detail reply. */
    static GoodsDetailActivity openDetail(GoodsDataBean bean) {
        GoodsDetailActivity detail = openDetailRaw(bean);
        waitFor(() -> texts(detail.getWindow().getDecorView()).size() > 8);
        return detail;
    }

    static GoodsDetailActivity openDetailRaw(GoodsDataBean bean) {
        Activity list = Robolectric.setupActivity(Activity.class);
        JumpUtils.start(list, bean);
        Intent intent = shadowOf(list).getNextStartedActivity();
        detailController = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup();
        return detailController.get();
    }

    /** The next activity the app started, built and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertTrue(next.toString(), next.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The dialog shown last (null before any). */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static List<String> dialogTexts() {
        return texts(dialog().getWindow().getDecorView());
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static boolean shows(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /** Runs the main looper, with the clock following real time, until done (at most 5 s). */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            step(50);
        }
        assertTrue("condition not met in time", done.getAsBoolean());
    }

    static void step(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static boolean sent(BackendStandIn backend, String path, String part) {
        for (BackendStandIn.Recorded r : backend.requests(path)) {
            if ((r.query + " " + r.body).contains(part)) return true;
        }
        return false;
    }
}
