/*
 * Carries an integer action code with an arbitrary message and an optional value, so one event
 * type can be posted for many purposes and receivers branch on action. The constants group codes
 * by feature, but the numbers are not contiguous and do not follow declaration order.
 */
package com.mimevia.event;

public class EventMessage {

    /**
     * App-level codes placed between the user-center block (mostly 0 to 33) and the ad block
     * starting at 100.
     */
    public static final int ACTION_REFRESH_USERINFO = 80;
    public static final int ACTION_INIT_USER = 102;
    public static final int ACTION_INIT_SPLASH = 103;

    //用户中心
    public static final int ACTION_USER_INFO = 0;
    /**
     * User-center codes run 0 to 9 in order, with later entries such as 22 to 29 interleaved out
     * of sequence.
     */
    public static final int ACTION_USER_LEVEL = 1;
    public static final int ACTION_USER_ICON = 2;
    public static final int ACTION_USER_ICON_LONGCLICK = 27;
    public static final int ACTION_USER_COIN = 3;
    public static final int ACTION_USER_MONEY = 4;
    public static final int ACTION_USER_EXPERIENCE = 5;
    public static final int ACTION_USER_COUPON = 29;
    public static final int ACTION_USER_ENDTIME = 28;

    public static final int ACTION_USER_DECLARE = 6;
    public static final int ACTION_USER_SIGN = 7;
    public static final int ACTION_USER_LOGIN = 8;
    public static final int ACTION_USER_LOGIN_SUCCEE = 9;
    public static final int ACTION_USER_FIRSTLOGIN = 24;

    public static final int ACTION_USER_MESSAGE = 22;
    public static final int ACTION_USER_SETTINGS = 23;

    /**
     * Scan codes use 17 to 19, while the scan result code sits apart at 70.
     */
    public static final int ACTION_USER_SCAN = 17;
    public static final int ACTION_USER_SCAN_ACTIVECARD = 18;
    public static final int ACTION_USER_SCAN_RESUPT = 70;
    public static final int ACTION_USER_SCAN_JOINGROUND = 19;
    public static final int ACTION_START_PUSH_JPUSH = 33;

    //关于app
    public static final int ACTION_ACTIVITY_APP_PERMISSION = 210;
    /**
     * About-app codes occupy 208 to 212 and share the 2xx range with the activity codes below.
     */
    public static final int ACTION_ACTIVITY_APP_UPDATA_CHECK = 211;
    public static final int ACTION_ACTIVITY_APP_AGENT_JOIN = 212;
    public static final int ACTION_ACTIVITY_USER_AGREEMENT = 208;
    public static final int ACTION_ACTIVITY_PRIVACY_AGREEMENT = 209;

    //活动
    public static final int ACTION_ACTIVITY_SHAREAPP = 203;
    public static final int ACTION_ACTIVITY_JOIN_GROUP_QQ = 205;
    public static final int ACTION_ACTIVITY_FACKBACK = 206;
    public static final int ACTION_ACTIVITY_SUGGEST = 207;


    /**
     * Activity codes scatter across 201 to 280, so check the whole class before adding a new 2xx
     * value.
     */
    public static final int ACTION_ACTIVITY_SEEREWARDVIDEO = 201;
    public static final int ACTION_ACTIVITY_WEIXIN_ORDER = 280;
    public static final int ACTION_ACTIVITY_BAIDU_CPU_VIDEO = 222;
    public static final int ACTION_ACTIVITY_BAIDU_CPU_URL = 223;
    public static final int ACTION_ACTIVITY_ORDER_KUAISHOU = 233;
    public static final int ACTION_ACTIVITY_ORDER_DOUYIN = 231;
    public static final int ACTION_ACTIVITY_REWARD_USER_INVITE = 234;
    public static final int ACTION_ACTIVITY_VIP_ACTIVE = 236;

