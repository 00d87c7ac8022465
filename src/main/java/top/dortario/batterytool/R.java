package top.dortario.batterytool;

public final class R {
  private R() {}

  public static final class attr {

    private attr() {}

    public static int floatWindowModel = 0x7f030180;
  }

  public static final class color {

    private color() {}

    public static int black = 0x7f050021;

    public static int myGray = 0x7f050231;

    public static int myGreen = 0x7f050232;

    public static int purple_200 = 0x7f05023d;

    public static int purple_500 = 0x7f05023e;

    public static int purple_700 = 0x7f05023f;

    public static int teal_200 = 0x7f05024d;

    public static int teal_700 = 0x7f05024e;

    public static int white = 0x7f050254;
  }

  public static final class drawable {

    private drawable() {}

    public static int baseline_battery_alert_24 = 0x7f070058;

    public static int custom_progress_horizontal = 0x7f070061;

    public static int ic_launcher_background = 0x7f070069;

    public static int ic_launcher_foreground = 0x7f07006a;
  }

  public static final class id {

    private id() {}

    public static int CpuTemperature = 0x7f080004;

    public static int advice = 0x7f080045;

    public static int adviceText = 0x7f080046;

    public static int allScreenOnTime = 0x7f08004a;

    public static int autoLoginButton = 0x7f080055;

    public static int autoLoginPerTips = 0x7f080056;

    public static int avAllScreenOnTime = 0x7f080057;

    public static int avPower = 0x7f080058;

    public static int avSpeedHomePage = 0x7f080059;

    public static int averageCurrentListNoChargeScreenOn = 0x7f08005a;

    public static int batteryCapacity = 0x7f08005d;

    public static int batteryStatusDisplay = 0x7f08005e;

    public static int batteryTemperature = 0x7f08005f;

    public static int batteryTemperatureDisplay = 0x7f080060;

    public static int chargeDetails = 0x7f08006d;

    public static int chargeDetailsEvent = 0x7f08006e;

    public static int chargeDetailsEventParent = 0x7f08006f;

    public static int chargeDetailsParent = 0x7f080070;

    public static int chargeFullTime = 0x7f080071;

    public static int chargeSlowly = 0x7f080072;

    public static int concurrentHome = 0x7f080082;

    public static int concurrentVHome = 0x7f080083;

    public static int consumerFast = 0x7f080085;

    public static int consumerLevel = 0x7f080086;

    public static int cpuTemperatureDisplay = 0x7f08008e;

    public static int currentDisplay = 0x7f08008f;

    public static int currentVDisplay = 0x7f080090;

    public static int debug = 0x7f080095;

    public static int displayBackground = 0x7f0800a7;

    public static int doubleCurrent = 0x7f0800a8;

    public static int easyUseTips = 0x7f0800b3;

    public static int failTipsUrl = 0x7f0800be;

    public static int fastConsumer = 0x7f0800bf;

    public static int fleshNoticeInterval = 0x7f0800c6;

    public static int fleshNoticeIntervalParent = 0x7f0800c7;

    public static int floatAlpha = 0x7f0800c9;

    public static int floatTextSize = 0x7f0800ca;

    public static int floatTips = 0x7f0800cb;

    public static int floatWindow = 0x7f0800cc;

    public static int floatWindowThrough = 0x7f0800cd;

    public static int frameLayout = 0x7f0800d1;

    public static int haftCurrentV = 0x7f0800da;

    public static int highPower = 0x7f0800dd;

    public static int highPowerValue = 0x7f0800de;

    public static int highTemp = 0x7f0800df;

    public static int highTempValue = 0x7f0800e0;

    public static int history = 0x7f0800e1;

    public static int howToUse = 0x7f0800e5;

    public static int intervalNoticeValue = 0x7f0800ed;

    public static int join = 0x7f0800f6;

    public static int joinTips = 0x7f0800f7;

    public static int joinTips2 = 0x7f0800f8;

