package com.fensavio.transceiver.transceivertool.constant;

/**
 * 错误码定义
 */
public enum ErrorCode {
    SUCCESS( 0 ), //成功

    //101-199,请求参数错误
    ERROR_PARAM_TASK_INVALID(101),  //cmd|type 参数错误
    ERROR_PARAM_REQ_INVALID(102),   //非法请求
    ERROR_CONFIG_FUNC_CLOSE(103),  //功能关闭

    //201-299,HTTP 请求错误
    ERROR_HTTP_TIMEOUT(201),        //http请求超时
    ERROR_HTTP_CONNECT_TIMEOUT(202),  //connect not successive, before send http
    ERROR_HTTP_READ_TIMEOUT(204),    //read response timeout
    ERROR_HTTP_UPLOAD_TIMEOUT(205),    //upload to cloud timeout
    ERROR_HTTP_RESP_NULL(206),        //响应为空
    ERROR_HTTP_RESP_INVALID(207),    //响应非2XX

    //301-399,授权错误
    ERROR_AUTH_CC(301),            //云鉴权失败
    ERROR_AUTH_COS(302),           //访问对象失败
    ERROR_AUTH_EXTERNAL_STORAGE(303),//外部存储访问失败
    ERROR_AUTH_READ_FILE(304),      //文件读异常
    ERROR_AUTH_WRITE_FILE(305),    //文件写异常
    ERROR_PRIVATE_FILE(306),        //读取文件损坏或salt异常
    /**
     * SignalPipeTask also uses this code when the signal value is missing.
     */
    ERROR_AUTH_DECRYPT(307),        //signalPipe解密失败

    ERROR_STATUS_UNSUPPORT(401),    //当前SDK状态不支持该任务

    //501-599,数据异常
    ERROR_DATA_DNS_PARSE(501),        //DNS 解析失败
    ERROR_DATA_INIT_PARSE(502),        //支撑数据解析失败
    ERROR_DATA_UPLOAD_PARSE(503),    //上报数据解析失败
    ERROR_DATA_INIT_INVALID(504),    //支撑数据非法

    //600-699,OS相关异常
    ERROR_PROCESS_NO_CMD(600),        //非法指令,探测工具可执行文件或适配指令不存在
    ERROR_PROCESS_EXECUTE_TIMEOUT(601), //OS process 执行超时
    ERROR_PROCESS_EXECUTE_READ(602),  //读响应标准输入流失败
    ERROR_PROCESS_EXECUTE_PARSE(603),  //解析响应标准输入流失败
    ERROR_NETSTACK_UNSUPPORT(604),  //op guard置为不支持

    //700-799,过程异常
    ERROR_TASK_OVER_MAXIMUM(700),    //超过上限
    ERROR_TASK_FAIL_UNKNOWN(701),    //task执行失败，原因未知

    //800-899,系统错误
    ERROR_SYSTEM_STORAGE(800),            //非法写文件路径
    ERROR_SYSTEM_NO_FILE(801),        //本地不存在上报文件
    ERROR_SYSTEM_FILE_SIZE(802),        //上报文件size为0
    ERROR_SYSTEM_IO(803),                //IO读写异常
    ERROR_SYSTEM_FILELIST_EMPTY(804), //目录为空
    ERROR_SYSTEM_COMPRESS(805),    //文件压缩失败
    ERROR_OSVERSION_UNSUPPORT(806),    //os版本不支持
    ERROR_REPORTER_UNAVAIL(807),    //上报器不可用
    ERROR_REPORTER_EXE_FAIL(808),    //上报器执行失败
    ERROR_REPORTER_METHOD_UNSUPPORT(809), //上报器method不支持

    //901-999,网络错误
    ERROR_DETECT_TIMEOUT(901),            //tcp or udp 超时
    ERROR_NETWORK_EXCEPTION(902),        //网络异常（网卡不可用）
    ;

    private  int key;
    ErrorCode(int key) {
        this.key = key;
    }
    public int getKey() {
        return key;
    }
    /**
     * Decimal string of the key, for example "600" for ERROR_PROCESS_NO_CMD.
     */
    public String getKeyStr() {
        return String.valueOf(key);
    }
};
