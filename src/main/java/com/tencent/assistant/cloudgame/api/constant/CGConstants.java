/*
 * Shared constants for the cloud game module: intent extra and map keys, login and auth type
 * codes, game type codes, network delay colors and thresholds, and host type values. The class has
 * only static final fields and two annotation types that limit int parameters to listed values.
 * The keys here have to match on both the writing and the reading side, since the string is the
 * only link between the two.
 */
package com.tencent.assistant.cloudgame.api.constant;

import android.graphics.Color;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CGConstants {
    /**
     * Holds the same string as PKG_NAME below; they are separate constants, so editing one does
     * not change the other.
     */
    public static final String PLUGIN_PKG_NAME = "com.tencent.assistant.plugin.cloudgame";

    /**
     * Int codes for a download task state, separate from the DOWNLOAD_TASK_STATUS key string
     * declared below.
     */
    public static final int DOWNLOAD_TASK_STARTED = 1;
    public static final int DOWNLOAD_TASK_DELETED = 2;


    // 下载任务状态通知的广播
    public static final String DOWNLOAD_STATUS_CHANGED_ACTION = "com.tencent.assistant.plugin.cloudgame_download_status_changed";
    // 状态key值
    public static final String DOWNLOAD_TASK_STATUS = "downloadTaskStatus";

    public static final String PKG_NAME = "com.tencent.assistant.plugin.cloudgame";
    /**
     * Login channel codes 0 to 3; DEFAULT is the highest value, not 0.
     */
    public static final int LOGIN_TYPE_WECHAT = 0;
    public static final int LOGIN_TYPE_QQ = 1;
    public static final int LOGIN_TYPE_PTLOGIN = 2;
    public static final int LOGIN_TYPE_DEFAULT = 3;

    /**
     * Device login codes 0 to 4; 0 is the default, and the OPENID variants follow the plain ones.
     */
    public static final int LOGIN_DEVICE_LOGIN_DEFAULT_TYPE = 0;
    public static final int LOGIN_DEVICE_LOGIN_QQ_TYPE = 1;
    public static final int LOGIN_DEVICE_LOGIN_WX_TYPE = 2;
    public static final int LOGIN_DEVICE_LOGIN_QQ_OPENID_TYPE = 3;
    public static final int LOGIN_DEVICE_LOGIN_WX_OPENID_TYPE = 4;

    /**
     * CLASS retention keeps this annotation in class files but not at runtime, so lint can check
     * callers against the five listed values.
     */
    @IntDef({LoginType.DEFAULT_TYPE, LoginType.FREE_LOGIN, LoginType.SUPER_ACCOUNT, LoginType.TRANSFER_MOD, LoginType.AUTH_LOGIN})
    @Retention(RetentionPolicy.CLASS)
    public @interface LoginType {
        int DEFAULT_TYPE = 0;
        int FREE_LOGIN = 1;
        int SUPER_ACCOUNT = 2;
        int TRANSFER_MOD = 3;
        int AUTH_LOGIN = 4;
    }

    /**
     * SOURCE retention means the compiler drops this annotation after checking, so it gives no
     * runtime information.
     */
    @IntDef({JudgeAuthType.WX, JudgeAuthType.QQ, JudgeAuthType.QQ_UIN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface JudgeAuthType {
        int WX = 1; // 微信
        int QQ = 2; // qq maskid
        int QQ_UIN = 3; // qq uin
    }


    // 借用游戏账号登录模式
    public static final String LOGIN_TYPE_TRANSFER_MOD = "3";

    /**
     * Intent extra keys; the sender and the receiver must use the same string.
     */
    public static final String EXTRA_GAME_APPID = "extra_game_appid";
    public static final String EXTRA_GAME_TYPE = "extra_game_type";
    public static final String EXTRA_FREE_LOGIN = "extra_is_free_login";

    // 注意前缀是CloudGame.开头
    public static final String CLOUD_GAME_BASE_TAG = "CloudGame.";

    /**
     * Ints used in place of booleans, where 1 means true and 0 means false.
     */
    public static final int DEFAULT_TRUE_INT = 1;
    public static final int DEFAULT_FALSE_INT = 0;

    public static final String CONSTANT_NEWFROM = "newFrom";

    public static final String CONSTANT_CLOUDGAME_SOURCE = "cloudgame_source";

    public static final String CONSTANT_LAUNCHER_TYPE = "launchertype";

    public static final String CONSTANT_CHANCE_PARAMS = "chanceParams";

    public static final String CONSTANT_QUIT_DIALOG = "quitdialog";

    public static final String CONSTANT_LOGIN_PLATFORM = "login_platform";

    public static final String CONSTANT_CALLER = "caller";

    public static final String CONSTANT_ENTRANCE_ID = "entranceid";

    public static final String CONSTANT_PROVIDER = "provider";

    public static final String CONSTANT_GUID = "guid";

    public static final String CONSTANT_PROVIDER_LOGO = "provider_logo";
    public static final String CONSTANT_LOGIN_INFO = "login_info";
    public static final String CONSTANT_PKG_NAME = "pkgname";
    public static final String CONSTANT_TRAIN_DETAIL_INFO = "train_detail_info";

    public static final String CONSTANT_IS_DESKTOP = "isDesktop";

    // 互动侧新增的参数
    public static final String CONSTANT_GAME_SOURCE = "game_source";
    public static final String CONSTANT_PROXY_APPID = "proxy_appid";

    // 游戏类型默认值
    public static final String GAME_TYPE_DEFAULT = "0";
    // 精品游戏
    public static final String GAME_TYPE_JINGPIN = "1";
    // 联运游戏
    public static final String GAME_TYPE_LIANYUN_GAME = "2";


    public static final String MS = "ms";

    // 用于gui aipCenter map的key
    public static final String KEY_LOGIN_USER_ID = "userID";
    public static final String KEY_LOGIN_USER_TOKEN = "userToken";
    public static final String KEY_LOGIN_USER_TYPE = "userType";
    public static final String KEY_LOGIN_IS_ENCRYPTED = "isEncrypted";
    public static final String KEY_LOGIN_IS_IGNORE_SIGN = "isIgnoreSign";

    // 云游戏服务端联运游戏通讯时使用的登录map
    public static final String KEY_GAME_SIMPLE_LOGIN_INFO = "game_simple_login_info";

    /**
     * Short token and open id keys, kept separate from the KEY_AUTH_LOGIN_* keys below, which hold
     * a token, id and app id for authorized login.
     */
    public static final String KEY_TOKEN = "keyToken";
    public static final String KEY_OPEN_ID = "keyOpenId";


    public static final String KEY_AUTH_LOGIN_OPEN_ID = "authOpenId";
    public static final String KEY_AUTH_LOGIN_OPEN_TOKEN = "authOpenToken";
    public static final String KEY_AUTH_LOGIN_OPEN_APP_ID = "authOpenAppid";

    // 加载webview时与h5同步
    public static final String KEY_AUTH_PROXY_CODE = "authProxyCode";
    public static final String KEY_AUTH_PROXY_ACCOUNT_NAME = "authProxyAccountName";
    public static final String KEY_AUTH_PROXY_ACCOUNT_AVATAR = "authProxyAccountAvatar";

    // 当前服务器的网络状态颜色
    public static final int NET_DELAY_MID_COLOR = Color.parseColor("#ffd012"); // 黄色
    public static final int NET_DELAY_BAD_COLOR = Color.parseColor("#ff4118"); // 红色
    public static final int NET_DELAY_GOOD_COLOR = Color.parseColor("#59af76"); // 绿色

    /**
     * MID (100) is below BAD (200), so together they split a delay into three ranges that line up
     * with the three colors above.
     */
    public static final long NET_DELAY_MID = 100L;
    public static final long NET_DELAY_BAD = 200L;

    /////////////// 分发渠道 ////////////////
    public static final String WETEST_CHANNEL_ID = "yyb"; // 公测版

    // 默认端云一体
    public static final String HOST_TYPE = "hostType";
    // 默认的内容是0
    public static final int DEFAULT_HOST_TYPE = 0;
    // 其他
    public static final int OTHERS_HOST_TYPE = 1;
}
