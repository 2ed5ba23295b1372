package com.tencent.assistant.cloudgame.api.log;

/**
 * 基础通用日志上报接口
 */
public interface IDFLog {
    /**
     * 输出详细日志
     *
     * @param tag 标识
     * @param str 打印日志内容
     */
    void debug(String tag, String str);

    /**
     * 输出一般错误日志
     *
     * @param tag 标识
     * @param str 打印日志内容
     */
    void error(String tag, String str);

    /**
     * 上传某个文件到服务器
     *
     * @param filePath 文件路径
     */
    void uploadFileLog(String filePath);

    /**
     * 输出警告日志
     *
     * @param tag 标识
     * @param str 打印日志内容
     */
    void warm(String tag, String str);
}
