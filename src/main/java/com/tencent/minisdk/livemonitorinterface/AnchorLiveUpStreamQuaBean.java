/*
 * Keeps running sums of loss, app memory, phone memory and app CPU samples and returns their
 * integer averages. Callers add samples with accCount, read the getters, then call reset to start
 * a new window. Each getter returns 0 before any sample is added, so an empty window never divides
 * by zero.
 */
package com.tencent.minisdk.livemonitorinterface;

/**
主播质量上报，每一次的loss、内存均不同，所以这样做一次累计平均。
 */
public class AnchorLiveUpStreamQuaBean {
    private int appCpuUsageAcc = 0;
    private int lossReportAcc = 0;
    private long appMemAcc = 0; //kB
    private long phoneMemAcc = 0; //mb
    private int count = 0;

    /**
     * 进行累计加法，保存平均所需的数据
     * @param loss 丢包率
     */
    public void accCount(int loss, long appMem, long phoneMem, int appCpuUsage) {
        lossReportAcc += loss;
        // Each sample is scaled and truncated before it is summed. For example, an appMem of 2047
        // adds 1, and a phoneMem is divided by 1024 twice.
        appMemAcc += (appMem/1024);
        phoneMemAcc += (phoneMem/1024/1024);
        appCpuUsageAcc += appCpuUsage;
        count += 1;
    }

    /**
     * 获取本次累计的丢包率平均
     */
    public int getAvgLoss() {
        if (count == 0) {
            return 0;
        }
        // Integer division truncates: losses of 3 and 4 give 7/2 = 3.
        return lossReportAcc/count;
    }

    /**
     * 获取本次累计的APP内存平均
     */
    public long getAvgAppMem() {
        if (count == 0) {
            return 0;
        }
        return appMemAcc/count;
    }

    /**
     * 获取本次累计的手机内存平均
     */
    public long getAvgPhoneMem() {
        if (count == 0) {
            return 0;
        }
        return phoneMemAcc/count;
    }

    /**
     * 获取本次累计的APP CPU平均
     */
    public int getAppCpuUsage() {
        if (count == 0) {
            return 0;
        }
        return appCpuUsageAcc/count;
    }

    /**
     * 重新开始一次累计
     */
    public void reset() {
        lossReportAcc = 0;
        appMemAcc = 0;
        phoneMemAcc = 0;
        appCpuUsageAcc = 0;
        count = 0;
    }
}
