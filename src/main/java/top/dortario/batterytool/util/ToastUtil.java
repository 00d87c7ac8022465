/*
 * Shows long-duration toasts, logging any exception instead of propagating it. The looper variant
 * posts that call to the main thread, so it can be used from any thread.
 */
package top.dortario.batterytool.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public class ToastUtil {
    /**
     * 以长时间方式展示Toast
     * @param context
     * @param msg
     */
    public static void toast(Context context, String msg) {
        try {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }catch (Exception e){
            Log.e("toast", "toast异常"+e.getMessage());
        }
    }

    public static void toastMainLooper(Context context, String msg) {
        // A new Handler on the main looper is created per call. The toast then runs on the main
        // thread after the current work there completes.
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(() -> toast(context,msg));
    }
}
