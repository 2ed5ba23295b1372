package com.tencent.bbg.logger

/**
 * 日志服务
 *
 */
