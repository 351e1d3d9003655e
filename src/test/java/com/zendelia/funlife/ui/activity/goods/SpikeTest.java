/*
 * Exercises the zero-yuan and spike branches of the goods detail page: each test loads the free or
 * spike response set, sometimes altered by variant, logs in, opens a goods detail and clicks its
 * buy button. What follows is checked through the dialog fragments the page shows, the requests
 * the backend received, events on the default EventBus and the intents started. The spike status
 * in the detail response picks the branch: 3 gives the grab button, 1 the booking button, and 2 a
 * booked spike with its success rate.
 */
package com.zendelia.funlife.ui.activity.goods;

import static com.zendelia.funlife.ui.activity.goods.GoodsDetailTest.shown;
import static com.zendelia.funlife.ui.activity.goods.GoodsWorld.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.constant.MessageEvent;
import com.zendelia.funlife.ui.widget.dialog.FreeGoodsTipsDialog;
import com.zendelia.funlife.ui.widget.dialog.TipsDialog;
import com.zendelia.funlife.ui.widget.dialog.VipTipsDialog;
import com.zendelia.funlife.ui.widget.dialog.spike.AppointmentSuccessfulDialog;
import com.zendelia.funlife.ui.widget.dialog.spike.RequestCalenderDialog;
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeNoDialog;
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeUpSuccessfulRateDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Zero-yuan goods and spike goods on the detail page. */
@RunWith(RobolectricTestRunner.class)
public class SpikeTest {
    /**
     * The detail response inside the spike set; variants rewrite its status field to reach the
     * other spike states.
     */
    private static final String DETAIL = "sale/v2/goods/extension/detail.json";
    private BackendStandIn backend;

    @After
    public void stop() {
        leave(backend);
    }

    /** A member buying a zero-yuan item is checked for the activity order, warned, then sent on to buy. */
    @Test
    public void freeGoodsWarnThenBuy() throws Exception {
        backend = backend("free");
        login(2);
        GoodsDetailActivity detail = openDetail(goods(4001, 0, 1));
        assertTrue(shows(detail, "首单全额返¥9.90"));
        detail.findViewById(R.id.btn_buy_free).performClick();
        // The membership and activity-order requests are asserted once the tips dialog is up, by
        // which point both must have been sent.
        waitFor(() -> dialog() instanceof TipsDialog);
        assertTrue(sent(backend, "sale/user/checkvip", ""));
        assertTrue(sent(backend, "sale/rebate/activityOrder", "activity=ZERO"));
        assertTrue(dialogTexts().contains("0元购商品为活动商品\n下单成功后取消则不再享有0元购资格"));
        // This id comes from the tqkb R class, not the app's.
        dialog().findViewById(com.zendelia.funlife.tqkb.R.id.btn_continue).performClick();
        // Continuing must request the buy link for item 4001.
        waitFor(() -> sent(backend, "sale/v2/goods/extension/link", "itemId=4001"));
    }

    /** A non-member buying a zero-yuan item: the VIP tips dialog offers the member center, shorter than the screen, "继续" on show. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void freeGoodsOfferVipToNonMembers() throws Exception {
        // checkvip answers false here, which turns the same click into the VIP offer.
        backend = backend(variant("free", "sale/user/checkvip.json", "\"true\"", "\"false\""));
        login(0);
        GoodsDetailActivity detail = openDetail(goods(4001, 0, 1));
        detail.findViewById(R.id.btn_buy_free).performClick();
        waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VipTipsDialog));
        step(50);
        VipTipsDialog tips = shown(detail, VipTipsDialog.class);
        View go = tips.requireView().findViewById(R.id.btn_continue);
        // On the w360dp-h800dp screen the dialog window must be shorter than the activity's, and
        // its continue button must have a real size.
        assertTrue(tips.requireDialog().getWindow().getDecorView().getHeight() < detail.getWindow().getDecorView().getHeight());
        assertTrue(go.isShown() && go.getWidth() > 0 && go.getHeight() > 0);
    }

    /** The server refuses the free order: its message shows and event 10025 goes out. */
    @Test
    public void refusedFreeOrderShowsTheServerMessage() throws Exception {
        // activityOrder answers code 1 with a message instead of code 0, which is the refusal
        // case.
        backend = backend(variant("free", "sale/rebate/activityOrder.json", "\"code\": 0, \"message\": \"\"",
                "\"code\": 1, \"message\": \"您已参与过0元购\""));
        login(2);
        Events listener = new Events();
        // Registered before the click so the 10025 event posted while it is handled is recorded.
        EventBus.getDefault().register(listener);
        GoodsDetailActivity detail = openDetail(goods(4001, 0, 1));
        detail.findViewById(R.id.btn_buy_free).performClick();
        waitFor(() -> dialog() instanceof FreeGoodsTipsDialog);
        assertTrue(dialogTexts().contains("您已参与过0元购"));
        assertTrue(listener.codes.contains(10025));
        EventBus.getDefault().unregister(listener);
    }

