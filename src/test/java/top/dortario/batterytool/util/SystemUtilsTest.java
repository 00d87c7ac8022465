/*
 * Checks the device and system helpers under Robolectric by setting fake system state, calling the
 * helper and comparing its result. The device-identity helpers are expected to return fixed
 * fallback texts when a value is empty or a permission is not granted, and the real value once it
 * is. Other tests cover opening a link with a clipboard fallback, brand lookup, screen size,
 * dp-to-px button sizing and numeric version comparison.
 */
package top.dortario.batterytool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SystemUtilsTest {

    private static final String URL = "https://example.org/download";

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void opensUrlInBrowser() {
        SystemUtils.openUrlInBrowser(context, URL);

        Intent intent = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(URL), intent.getData());
    }

    @Test
    public void copiesUrlWhenNoAppOpensIt() {
        // Starting an activity that nothing resolves now throws, which sends the helper down its
        // copy-to-clipboard path.
        shadowOf(context).checkActivities(true);

        SystemUtils.openUrlInBrowser(context, URL);
        // Runs the work posted to the main looper, so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制地址,请粘贴到浏览器访问或下载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readsDeviceIdentity() {
        // No Android ID is set yet, so the fallback text comes back.
        assertEquals("获取失败", SystemUtils.getAndroidID(context));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", SystemUtils.getAndroidID(context));

        ShadowBuild.setSerial("SN42");
        assertEquals("SN42", SystemUtils.getSerialNumber());
        // An empty serial counts as unavailable and gives the same fallback text.
        ShadowBuild.setSerial("");
        assertEquals("获取失败", SystemUtils.getSerialNumber());

        // No MediaDrm here, so the Android ID and the hardware ID stand in.
        assertEquals("a1b2c3" + SystemUtils.getHardwareUniqueID(), SystemUtils.getWidevineIDOrAndroidID(context));
    }

    @Test
    public void imeiNeedsPhoneStatePermission() {
        shadowOf(context.getSystemService(TelephonyManager.class)).setImei(0, "860000000000001");
        // The IMEI is set for slot 0, yet without the phone-state permission the
        // permission-missing text is returned.
        assertEquals("权限缺失", SystemUtils.getIMEI(context));

        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("860000000000001", SystemUtils.getIMEI(context));
    }

    @Test
    public void hardwareIdDependsOnFieldLengthsOnly() {
        // Brands of length 2 give the same ID whatever their letters, while a brand of length 3
        // changes it.
        ShadowBuild.setBrand("ab");
        String id = SystemUtils.getHardwareUniqueID();
        ShadowBuild.setBrand("cd");
        assertEquals(id, SystemUtils.getHardwareUniqueID());
        ShadowBuild.setBrand("abc");
        assertNotEquals(id, SystemUtils.getHardwareUniqueID());
    }

    @Test
    public void deviceNameComesFromSettingElseAdapterWithPermission() {
        BluetoothAdapter.getDefaultAdapter().setName("Adapter");
        // Without the connect permission the adapter name is not read, and a failure text is
        // returned instead.
        assertEquals("获取失败-权限缺失(附近的设备)", SystemUtils.getDeviceNameByBluetooth(context));

        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        assertEquals("Adapter", SystemUtils.getDeviceNameByBluetooth(context));

        // Once the secure bluetooth_name setting exists, it wins over the adapter name.
        Settings.Secure.putString(context.getContentResolver(), "bluetooth_name", "My phone");
        assertEquals("My phone", SystemUtils.getDeviceNameByBluetooth(context));
    }

    @Test
    public void brandIgnoresCase() {
        // Mixed case still matches the known brand, while a brand outside the list maps to the
        // unknown text.
        ShadowBuild.setBrand("XiaoMi");
        assertEquals("小米", SystemUtils.getBrand());
        ShadowBuild.setBrand("oppo");
        assertEquals("未知", SystemUtils.getBrand());
    }

    @Test
    public void screenResolutionIsRealDisplaySize() {
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        display.setRealWidth(1080);
        display.setRealHeight(2400);

        // The real size set on the default display comes back as width and height.
        assertEquals(new Point(1080, 2400), SystemUtils.getScreenResolution(context));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void buttonHeightIsDpRoundedToPx() {
        // At hdpi one dp is 1.5 px, so 33 dp gives 49.5 px, rounded to 50.
        Button button = new Button(context);
        button.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        SystemUtils.changeButtonHeight(context, button, 33);
        assertEquals(50, button.getLayoutParams().height);

        // With plain LayoutParams instead of MarginLayoutParams, the height is expected to stay at
        // 10.
        Button plain = new Button(context);
        plain.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        SystemUtils.changeButtonHeight(context, plain, 33);
        assertEquals(10, plain.getLayoutParams().height);
    }

    @Test
    public void comparesVersionsNumerically() {
        // Parts compare as numbers, so 10 beats 9 even though "10" sorts before "9" as text. Equal
        // versions are not greater, and an empty string loses to 1.0.0.
        assertTrue(SystemUtils.versionGreaterThen("1.10.0", "1.9.3"));
        assertTrue(SystemUtils.versionGreaterThen("1.2.10", "1.2.9"));
        assertFalse(SystemUtils.versionGreaterThen("1.2.3", "1.2.3"));
        assertFalse(SystemUtils.versionGreaterThen("1.9.9", "2.0.0"));
        assertFalse(SystemUtils.versionGreaterThen("", "1.0.0"));
    }
}
