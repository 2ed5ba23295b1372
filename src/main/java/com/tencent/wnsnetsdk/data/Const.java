/*
 * Gathers the SDK's shared constants: keys for stored data and bundles, numeric codes for login
 * types, push scenes, events, IPC methods and encryption kinds, and default timing and logging
 * limits. Nearly all are compile-time constants in nested interfaces, so callers read them
 * directly and no call order matters. Two groups are computed once, when their interface first
 * initializes: the push broadcast action names in Push and the log folder in Debug. Apart from
 * Debug.buildFileRoot, only BusinessType has methods, and it carries its choice across a Parcel as
 * an ordinal.
 */
package com.tencent.wnsnetsdk.data;

import android.os.Parcel;

import com.tencent.wnsnetsdk.base.Global;

import java.io.File;

/** WNSSDK配置常量 **/
public final class Const {
    public static final String KEY_CONFIG_BUSI_PATH = "WNSNetSdk_configBusiV1";
    public static final String KEY_CONFIG_EXTRA_DATA_PATH = "WNSNetSdk_ExtraData";
    public static final String KEY_CONFIG_WNS_PATH = "WNSNetSdk_configWnsV1";
    /**
     * Holds the same text as CustomizeServer.saveFileName, so the two must change together or
     * saved and read data will use different names.
     */
    public static final String KEY_CUSTOMMIZE_SERVER_NAME = "WNSNetSdk_CustomizeServer";
    public static final String KEY_DATABASE_NAME = "WNSNetSdk_DBHelper";
    public static final String KEY_EXTRA_LINKTRACK_ACCCOST = "linktrack_accCost";
    public static final String KEY_EXTRA_LINKTRACK_TRACEID = "linktrack_traceId";
    public static final String KEY_EXTRA_REDIRECT_IGNORE = "redirect_ignore";
    public static final String KEY_EXTRA_SPEED_TEST_IGNORE = "speedtest_ignore";
    public static final String KEY_RECENTLY_IP_MAP = "WNSNetSdk_RecentlyIpMap";
    public static final String KEY_SCORE_SERVER_DATA_LIST = "WNSNetSdk_ScoreServerDataList";
    public static final String KEY_SHARE_DATA = "WNSNetSdk_ShareData";
    public static final String KEY_SPEED_TEST = "WNSNetSdk_SpeedTest";
    /**
     * Parameter keys for push count, push data, return code, scene and account number; the sender
     * and the reader must use the same spelling.
     */
    public static final String PARAM_PUSH_COUNT = "param_push_count";
    public static final String PARAM_PUSH_DATA = "param_push_data";
    public static final String PARAM_RETCODE = "param_ret";
    public static final String PARAM_SCENE = "param_scene";
    public static final String PARAM_UIN = "param_uin";
    /**
     * Service identifiers are plain strings, so a lookup with a misspelled id gets no match rather
     * than a compile error.
     */
    public static final String SERVICE_ID_SCHE = "scheduler";
    public static final String SERVICE_ID_SETTING = "settings";
    public static final String SERVICE_ID_STATE = "state";

    public interface SCHE_CONST {
        int PROTOCOL_TCP = 1;

        /**
         * TYPE_MAIN and TYPE_SPARE are distinct codes, 1 and 2, and PROTOCOL_TCP is 1 in a
         * separate code space, so equal numbers here do not mean equal meanings.
         */
        int TYPE_MAIN = 1;
        int TYPE_SPARE = 2;
    }

    public interface Login {
        long AnonymousUin = 999;
        /**
         * AnonymousUin joined with an empty string is a constant expression giving "999", and
         * FastLoginAccount gives "998" the same way, so each string follows its number if the
         * number changes.
         */
        String AnonymousAccount = AnonymousUin + "";

        long FastLoginUin = 998;
        String FastLoginAccount = FastLoginUin + "";

        /**
         * Result codes: 0 is success, 2 means a password or sync step is needed, and the negative
         * -1 marks bad parameters.
         */
        int Success = 0;
        int NeedPasswordOrSync = 2;

