/*
 * Time helpers for the app. One group turns millisecond durations into Chinese strings, cascading
 * from milliseconds up to days and keeping a different set of units in each variant. Another group
 * works out the difference from System.currentTimeMillis(), either formatted or raw. The java.time
 * helpers are guarded by SDK O, and below it they return "" or null, so callers must handle those
 * values. There is also a check for a fixed daily clock window and a parser from Chinese weekday
 * names to the Hutool Week enum.
 */
package top.dortario.batterytool.util;

import android.os.Build;

import cn.hutool.core.date.Week;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjuster;
import java.util.Date;

public class TimeUtils {

    public static String formatMillisSeconds(long timeDiff) {
        String timeStr = timeDiff+"毫秒";
        // Each unit is split off only when the next smaller one overflows, so zero-valued higher
        // units never appear. 90061001 ms becomes 90061 s and 1 ms, then 1501 min and 1 s, then 25
        // h and 1 min, then "1天1小时1分1秒1毫秒".
        if (timeDiff >= 1000) {
            long seconds = timeDiff / 1000;
            timeDiff %= 1000;
            timeStr = seconds+"秒"+timeDiff+"毫秒";
            if(seconds >= 60){
                long min = seconds / 60;
                seconds %= 60;
                timeStr = min+"分"+seconds+"秒"+timeDiff+"毫秒";
                if(min >= 60){
                    long hour = min / 60;
                    min %= 60;
                    timeStr = hour+"小时"+min+"分"+seconds+"秒"+timeDiff+"毫秒";
                    if(hour >= 24){
                        long day = hour / 24;
                        hour %= 24;
                        timeStr = day+"天"+hour+"小时"+min+"分"+seconds+"秒"+timeDiff+"毫秒";
                    }
                }
            }
        }
        return timeStr;
    }

    /**
     * 把时间段转换成时间字符串,便于阅读. <br/>
     * 不足一分钟时精确到秒,否则精确到分,如"1天2时3分"
     * @param timeDiff
     * @return
     */
    public static String formatMillisSecondsSimple(long timeDiff) {
        String timeStr = timeDiff+"毫秒";
        // The remainder is not reduced here, so a value under one second prints only as
        // milliseconds. Once a minute is reached, seconds are dropped: 3725000 ms gives 62 min,
        // then "1时2分".
        if (timeDiff >= 1000) {
            long seconds = timeDiff / 1000;
            timeStr = seconds+"秒";
            if(seconds >= 60){
                long min = seconds / 60;
                seconds %= 60;
                timeStr = min+"分";
                if(min >= 60){
                    long hour = min / 60;
                    min %= 60;
                    timeStr = hour+"时"+min+"分";
                    if(hour >= 24){
                        long day = hour / 24;
                        hour %= 24;
                        timeStr = day+"天"+hour+"时"+min+"分";
                    }
                }
            }
        }
        return timeStr;
    }

    /**
     * The precision drops as the value grows: seconds plus ms under a minute, minutes plus seconds
     * under an hour, and minutes above that. For example, 61500 ms gives "1分1秒".
     */
    public static String formatMillisSecondsSimpleSecond(long timeDiff) {
        String timeStr = timeDiff+"毫秒";
        if (timeDiff >= 1000) {
            long seconds = timeDiff / 1000;
            timeDiff %= 1000;
            timeStr = seconds+"秒"+timeDiff+"毫秒";
            if(seconds >= 60){
                long min = seconds / 60;
                seconds %= 60;
                timeStr = min+"分"+seconds+"秒";
                if(min >= 60){
                    long hour = min / 60;
                    min %= 60;
                    timeStr = hour+"小时"+min+"分";
                    if(hour >= 24){
                        long day = hour / 24;
                        hour %= 24;
                        timeStr = day+"天"+hour+"小时"+min+"分";
                    }
                }
            }
        }
        return timeStr;
    }

    /**
     * Each conversion truncates through the chain below. 3660000 ms gives 3660 s and 61 min, while
     * 86460000 ms gives 24 hours and exactly 1 day.
     */
    public static long toSeconds(long timeDiffMills){
        return timeDiffMills/1000;
    }

    public static long toMinutes(long timeDiffMills){
        return toSeconds(timeDiffMills) / 60;
    }

