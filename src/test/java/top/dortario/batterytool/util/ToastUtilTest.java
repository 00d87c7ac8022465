/*
 * Checks that a toast shows both when made on the main thread and when requested from a worker
 * thread.
 */
package top.dortario.batterytool.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void showsToast() {
        // Called on the test's main thread, the toast is visible without idling the looper.
        ToastUtil.toast(context, "电量过低");

        assertEquals("电量过低", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsToastFromAnotherThread() throws InterruptedException {
        Thread worker = new Thread(() -> ToastUtil.toastMainLooper(context, "温度过高"));
        worker.start();
        // After the worker ends, idling the main looper runs the toast it posted there, so the
        // latest toast can be read.
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("温度过高", ShadowToast.getTextOfLatestToast());
    }
}
