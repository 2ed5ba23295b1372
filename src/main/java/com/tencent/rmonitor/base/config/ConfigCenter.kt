package com.tencent.rmonitor.base.config

/**
 * 配置中心，由 ConfigProxy 创建并持有
 */
class ConfigCenter
