/*
 * Defines a fixed set of setting and stored-data entries, each pairing a code string with a
 * Chinese display label. In all but one entry the code string matches the constant's own name, so
 * the two usually work interchangeably as keys. Because each enum constant is a single shared
 * instance, the setters below change the values that every caller in the process sees.
 */
package top.dortario.batterytool.common;

public enum SettingsEnum {
    firstInstall("firstInstall", "首次安装"),
    powerDisplay("powerDisplay", "展示功率"),
    currentDisplay("currentDisplay", "展示实时电流"),
    batteryTemperatureDisplay("batteryTemperatureDisplay", "展示实时电池温度"),
    onScreenRemainDisplay("onScreenRemainDisplay", "展示剩余亮屏"),
    currentVDisplay("currentVDisplay", "展示实时电压"),
    doubleCurrent("doubleCurrent", "双倍电流"),
    haftCurrentV("haftCurrentV", "电压减半"),
    cpuTemperatureDisplay("cpuTemperatureDisplay", "展示cpu温度"),
    batteryStatusDisplay("batteryStatusDisplay", "展示充电状态"),
    removeCN("removeCN", "移除中文"),
    openBackgroundColor("openBackgroundColor", "开启背景"),
    floatWindowThrough("floatWindowThrough", "悬浮穿透"),
    consumerLevel("consumerLevel", "能耗等级"),
    openTotalScreenOnTime("openTotalScreenOnTime", "开启累计亮屏"),
    openPredictCapacity("openPredictCapacity", "预估容量"),
    displayBackground("displayBackground", "显示后台"),
    debug("debug","调试模式"),
    highPowerWatch("highPowerWatch","充电量过高"),
    lowPowerWatch("lowPowerWatch","电量过低"),
    highTempWatch("highTempWatch","温度过高"),
    lowTempWatch("lowTempWatch","温度过低"),
    consumerFastWatch("consumerFastWatch","温度过低"),
    /**
     * This is the only entry whose code differs from its constant name, so name() returns
     * "FLOAT_POSITION" while getCode() returns "float_position".
     */
    FLOAT_POSITION("float_position", "悬浮窗位置"),
    chargeSlowly("chargeSlowly", "异常慢充"),
    highPowerValue("highPowerValue","最高电量"),
    lowPowerValue("lowPowerValue", "最低电量"),
    highTempValue("highTempValue","最高温度"),
    lowTempValue("lowTempValue","最低温度"),
    consumerFastValue("consumerFastValue","耗电功率"),
    intervalNoticeValue("intervalNoticeValue", "通知频率"),
    floatTextSize("floatTextSize","悬浮窗字体大小"),
    floatAlpha("floatAlpha","悬浮窗透明度"),
    otherSettings("otherSettings","其他设置"),
    fleshNoticeInterval("fleshNoticeInterval","数据采集周期(秒)"),
    batteryRecycle("batteryRecycle","循环累计百分比"),
    lastNetworkFailTime("lastNetworkFailTime","上次联网失败的时间"),
    firstInstallTime("firstInstallTime","首次安装时间"),
    freeDay("freeDay","免费时间/天"),
    chargePredictCapacity("chargePredictCapacity","上次充电容量预估"),
    chargePredictCapacityChargeEvent("chargePredictCapacityChargeEvent","上次充电容量预估,基于充电事件机制"),
    userConfig("userConfig","云控数据"),
    /**
     * This shares its display label with lastChargeDetailsEvent, so labels do not identify entries
     * uniquely and lookups should go by code.
     */
    lastChargeDetails("lastChargeDetails","上次充电的数据详细"),
    lastChargeMaxLevel("lastChargeMaxLevel","上次充电的最大电量水平"),
    lastChargeDetailsEvent("lastChargeDetailsEvent","上次充电的数据详细"),
    averageCurrentListNoChargeScreenOnList("averageCurrentListNoChargeScreenOnList","亮屏平均电流"),
    clearCapacity("clearCapacity","清空实测容量数据"),
    latestStopChargingTime("latestStopChargingTime","上次充电时间");

    /**
     * These fields are not final, so setCode and setName overwrite them on the shared constant,
     * and every later reader sees the new value.
     */
    private String code;
    private String name;
    SettingsEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * A new code lasts only for this process, because the constants are rebuilt from the
     * declarations above whenever the class is loaded again.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
