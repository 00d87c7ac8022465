/*
 * Static helpers for an Android app. They open a link, copy text to the clipboard, resize a
 * button, read the screen size and hide the task from recents. They also read several device
 * identifiers and names, compare dotted version strings and map the brand to a display name. Most
 * lookups never throw: on failure or a missing permission they return a placeholder string such as
 * "获取失败". Several methods chain fallbacks: openUrlInBrowser falls back to copyTextToClipboard,
 * getWidevineIDOrAndroidID to getAndroidID plus getHardwareUniqueID, and getDeviceNameByBluetooth
 * to bluetoothAdapterName. User messages go through ToastUtil.toastMainLooper, so these helpers
 * may be called from background threads.
 */
package top.dortario.batterytool.util;

import android.Manifest;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.media.MediaDrm;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.core.app.ActivityCompat;

import cn.hutool.core.util.ObjectUtil;

import java.util.List;
import java.util.UUID;

import top.dortario.batterytool.activity.SettingActivity;

public class SystemUtils {

    /**
     * 给定的地址,在浏览器打开
     * @param context
     * @param url
     */
    public static void openUrlInBrowser(Context context, String url) {
        // startActivity throws when no installed activity can handle the VIEW intent. The catch
        // then copies the URL to the clipboard, which toasts its own message.
        try {
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            // 启动activity时，当Intent 需要跳出当前Activity的作用域时, 需要添加FLAG_ACTIVITY_NEW_TASK
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        }catch (Exception e){
            try {
                //找不到浏览器,就复制到剪贴板
                copyTextToClipboard(context, url);
            } catch (Exception ex) {
                // Reached only when the clipboard copy also threw. The toast is posted to the main
                // looper, so this works from any calling thread.
                ToastUtil.toastMainLooper(context, "无法找到浏览器,请加群获取下载地址");
            }
        }
    }

