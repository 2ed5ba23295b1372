/*
 * SDK-wide constants: service paths, local storage paths, limits, timeouts, probe defaults and the
 * two signal strings that SignalPipeTask compares against. All are final except QOSLOCALFILE,
 * which can be reassigned at runtime.
 */
package com.fensavio.transceiver.transceivertool.constant;

public class ConfigConsts {
    //SDKID,不能随意改
    public static final String BUGLYSDKID = "YOUR_BUGLY_APP_ID";
    // SDK版本号
    public static final String VERSION = "1.1.0.2.2";

    /**
     * 0xA is 10.
     */
    public static final int VERSIONCODE = 0xA;
    // SDK预设QOS位置
    public static String QOSLOCALFILE = "ENQSDK/.enq";
    public static final int TDM_SRCID = 20014;

    //query_qos接口地址
    public static final String QUERY_QOS = "enq/queryQos";
    //start_qos接口地址
    public static final String START_QOS = "enq/startQos";
    //stop_qos接口地址
    public static final String STOP_QOS = "enq/stopQos";
    public static final String V6IP_LOCATION = "enq/getip";
    public static final String TASK_LOCATION = "enq/probe_server";
    public static final String UPLOADFILE_LOCATION = "enq/getfiletoken";

    //云探测配置存储位置
    public static final String CLOUDCONTROL_LOCATION = "cloudctrl/cloud_ctrl";
    public static final String CLOUDCONTROLFILE = "TGPA/.tgpacloud";
    //query_taskcloud接口最小调用周期(工作周期)
    public static final int MIN_QUERY_TASKCLOUD_INTERVAL = 10000;

    public static final String CUSTOMPIPE_LOCATION = "enq/custompipe";
    public static final String LDNS_LOCATION = "enq/probe_redis";
    public static final int MAX_TASKLIST_SIZE = 100;
    public static final int MAX_RANGE_SIZE = 200;
    public static final int MAX_TASK_NUM = 10;
    //单个Task最大执行失败次数
    public static final int MAX_EXECUTE_COUNT = 3;;
    //所有AsyncTask线程执行超时,2s
    public static final int MAX_SLEEPTIME = 2*1000;
    //单个taskexecute线程执行超时,1.5s
    public static final int MAX_SOCKTIME = 1500;
    //单个httptask线程执行超时,1s
    public static final int MAX_HTTPTIME = 1000;
    //单个httpstask线程执行超时,3s
    public static final int MAX_HTTPSTIME = 3*1000;

    public static final String Q_CLOUD_QOS = "qCloud";
    public static final String CMCC_QOS = "cmcc4G";
    public static final String CTCC_QOS = "ctcc4G";
    public static final String COS_DEFAULT_DOMAIN = ".myqcloud.com";
    ///cos默认bucketname
    public static final String COS_DEFAULT_BUCKET = "transceivertool";
    public static final String COS_DEFAULT_APPID = "YOUR_COS_APP_ID";
    /**
     * Also names the directory holding the debug log file, so changing it moves where
     * SignalPipeTask creates and deletes that file.
     */
    public static final String LOG_TAG = "ENQSDK";
    public static final String PROBE_HOST_V4 = "1.1.1.1";
    public static final String PROBE_HOST_V6 = "[2001:db8::406]";
    public static final int PROBE_UDP_PORT = 6666;

    /**
     * SignalPipeTask compares this with Build.VERSION.SDK_INT. Raising it makes signal tasks fail
     * with 806 on more devices.
     */
    public static final int MIN_OSVERSON = 21;
    public static final String V6IP_DOMAIN = "v6ip.example";
    public static final String LDNS_DOMAIN = "ldns.example";
    public static final int FILE_DEFAUT_MAXNUM = 10;
    /**
     * 100*1024*1024 is 104857600, within int range. A multiplier of 2048 MB or more would overflow
     * int.
     */
    public static final int FILE_DEFAUT_MAXSIZE = 100 * 1024 * 1024;
    /**
     * 20*1024*1024 is 20971520.
     */
    public static final int FILE_COMPRESS_MAXSIZE = 20 * 1024 * 1024;
    public static final int NATIVE_TRACERT_METHOD = 6;
    public static final int DEFAULT_TRACERT_METHOD = 1;
    public static final int DEFAULT_TRACERT_MAX_HOP = 30;
    public static final int DEFAULT_PING_COUNT = 3;
    public static final int DEFAULT_PING_DURATION = 20;
    public static final int DEFAULT_PING_SIZE = 16;
    /**
     * SDK_OPEN_LOG and SDK_CLOSE_LOG are matched against incoming signals ignoring case. Changing
     * either one changes which signals toggle logging and which go to the business callback.
     */
    public static final String SDK_OPEN_LOG = "D00QPGxYAdSXy67zRwv";
    public static final String SDK_CLOSE_LOG = "D99QmaNDQhsfTUJMkWj";
    /**
     * The file name is placed under <external files dir>/LOG_TAG/.
     */
    public static final String DEBUG_LOG_FILE = "enq.log";
}
