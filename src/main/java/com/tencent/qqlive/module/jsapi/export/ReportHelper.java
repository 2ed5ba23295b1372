package com.tencent.qqlive.module.jsapi.export;

/**
 * 上报打点的工具类
 */
public class ReportHelper {

    /**
     * 执行方法成功后上报打点
     *
     * @param moment  名称
     * @param result  结果
     * @param message 参数
     */
    public static void reportSuccess(String moment, String result, String message) {
        // The key must match the one given to TimeRecorder.start, which is moment followed by
        // message. With no start entry the cost is reported as 0.
        TimeRecord timeRecord = TimeRecorder.getTimeRecord(moment + message);
        long cost = timeRecord == null ? 0 : timeRecord.getCost();

        ReportData reportData = new ReportData();
        reportData.setJsCallJavaSuccessMsg(moment, result, cost, message);
        reportData.reportDataToDT();
    }

    /**
     * 执行方法失败后上报打点
     *
     * @param moment  名称
     * @param error   错误信息
     * @param message 参数
     */
    public static void reportInvokeFail(String moment, String error, String message) {
        // Uses the same key scheme as reportSuccess; a missing start record gives a cost of 0.
        TimeRecord timeRecord = TimeRecorder.getTimeRecord(moment + message);
        long cost = timeRecord == null ? 0 : timeRecord.getCost();

        ReportData reportData = new ReportData();
        reportData.setJsCallJavaFailMsg(moment, error, cost, message);
        reportData.reportDataToDT();
    }

    /**
     * 注入api上报打点
     *
     * @param moment         名称
     * @param result         结果
     * @param injectProgress 进度
     */
    public static void reportInjectTime(String moment, String result, int injectProgress) {
        // No timing is involved here; only the moment, result and progress are recorded.
        ReportData reportData = new ReportData();
        reportData.setInjectSuccessMsg(moment, result, injectProgress);
        reportData.reportDataToDT();
    }

    /**
     * 调用js的callback失败的时候，上报打点
     *
     * @param moment   名称
     * @param errorMsg 错误消息
     */
    public static void reportJsCallBackFail(String moment, String errorMsg) {
        ReportData reportData = new ReportData();
        reportData.setJsCallBackFailMsg(moment, errorMsg);
        reportData.reportDataToDT();
    }

}
