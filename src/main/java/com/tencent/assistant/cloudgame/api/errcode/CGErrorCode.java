/*
 * Collects the SDK's integer error codes as constants, mostly grouped by range: -50xx for request,
 * login, auth and game-setup failures, -10xx for client-side failures, -20xx for request and parse
 * failures, -40xx for errors returned by the server, and -30xx and -36xx for errors reported by
 * the play page. As interface fields they are implicitly public static final compile-time
 * constants, so classes that use them embed the values and must be rebuilt after a change.
 * CGChainErrorCode takes five of its codes from here, so changing -5009, -5010, -5014, -5016 or
 * -5017 also changes what it reports.
 */
package com.tencent.assistant.cloudgame.api.errcode;

public interface CGErrorCode {
    /**
     * 请求无效，一般来说是传参为空导致的。
     */
    int ERR_REQUEST_INVALID = -5001;
    /**
     * 训练场信息或登录信息没获取到
     */
    int ERR_GAME_TRAIN_OR_LOGIN_INFO_NULL = -5002;

    /**
     * 请求超时
     */
    int ERR_OVERTIME = -5003;

    /**
     * 登录信息无效
     */
    int ERR_LOGIN_INFO_VALID = -5004;
    /**
     * 登录失败
     */
    int ERR_LOGIN_FAILED = -5005;
    /**
     * 登录取消
     */
    int ERR_LOGIN_CANCEL = -5006;

    /**
     * 请求授权鉴权参数无效
     */
    int ERR_AUTH_LOGIN_PARAMS_INVALID = -5007;

    /**
     * 获取鉴权信息失败
     */
    int ERR_AUTH_LOGIN_INFO_INVALID = -5008;

    /**
     * 鉴权登陆失败
     */
    int ERR_AUTH_LOGIN_FAILED = -5009;

    /**
     * 鉴权登陆取消
     */
    int ERR_AUTH_LOGIN_CANCEL = -5010;

    /**
     * 缓存鉴权信息验证失败
     */
    int ERR_AUTH_LOGIN_CACHE_INVALID = -5011;

    /**
     * 游戏没有资格进入，这个错误在拉取到训练场信息之后，做校验时发生
     */
    int ERR_NO_QUALIFIED = -5012;

    /**
     * 需要防沉迷认证，这个错误在拉取到训练场信息之后，做校验时发生
     */
    int ERR_NEED_ANTI_ADDICTION = -5013;

    /**
     * 游戏初始化参数为空
     */
    int ERR_GAME_INIT_PARAMS_NULL = -5014;

    /**
     * 游戏排队中，此时不能切换游戏
     */
    int ERR_GAME_IS_QUEUE = -5015;

    /**
     * train info is null
     */
    int GAME_TRAIN_DETAIL_INFO_EMPTY = -5016;

    /**
     * server login info is null
     */
    int LOGIN_INFO_EMPTY = -5017;

    /**
     * 用户取消换游
     */
    int ERR_CANCEL_CHANGE_GAME = -5018;


    /**
     * 客户端错误代码
     */
    /**
     * 拉起引擎进程失败
     */
    int ERR_ENGINE_NOT_FOUND = -1001;
    /**
     * 拉起排队引擎进程失败
     */
    int ERR_START_QUEUE_ENGINE_NOT_FOUND = -1002;

    /**
     * 拿不到游戏device相关信息
     */
    int ERR_WETEST_DEVICE_INFO_EMPTY = -1003;
    /**
     * Codes -1004 to -1010 continue the client block one step apart; the compiler does not check
     * these ints for uniqueness, so a new code must be chosen by hand from values not already used
     * here.
     */
    int ERR_WETEST_INIT_FAIL = -1004;
    int ERR_LOGIN_ACTIVITY_NOT_FOUND = -1005;
    int ERR_DOWNLOAD_INFO_EMPTY = -1006;
    int ERR_DOWNLOAD_START_EXCEPTION = -1007;
    int ERR_INSTALL_WHILE_DOWNLOAD_INFO_EMPTY = -1008;
    int ERR_INSTALL_WAKE_UP_INSTALL_PAGE = -1009;
    int ERR_DETECTOR_FAIL = -1010;

