package com.mimevia.room.entity;

//任务广播类型
public class ActionConstants  {
    //不唤醒
    public static final int AWAKE_NO = 0;
    //语音唤醒
    public static final int AWAKE_VOICE = 1;
    //时间唤醒
    public static final int AWAKE_TIME = 2;
    //意图唤醒
    public static final int AWAKE_INTENT = 3;
    //APP唤醒
    public static final int AWAKE_APP = 4;
    //通知唤醒
    public static final int AWAKE_NOTIFICATION = 5;
    //短信唤醒
    public static final int AWAKE_SMS = 6;
    //来电唤醒
    public static final int AWAKE_CALL = 7;
    //震动唤醒
    public static final int AWAKE_VIBRATOR = 8;
    //步数唤醒
    public static final int AWAKE_STEP = 9;

    //脚本数据唤醒
    public static final int AWAKE_SCRIPT_DATA = 20;

    //脚本检测
    public static final int AWAKE_SCRIPT_CHECK = 30;
    //节假日唤醒
    public static final int AWAKE_HOLIDAY = 11;
    //位置唤醒
    public static final int AWAKE_LOCATION = 14;
    //磁场传感器唤醒
    public static final int AWAKE_MAGNETIC = 13;

    //温湿度传感器唤醒
    public static final int AWAKE_TEMPERATURE = 12;

    //日历唤醒
    public static final int AWAKE_CALENDAR = 16;

    /**
     * Values are not contiguous (0 to 16, then 20, 30 and 31), so compare against the named
     * constants and do not assume a dense range.
     */
    public static final int AWAKE_USER = 31;

    //后台天气
    public static final int AWAKE_WEATHER = 10;

    /**
     * Check a new value against every constant here before adding it.
     */
    public static final int AWAKE_ASSETS = 15;
}
