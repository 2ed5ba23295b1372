package com.tencent.bbg.privacypolicy

/**
 * 隐私合规初始化异常
 *
 */
class InitFailException : IllegalStateException("初始化错误")
