/*
 * Checks how MyCallBack routes Retrofit replies from a BackendStandIn: call enqueues
 * getGuestGoods2, records each callback as a string and pumps the main looper until onFinish has
 * run.
 */
package com.zendelia.funlife.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.util.ArrayMap;

import backend.BackendStandIn;

import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.net.UrlPath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A reply with code 0 reaches onSuccess with its data; any other code reaches onFail with the HTTP status
 * and the reply's message. */
@RunWith(RobolectricTestRunner.class)
public class MyCallBackTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn(new File("stubs/backend-data"));
        // BASEURL is a static field, so it must point at this backend's port before RequestAgent
        // builds the service.
        UrlPath.BASEURL = backend.url();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private List<String> call(UrlPath.Goods service) throws InterruptedException {
        List<String> seen = new ArrayList<>();
        service.getGuestGoods2(new ArrayMap<>()).enqueue(new MyCallBack<List<GoodsDataBean>>() {
            @Override
            public void onSuccess(List<GoodsDataBean> response) {
                seen.add("success " + response.size() + " " + response.get(0).getGoodsTitle());
            }

            @Override
            public void onFail(int code, String message, String errorData) {
                seen.add("fail " + code + " " + message);
            }

            @Override
            protected void onFinish() {
                seen.add("finish");
            }
        });
        // Polls at most 50 times, 100 ms apart (about 5 s), idling the main looper each time so
        // that callbacks posted to it run; if time runs out, the list may lack finish.
        for (int i = 0; i < 50 && !seen.contains("finish"); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        return seen;
    }

    @Test
    public void codeZeroIsSuccessAndOtherCodesFail() throws Exception {
        UrlPath.Goods service = RequestAgent.getRetrofit().create(UrlPath.Goods.class);
        assertEquals(List.of("success 3 示例保温杯 500ml", "finish"), call(service));

        backend.stop();
        // With no guest2 file under target, the backend replies HTTP 200 with an envelope of code
        // 404 and message "no data for /sale/v2/goods/extension/guest2", which must reach onFail
        // with that status and message.
        backend = new BackendStandIn(new File("target"));
        UrlPath.BASEURL = backend.url();
        // The service is rebuilt after BASEURL moves to the new port.
        service = RequestAgent.getRetrofit().create(UrlPath.Goods.class);
        assertEquals(List.of("fail 200 no data for /sale/v2/goods/extension/guest2", "finish"), call(service));
    }
}