    /**
     * 广告
     */
    public static final int ACTION_ADVICE_REWARD = 100;
    /**
     * Ad codes are 100, 124, 125, 150 and 151, falling between the init codes 80, 102 and 103
     * rather than forming one block.
     */
    public static final int ACTION_ADVICE_SHOW_CHAPING = 124;
    public static final int ACTION_ADVICE_SHOW_CHAPING_FULLVIDEO = 125;

    public static final int ACTION_ADVICE_SHOW_REWARDVIDEO_DOUBLE_COIN = 150;
    public static final int ACTION_ADVICE_SHOW_REWARDVIDEO_LUCK = 151;

    /**
     * 悬浮窗
     */
    public static final int ACTION_FLOATY_CIRCUL_SHORTCUT_APP = 300;

    /**
     * Script import codes use the 500 range, apart from the 4xx script run codes.
     */
    public static final int ACTION_SCRIPT_TAG_IMPORT = 500;
    public static final int ACTION_SCRIPT_IMPORT = 501;

    /**
     * 悬浮引导
     */
    public static final int ACTION_GUIDE_PAGE = 600;



    /**
     * Shortcut, signature and settings codes reuse the low 30 to 53 range also used by user and
     * app codes.
     */
    public static final int ACTION_SHORTCUT_INIT = 34;

    public static final int ACTION_APP_CHECKSIGN = 49;

    /**
     * 全屏状态退出，有闪屏
     */
    public static final int ACTION_APP_FULL_EXTI = 53;


    /**
     * 脚本运行
     */
    public static final int ACTION_SCRIPT_RUN = 400;
    /**
     * Script run and control codes share 400 to 418 and interleave: run 400 to 403, 414 and 418,
     * stop and save 410 to 413, debug 415 and 416, and auto-install at 450.
     */
    public static final int ACTION_SCRIPT_RUN_UNICLOUD = 402;
    public static final int ACTION_SCRIPT_RUN_URL = 403;
    public static final int ACTION_SCRIPT_RUN_PROJECT = 414;
    public static final int ACTION_SCRIPT_RUN_SCRIPT = 418;

    public static final int ACTION_SCRIPT_STOP = 410;
    public static final int ACTION_SCRIPT_SAVE = 411;
    public static final int ACTION_SCRIPT_SAVE_PROJECT = 413;
    public static final int ACTION_SCRIPT_STOPALL = 412;

    public static final int ACTION_SCRIPT_AUTOINSTALL = 450;
    public static final int ACTION_SCRIPT_DEBUG_CLOSE = 416;
    /**
     * 命令连接局域网 事件
     */
    public static final int ACTION_SCRIPT_DEBUG_LINETOIP = 415;


    public static final int ACTION_APP_SHOW_SCRIPT_RUN_PREF = 36;
    public static final int ACTION_APP_SHOW_SCRIPT_PERMISSION_PREF = 35;
    public static final int ACTION_APP_SETTINGS = 52;

    /**
     * 按键事件
     */
    public static final int ACTION_SCRIPT_KEY_DOWN = 1050;

    /**
     * 广告观看 单笔奖励
     */
    public static final int ACTION_REWARD_SCRIPT_START = 2888;

    /**
     * 输入事件
     */
    public static final int ACTION_SCRIPT_INPUT_CONTEXT_MENU_ACTION = 1001;
    /**
     * Text input codes are 1001 to 1010, except the copy-URL code, which is 10051 and lies far
     * outside that range.
     */
    public static final int ACTION_SCRIPT_INPUT_DELECT = 1003;
    public static final int ACTION_SCRIPT_INPUT_COMMIT = 1002;

    public static final int ACTION_SCRIPT_INPUT_STARTSELECTINGTEXT = 1007;
    public static final int ACTION_SCRIPT_INPUT_SELECTAll = 1008;
    public static final int ACTION_SCRIPT_INPUT_STOPSELECTTEXT = 1009;
    public static final int ACTION_SCRIPT_INPUT_CUT = 1004;
    public static final int ACTION_SCRIPT_INPUT_COPY = 1005;
    public static final int ACTION_SCRIPT_INPUT_COPYURL = 10051;

