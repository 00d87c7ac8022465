/*
 * Starts MainActivity under Robolectric with and without a stored display-background setting. Each
 * test checks the static flag the activity sets and whether the first app task is excluded from
 * recents.
 */
package top.dortario.batterytool.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;

import java.util.Arrays;

import top.dortario.batterytool.common.SettingsEnum;
import top.dortario.batterytool.dao.AppDatabase;
import top.dortario.batterytool.entity.SettingsEntity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application application = RuntimeEnvironment.getApplication();

    private ActivityManager.AppTask firstTask;

    @Before
    public void setUp() {
        // The database is a process singleton, so its tables are cleared to stop one test's
        // setting from leaking into the next.
        AppDatabase.getInstance(application).clearAllTables();
        // Two fake tasks are registered, but only the first one's recents flag is checked.
        firstTask = ShadowAppTask.newInstance();
        shadowOf(application.getSystemService(ActivityManager.class))
                .setAppTasks(Arrays.asList(firstTask, ShadowAppTask.newInstance()));
    }

    @Test
    public void storedDisplayBackgroundKeepsAppInRecents() {
        AppDatabase.getInstance(application).settingsDao()
                .saveOrUpdate(new SettingsEntity(SettingsEnum.displayBackground.getCode(), "true"));

        // setup runs the activity through create and resume, so onCreate has read the setting
        // before the asserts.
        Robolectric.buildActivity(MainActivity.class).setup();

        assertTrue(SettingActivity.displayBackground);
        assertFalse(shadowOf(firstTask).isExcludedFromRecents());
    }

    @Test
    public void withoutSettingFirstTaskIsHiddenFromRecents() {
        // The flag is preset to true so the test proves onCreate overwrites it with false when no
        // row exists.
        SettingActivity.displayBackground = true;

        Robolectric.buildActivity(MainActivity.class).setup();

        assertFalse(SettingActivity.displayBackground);
        assertTrue(shadowOf(firstTask).isExcludedFromRecents());
    }
}
