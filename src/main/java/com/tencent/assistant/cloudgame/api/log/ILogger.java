/*
 * Receives log output from LogUtils at five levels, each given a sub-tag and a message.
 */
package com.tencent.assistant.cloudgame.api.log;

/**
 * 打印日志接口
 */

public interface ILogger {
    void v(String subTag, String logs);
    void d(String subTag, String logs);
    void i(String subTag, String logs);
    void w(String subTag, String logs);
    void e(String subTag, String logs);
}
