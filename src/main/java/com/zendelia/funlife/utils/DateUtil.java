/*
 * Formats second counts, millisecond timestamps and doubles as strings, using zero padding and
 * fixed patterns. Most methods are standalone; the clock formatters share unitFormat for two-digit
 * padding.
 */
package com.zendelia.funlife.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间戳转换为时分秒，如：85839
 */

public class DateUtil {
    /**
     * Takes seconds and gives mm:ss with hours dropped: 3725 gives 02:05, because minutes wrap at
     * 60.
     */
    public static String getTime(int mPosition) {
        int second = mPosition % 60;//秒显示
        int minute = (mPosition / 60) % 60;//分钟显示
        return unitFormat(minute) + ":" + unitFormat(second);
    }

    /**
     * 时间戳转换为时分秒，如：85839
     */
    public static String getTimeWithHours(long time) {
        long second = time % 60;//秒显示
        long minute = (time / 60) % 60;//分钟显示
        // Hours are not wrapped at 24: 85839 gives 23:50:39, and 90000 gives 25:00:00.
        long hours = time / 3600;//小时显示
        return unitFormat(hours) + ":" + unitFormat(minute) + ":" + unitFormat(second);
    }

    /**
     * 时间戳转换为时分秒，如：85839
     */
    public static String getTimeWithHours2(long time) {
        long second = time % 60;//秒显示
        long minute = (time / 60) % 60;//分钟显示
        long hours = time / 3600;//小时显示
        // The same split without separators: 85839 gives "235039".
        return unitFormat(hours) + unitFormat(minute) + unitFormat(second);
    }

    /**
     * Pads to three digits: 7 gives "007", 42 gives "042", and 1234 or negative values come out
     * unpadded.
     */
    public static String unitFormat2(long i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "00" + Long.toString(i);
        else if (i >= 10 && i < 100)
            retStr = "0" + Long.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * time is milliseconds, formatted in UTC so that no local offset is added: 3725000 gives
     * 01:02:05, and the hour wraps after 24.
     */
    public static String getTimeFormat(int time) {
        SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return f.format(time);
    }

    /**
     * Pads 0–9 to two digits; -5 gives "-5", and 100 gives "100".
     */
    public static String unitFormat(long i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Long.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    public static String getDateTimeWithNoSecond(long milliseconds) {
        String format = "yyyy-MM-dd HH:mm";
        // Uses the default locale and the device time zone; getDateTime below fixes the locale to
        // CHINA but still uses the device zone.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date curDate = new Date(milliseconds);
        return formatter.format(curDate);
    }

    public static String getDateTime(long milliseconds) {
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
        Date curDate = new Date(milliseconds);
        return formatter.format(curDate);
    }

    public static String getDateTime(final long millis, final DateFormat format) {
        return format.format(new Date(millis));
    }


    public static String formatDouble(double a) {
        // new BigDecimal(double) keeps the exact binary value before HALF_UP rounding to two
        // places, so 2.5 gives "2.50" but 1.005 gives "1.00".
        BigDecimal decimal = new BigDecimal(a);
        BigDecimal largerThanZero = decimal.setScale(2, RoundingMode.HALF_UP);
        return largerThanZero.toString();
    }
}