        int InvalidParams = -1;
    }

    public interface PushSceneType {
        /**
         * Scene codes run 0 to 7 with 0 as the unknown case, so a value outside that range matches
         * none of them.
         */
        int SCENE_UNKNOWN = 0;
        int SCENE_SERVICE_START = 1;
        int SCENE_MASTER_SESSION_ALIVE = 2;
        int SCENE_ARGS_CHANGE = 3;
        int SCENE_AFTER_LOGIN = 4;
        int SCENE_TIMER_HIT = 5;
        int SCENE_TOKEN_EXPIRE = 6;
        int SCENE_TRANSFER_BUT_NO_PUSH = 7;
    }

    /**
     * IP协议栈版本
     * 
     */
    public interface IPStack_TYPE {
        int NONE = 0;
        int IPv4Only = 1;
        int IPv6Only = 2;
        /**
         * Numerically Dual (3) is IPv4Only (1) plus IPv6Only (2), and NONE (0) has neither.
         */
        int Dual = 3;
    }

    public interface OAuth {
        int REG_GID_CREATE = 0;

        int REG_GID_CHANGE = 1;
    }

    public static final int VERSION_SECURITY = 100;

    /**
     * 业务机密等级
     * 
     */
    public interface SecurityLevel {

        int Level_Default = 0;

        /**
         * 系统机密
         */
        int Level_System = 10000;
    }

    /**
     * 统一登录方式，只支持当前已退出使用统一A2登录的方式
     * 
     * 
     */
    public interface LoginType {

        /**
         * NONE is -1, below the real login types 0 to 10, so it cannot be confused with any of
         * them.
         */
        int NONE = -1;

        int WNS = 0;
        int OAUTH_WECHAT = 1;
        int ANONYMOUS = 2;
        int OAUTH_QQ = 3;
        int AUTH_QQ_DIRECT = 4;
        int NONE_ACCOUNT = 5;
        int WNS_GUEST = 6;
        int TINY_QQ = 7;
        int Temp_A2 = 8;
        int BUSI_SELF = 9; // 业务登录态已失效
        int NEW_BUSI_SELF = 10; // 业务登录态是新收集到的
    }

    public interface PushRegScene {
        /**
         * These scene codes are short, unlike the int codes elsewhere in this class, so they must
         * be read and written as shorts.
         */
        short UNKNOWN = 0;
        // 鉴权完成
        short AFTER_AUTH = 1;
        // 推送参数变更
        short ARG_CHANGED = 2;
        // 心跳前鉴权
        short AUTO_LOGIN = 3;
    }

    /**
     * 初始化SDK的appid的来源
     */
    public interface AppidSource {
        int FROM_WNS = 0;
        int FROM_WTLOGIN = 1;
    }

    public interface Database {
        int Version = 20;
        int VERSION_A2_ENCRYPT = 17;
    }

    /**
     * Values match android.os.Build.VERSION_CODES; L and LOLLIPOP are two names for 21.
     */
    public interface AndroidVersionCode {
        int BASE = 1;
        int BASE_1_1 = 2;
        int CUPCAKE = 3;
        int DONUT = 4;
        int ECLAIR = 5;
        int ECLAIR_0_1 = 6;
        int ECLAIR_MR1 = 7;
        int FROYO = 8;
        int GINGERBREAD = 9;
        int GINGERBREAD_MR1 = 10;
        int HONEYCOMB = 11;
        int HONEYCOMB_MR1 = 12;
        int HONEYCOMB_MR2 = 13;
        int ICE_CREAM_SANDWICH = 14;
        int ICE_CREAM_SANDWICH_MR1 = 15;
        int JELLY_BEAN = 16;
        int JELLY_BEAN_MR1 = 17;
        int JELLY_BEAN_MR2 = 18;
        int KITKAT = 19;
        int KITKAT_WATCH = 20;
        int L = 21;
        int LOLLIPOP = 21;
        int LOLLIPOP_MR1 = 22;
        int M = 23;
        int O = 26;
    }

