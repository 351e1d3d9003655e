/*
 * Puts a booking reminder into the device calendar and then reports the booking to the rest of the
 * app. addCalendarEvent first finds or creates this app's own calendar account, and skips the
 * insert when an event with the same title and time is already there. Otherwise it inserts the
 * event and then a reminder row tied to the new event's id. Both paths end in addAppointSucceed,
 * which either posts a sticky EventBus event or first makes a network booking request. The other
 * public helpers look up or delete events by title in every calendar on the device.
 */
package com.zendelia.funlife.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import com.zendelia.funlife.bean.seckill.SeckillBean;
import com.zendelia.funlife.constant.Constants;
import com.zendelia.funlife.constant.MessageEvent;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.net.UrlPath;

import java.util.Calendar;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * 日历提醒
 */
public class CalendarReminderUtils {
    //设置一个常量，作为日历账户的名字，用于查询
    private static final String CALENDARS_NAME = "quduosheng";
    //设置一个账户类型，用于查询
    private static final String CALENDARS_ACCOUNT_TYPE = "com.android.quduosheng";
    //显示的名字
    private static final String CALENDARS_DISPLAY_NAME = "特权快报";
    //账户的名字
    private static final String CALENDARS_ACCOUNT_NAME = "特权快报";

    /**
     * Raw calendar provider URIs for the calendars, events and reminders tables; each query and
     * insert below parses them again.
     */
    private static final String CALENDER_URL = "content://com.android.calendar/calendars";
    private static final String CALENDER_EVENT_URL = "content://com.android.calendar/events";
    private static final String CALENDER_REMINDER_URL = "content://com.android.calendar/reminders";


    /**
     * 检查是否已经添加了日历账户，如果没有添加先添加一个日历账户再查询
     *
     * @return 获取日历账户的id
     */
    private static int checkAndAddCalendarAccount(Context context) {
        // Looks the account up first, so repeated bookings reuse one calendar instead of creating
        // a new one each time.
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                // After a successful insert, the id comes from a second lookup by account name
                // rather than from the insert's returned id, so both paths return an id found the
                // same way.
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }


    /**
     * 检查是否存在日历
     *
     * @param context 上下文
     * @return id大于0 表示存在，否则就是不存在
     */
    private static int checkCalendarAccount(Context context) {
        // Reads every calendar on the device, sorted by access level in ascending order; the first
        // row whose account name matches wins.
        Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDER_URL), null, null, null, CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " ASC ");
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }
        try {
            int count = cursor.getCount();
            //存在日历账户id
            if (count > 0) {
                // Compares the account name column row by row; -1 means no calendar belongs to
                // this account.
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME));
                    LogUtils.e("accountName:", name);
                    if (CALENDARS_ACCOUNT_NAME.equals(name)) {
                        LogUtils.e(CALENDARS_ACCOUNT_NAME + "ID:" + cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID)));
                        return cursor.getInt(cursor.getColumnIndex((CalendarContract.Calendars._ID)));
                    }
                }
            }
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * 添加一个闹哪日历账户
     *
     * @param context
     * @return id
     */
    private static long addCalendarAccount(Context context) {
        // The new calendar is visible, has owner access and uses the device's current time zone.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri calendarUri = Uri.parse(CALENDER_URL);
        // The query parameters mark the caller as a sync adapter for this account name and type,
        // which the calendar provider requires before it lets an app create a calendar row.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // Returns the new row's id, or -1 when the provider rejects the insert.
        return result == null ? -1 : ContentUris.parseId(result);
    }


    /**
     * 添加日历事件提醒
     *
     * @param context                 上下文
     * @param title                   日历的内容
     * @param description             日历的描述
     * @param reminderTimeInMillisUTC 提醒的时间 毫秒值
     */
    public static void addCalendarEvent(Context context, String title, String description, long reminderTimeInMillisUTC, int previousDate, int seckillId, String itemId, boolean isWeb) {
        // previousDate is the number of minutes before the event that the alert fires; seckillId
        // and isWeb decide which success path addAppointSucceed takes.
        LogUtils.e("开始预约");
        if (context == null) {
            return;
        }
        try {
            int oldId = checkAndAddCalendarAccount(context);
            LogUtils.e("accountId:" + oldId);
            if (oldId < 0) {
                ToastUtils.shortToast("添加日历失败");
                return;
            }
            // The start and end passed here are both the reminder time, matching the zero-length
            // event inserted below, so a second booking of the same title and time is treated as
            // already done.
            if(checkSameTimeCalendarEvent(context,title,reminderTimeInMillisUTC,reminderTimeInMillisUTC)) {
                addAppointSucceed(context,seckillId,itemId,isWeb);
                return;
            }
            LogUtils.e("添加日历事件");
            Calendar mCalendar;
            // Setting and reading the Calendar again gives back the same milliseconds, so start
            // and end are equal and the event has zero length.
            mCalendar = Calendar.getInstance();
            mCalendar.setTimeInMillis(reminderTimeInMillisUTC);
            long start = mCalendar.getTime().getTime();
            mCalendar.setTimeInMillis(reminderTimeInMillisUTC);
            long end = mCalendar.getTime().getTime();
            //时间
            long startTime = start;
            long endTime = end;
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            // 插入账户
            event.put(CalendarContract.Events.CALENDAR_ID, oldId);
            //开始时间
            event.put(CalendarContract.Events.DTSTART, startTime);
            //结束时间
            event.put(CalendarContract.Events.DTEND, endTime);
            // HAS_ALARM marks the event as having reminders; the reminder row itself is inserted
            // separately below.
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            //这个是时区，必须有，
            event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
            // A null Uri means the provider did not insert the event, so no reminder is added.
            Uri newEvent = context.getContentResolver().insert(Uri.parse(CALENDER_EVENT_URL), event);
            if (newEvent == null) {
                ToastUtils.shortToast("预约失败");
                return;
            }
            //事件提醒的设定
            ContentValues values = new ContentValues();
            // Links the reminder to the new event through the id parsed from the event's Uri.
            values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
            // 提前previousDate分钟提醒
            values.put(CalendarContract.Reminders.MINUTES, previousDate);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri uri = context.getContentResolver().insert(Uri.parse(CALENDER_REMINDER_URL), values);
            if (uri == null) {
                ToastUtils.shortToast("预约失败");
                LogUtils.e("预约失败");
            } else {
                LogUtils.e("预约成功事件提醒uri:" + uri);
                // Success is reported only after both the event and its reminder rows exist.
                addAppointSucceed(context,seckillId,itemId,isWeb);
            }
        } catch (Exception e) {
            // Any provider or parsing exception ends here with the failure toast, including a
            // missing calendar permission.
            e.printStackTrace();
            ToastUtils.shortToast("预约失败");
            LogUtils.e("预约失败");
        }
    }

    /**
     * 不管是在web页面插入日历还是app页面插入都需要进行预约请求
     */
    public static void addAppointSucceed(Context context,int seckillId,String itemId,boolean isWeb){
        // seckillId 0 means a booking that is not tied to a seckill; it posts
        // SUBSCRIBE_ACTIVITY_SUCCESS with itemId.
        if(seckillId!=0){
            // For web pages only a sticky SUBSCRIBE_SUCCESS event is posted. App pages first call
            // the booking API through requestAddAppoint.
            if(isWeb) {
                MessageEvent messageEvent = MessageEvent.getInstance();
                messageEvent.mCode = Constants.SUBSCRIBE_SUCCESS;
                messageEvent.mData = itemId;
                // Sticky posts are kept by EventBus and also reach subscribers that register
                // later.
                EventBus.getDefault().postSticky(messageEvent);
            }else {
                requestAddAppoint(seckillId,itemId);
            }
        }else {
            MessageEvent messageEvent = MessageEvent.getInstance();
            messageEvent.mCode = Constants.SUBSCRIBE_ACTIVITY_SUCCESS;
            messageEvent.mData = itemId;
            EventBus.getDefault().postSticky(messageEvent);
        }
    }

    /**
     * Sends the booking request for seckillId. On success it posts a sticky
     * SUBSCRIBE_DETAIL_SUCCESS event that carries itemId and the returned SeckillBean.
     */
    public static void requestAddAppoint(int seckillId,String itemId){
        RequestAgent.getRetrofit().create(UrlPath.Spike.class).getAppoint(seckillId)
                .enqueue(new MyCallBack<SeckillBean>() {
            @Override
            public void onSuccess(SeckillBean result) {
                MessageEvent messageEvent = MessageEvent.getInstance();
                messageEvent.mCode = Constants.SUBSCRIBE_DETAIL_SUCCESS;
                messageEvent.mData = itemId;
                messageEvent.extraData = result;
                EventBus.getDefault().postSticky(messageEvent);
               }

            // A failed request posts nothing, so subscribers get no failure event.
            @Override
            public void onFail(int code, String errorMsg, String errorData) {

            }
        });

    }



    /**
     * 检查是否已经添加了该时间段的预约了
     */
    public static boolean checkSameTimeCalendarEvent(Context context, String name, long startMillis, long endMillis) {
        // Returns true only if some event in any calendar has exactly this title with DTSTART
        // equal to startMillis and DTEND equal to endMillis.
        if (context == null) {
            return false;
        }
        // No selection is passed, so every event on the device is read and filtered in Java.
        Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null, null, null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
        try {
            int count = cursor.getCount();
            //存在日历，查询到该日历的id
            if (count > 0) {
                cursor.moveToFirst();
                do {

                    // Reads the raw "title" column, which is the same column as
                    // CalendarContract.Events.TITLE.
                    String title = cursor.getString(cursor.getColumnIndex("title"));

                    // An empty name never matches, so the method returns false without comparing
                    // times.
                    if (!StringUtils.isEmpty(name)) {
                        if (name.equals(title)) {
                            // The times are read as strings and parsed; an event row with no DTEND
                            // would make parseLong throw, and the exception goes to the caller.
                            long start = Long.parseLong(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DTSTART)));
                            long end = Long.parseLong(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DTEND)));
                            if (startMillis == start && endMillis == end) {
                                LogUtils.e("已有该场次预约");
                                return true;
                            }
                        }
                    }
                } while (cursor.moveToNext());

            }
            // Returns false for an empty table or when no row matches.
            return false;

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * 删除指定事件
     */
    public static void deleteCalendarEvent(Context context, String name) {
        // Deletes every event in any calendar whose title equals name, one delete call per
        // matching event id.
        if (context == null) {
            return;
        }
        Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null, null, null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        try {
            int count = cursor.getCount();
            //存在日历，查询到该日历的id
            if (count > 0) {
                cursor.moveToFirst();
                do {

                    String title = cursor.getString(cursor.getColumnIndex("title"));

                    if (!StringUtils.isEmpty(name)) {
                        if (name.equals(title)) {
                            int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                            // Builds the single-event Uri from the row's _ID so that only that one
                            // event is deleted.
                            Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), id);
                            int rows = context.getContentResolver().delete(deleteUri, null, null);
                            // The scan stops early only when delete returns -1; otherwise it goes
                            // on through every row.
                            if (rows == -1) {
                                //事件删除失败
                                return;
                            }
                        }
                    }
                } while (cursor.moveToNext());

            }
            return;

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
