package com.tencent.qmethod.pandoraex.api;

/**
 * 上报策略，交给使用方的 {@link IReporter} 执行
 */
public class ReportStrategy {
}