    public static long toHouses(long timeDiffMills){
        return toMinutes(timeDiffMills) / 60;
    }
    public static long toDays(long timeDiffMills){
        return toHouses(timeDiffMills) / 24;
    }

    /**
     * 获取startTime到当前时间的时间差,并把天时分秒毫秒格式化为常用字符串,便于阅读. <br/>
     * 如: "1小时2分3秒4毫秒"
     * @param startTime 毫秒值
     * @return
     */
    public static String getNowTimeDiffAndFormat(long startTime) {
        long nowTime = getCurrentTimeMillis();
        long timeDiff = nowTime - startTime;
        return formatMillisSeconds(timeDiff);
    }

    public static long getNowTimeDiff(long startTime) {
        long nowTime = getCurrentTimeMillis();
        return nowTime - startTime;
    }

    /**
     * The value is boxed as a Long. getNowTimeDiff unboxes it when subtracting.
     */
    public static Long getCurrentTimeMillis(){
        return System.currentTimeMillis();
    }

    public static void printNowTimeDiffAndFormat(Long start){
        System.out.println(getNowTimeDiffAndFormat(start));
    }

    public static void printNowTimeDiffAndFormat(String taskName,Long start){
        System.out.println(taskName + ":" + getNowTimeDiffAndFormat(start));
    }

    public static String getDefaultNowTimeFormat(){
        // Returns an empty string below O, so callers must not assume a formatted timestamp.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) : "";
    }

    /**
     * 当前时间在21:00到21:30之间时返回true
     * @return
     */
    public static boolean sickKillTimeSoStop(){
        // Reads the hour and minute in the device's default time zone, so the window is from 21:00
        // through 21:30 inclusive of both minutes.
        Date date = new Date();
        int hours = date.getHours();
        int minutes = date.getMinutes();
        return (hours == 21 && minutes >= 0 && minutes <= 30);
    }

    public static String getNowTimeFormat(String pattern){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern)) : "";
    }

    public static String getTimeFormat(LocalDateTime time,String pattern){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? time.format(DateTimeFormatter.ofPattern(pattern)) : "";
    }

    /**
     * Returns midnight at the start of the given date. Below O it returns null.
     */
    public static LocalDateTime getTimeOfMin(LocalDate localDate){
        LocalDateTime minLocalDateTime = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            minLocalDateTime = LocalDateTime.of(localDate, LocalTime.MIN);
        }
        return minLocalDateTime;
    }

    public static String getTimeDefaultFormat(LocalDateTime time){
        return  Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) : "";
    }

    /**
     * The first call treats 86520900 as an epoch-millisecond start, so it prints roughly the full
     * time elapsed since 1970. The rest print the truncation examples.
     */
    public static void main(String[] args) {
        printNowTimeDiffAndFormat("库存同步",86520900l);
        System.out.println(toSeconds(3660000l));
        System.out.println(toMinutes(3660000l));
        System.out.println(toHouses(86460000l));
        System.out.println(toDays(86460000l));
    }

    public static Week getWeekOfCN(String weekToCN){
        // Both "星期日" and "星期天" map to Sunday. Any other text throws a RuntimeException, and a null
        // argument throws from the switch itself.
        switch (weekToCN){
            case "星期一":return Week.MONDAY;
            case "星期二":return Week.TUESDAY;
            case "星期三":return Week.WEDNESDAY;
            case "星期四":return Week.THURSDAY;
            case "星期五":return Week.FRIDAY;
            case "星期六":return Week.SATURDAY;
            case "星期日":return Week.SUNDAY;
            case "星期天":return Week.SUNDAY;
            default:throw new RuntimeException("无法解析星期");
        }
    }

    public static LocalDateTime getByAdjuster(TemporalAdjuster temporalAdjuster){
        // Applies the adjuster to today's midnight, for example a next-or-same weekday adjuster.
        // Below O the result is null.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? getTimeOfMin(LocalDate.now()).with(temporalAdjuster) : null;
    }

    public static LocalDateTime getThisWeek(TemporalAdjuster temporalAdjuster){
        // Performs the same computation as getByAdjuster.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? getTimeOfMin(LocalDate.now()).with(temporalAdjuster) : null;
    }
}