    public interface ServerState {
        /**
         * Codes rise with connection progress: 0 not connected, 1 connecting, 2 connected.
         */
        int NotConnected = 0;
        int Connecting = 1;
        int Connected = 2;
    }

    public interface Access {
        /***
         * 接口耗时服务<br>
         * 设置/获取的内容是: 一定时间段内连续N次的调用接口的耗时, N = Count<br>
         * Key = access.time.interval (单位ms)<br>
         * Def = 600000(10分钟)<br>
         * 
         */
        String TimeThreshold = "access.time.interval";
        /***
         * key = access.data.count<br>
         * Def = 50
         * 
         */
        String DataThreshold = "access.data.count";
        /***
         * key = access.samplerate<br>
         * Def = 10
         * 
         */
        String SampleRate = "access.samplerate";

        /**
         * 10 * 60 * 1000 = 600000 ms, the 10-minute default given for TimeThreshold;
         * DefDataThreshold 50 and DefSampleRate 10 match the defaults documented above.
         */
        long DefTimeThreshold = 10 * 60 * 1000;
        int DefDataThreshold = 50;
        int DefSampleRate = 10;

        /***
         * 接入状态服务<br>
         * key = access.server.backup
         * 
         */
        String BackupIP = "access.server.backup";
        /**
         * No default backup address exists, so code reading BackupIP must handle null.
         */
        String DefBackupIP = null;

        // 本地化
        String Heartbeat = "wns.heartbeat";
        String PushFail = "wns.push.fail";
        String Connect = "wns.internal.connect";
        String DnsResolve = "wns.internal.dnsresolve";
        String ScheReq = "wns.internal.schereq";
        String HandShake = "wns.handshake";
        String SecurityHandshake = "wns.consult";
        String OpenSession = "wns.internal.opensession";
        String WtLoginFast = "wns.internal.login.wt.fast";
        String WtLogin = "wns.internal.login.wt";
        String B2Login = "wns.internal.login.b2";

        /**
         * Report keys for push broadcasts and push activity counts, including a key for push data
         * that was judged invalid.
         */
        String PushBroadcaster = "wns.push.broad";
        String PushActCount = "wns.push.act.count";
        String PushActDataCount = "wns.push.act.data.count";
        String PushActDataInvalid = "wns.push.act.data.invalid";

        // 上报Key后缀
        String RefreshKeySuffix = ".refresh";
        /**
         * Suffix added to a report key; Extra.GuestPostfix has a similar name but is a setting
         * key, not a suffix.
         */
        String GuestPostfix = ".qq";

        // 保存到内存备用
        String NetMatchInfo = "wns.internal.netmatchinfo";

        /**
         * Command names for push count, cached push, expired cache, logoff and close events.
         */
        String WnsPushCountCmd = "wns.push.count";
        String WnsPushCachedCmd = "wns.push.cache";
        String WnsPushCachedExpiredCmd = "wns.push.cache.expire";
        String WnsPushLogoffCmd = "wns.push.logoff";
        String WnsPushCloseCmd = "wns.push.close";
        String WnsPushMobileqqCmd = "wns.push.mobileqq";
    }

    public interface Protection {
        String Client = "protect.client.new";
    }

    public interface Extra {
        /**
         * 1800000 / 2 divides exactly to 900000 ms, i.e. 15 minutes.
         */
        long DefBackgroundTimespan = 1800000 / 2;

        /**
         * 12 * 60 * 60 * 1000 = 43200000 is computed in int arithmetic and still fits under the
         * int limit of about 2.1 billion before it widens to long.
         */
        long DefSuicideTimespan = 12 * 60 * 60 * 1000; // 最小间隔12小时
        boolean DefSuicideEnabled = true;

        String SuicideEnabled = "suicide.enabled";
        String SuicideTimespan = "suicide.time.startup";

        /**
         * 厂商自定义后台管理配置 [参数类型]: Number [参数名称]: 动态配置值
         * 前台设置Bundle.putString(key, String.valueOf(data))
         */
        String BackgroundMode = "idle.timespan";