    public static int keepRunTips = 0x7f0800fb;

    public static int loading = 0x7f080105;

    public static int lowPower = 0x7f080106;

    public static int lowPowerValue = 0x7f080107;

    public static int lowTemp = 0x7f080108;

    public static int lowTempValue = 0x7f080109;

    public static int nearTip = 0x7f080147;

    public static int networkPer = 0x7f080148;

    public static int networkTips = 0x7f080149;

    public static int noDataParent = 0x7f08014b;

    public static int notes = 0x7f08014f;

    public static int noticeTips = 0x7f080150;

    public static int onScreenRemainDisplay = 0x7f080156;

    public static int openBackgroundColor = 0x7f080157;

    public static int openPredictCapacity = 0x7f080158;

    public static int openTotalScreenOnTime = 0x7f080159;

    public static int otherSettings = 0x7f08015a;

    public static int perCheck = 0x7f080167;

    public static int permissionTips = 0x7f080169;

    public static int phoneId = 0x7f08016a;

    public static int phonePer = 0x7f08016b;

    public static int phonesTips = 0x7f08016c;

    public static int powerDisplay = 0x7f080170;

    public static int powerHome = 0x7f080171;

    public static int predictBatteryCapacity = 0x7f080172;

    public static int predictBatteryHealth = 0x7f080173;

    public static int predictCapacity = 0x7f080174;

    public static int recycleTime = 0x7f08017a;

    public static int remainScreenOnTimeHomePage = 0x7f08017b;

    public static int removeCN = 0x7f08017c;

    public static int resetBatteryData = 0x7f08017d;

    public static int root = 0x7f080183;

    public static int saveSettings = 0x7f080186;

    public static int screenOffTime = 0x7f08018c;

    public static int screenOffTimeConsume = 0x7f08018d;

    public static int screenOnTime = 0x7f08018e;

    public static int screenOnTimeConsume = 0x7f08018f;

    public static int settings = 0x7f0801a2;

    public static int smsPer = 0x7f0801aa;

    public static int smsTips = 0x7f0801ab;

    public static int startAutoLogin = 0x7f0801bc;

    public static int startAutoLoginTips = 0x7f0801bd;

    public static int startAutoLoginTips2 = 0x7f0801be;

    public static int submitAdvice = 0x7f0801c7;

    public static int syncData = 0x7f0801c9;

    public static int thisCharge = 0x7f0801ec;

    public static int thisRemainScreenOnTimeHomePage = 0x7f0801ed;

    public static int tips = 0x7f0801ef;

    public static int txtNotice = 0x7f0801ff;

    public static int update = 0x7f080204;

    public static int warnTips = 0x7f08020c;
  }

  public static final class layout {

    private layout() {}

    public static int activity_main = 0x7f0b001c;

    public static int advice = 0x7f0b001d;

    public static int autologin = 0x7f0b001e;

    public static int charge_detail = 0x7f0b001f;

    public static int layout_floating_window = 0x7f0b0030;

    public static int permissiontips = 0x7f0b0065;

    public static int settings = 0x7f0b0069;
  }

  public static final class mipmap {

    private mipmap() {}

    public static int ic_launcher = 0x7f0d0000;

    public static int ic_launcher_round = 0x7f0d0001;
  }

  public static final class string {

    private string() {}

    public static int accessibility_service_description = 0x7f0f001b;

    public static int app_name = 0x7f0f001d;
  }

  public static final class style {

    private style() {}

    public static int Theme_ParkSickKillApp = 0x7f10023d;
  }

  public static final class styleable {

    private styleable() {}

    public static int[] CustomRadioButton = new int[] {
      0x7f030180
    };;

    public static int CustomRadioButton_floatWindowModel = 0;
  }

  public static final class xml {

    private xml() {}

    public static int accessibility_service_config = 0x7f120000;

    public static int backup_rules = 0x7f120001;

    public static int data_extraction_rules = 0x7f120002;
  }
}