    /**
     * 请求相关错误
     */
    /**
     * http请求发生未知异常
     */
    int ERR_HTTP_EXCEPTION = -2000;
    /**
     * Heads the token group: -2002 and -2003, documented below as an empty and a failed token
     * fetch, follow it, and -4001 is the documented server-side token code.
     */
    int ERR_HTTP_GET_WETEST_TOKEN = -2001;
    /**
     * 拉取WETEST token信息为空
     */
    int ERR_GET_GAME_TOKEN_EMPTY = -2002;
    /**
     * 拉取WETEST token异常
     */
    int ERR_GET_GAME_TOKEN_EXCEPTION = -2003;

    /**
     * -2005 after it is documented as a parse failure in the same host step, and -4002 as the
     * server-returned error for that step.
     */
    int ERR_HTTP_HOST_LOGIN = -2004;
    /**
     * HTTP请求会话主机步骤解析数据发生异常
     */
    int ERR_HOST_LOGIN_EXCEPTION = -2005;
    /**
     * HTTP请求放置游戏排队信息
     */
    int ERR_HTTP_GET_GAME_ID = -2006;
    /**
     * HTTP请求注册gameId或推送数据时发生异常
     */
    int ERR_GET_GAME_ID_EXCEPTION = -2007;
    /**
     * HTTP请求登录设备发生异常
     */
    int ERR_HTTP_LOGIN_DEVICE = -2008;

    /**
     * HTTP请求设备登录发生异常
     */
    int ERR_LOGIN_DEVICE_EXCEPTION = -2009;

    /**
     * ERR_LOGIN_DEVICE 请求成功后，但解析数据发生异常
     */
    int ERR_LOGIN_DEVICE_EMPTY = -2010;

    /**
     * BattleStart接口HTTP请求成功解析出GameDetailEntity为空
     */
    int ERR_GET_GAME_TRAIN_INFO_EMPTY = -2011;

    /**
     * Sits beside -2011, which is documented as the BattleStart case where the parsed detail is
     * empty; -4005 is the documented server error for the train info interface.
     */
    int ERR_GET_GAME_TRAIN_INFO_ERROR = -2012;


    /**
     * ShareInfo接口HTTP请求发生异常
     */
    int ERR_GET_SHARE_INFO_V2_EXCEPTION = -2013;
    /**
     * ShareInfo接口HTTP请求
     */
    int ERR_HTTP_GET_SHARE_INFO = -2014;
    /**
     * ShareInfo接口HTTP请求成功解析数据为空
     */
    int ERR_GET_SHARE_INFO_EMPTY = -2015;

    /**
     * judgelogin接口HTTP请求
     */
    int ERR_HTTP_JUDGE_LOGIN = -2016;
    /**
     * judgelogin接口HTTP请求成功解析数据为空
     */
    int ERR_HTTP_JUDGE_LOGIN_EMPTY = -2017;
    /**
     * judgelogin接口HTTP请求成功发生异常
     */
    int ERR_JUDGE_LOGIN_EXCEPTION = -2018;
    /**
     * Gameplaying接口HTTP请求成功发生异常
     */
    int ERR_HTTP_JUDGE_TIMING = -2019;

    /**
     * Gameplaying接口HTTP请求成功发生异常
     */
    int ERR_JUDGE_TIMING_EXCEPTION = -2020;

    /**
     * Gameplaying接口HTTP请求成功解析出来数据为空
     */
    int ERR_JUDGE_TIMING_EMPTY = -2021;

    /**
     * Closes the judgelogin group begun at -2016, and is kept separate from ERR_REQUEST_INVALID
     * (-5001), the generic code for empty arguments.
     */
    int ERR_JUDGE_LOGIN_PARAMS = -2022;

    /**
     * 检查登录的接口HTTP请求成功解析出来数据为空
     */
    int ERR_CHECK_LOGIN_EXCEPTION = -2023;
    /**
     * With -2023 above, the check-login group spans -2023 to -2025; -4011 is the documented
     * server-side check-login code.
     */
    int ERR_CHECK_LOGIN_EMPTY = -2024;
    int ERR_HTTP_CHECK_LOGIN = -2025;
    /**
     * -2026 to -2028 form the transfer-mod group; the server-returned codes that share that name
     * part are -4012 and -4013.
     */
    int ERR_HTTP_TRANSFER_MOD = -2026;
    int ERR_TRANSFER_MOD_EXCEPTION = -2027;
    int ERR_TRANSFER_MOD_EMPTY = -2028;
    /**
     * -2029 and -2030 are the start-battle pair; the server-returned code with the same name part
     * is -4014.
     */
    int ERR_START_BATTLE_EMPTY = -2029;
    int ERR_START_BATTLE_PARSE_EXCEPTION = -2030;
    /**
     * -2031 and -2032 are the joint-opera-login pair; -4015 is the server-returned code with the
     * same name part.
     */
    int ERR_GET_JOINT_OPERA_LOGIN_EMPTY = -2031;
    int ERR_GET_JOINT_OPERA_LOGIN_EXCEPTION = -2032;
    int ERR_HTTP_GET_JOINT_OPERA_LOGIN = -2029;
    /**
     * 获取下载信息失败
     */
    int ERR_GET_DOWNLOAD_INFO_FAILED = 2033;
    /**
     * 获取下载信息为空
     */
    int ERR_GET_DOWNLOAD_INFO_EMPTY = 2034;
    /**
     * 下载信息解析异常
     */
    int ERR_GET_DOWNLOAD_INFO_PARSE = 2035;