        /**
         * Setting key, unlike Access.GuestPostfix, which is a report-key suffix.
         */
        String GuestPostfix = "guest.postfix";

        /**
         * [参数类型]: Number [参数名称]: 动态配置值 前台设置Bundle.putString(key,
         * String.valueOf(data))
         */
        String WnsDebugIP = "wns.debug.ip";

        String SetExtraDeviceinfos = "extra.deviceinfos";

        /**
         * [参数类型]: Boolean [参数名称]: 动态配置值 前台设置Bundle.putString(key,
         * String.valueOf(data))
         */
        String IPv6Forbidden = "wns.ipv6.forbidden";

        /**
         * [参数类型]: String [参数名称]: 跟后台约定的数据，十六进制的ASCii编码，需要解码。
         * 解码完成的Bytes与其他业务层上报的Report_log为一致的结构体。 前台设置Bundle.putString(key,
         * String.valueOf(data))
         */
        String report_log_title = "report_log_title";
        /**
         * Pairs with report_log_title; both carry hex-encoded report bytes put into a Bundle as
         * strings.
         */
        String report_log_content = "report_log_content";
    }

    public interface ServiceNetInfo {

        /**
         * The value stored under "net.type" is one of the NetType codes, where 0 leaves the choice
         * to the server.
         */
        String netType = "net.type";

        public interface NetType {
            // 0表示后台获取默认值
            int NETTYPE_UNKOWN = 0;

            // 1正式环境
            int NETTYPE_RELEASE = 1;

            // 2测试环境
            int NETTYPE_DEBUG = 2;

            // 3免流环境
            int NETTYPE_FREEFLOW = 3;
        }

    }

    /**
     * Event codes are not contiguous, so handlers must match each code by value and not use it as
     * an index.
     */
    public interface Event {
        // 服务端配置更新
        int CONFIG_UPDATED = 1;

        // 系统时间超过阀值(前/后)
        int SUICIDE_TIME = 4;

        // 服务器状态改变
        int SERVER_STATE_UPDATED = 6;

        // 服务心跳
        int WNS_HEARTBEAT = 8;
        // 内部错误(比如127.0.0.1端口被占用等)
        int WNS_INTERNAL_ERROR = 9;
        // 连接上msf服务端
        int SERVICE_CONNECTED = 10;

        // 版本到达限制时间
        int EXP_VERSION_LIMIT = 11;

        // 时间到达限制时间
        int RUNTIME_CHANGED = 12;

        // 变更了masterSession
        int ON_MASTER_SESSION_UPDATE = 14;

        // 推送状态检测
        int PUSH_STATE_CHECK = 15;

        int WNS_SETTING_UPDATE = 16;

        int WNS_MONITOR_CALLBACK = 17;

        /**
         * Bundle keys for the extra data and push arguments that travel with an event.
         */
        String Extra = "event.extra";
        String Extra2 = "event.extra2";
        String KEY_PUSH_ARGS_UID = "key_push_args_uid";
        String KEY_PUSH_ARGS_BIZ_CODE = "key_push_args_biz_code";
        String KEY_PUSH_ARGS_WNS_CODE = "key_push_args_wns_code";
        String KEY_PUSH_ARGS_SCENE = "key_push_args_scene";
        String KEY_PUSH_ARGS_IS_ANONY = "key_push_args_is_anony";
    }

    /**
     * Log tags used as labels in log output; per the note below they are not held to the
     * 8-character limit.
     */
    public interface Tag {
        // 以下Tag值无须严格遵守8个字符

        // 统计服务数据Tag
        String Access = "Reporter";
        // 报警
        String Alarm = "WnsAlarm";
        // 帐户Instance/CreditManager/Credit/AutoCredit/
        // Account/CredentialList/Credential/MsfLogin
        String Account = "Biz.";
        // 帐户票据级别Ticket/Account
        String Database = "Ticket/Account";
        // Transfer针对于客户端的请求
        String Client = "WnsClient";
        // IPC服务端
        String Service = "WnsBinder";
        // IPC访问入口
        String Main = "WnsMain";
        // 登陆交互
        String WtLogin = "WtLogin";
    }

