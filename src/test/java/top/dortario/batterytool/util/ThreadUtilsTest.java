/*
 * Runs the thread helpers for real under Robolectric and waits on latches or polling for their
 * effects. It checks that a scheduled task's exception is appended to a file and then toasted. It
 * also checks that a task name can be scheduled only once unless cleared first, and that async
 * tasks run, with a looper when one is asked for.
 */
package top.dortario.batterytool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class ThreadUtilsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void failingScheduledTaskSavesItsError() throws Exception {
        // Zero delay makes the task throw on its first run straight away.
        ScheduledFuture<?> future = ThreadUtils.scheduleAtFixedRate(context, "failing", () -> {
            throw new IllegalStateException("电量读取失败");
        }, 0, 1, TimeUnit.HOURS);
        // Polls up to 250 times every 20 ms, about 5 s in all, idling the main looper each round
        // because the toast only appears once main-looper work runs.
        for (int i = 0; i < 250 && !"保存成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Cancelling keeps later hourly runs from outliving the test.
        future.cancel(false);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File file = new File(context.getExternalFilesDir(null), "定时器异常.txt");
        assertEquals("定时器异常:电量读取失败\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The name "failing" was already used above, so scheduling under it again returns null.
        assertNull(ThreadUtils.scheduleAtFixedRate(context, "failing", () -> { }, 0, 1, TimeUnit.HOURS));
    }

    @Test
    public void runsTasksAsync() throws InterruptedException {
        CountDownLatch ran = new CountDownLatch(1);
        ThreadUtils.runAsync(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));

        // More looper tasks than pool threads, each quitting its looper: later ones run too.
        for (int i = 0; i < 9; i++) {
            CountDownLatch ranWithLooper = new CountDownLatch(1);
            AtomicBoolean hadLooper = new AtomicBoolean();
            ThreadUtils.runAsyncLooper(() -> {
                hadLooper.set(Looper.myLooper() != null);
                Looper.myLooper().quit();
                ranWithLooper.countDown();
            });
            // Waiting on each task means it must finish before the next one is submitted.
            assertTrue(ranWithLooper.await(5, TimeUnit.SECONDS));
            assertTrue(hadLooper.get());
        }
    }

    @Test
    public void clearAndRunSchedulesAlthoughFlagWasUsed() throws InterruptedException {
        ScheduledFuture<?> first = ThreadUtils.scheduleAtFixedRate(context, "used", () -> { }, 1, 1, TimeUnit.HOURS);
        first.cancel(false);

        CountDownLatch ran = new CountDownLatch(1);
        // Unlike scheduleAtFixedRate, this call clears the used name first, so it returns a future
        // and runs the task at zero delay.
        ScheduledFuture<?> future = ThreadUtils.clearAndRunScheduleAtFixedRate("used", ran::countDown, 0, 1, TimeUnit.HOURS);
        assertNotNull(future);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        future.cancel(false);
    }
}
