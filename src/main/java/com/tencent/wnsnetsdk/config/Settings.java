/*
 * Declares the string keys that name the SDK's configuration entries, such as timeouts, ports,
 * heartbeat intervals, IP scoring, speed tests, wake locks and security handshake settings. Every
 * public member is a static final String whose value is the key text itself, so code elsewhere can
 * refer to an entry by constant instead of retyping the literal. Two keys are marked in their
 * comments as main keys, WNSNewReportSetting and WNSSettting: the report and speed-test keys come
 * right after the first, and the connection keys after the second. Besides the keys, the class
 * holds a private default for the report log server and two private instance fields with default
 * strings.
 */
package com.tencent.wnsnetsdk.config;

/**
 * Has no methods and only the implicit constructor, so an instance carries nothing but the two
 * private default strings declared further down.
 */
public class Settings {

    static private String TAG = "Settings";

    /**
     * 默认的日志上报地址
     */
    private static final String DEFAULT_REPORT_LOG_SERVER = "203.0.113.10";

    /**
     * 配置主键
     */
    public static final String SETTING_MAIN_KEY_WNS_NEW_REPORT_SETTINGS = "WNSNewReportSetting";

    /**
     * Speed-test report interval keys are split by outcome: this one is for successful traces and
     * the next one is for failed traces.
     */
    public static final String SPEED_TEST_SUCCESS_INTERVAL = "TraceSucReportInterval";

    public static final String SPEED_TEST_FAIL_INTERVAL = "TraceFailReportInterval";
    /**
     * These connect and request timeouts are for speed tests only, and are separate from the
     * general CONNECT_TIMEOUT and REQUEST_TIMEOUT keys declared below.
     */
    public static final String SPEED_TEST_CONNECT_TIMEOUT = "TestSpeedConnTime";
    public static final String SPEED_TEST_REQUEST_TIMEOUT = "TestSpeedReqTimeOut";

    /**
     * Key for the report log server; DEFAULT_REPORT_LOG_SERVER above holds a fixed host literal as
     * its default text.
     */
    public static final String REPORT_LOG_SERVER = "ReportLogServer";
    /**
     * 配置主键
     */
    public static final String WNS_SETTINGS = "WNSSettting";

    //接入端口
    public static final String ACC_PORT = "AccPort";
    //Ping 包请求超时时间
    public static final String PING_REQUEST_TIMEOUT = "PingRequestTimeout";
    //Ping 包请求间隔
    public static final String PING_REQUEST_INTERVAL = "PingRequestInterval";
    //请求超时时间
    public static final String REQUEST_TIMEOUT = "RequestTimeout";
    //Connect超时
    public static final String CONNECT_TIMEOUT = "ConnectTimeout";
    //Dns超时
    public static final String DNS_TIMEOUT = "DNSTimeout";
    //走cdn域名时候需要指定的端口
    public static final String CDN_PORT = "CdnPort";
    //IP评分回显请求大小
    public static final String ECHO_REQUEST_SIZE = "IPScoreEchoRequestSize";
    //IP评分不合格请求比例
    public static final String UNQUALIFIED_REQUEST_RATIO = "IPScoreUnqualifiedRequestRatio";
    //IP评分请求次数阈值
    public static final String REQUEST_NUMBER_THRESHOLD = "IPScoreRequstNumberThreshold";
    //IP评分开关
    public static final String IP_SCORE_ENABLE = "IPScoreEnable";
    //是否开启日志记录
    public static final String TRACE_LOG = "TraceLog";
    //重置重试次数上限
    public static final String RESET_RETRY_LIMIT = "ResetRetryLimit";
    //加速服务器优选结果
    public static final String FREE_OPTIMUM_SERVER_LIST = "OptimumFreeIP";
    //下发的默认备份服务器列表
    public static final String FREE_BACKUP_SERVER_LIST = "BackupFreeServer";
    //登录状态
    public static final String LOGIN_STATE = "LoginState";
    //QQ/微信登录态过期时间
    public static final String STATE_EXPIRE_TIME_QQ = "StateExpireTimeQQ";
    /**
     * Second login-state expiry key, paired with STATE_EXPIRE_TIME_QQ under the same comment
     * above.
     */
    public static final String STATE_EXPIRE_TIME_WECHAT = "StateExpireTimeWechat";

    /**
     * Key text FreeAccPort; the freeAccPort instance field below holds a default value made of two
     * port numbers.
     */
    public static final String FREE_ACC_PORT = "FreeAccPort";

    //重连解除wifi绑定时候等待的最大时长。
    public static final String BIND_WAIT_TIME_MAX = "BindWaitTimeMax";
    //重连解除wifi绑定时候等待的最小时长
    public static final String BIND_WAIT_TIME_MIN = "BindWaitTimeMin";

