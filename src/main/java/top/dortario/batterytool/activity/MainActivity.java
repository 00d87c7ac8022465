package top.dortario.batterytool.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import top.dortario.batterytool.common.SettingsEnum;
import top.dortario.batterytool.dao.AppDatabase;
import top.dortario.batterytool.entity.SettingsEntity;
import top.dortario.batterytool.util.SystemUtils;

/**
 * The launcher activity: reads the stored "显示后台" setting and hides the app from the recent
 * tasks unless that setting is on.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsEntity displayBackground = AppDatabase.getInstance(this).settingsDao().getByKey(SettingsEnum.displayBackground.getCode());
        SettingActivity.displayBackground = displayBackground != null && "true".equals(displayBackground.getValue());
        SystemUtils.needHideFromRecent(true, (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
    }
}
