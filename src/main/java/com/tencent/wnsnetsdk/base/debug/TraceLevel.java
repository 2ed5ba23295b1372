/*
 * Each level is a distinct bit, so masks combine with | and are tested with &. ABOVE_INFO, for
 * example, is 4|8|16 = 28.
 */
package com.tencent.wnsnetsdk.base.debug;

/**
 * 日志级别，按位取值，可组合成掩码
 */
public interface TraceLevel {
    int VERBOSE = 1;
    int DEBUG = 2;
    int INFO = 4;
    int WARN = 8;
    int ERROR = 16;
    int ABOVE_VERBOSE = VERBOSE | DEBUG | INFO | WARN | ERROR;
    int ABOVE_INFO = INFO | WARN | ERROR;
}