    public static final int ACTION_SCRIPT_INPUT_PASTE = 1006;
    public static final int ACTION_SCRIPT_INPUT_CANNEL = 1010;

    /**
     * 视频播放
     */
    public static final int ACTION_MEDIA_VIDEO_PLAY_URL_SET = 821;
    /**
     * Video playback codes use 82x for URL control, 83x for volume and recording, and 803 for
     * commands.
     */
    public static final int ACTION_MEDIA_VIDEO_PLAY_URL_GET = 822;
    public static final int ACTION_MEDIA_VIDEO_PLAY_URL_PAUSE = 825;
    public static final int ACTION_MEDIA_VIDEO_PLAY_URL_RESUME = 826;

    public static final int ACTION_MEDIA_VIDEO_PLAY_VOLUME_SET = 837;
    public static final int ACTION_MEDIA_VIDEO_PLAY_VOLUME_GET = 838;


    public static final int ACTION_MEDIA_VIDEO_PLAY_RCORD_START = 831;
    public static final int ACTION_MEDIA_VIDEO_PLAY_RCORD_PAUSE = 832;
    public static final int ACTION_MEDIA_VIDEO_PLAY_RCORD_SAVE = 834;
    public static final int ACTION_MEDIA_VIDEO_COMMAND_PROGRESS = 803;
    public static final int ACTION_MEDIA_VIDEO_COMMAND_STOP = 803;

    /**
     * The only negative code in the class.
     */
    public static final int ACTION_USER_DISSABLE = -100;


    /**
     * webview测试
     */
    public static final int ACTION_WEBVIEW_SCREENSHOT = 706;
    /**
     * WebView codes fall within 700 to 741, with navigation at 700 to 716 and title, finish and
     * scroll at 721 to 741.
     */
    public static final int ACTION_WEBVIEW_GO_BACK = 703;
    public static final int ACTION_WEBVIEW_GO_FORWARD = 702;
    public static final int ACTION_WEBVIEW_URL_LOAD = 700;
    public static final int ACTION_WEBVIEW_URL_RELOAD = 701;
    public static final int ACTION_WEBVIEW_LOAD_JS = 704;
    public static final int ACTION_WEBVIEW_URL_COPY = 705;

    public static final int ACTION_WEBVIEW_GO_PASUE = 714;
    public static final int ACTION_WEBVIEW_CHANGE_BACKGROUNDCOLOR = 715;
    public static final int ACTION_WEBVIEW_GO_STOP = 716;
    public static final int ACTION_WEBVIEW_DOC_GET = 711;
    public static final int ACTION_WEBVIEW_URL_COLLECT = 708;
    public static final int ACTION_WEBVIEW_URL_UNCOLLECT = 709;

    public static final int ACTION_WEBVIEW_TITLE_GET = 721;
    public static final int ACTION_WEBVIEW_FINISH = 741;

    public static final int ACTION_WEBVIEW_SCROLL_UP = 731;
    public static final int ACTION_WEBVIEW_SCROLL_DOWN = 732;

    /**
     * Public and mutable; receivers select their handling by comparing this against the constants
     * above.
     */
    public int action;
    public Object message;
    /**
     * Declared Object, so it holds a boxed value when set from a number.
     */
    public Object value;

    public EventMessage(int action,Object message){
        this.action = action;
        this.message = message;
        // Stores an autoboxed Integer 0, so value is non-null here and receivers that cast it to
        // another type would fail.
        this.value = 0;
    }

    /**
     * Stores value as given, which may be null.
     */
    public EventMessage(int action,Object message,Object value){
        this.action = action;
        this.message = message;
        this.value = value;
    }
}