    //HTTP并行连接数
    public static final String HTTP_PARALLEL_CONN_COUNT = "HttpParallelConnCount";
    //只使用域名连接
    public static final String CONNECT_ONLY_USEDOMAIN = "ConnectOnlyUseDomain";

    //TCP并行连接数
    public static final String TCP_PARALLEL_CONN_COUNT = "TcpParallelConnCount";

    public static final String HEARTBEAT_USE_HANDLER_MANU = "HeartbeatHandlerManu";
    /**
     * Its constant name and key text match word for word, like most of the keys in this class.
     */
    public static final String MAX_PACKET_SIZE = "MaxPacketSize";
    //发送超时时间
    public static final String SEND_TIMEOUT = "SendTimeout";
    //接收超时时间
    public static final String RECV_TIMEOUT = "RecvTimeout";
    //握手超时时间
    public static final String HANDSHAKE_TIMEOUT = "HandshakeTimeout";
    //无TCP连接时的重试间隔
    public static final String NO_TCP_RETRY_INTERVAL = "NoneTcpRetryInterval";
    //日志等级
    public static final String LOG_LEVEL = "LogLevel";
    // wtlogin_login 超时时间
    public static final String WTLOGIN_TIMEOUT = "WtloginTimeout";
    // 超时重试阈值
    public static final String TIMEOUT_RETRY_THRESHOLD = "TimeoutRetryThreshold";
    // isEnableLog
    public static final String ENABLE_LOG = "EnableLog";
    //  是否开启sessionId
    public static final String ENABLE_SESSION_ID = "EnableSessionId";
    // WNS服务器优选列表
    public static final String WNS_SERVER_LIST = "WNSServerList";
    //是否开启设置WakeLock延时
    public static final String ENABLE_WAKELOCK_DELAY = "EnableWakeLockDelay";
    //是否开启过载重置
    public static final String ENABLE_RESET_OVERLOAD = "EnableResetOverload";
    //处理push时的WakeLock时长
    public static final String WAKE_LOCK_LIFE_HANDLE_PUSH = "WakeLockHandlePushLife";
    //收包时的WakeLock时长
    public static final String WAKE_LOCK_LIFE_ORECV = "WakeLockOnRecvLife";

    // 心跳间隔
    public static final String HEARTBEAT_TIME = "HeartbeatTime";
    // 闲时心跳间隔
    public static final String HEARTBEAT_TIME_IDLE = "HeartbeatTimeIdle";

    /**
     * An instance default, not a key: two ports joined by a comma, so splitting on "," gives the
     * two entries 8080 and 14000.
     */
    private String freeAccPort = "8080,14000";
    /**
     * Three sizes joined by '|', largest first: 1440, 1200, 700. Since '|' is a regex
     * metacharacter, String.split must be given the escaped pattern "\\|" to yield these three
     * parts. An unescaped "|" splits between every character instead.
     */
    private String socketMaxSeg = "1440|1200|700";

    //wns发送心跳超时时间
    public static final String HEARTBEAT_TIMEOUT = "HeartbeatTimeout";

    //获取第三方ip测速有效时间
    public static final String THIRD_PARTY_SPEED_TEST_EXPIRE = "ThirdPartySpeedTestExpire";

    /*
     * 第三方测速url前缀
     */
    public static final String THIRD_PARTY_SPEED_TEST_URL_PREFIX = "ThirdPartySpeedTestUrlUrl";

    //第三方测速url数量
    public static final String THIRD_PARTY_SPEED_TEST_URL_NUM = "ThirdPartySpeedTestUrlNum";
    /*
     * 第三方测速间隔
     */
    public static final String THIRD_PARTY_SPEED_TEST_INTERVAL = "ThirdPartySpeedTestInterval";

    // sdk cache 持久化的时间
    public static final String SDK_CACHE_PUSH_DURATION = "SdkCachePushDuration";

    // 是否清理过期配置
    public static final String CLEAR_EXPIRE_OPERATOR = "ClearExpireOperator";

    // 安全连接加密中的PSK的有效时间
    public static final String SECURITY_PSK_TTL = "SecurityPSKTTL";

    // 安全加密握手的超时时间
    public static final String SECURITY_HANDSHAKE_TIMEOUT = "SecurityHandshakeTimeout";

    // 安全加密PSK密钥的定时更新时间间隔
    public static final String SECURITY_PSK_EXPIRE_INTERVAL = "SecurityPSKExpireInterval";

    // 是否开启wifi认证检查
    public static final String WIFI_AUTH_DETECT_SWITCH = "WifiAuthDetectSwitch";

    // wns 定时更新最优ip间隔时间
    public static final String UPDATE_OPTIMUM_IP_INTERVAL = "UpdateOptimumIpInterval";
}
