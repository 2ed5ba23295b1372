package com.tencent.qmethod.pandoraex.api;

/**
 * Implemented by the host app to decide which findings get reported.
 */
public interface IReportController {

    /**
     * 接入方可在此方法中返回false来指明不进行上报处理。
     *
     * @param type    大类类型, 如HttpUrlConnection,
     * @param content 具体内容描述（如方法+堆栈信息）,
     * @param rule    规则
     * @return 返回true, 将会进行后续的上报逻辑处理，否则不会上报。
     */
    boolean isNeedReport(String type, String content, Rule rule);
}