    /**
     * server返回错误代码
     */
    /**
     * 远程请求通道号错误
     */
    int ERR_SERVER_GET_GAME_ID = -4003;
    /**
     * 远程HTTP请求会话主机步骤
     */
    int ERR_SERVER_HOST_LOGIN = -4002;
    /**
     * 远程HTTP请求token
     */
    int ERR_SERVER_GET_GAME_TOEKN = -4001;
    /**
     * 远程HTTP请求登录设备
     */
    int ERR_SERVER_LOGIN_DEVICE = -4004;

    /**
     * 远程HTTP请求GetGameTrainInfo接口错误
     */
    int ERR_SERVER_GET_GAME_TRAIN_INFO = -4005;

    /**
     * 远程HTTP请求GetShareInfo接口错误
     */
    int ERR_SERVER_GET_SHARE_INFO = -4006;

    /**
     * 远程HTTP请求JudgeLogin接口错误
     */
    int ERR_SERVER_JUDGE_LOGIN = -4007;

    /**
     * 远程HTTP请求PlayerGgameId（注册）接口错误
     */
    int ERR_HOPE_JUDGE_LOGIN = -4008;

    /**
     * 远程HTTP请求PlayerGgameId（推送）接口错误
     */
    int ERR_HOPE_JUDGE_TIMING = -4010;

    /**
     * 远程HTTP请求PlayerGgameId（推送）接口错误
     */
    int ERR_SERVER_JUDGE_TIMING = -4009;
    /**
     * 远程HTTP请求检查登录
     */
    int ERR_CHECK_LOGIN = -4011;

    /**
     * -4012 to -4015 continue the server-returned block after -4011, and each matches by name a
     * -20xx group above.
     */
    int ERR_SERVER_GATEWAY_TRANSFER_MOD = -4012;
    int ERR_SERVER_TRANSFER_MOD = -4013;
    int ERR_SERVER_START_BATTLE = -4014;
    int ERR_SERVER_GET_JOINT_OPERA_LOGIN = -4015;

    /**
     * 云游戏连接服务器失败
     */
    int ERR_WETEST_LOGIN = -3001;
    /**
     * 云游戏获取分配器信息失败
     */
    int ERR_WETEST_ALLOCATOR = -3002;
    /**
     * 调用页有关游戏状态接口出错
     */
    int ERR_WETEST_PLAY_STATUS = -3003;

    /**
     * 调用页云游戏获取鉴权码失败
     */
    int ERR_DDY_REQUEST_GET_AUTH_CODE = -3004;
    /**
     * 调用页请求登录队列服务器失败
     */
    int ERR_DDY_REQUEST_QUEUE_HEART = -3005;
    /**
     * 调用页云游戏StartGame返回错误，游戏拉起时状态异常
     */
    int ERR_DDY_PLAY_STATUS = -3006;
    /**
     * 调用页云游戏播放流长链失败，长链失败主要是在游戏拉起前，排队过程中触发。
     */
    int ERR_WETEST_LONG_SOCKET = -3007;

    /**
     * 调用页云游戏获取鉴权码超过排队时长，游戏无法拉起
     */
    int ERR_DDY_PLAY_MEDIA_FAILUER = -3008;

    /**
     * 调用页长链返回的状态表明消息已连接成功
     */
    int STATUS_WETEST_CONNECTED = -3009;

    /**
     * DDY_REQUEST_AUTH_CODE请求返回的playData为空
     */
    int ERR_DDY_REQUEST_AUTH_CODE_EMPTY = -3601;

    /**
     * 初始化游戏推流时，游戏进程失败
     */
    int ERR_DDY_INIT_GAME_PLAY_MANAGER = -3602;

}
