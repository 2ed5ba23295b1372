/*
 * Contract for the accompany-watch service. It keeps a mode flag, the current FilmInfo, a task id
 * and a start time. It issues start, state-sync, stop and query requests, and their results come
 * back through AccomWatchCallBack. Background pictures are fetched separately through
 * AccompanyWatchBgCallBack. setAdapter gives an implementation the logger, reporter, channel and
 * room status it can work with.
 */
package com.tencent.ilivesdk.accompanywatchserviceinterface;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface AccompanyWatchServiceInterface extends ServiceBaseInterface {

    /**
     * 获取是否是陪看模式
     * @return 陪看模式为 true 否则为 false
     */
    boolean isAccompanyWatchMode();
    /**
     * 设置是否是陪看模式
     */
    void setAccompanyMode(boolean isAccompanyMode);

    /**
     * 设置 adapter
     * @param adapter 适配
     */
    void setAdapter(AccompanyWatchServiceAdapter adapter);

    /**
     * 设置陪看信息
     */
    void setAccompanyInfo(FilmInfo info);

    /**
     * 得到陪看信息
     */
    FilmInfo getAccompanyVideoInfo();

    /**
     * 获取陪看背景信息
     */
    void getAccompanyWatchBg(long uid, @NonNull AccompanyWatchBgCallBack callBack);

    /**
     * 获取任务 id
     */
    String getTaskId();

    /**
     * 得到陪看开始的时间
     * @return 陪看开始的时间
     */
    long getStartTime();

    /**
     * 启动陪看服务
     */
    void startAccompanyWatch(AccomStartRequest req, AccomWatchCallBack callBack);

    /**
     * 向服务端同步陪看状态
     */
    void keepStateWithServer(AccomStateRequest req, AccomWatchCallBack callBack);

    /**
     * 停止陪看
     */
    void stopAccompanyWatch(AccomStopRequest req, AccomWatchCallBack callBack);

    /**
     * Sends the anchor uid in req to the server, and the outcome comes back through callBack.
     */
    void queryServerInAccompanyMode(AccomQueryRequest req, AccomWatchCallBack callBack);

}
