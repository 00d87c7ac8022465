/*
 * Pins down the output of the time helpers: Chinese duration strings, unit conversions, weekday
 * parsing, start of day, and the elapsed-time text, both returned and printed to standard output.
 */
package top.dortario.batterytool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;

import cn.hutool.core.date.Week;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    @Test
    public void formatsDurations() {
        // 90061001 ms splits into 86400000 + 3600000 + 60000 + 1000 + 1, which is one of each
        // unit.
        assertEquals("1天1小时1分1秒1毫秒", TimeUtils.formatMillisSeconds(90061001L));
        assertEquals("999毫秒", TimeUtils.formatMillisSeconds(999L));
        // The simple form keeps only the largest unit: 59999 ms is 59 s 999 ms and shows 59秒, and
        // 3599999 ms shows only 59分.
        assertEquals("59秒", TimeUtils.formatMillisSecondsSimple(59999L));
        assertEquals("59分", TimeUtils.formatMillisSecondsSimple(3599999L));
        // This form stops at seconds, dropping the 500 ms of 61500.
        assertEquals("1分1秒", TimeUtils.formatMillisSecondsSimpleSecond(61500L));
        assertEquals(3660, TimeUtils.toSeconds(3660000L));
        assertEquals(61, TimeUtils.toMinutes(3660000L));
        // 86460000 ms is 24 h 1 min, so whole hours give 24 and whole days give 1.
        assertEquals(24, TimeUtils.toHouses(86460000L));
        assertEquals(1, TimeUtils.toDays(86460000L));
    }

    @Test
    public void parsesChineseWeekdays() {
        assertEquals(Week.SUNDAY, TimeUtils.getWeekOfCN("星期日"));
        assertEquals(Week.SUNDAY, TimeUtils.getWeekOfCN("星期天"));
        assertEquals(Week.MONDAY, TimeUtils.getWeekOfCN("星期一"));
        // Only the 星期 forms parse; any other spelling throws.
        assertThrows(RuntimeException.class, () -> TimeUtils.getWeekOfCN("周一"));
    }

    @Test
    public void startOfDayIsMidnight() {
        assertEquals(LocalDateTime.of(2026, 12, 17, 0, 0), TimeUtils.getTimeOfMin(LocalDate.of(2026, 12, 17)));
    }

    @Test
    public void formatsAndPrintsTimeSinceStart() {
        long start = System.currentTimeMillis() - 61000L;
        // startsWith allows for the few extra milliseconds that pass after start is taken.
        assertTrue(TimeUtils.getNowTimeDiffAndFormat(start).startsWith("1分1秒"));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream standardOut = System.out;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            TimeUtils.printNowTimeDiffAndFormat("库存同步", start);
            TimeUtils.printNowTimeDiffAndFormat(start);
        } finally {
            // Restored in finally so that later tests print to the real standard output.
            System.setOut(standardOut);
        }
        String[] lines = out.toString(StandardCharsets.UTF_8).split(System.lineSeparator());
        assertTrue(lines[0].startsWith("库存同步:1分1秒"));
        assertTrue(lines[1].startsWith("1分1秒"));
    }
}