    public interface Service {
        /**
         * Same text as Access.Heartbeat, so a heartbeat action and the heartbeat report key
         * compare equal as strings.
         */
        String ActionName = "wns.heartbeat";

        /**
         * 3 * 60 * 1000 = 180000 ms between heartbeats by default; DefPingTime sets 3 pings.
         */
        long DefHeartBeatInterval = 3 * 60 * 1000; // 典型的网络变化频率是180s（timewait）
        int DefPingTime = 3; // ping三次

        /**
         * 20 * 60 * 1000 = 1200000 ms, the longer default interval for power-save mode.
         */
        long DefPowerSaveHeartBeatInterval = 20 * 60 * 1000; // 20min

        /**
         * 30 * 1000 = 30000 ms of allowed deviation around a heartbeat interval.
         */
        long HEARTBEAT_INTERVAL_DEVIATION = 30 * 1000; // 心跳（间隔）偏差时间，单位毫秒
    }

    public interface ServiceInfo {
        String WnsNetInfo = "wns.net.info";
    }

    public interface IPC {
        /**
         * A fully qualified class name kept as text, so moving or renaming that class does not
         * update it.
         */
        String ServiceName = "com.tencent.wnsnetsdk.service.WnsMain";

        /***
         * 进程能容忍的最大重启次数
         * <p>
         * 设置成0，表示wns服务即使挂了也不会触发重启动作<br>
         * 主要用于IPC的单次操作的超时时间测量， 一次重启时间 * 容忍的最大重启次数
         * <p>
         * 最大重启次数仅仅能用于平台条件的判定，真正的超时无法评估，只要得等...<br>
         * <br>
         * 次数为0，即如果发现对端死机，这个调用就不会resend，直接失败
         * 
         */
        int MaxRestartTimes = 0;
        /***
         * 同步调用超时时间，单位 毫秒<br>
         * 如业务方wns.send,收包超时<br>
         * 调用wns.send后业务方会阻塞并等待服务端返回，超过该时间后业务方会被提前唤醒并收到超时失败信息<br>
         * <p>
         * 跨进程的同步调用它会在超时后抛出异常<br>
         * 比如 sendTransfer
         * 
         */
        int TransferAsyncTimeoutEx = 10000;
        /***
         * 异步调用默认超时时间，单位 毫秒<br>
         * <p>
         * 即上次超时时间，如进程挂了</br>
         * 这个无法自己抛出超时异常，wns-sdk内部唯一有效的检测就是链接状态<br>
         * 这个正确性的保证是从上次进程重启 到 IPC检测挂了 加上 TransferAsyncTimeoutEx*MaxRestartTimes<br>
         * 
         */
        long DefAsyncTimeout = 20 * 1000;
        /**
         * Bundle keys for the client notifier, client and server info and the client process name;
         * the default async timeout above, 20 * 1000 = 20000 ms, is twice TransferAsyncTimeoutEx.
         */
        String ClientNotifier = "ipc.client.notifier";
        String ClientInfo = "ipc.client.info";
        String ServerInfo = "ipc.server.info";
        String ClientProcName = "ipc.client.proc_name";

        /***
         * 由客户端执行的IPC方法<br>
         * 
         */

        int Auth = 1;
        /**
         * Method codes are not declared in numeric order (ReportLog 8 follows UploadFile 10,
         * PushRegist 12 precedes ResetState 13), so a new code must be checked against every
         * existing value to stay unique.
         */
        int Register = 2;
        int StatePass = 3;
        int Login = 4;
        int Transfer = 5;
        int Logout = 6;
        int RegGid = 7;
        int TransferAnony = 9;
        int UploadFile = 10;
        int ReportLog = 8;
        int ResetState = 13;
        int PushRegist = 12;
        int RegisterStartServiceCmdCallback = 14;

    }

    public interface Push {

