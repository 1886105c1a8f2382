/*
 * Formats millisecond timestamps and Date values into the app's display patterns and parses server
 * time text back into them. Every helper builds a fresh SimpleDateFormat in the China locale, so
 * only the public sdf field is shared. Text goes through parse, which turns "+" and "T" into
 * spaces and tries the full, minute and date-only patterns strictly. getTimeMillisX first tries
 * raw numbers, ISO and slash patterns and then falls back to parse. The reformat getters return
 * unparsable input unchanged, and the millisecond getters return 0 for it.
 */
package com.pelnono.car.app.utils;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化/解析工具。
 * 应用内的完整时间格式为 "yyyy-MM-dd HH:mm:ss"；服务器的行程时间也可能把日期和时间用 "+" 连接
 * （"yyyy-MM-dd+HH:mm:ss"），解析时两种都接受。
 */
public class DateUtils {

    public static final String PATTERN_FULL = "yyyy-MM-dd HH:mm:ss";

    /**
     * 完整时间格式 yyyy-MM-dd HH:mm:ss。非线程安全，只在主线程使用。
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat(PATTERN_FULL, Locale.CHINA);

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * 毫秒时间戳 → yyyy-MM-dd HH:mm:ss
     */
    public static String timeToStr(long time) {
        return format(PATTERN_FULL).format(new Date(time));
    }

    /**
     * 毫秒时间戳 → yyyy.MM.dd（活动起止日期）
     */
    public static String timeToStrYDM(long time) {
        return format("yyyy.MM.dd").format(new Date(time));
    }

    /**
     * 毫秒时间戳 → yyyy-MM-dd HH:mm（不带秒）
     */
    public static String timeToHmStr(long time) {
        return format("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    /**
     * 日期 → yyyy-MM-dd HH:mm:ss，null 按当前时间
     */
    public static String dateToStr(Date date) {
        return format(PATTERN_FULL).format(date == null ? new Date() : date);
    }

    /**
     * 时间文本 → 日期部分 yyyy-MM-dd；无法解析时原样返回，null 返回 ""
     */
    public static String getYMD(String time) {
        return reformat(time, "yyyy-MM-dd");
    }

    /**
     * 时间文本 → HH:mm；无法解析时原样返回，null 返回 ""
     */
    public static String getHM(String time) {
        return reformat(time, "HH:mm");
    }

    /**
     * 时间文本 → HH:mm:ss；无法解析时原样返回，null 返回 ""
     */
    public static String getHMS(String time) {
        return reformat(time, "HH:mm:ss");
    }

    /**
     * 时长（毫秒）→ "1h5min"，不足一小时为 "5min"
     */
    public static String getHMTime(long duration) {
        // Negative durations count as zero and seconds are dropped: 3,900,000 ms is 65 minutes, so
        // 1 hour plus 5 gives "1h5min".
        if (duration < 0) {
            duration = 0;
        }
        long minutes = duration / 1000 / 60;
        long hour = minutes / 60;
        long min = minutes % 60;
        if (hour > 0) {
            return hour + "h" + min + "min";
        }
        return min + "min";
    }

    /**
     * yyyy-MM-dd HH:mm:ss（或 yyyy-MM-dd+HH:mm:ss、只有日期的 yyyy-MM-dd）→ 毫秒时间戳，无法解析返回 0
     */
    public static long getTimeMillis(String time) {
        Date date = parse(time);
        return date == null ? 0 : date.getTime();
    }

    /**
     * 宽松解析：除 getTimeMillis 接受的格式外，还接受带毫秒、带 T 和时区的 ISO 格式、"/" 分隔的日期，
     * 以及纯数字时间戳（10 位为秒，13 位为毫秒）。无法解析返回 0
     */
    public static long getTimeMillisX(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String value = time.trim();
        // Only these exact lengths count as timestamps: 1700000000 (10 digits) is taken as seconds
        // and becomes 1700000000000 ms.
        if (value.matches("\\d{13}")) {
            return Long.parseLong(value);
        }
        if (value.matches("\\d{10}")) {
            return Long.parseLong(value) * 1000L;
        }
        String[] patterns = {
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "yyyy-MM-dd'T'HH:mm:ssZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd HH:mm:ss.SSS",
                "yyyy/MM/dd HH:mm:ss",
                "yyyy/MM/dd"
        };
        for (String pattern : patterns) {
            Date date = tryParse(value, pattern);
            if (date != null) {
                return date.getTime();
            }
        }
        // Text that no pattern above accepts goes through parse, which also handles the "+"
        // separator and date-only text.
        return getTimeMillis(value);
    }

    /**
     * 小数保留两位（四舍五入）
     */
    public static String formatToStr(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // HALF_UP rounds an exact half upward, so 0.125 gives "0.13" where the default HALF_EVEN
        // would give "0.12". The pattern always shows two decimals, so 5 gives "5.00".
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    /**
     * 是否闰年（366 天）
     */
    public static boolean is366day(int year) {
        // Divisible by 4 but not by 100, or divisible by 400: 2000 and 2024 are leap years, 1900
        // is not.
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * 日期 day 不超过 year 年 month 月（1-12）的天数，例如 2 月 31 日按 2 月最后一天
     */
    public static int clampDay(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time's fields before setting the first day of the month. Then
        // clampDay(2023, 2, 31) gives 28 and clampDay(2024, 2, 31) gives 29; a day below 1 is
        // returned as it is.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private static String reformat(String time, String pattern) {
        if (time == null) {
            return "";
        }
        Date date = parse(time);
        if (date == null) {
            // Unparsable text is returned unchanged, so the screen shows the server's raw value.
            return time;
        }
        return format(pattern).format(date);
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss / yyyy-MM-dd+HH:mm:ss / yyyy-MM-dd HH:mm / yyyy-MM-dd
     */
    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // After this step, text in the yyyy-MM-dd+HH:mm:ss or yyyy-MM-ddTHH:mm:ss form matches the
        // space-separated full pattern.
        String value = time.trim().replace('+', ' ').replace('T', ' ');
        // The longest pattern goes first: DateFormat.parse accepts trailing text, so trying
        // yyyy-MM-dd first would succeed on a full string and lose its time.
        Date date = tryParse(value, PATTERN_FULL);
        if (date == null) {
            date = tryParse(value, "yyyy-MM-dd HH:mm");
        }
        if (date == null) {
            date = tryParse(value, "yyyy-MM-dd");
        }
        return date;
    }

    private static Date tryParse(String value, String pattern) {
        try {
            SimpleDateFormat dateFormat = format(pattern);
            // Non-lenient parsing rejects out-of-range fields such as month 13 or day 30 of
            // February instead of rolling them into the next month.
            dateFormat.setLenient(false);
            return dateFormat.parse(value);
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }
}