    /** Grabbing a running spike takes a token, posts the kill; sold out, the next spikes show and "提醒我" opens one to book. */
    @Test
    public void spikeGrabSoldOutShowsWinnersAndNextSpikes() throws Exception {
        backend = backend("spike");
        login(0);
        GoodsDetailActivity detail = openDetail(goods(3001, 0, 2));
        assertTrue(shows(detail, "马上抢"));
        // For a running spike, the spike price view replaces the plain one.
        assertTrue(detail.findViewById(R.id.tv_price_tbj_spike).isShown() && !detail.findViewById(R.id.tv_price_tbj).isShown());
        detail.findViewById(R.id.btn_buy_spike).performClick();
        waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SpikeNoDialog));
        // Both requests must be sent: the token request for spike 9 and a kill request carrying
        // tk-9.
        assertTrue(sent(backend, "seckill/grap/token", "seckillId=9"));
        assertTrue(sent(backend, "seckill/grab/kill", "tk-9"));
        SpikeNoDialog soldOut = shown(detail, SpikeNoDialog.class);
        assertTrue(texts(soldOut.requireView()).contains("下场秒杀杯"));
        // the next spikes' panel shows with its winners; the banner panel is for when there are none
        waitFor(() -> com.zendelia.funlife.tools.Screens.showsRows(soldOut.requireView().findViewById(R.id.rv_user_one), 1));
        assertTrue(!soldOut.requireView().findViewById(R.id.spike_banner).isShown());
        // Granted first so the booking click is not stopped by a calendar permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        soldOut.requireView().findViewById(R.id.tv_book_now).performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        // The next spike opens in reservation mode for goods 3002, not for the sold-out 3001.
        assertTrue(next.getBooleanExtra("reservation", false));
        assertEquals(3002L, ((GoodsDataBean) next.getSerializableExtra("goodsBean")).getItemId());
    }

    /** Booking a spike adds a calendar event with a reminder 3 minutes ahead, books it, and confirms. */
    @Test
    public void appointmentAddsCalendarReminderAndBooks() throws Exception {
        // Status 1 turns the buy button into a booking button.
        backend = backend(variant("spike", DETAIL, "\"status\": 3", "\"status\": 1"));
        login(0);
        // Registered under the calendar authority before the click, so the page's event and
        // reminder inserts land here and can be read back.
        CalendarStandIn calendar = Robolectric.setupContentProvider(CalendarStandIn.class, "com.android.calendar");
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        GoodsDetailActivity detail = openDetail(goods(3001, 0, 2));
        assertTrue(shows(detail, "立即预约"));
        detail.findViewById(R.id.btn_buy_spike).performClick();
        waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AppointmentSuccessfulDialog));
        assertTrue(sent(backend, "seckill/grab/appoint/v3", "seckillId=9"));
        // Reads the first inserted event and reminder: the title from calender_notice, the fixed
        // start time, and a reminder 3 minutes ahead.
        assertEquals(app().getString(R.string.calender_notice), calendar.rows("events").get(0).getAsString("title"));
        assertEquals(4102444800000L, (long) calendar.rows("events").get(0).getAsLong("dtstart"));
        assertEquals(3, (int) calendar.rows("reminders").get(0).getAsInteger("minutes"));
    }

    /** Asked for the calendar, the page can be recreated with the request still showing. */
    @Test
    public void calendarRequestSurvivesRecreation() throws Exception {
        // Same booking state, but no calendar permission is granted, so the click asks for it
        // through RequestCalenderDialog.
        backend = backend(variant("spike", DETAIL, "\"status\": 3", "\"status\": 1"));
        login(0);
        GoodsDetailActivity detail = openDetail(goods(3001, 0, 2));
        detail.findViewById(R.id.btn_buy_spike).performClick();
        waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RequestCalenderDialog));
        // After recreate, detailController.get() returns the new instance, whose fragment manager
        // must have restored the dialog.
        detailController.recreate();
        assertTrue(detailController.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RequestCalenderDialog));
    }

    /** A booked spike shows its success rate; after the reward video the rate is raised and shown. */
    @Test
    public void rewardVideoRaisesTheSpikeRate() throws Exception {
        // Status 2 is the booked state; the success rate shows once codeSeatNum has been
        // requested.
        backend = backend(variant("spike", DETAIL, "\"status\": 3", "\"status\": 2"));
        login(0);
        GoodsDetailActivity detail = openDetail(goods(3001, 0, 2));
        waitFor(() -> sent(backend, "sale/seckill/user/video/codeSeatNum", ""));
        assertTrue(shows(detail, "当前成功率30% 去提升"));
        detail.findViewById(R.id.tv_spike_success_rate).performClick();
        step(50);
        shown(detail, SpikeUpSuccessfulRateDialog.class).requireView().findViewById(R.id.iv_accelerate).performClick();
        // The ad manager reports the closed video with the ad type the page asked for.
        MessageEvent closed = MessageEvent.getInstance();
        closed.mCode = 10032;
        // mData must equal the page's current ad type; the wait below shows the page accepted the
        // event.
        closed.mData = GoodsDetailActivity.Companion.getAdType();
        EventBus.getDefault().post(closed);
        // The rate moving from 30% to 55% and the callback for spike 9 show the page handled the
        // event; the ad type is 121 afterwards.
        waitFor(() -> shows(detail, "当前成功率55% 去提升"));
        assertTrue(sent(backend, "seckill/grab/video/callback", "seckillId=9"));
        assertEquals(121, GoodsDetailActivity.Companion.getAdType());
    }

    public static class Events {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent e) {
            codes.add(e.mCode);
        }
    }
}