        /**
         * One %s placeholder: String.format(ActionFormat, "x") gives "wns.push.to.x".
         */
        String ActionFormat = "wns.push.to.%s";

        /** 推送到达类型_服务器推送 **/
        byte PUSH_SRC_SVR = 0;
        /** 推送到达类型_业务定时器推送 **/
        byte PUSH_SRC_DB = 1;
        /** 推送到达类型_QQ伪推送 **/
        byte PUSH_SRC_QQ = 2;
        /** 推送到达类型_未知 **/
        byte PUSH_SRC_UNKNOWN = -1;
        /**
         * Field keys for one push record: type, data, source, count, cache time, local insert
         * time, read flag and expiry.
         */
        String TypeField = "push.type";
        String DataField = "push.data";
        String SrcField = "push.src";
        String CountField = "push.count";
        String TimeField = "push.time";// 推送缓存时间
        String AddTimeField = "push.addTime";// 推送本地入库时间
        String FlagField = "push.flag"; // 已读标识
        String ExpiredField = "push.expired";
        // 推送类型_业务主动推送
        int TYPE_BIZ_PUSH = 1;
        // 推送类型_保活心跳拉回的推送
        int TYPE_REBORN = 2;
        // 推送类型_普通心跳拉回的推送
        int TYPE_TIMER = 3;
        /**
         * TYPE_NONE (0) marks a push with no type; the real types are 1 to 3.
         */
        int TYPE_NONE = 0;
        /**
         * Not a compile-time constant: it is computed once when Push first initializes, and
         * whatever Global.getPackageName() returns then is kept for the life of the process.
         */
        String BROADCASTER_WNS_RECV_PUSH = Global.getPackageName() + ".wns.push.recv";
        // WNS的Push消息活跃广播（详细落地到数据库的推送消息回调）
        String BROADCASTER_WNS_RECV_PUSH_ACT = Global.getPackageName() + ".wns.push.act";
        /**
         * "uin" differs from the outer Const.PARAM_UIN value "param_uin", so the two keys cannot
         * be used in place of each other.
         */
        String PARAM_UIN = "uin";
    }

    public interface Startup {
        // 进程为主进程
        int MAIN_PROC = 0;
        // 进程为取包辅助进程
        int TRANFER_CMD = 1;
        // 进程为服务常驻进程
        int DAEMON_SERVICE = 3;
        // 进程为新守护进程
        int NEW_DAEMON = 12;

        // 以下枚举值**必须**与输值 R.array.enum_start_source 保持一致，输出字符串的内容*可*一致。
        // 未知来源
        int UNKNOWN = -1;
        // 未知广播
        int UNKNOWN_BROADCAST = -2;
        /** 开机 */
        int BROADCAST_BOOT = 4;
        /** 网络变化 */
        int BROADCAST_NET = 5;
        /** 安装 */
        int BROADCAST_INSTALL = 6;
        /** 卸载 */
        int BROADCAST_UNINSTALL = 7;
        /** 更新安装 */
        int BROADCAST_UPDATE_INSTALL = 8;
        /** WIFI */
        int BROADCAST_WIFI = 9;
        /** 解锁 */
        int BROADCAST_UNLOCK = 10;

        /**
         * Key under which one of the start-source codes above travels, plus report commands for a
         * single start source and for all of them.
         */
        String KEY_START_SOURCE = "start_source";
        String REPORT_START_SOURCE_CMD = "wns.start.source";
        String REPORT_ALL_START_SOURCE_CMD = "wns.start.source.all";

        // 应用的生命周期
        String KEY_LIFETIME = "key_lifetime";
        /**
         * Lifetime report commands, one for runs with the daemon and one for runs without it.
         */
        String REPORT_LIFETIME_CMD = "wns.start.lifetime";
        String REPORT_LIFETIME_NO_DAEMON_CMD = "wns.start.lifetime.nodaemon";

        // 携带了进程互传的cmd请求
        String KEY_START_WITH_TRANSFER_CMD = "start.transfer.cmd";
        // 客户端上送的基本信息， 比如imei，androidid等，辅进程第一个保活特征
        String KEY_START_CLIENT_BASE_INFO = "client.base.info";
    }