    /**
     * 修改按钮的高度
     * @param context
     * @param button
     * @param newHeightInDp 新高度(dp)
     */
    public static void changeButtonHeight(Context context, Button button, int newHeightInDp) {
        // 获取按钮的布局参数
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();

        // When the button has no layout params, or params of another type, the method does nothing
        // and the height stays as it was.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // 获取按钮的边距参数
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;

            // 转换dp到px的操作

            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
            // For example, density 1.5 and 25dp give 37.5 + 0.5 = 38.0, so 38 px.
            int newHeightInPx = (int) (newHeightInDp * scale + 0.5f);

            // 修改布局参数
            marginLayoutParams.height = newHeightInPx;

            // 更新按钮的布局参数
            button.setLayoutParams(marginLayoutParams);

            // 通知布局管理器重新布局
            button.requestLayout();
        }
    }

    /**
     * 获取屏幕分辨率
     * @param context
     * @return
     */
    public static Point getScreenResolution(Context context) {
        // 获取WindowManager
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 获取默认显示器
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getRealSize reports the full display, including areas used by system bars. Below
        // JELLY_BEAN_MR1 the point is returned untouched as 0,0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // 获取屏幕大小
            display.getRealSize(size);
        }
        return size;
    }

    public static void copyTextToClipboard(Context context,String url) {
        // The clip replaces whatever is currently on the primary clipboard. The toast is posted
        // through the main looper, so a background caller is fine.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", url);
        clipboard.setPrimaryClip(clip);
        ToastUtil.toastMainLooper(context,"已复制地址,请粘贴到浏览器访问或下载");
    }

    /**
     * Sets or clears exclude-from-recents on the app's first task. When
     * SettingActivity.displayBackground is true the method returns without touching any task.
     */
    public static void needHideFromRecent(boolean needHideFromRecent, ActivityManager systemService) {
        if (SettingActivity.displayBackground) {
            //设置为在后台任务中展示时不做处理
            return;
        }
        List<ActivityManager.AppTask> appTasks = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appTasks = systemService.getAppTasks();
        }
        // A null list, as below LOLLIPOP, counts as zero tasks, so get(0) is only reached on a
        // non-empty list.
        int size = appTasks == null ? 0 : appTasks.size();
        if (size > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appTasks.get(0).setExcludeFromRecents(needHideFromRecent);//活动栈的第一个活动
        }
    }


    public static String getAndroidID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Both a null and an empty setting value map to the placeholder, so callers always get a
        // non-empty string.
        return ObjectUtil.isEmpty(androidId) ? "获取失败" : androidId;
    }


    /**
     * The permission is checked before any telephony call, giving "权限缺失" when READ_PHONE_STATE is
     * not granted. Below O the placeholder is returned unchanged, and any exception from getImei
     * also yields the placeholder.
     */
    public static String getIMEI(Context context) {
        String imei = "获取失败";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "权限缺失";
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Only slot 0 is queried. On a dual-SIM device the second slot's IMEI is never
                // read.
                int slotIndex = 0; // 通常选择主SIM卡
                imei = telephonyManager.getImei(slotIndex);
            }
        } catch (Exception e) {
            return "获取失败";
        }
        return imei;
    }


    public static String getSerialNumber() {
        String serialNumber = "获取失败";
        // From O on, Build.getSerial throws a SecurityException without phone-state permission,
        // which yields the placeholder. Below O, Build.SERIAL is returned as is, without the empty
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                serialNumber = Build.getSerial();
            } catch (Exception e) {
                return "获取失败";
            }
            serialNumber = ObjectUtil.isEmpty(serialNumber) ? "获取失败" : serialNumber;
        }else {
            serialNumber = Build.SERIAL;
        }

        return serialNumber;
    }

    /**
     * On success returns the MediaDrm "deviceUniqueId" property as lowercase hex. When the
     * property is null, or anything thrown (Errors included) is caught, it returns the Android ID
     * concatenated with getHardwareUniqueID instead.
     */
    public static String getWidevineIDOrAndroidID(Context context){
        try {
            final UUID WIDEVINE_UUID = new UUID(0xedef8ba979d64aceL, 0xa3c827dcd51d21edL);
            // 创建一个MediaDrm对象
            MediaDrm mediaDrm = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mediaDrm = new MediaDrm(WIDEVINE_UUID);
            }
            // 获取deviceUniqueId
            byte[] mediaDeviceUniqueId = new byte[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                try {
                    mediaDeviceUniqueId = mediaDrm.getPropertyByteArray("deviceUniqueId");
                } finally {
                    // Releasing in finally frees the MediaDrm session even when reading the
                    // property throws.
                    mediaDrm.release();
                }
            }

            if (mediaDeviceUniqueId == null) {
                //没有获取到使用androidID代替
                return getAndroidID(context) + getHardwareUniqueID();
            }
            // 将byte数组转换为十六进制字符串
            StringBuilder sb = new StringBuilder();
            for (byte b : mediaDeviceUniqueId) {
                // Each byte becomes exactly two hex digits: -1 gives "ff" and 10 gives "0a". A
                // 32-byte id therefore yields a 64-character string.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        }catch (Exception e) {
            e.printStackTrace();
        }catch (Error e){
            e.printStackTrace();
        }
        return getAndroidID(context) + getHardwareUniqueID();
    }

    /**
     * Same MediaDrm lookup as getWidevineIDOrAndroidID, but every failure returns the placeholder
     * "获取失败" instead of falling back to other identifiers.
     */
    @Deprecated
    public static String getWidevineID(){
        try {
            final UUID WIDEVINE_UUID = new UUID(0xedef8ba979d64aceL, 0xa3c827dcd51d21edL);
            // 创建一个MediaDrm对象
            MediaDrm mediaDrm = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mediaDrm = new MediaDrm(WIDEVINE_UUID);
            }
            // 获取deviceUniqueId
            byte[] mediaDeviceUniqueId = new byte[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                try {
                    mediaDeviceUniqueId = mediaDrm.getPropertyByteArray("deviceUniqueId");
                } finally {
                    mediaDrm.release();
                }
            }

            if (mediaDeviceUniqueId == null) {
                //没有获取到返回获取失败
                return "获取失败";
            }
            // 将byte数组转换为十六进制字符串
            StringBuilder sb = new StringBuilder();
            for (byte b : mediaDeviceUniqueId) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        }catch (Exception e) {
            e.printStackTrace();
        }catch (Error e){
            e.printStackTrace();
        }
        return "获取失败";
    }

    public static String getHardwareUniqueID() {
        // The short id is "35" followed by seven digits, each the last digit of a Build field's
        // length. A 7-character MODEL adds "7" and a 12-character BOARD adds "2".
        String m_szDevIDShort = "35" +
                Build.BOARD.length() % 10 +
                Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10;

        String serial;
        try {
            // SERIAL is read reflectively. A null value makes toString throw, and the catch then
            // substitutes the literal "serial".
            serial = Build.class.getField("SERIAL").get(null).toString();
            // Each int hashCode is widened to a long for the UUID halves, so the same Build values
            // always produce the same UUID string.
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            serial = "serial";
        }

        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
    }

    /**
     * 获取设备名: 通过蓝牙获取
     * @param context
     * @return
     */
    public static String getDeviceNameByBluetooth(Context context) {
        // Tries the "bluetooth_name" secure setting first. An empty value or any exception falls
        // through to the adapter name.
        try {
            String bluetoothName = Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
            if (ObjectUtil.isNotEmpty(bluetoothName)) {
                return bluetoothName;
            }
            return bluetoothAdapterName(context);
        } catch (Exception e) {
            return bluetoothAdapterName(context);
        }
    }

    /**
     * 通过蓝牙适配器获取设备名
     * @return 蓝牙设备名
     */
    private static String bluetoothAdapterName(Context context) {
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                // Without BLUETOOTH_CONNECT granted, the adapter name is not read and a
                // permission-specific message is returned instead.
                if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return "获取失败-权限缺失(附近的设备)";
                }
                return bluetoothAdapter.getName();
            }
        } catch (Exception e) {
            return "获取失败";
        }
        // Reached when the device has no default Bluetooth adapter.
        return "获取失败";
    }

    /**
     * 判断一个版本号字符串是否大于另一个版本号字符串。
     *
     * 版本号的格式假定为 "x.y.z"，其中 x、y 和 z 是非负整数。
     * 比较时，从左到右逐一比较主版本号、次版本号和修订版本号。
     *
     * @param versionA 第一个版本号字符串。
     * @param versionB 第二个版本号字符串。
     * @return 如果第一个版本号 versionA 大于第二个版本号 versionB，则返回 true；
     *         否则返回 false。
     */
    public static boolean versionGreaterThen(String versionA,String versionB){
        // If either string is null or empty, the result is false rather than an exception.
        if (ObjectUtil.isEmpty(versionA) || ObjectUtil.isEmpty(versionB)) {
            return false;
        }
        // Each string needs at least three dot-separated integers. Parts beyond the third are
        // ignored. Fewer parts throw ArrayIndexOutOfBoundsException and non-numeric parts throw
        // NumberFormatException.
        String[] latestArr = versionA.split("\\.");
        String[] currentVersionNameArr = versionB.split("\\.");

        // These are boxed Integers, so the equality checks below use equals; == would compare
        // references for values outside the small cached range. Example: "1.10.0" vs "1.9.3" has
        // equal majors, then 10 > 9, so the result is true. Equal versions return false.
        Integer latest_big = Integer.valueOf(latestArr[0]);
        Integer latest_mid = Integer.valueOf(latestArr[1]);
        Integer latest_small = Integer.valueOf(latestArr[2]);
        Integer current_big = Integer.valueOf(currentVersionNameArr[0]);
        Integer current_mid = Integer.valueOf(currentVersionNameArr[1]);
        Integer current_small = Integer.valueOf(currentVersionNameArr[2]);

        // 比较主版本号
        if(latest_big > current_big){
            return true;
        }if (latest_big.equals(current_big)){
            //比较次版本号
            if(latest_mid > current_mid){
                return true;
            }if (latest_mid.equals(current_mid)){
                //比较修订版本号
                if(latest_small > current_small){
                    return true;
                }
            }
        }
        return false;
    }

    public static String getBrand() {
        // Lowercasing makes the match case-insensitive. Any brand outside the three listed cases
        // maps to "未知".
        switch (Build.BRAND.toLowerCase()) {
            case "xiaomi" :
                return "小米";
            case "huawei":
                return "华为";
            case "samsung":
                return "三星";
        }

        return "未知";
    }
}
