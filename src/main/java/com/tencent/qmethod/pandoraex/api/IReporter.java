package com.tencent.qmethod.pandoraex.api;

/**
 * Implemented by the host app to carry out each report strategy.
 */
public interface IReporter {

    /**
     * 由使用方执行具体策略上报逻辑的入口。
     * @param strategy 上报策略
     */
    void report(ReportStrategy strategy);

}