    public interface ZZReport {

        // 终究找不到终极的生命周期统计方案，先做保活体系下的生命周期统计，即应用被杀了多久，要做保活心跳，去分析这个值和
        // 已模型计算出来的存活时间对比
        int SCENE_LIFETIME_DAEMON = 4;
        int SCENE_LIFETIME_NODAEMON = 5;
    }

    public interface WtLogin {
        /**
         * 15 * 1000 = 15000 ms default timeout.
         */
        int DefTimeout = 15 * 1000;
        long VKeyExpiredTimespan = 0 * 60 * 60 * 1000;

        long APPID_NONE = 0x00000000;
        long APPID_MSF = 0x00000010;
        long APPID_FASTLOGIN_DEFAULT_SUB = 0x00000001; // 快速重登子appid
        long APPID_WNS = 0x20b916ce;
        long APPID_OPEN_PLATFORM = 0x2a9e5427;

        // 账号注册类型
        int REG_TYPE_QQ = 0x00000000;
        int REG_TYPE_MOBILE = 0x00000001;
        int REG_TYPE_EMAIL = 0x00000003;

        // 请求类型
        int REG_SUBMIT_MOBILE = 0x000000d2;
        int REG_CHECK_DOWN_MSG = 0x000000d3;
        int REG_CHECK_UP_MSG = 0x000000d4;
        int REG_CHECK_URL = 0x000000d5;
        int REG_CHECK_PIC = 0x000000d6;
        int REG_SUBMIT_CHECKMSG = 0x000000f0;
        int REG_QUERY_UPMSG_STATUS = 0x000000e6;
        int REG_RESEND_DOWN_MSG = 0x000000dc;
        int REG_QUERY_ACCOUNT = 0x000000c8;

        // 帐号设置相关常量
        int STATEPASS_VERIFY = 0x0000012C;
        int STATEPASS_CLOSE = 0x0000012D;
        int REG_SUBMIT_PASSWORD = 0x000000fa;

        /**
         * Action codes 102 to 112 select the login flow; ACTION_LOCAL may turn into
         * ACTION_SYNC_FROM_MSF inside the SDK, as its note says.
         */
        int ACTION_A2 = 102;
        /***
         * 和MSF同步登录态，有兼容性问题，该种方式把扫码登录随机生成的密码保存到了本地，就导致了个人 信息泄露
         * 
         */
        int ACTION_SYNC_FROM_MSF = 103;
        /***
         * 本地有数据便用A2登录没有则进入Sync流程<br>
         * 备注行为，表示外部无需关心其动作，SDK内部处理到必要时会转为ACTION_SYNC_FROM_MSF行为
         * 
         */
        int ACTION_LOCAL = 104;
        int ACTION_VERIFY_CODE = 105;
        int ACTION_REFRESH_VERIFY_CODE = 106;
        int ACTION_OPEN_PLATFORM = 107;
        int ACTION_WT_FASTLOGIN_ANONY = 110;
        int ACTION_WT_FASTLOGIN = 112;
    }

    public interface Debug {
        // 文件输出
        boolean FileTracerEnabled = true;
        // Logcat输出
        boolean LogcatTracerEnabled = true;

        // 调试界面生效，增加错误码的显示
        boolean ShowErrorCode = false;

        // 包含客户端的日志，需要附带进入zip包，系统存活过程中调用Debug.WriteClientLog, 附加的日志缓存会一直等待， 直到有一次可信的WriteLog才会出现
        boolean NeedAttached = false;

        // 满文件输出
        boolean InfiniteTraceFile = false;

