package top.dortario.batterytool.activity;

/**
 * Holds the "显示后台" setting (SettingsEnum.displayBackground) for the process: when true, the app
 * stays in the recent-tasks list. The settings screen itself is not part of this code.
 */
public class SettingActivity {

    public static boolean displayBackground;
}
