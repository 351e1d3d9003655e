package com.zendelia.funlife.ui.activity.goods;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.tools.RepliesOnMainThread;
import com.zendelia.funlife.tools.ScreenDump;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.JumpUtils;
import com.zendelia.urlswitch.SP;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Jobs 40 to 56: the goods detail page and what it leads to. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    private BackendStandIn backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    /** Job 40: a goods list opens the detail through JumpUtils.start; it shows the detail, similar goods and starts the browse task. */
    @Test
    public void detailShowsGoodsSimilarGoodsAndBrowseTask() throws Exception {
        GoodsDetailActivity detail = open("detail", goods(1001, 1, 0), true);
        waitFor(() -> recommendCount(detail) == 2);
        List<String> texts = ScreenDump.texts(detail);
        assertTrue(texts.contains("示例保温杯 500ml"));
        assertTrue(texts.contains("示例旗舰店"));
        assertTrue(texts.contains("宝贝评价（321）"));
        assertTrue(backend.requests("sale/v2/goods/extension/detail").get(0).query.contains("itemId=1001"));
        waitFor(() -> !backend.requests("sale/v3/activitytask/checktask").isEmpty());
        assertTrue(backend.requests("sale/v3/activitytask/checktask").get(0).query.contains("recordId=77"));
    }

    static int recommendCount(Activity detail) {
        RecyclerView rv = detail.findViewById(R.id.rv_recommend);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    static GoodsDataBean goods(long itemId, int source, int activityFlag) {
        GoodsDataBean bean = new GoodsDataBean();
        bean.setItemId(itemId);
        bean.setGoodsSource(source);
        bean.setActivityFlag(activityFlag);
        return bean;
    }

    /** Starts the backend on goods/<data>, logs in if asked, and opens the detail page as a goods list does. */
    GoodsDetailActivity open(String data, GoodsDataBean bean, boolean logged) throws Exception {
        RepliesOnMainThread.install();
        backend = new BackendStandIn(new File("src/test/resources/goods/" + data));
        android.app.Application app = RuntimeEnvironment.getApplication();
        SP.getPublic(app).put("server", backend.url());
        app.onCreate();
        if (logged) ConfigUtils.setUserToken(app, "token-1");
        Activity list = Robolectric.setupActivity(Activity.class);
        JumpUtils.start(list, bean);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
    }

    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(getMainLooper()).idle();
        assertTrue("condition not met in time", done.getAsBoolean());
    }
}