        // 文件输出块大小和块数量
        int FileBlockSize = 256 * 1024;
        /**
         * 24 blocks of FileBlockSize 256 * 1024 = 262144 bytes gives 6291456 bytes of trace file
         * by default.
         */
        int DefFileBlockCount = 24;
        /**
         * Setting key that can override DefFileBlockCount; FileKeepPeriod and FileTraceLevel below
         * follow the same default-plus-key pattern.
         */
        String FileBlockCount = "debug.file.blockcount";
        // 日志缺省保存时间（7天）
        long DefFileKeepPeriod = 7 * 24 * 60 * 60 * 1000;
        // 日志保存时间配置
        String FileKeepPeriod = "debug.file.keepperiod";
        // 输出数据块的容量阀值
        int DataThreshold = 8 * 1024;
        // 输出数据块的时间阀值
        int TimeThreshold = 10 * 1000;
        // 文件追踪器名称
        String FileTracerName = "Wns.File.Tracer";
        /**
         * Client logs use their own tracer name and the .app.log extension, while SDK logs use
         * .wns.log, so the two sets stay in separate files.
         */
        String ClientFileTracerName = "Wns.Client.File.Tracer";
        // 文件后缀名
        String ClientFileExt = ".app.log";
        String FileExt = ".wns.log";
        // 文件系统控制
        String FileRoot = buildFileRoot();
        /**
         * 8 * 1024 * 1024 = 8388608 bytes, i.e. 8 MiB.
         */
        long MinSpaceRequired = 8 * 1024 * 1024;

        /**
         * 0x3F sets the six lowest bits, one for each level listed beside it.
         */
        int DefFileTraceLevel = 0x3F; // debug/info/warning/error/assert/critical

        String FileTraceLevel = "debug.file.tracelevel";

        boolean Enabled = true;
        // 默认上报服务器
        String REPORT_DEFAULT_SVR = "203.0.113.10";

        /**
         * Joins three fixed segments with File.separator into a relative path, giving a/wns/Logs
         * form with "/" on Android; it runs once, when FileRoot is initialized.
         */
        static String buildFileRoot() {
            String separator = File.separator;
            return "Tencent" + separator + "wns" + separator + "Logs";
        }
    }

    /**
     * Business kinds whose string form is the type text.
     */
    public enum BusinessType {
        SIMPLE("SIMPLE"),
        IM("IM");

        private String type;

        BusinessType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /**
         * Returns the type text, which currently equals the constant's name.
         */
        @Override
        public String toString() {
            return getType();
        }

        /**
         * Only the ordinal is written, so reordering or inserting constants changes what stored or
         * in-flight values mean.
         */
        public void writeToParcel(Parcel parcel) {
            parcel.writeInt(ordinal());
        }

        /**
         * Reads the int at the Parcel's current position and can return null when it is out of
         * range.
         */
        public static BusinessType fromParcel(Parcel parcel) {
            return fromOrdinal(parcel.readInt());
        }

        // 越界时返回null
        public static BusinessType fromOrdinal(int ordinal) {
            // fromOrdinal(1) returns IM; fromOrdinal(2) or fromOrdinal(-1) fails the bounds check
            // and gives null.
            BusinessType[] types = values();
            if (ordinal >= 0 && ordinal < types.length) {
                return types[ordinal];
            }
            return null;
        }
    }

    /**
     * Build
     * 
     */
    public interface Build {
        byte Platform = 2; // 1=iphone，2=android 3=wp
                           // 4=symbian 5=mac 6=ios
    }

    /**
     * Tag keys 1 to 4 for the stages of a security handshake.
     */
    public interface SecurityHandshakeGCMTagKey {
        int CERTIFICATE_VERIFY = 1;
        int NEW_SESSION_TICKET = 2;
        int FINISH = 3;
        int HANDSHAKE_DATA = 4;
    }

    /**
     * Byte codes for encryption kinds; they are declared out of numeric order (EMPTY 2 after ST 3,
     * AES_GCM 12), so each must be matched by value.
     */
    public static final class ENC {
        public static final byte B2 = 1;
        public static final byte ST = 3;
        public static final byte EMPTY = 2;
        public static final byte FDES = 4;
        public static final byte SECRET_KEY = 5;
        public static final byte TEA = 6;
        public static final byte AES_GCM = 12;
        public static final byte NONE = 0;
    }

}
