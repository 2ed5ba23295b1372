/*
 * Samples upstream streaming quality about once a second while the anchor's room is visible, posts
 * the figures to registered LiveData observers and periodically reports averaged quality through
 * the data report service. onCreate must run first: it fetches the services and the report
 * interval that the monitor task later reads. onEnterRoom gets the TRTC room control service,
 * records the start time, starts the self-rescheduling mMonitorTask and, for a continued live,
 * asks the server for earlier airtime to add. Each tick reports quality, builds a bean from fresh
 * or cached TRTC statistics (mHistoryBean, mTRTCRecordTime) and posts it. onExitRoom drops all
 * observers and stops the task.
 */
package com.tencent.minisdk.livemonitor;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.liveoverservice_interface.LiveOverServiceInterface;
import com.tencent.ilivesdk.liveoverservice_interface.model.LiveOverReq;
import com.tencent.ilivesdk.liveoverservice_interface.model.LiveOverRsp;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.livemonitorinterface.AnchorLiveMonitorBean;
import com.tencent.minisdk.livemonitorinterface.AnchorLiveMonitorLiveCase;
import com.tencent.minisdk.livemonitorinterface.AnchorLiveUpStreamQuaBean;
import com.tencent.minisdk.livemonitorinterface.LiveNetWorkSpeed;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 上行质量监控-----Java版
 */
public class AnchorLiveMonitorLiveCaseImpl extends AnchorLiveMonitorLiveCase {
    private static final String TAG = "AnchorLiveStatusModule";
    /**
     * Converts the seconds in the live-over response to the milliseconds used by the other time
     * fields here.
     */
    private static final int THOUSAND_UNIT = 1000;
    /**
     * Fallback number of monitor ticks between quality reports, used when the configured value is
     * missing or not positive.
     */
    private static final int DEFAULT_QUA_REPORT_INTERVAL = 60;
    /**
     * One LiveData per registered observer, all bound to mLifecycleOwner; each receives every
     * posted bean.
     */
    private Set<MutableLiveData<AnchorLiveMonitorBean>> mLiveDatas = new HashSet<>();
    private LifecycleOwner mLifecycleOwner;
    private TRTCRoomCtrlServiceInterface mTRTCRoomCtrlServiceInterface;
    private StartLiveServiceInterface mStartLiveService;
    private LiveOverServiceInterface mLiveOverService;
    private LiveConfigServiceInterface mLiveConfigService;
    private LiveNetWorkSpeed mTXSpeed;
    private LiveNetWorkSpeed mRXSpeed;
    private long mTRTCRecordTime = 0; //TRTC更新时间
    private long mStartLiveTime = 0; //开播时间
    private long mOffsetLiveTime = 0; //开播片段时间
    /**
     * Keeps the last computed TRTC figures, reused when a sample comes less than 2 s after the
     * previous one and blended into the next loss average.
     */
    private AnchorLiveMonitorBean mHistoryBean = new AnchorLiveMonitorBean(); //历史数据
    private Context mContext;
    private String mEncodeType;
    /**
     * Counts monitor ticks that got statistics; reportUpStreamQua sends a report when it is a
     * multiple of quaReportInterval.
     */
    private int quaReportCount = 0;
    private int quaReportInterval = DEFAULT_QUA_REPORT_INTERVAL;
    /**
     * getProcessMemoryInfo takes an array of pids, so this process's pid is wrapped once and
     * reused on every tick.
     */
    private int[] mMemPid = new int[]{android.os.Process.myPid()};
    private AnchorLiveUpStreamQuaBean upStreamQuaBean;
    private DataReportInterface mQualityServiceInterface;

    public AnchorLiveMonitorLiveCaseImpl(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
    }

    @Override
    public void onCreate(Context context) {
        // Must run before onEnterRoom, since the monitor task reads mContext, upStreamQuaBean and
        // mQualityServiceInterface set here.
        super.onCreate(context);
        mContext = context;
        mStartLiveService = getService(StartLiveServiceInterface.class);
        mLiveOverService = getService(LiveOverServiceInterface.class);
        mLiveConfigService = getService(LiveConfigServiceInterface.class);
        upStreamQuaBean = new AnchorLiveUpStreamQuaBean();

        quaReportCount = 0;
        quaReportInterval = mLiveConfigService.getInt("anchor_qua_report_upstream_interval", DEFAULT_QUA_REPORT_INTERVAL);
        // Keeps the modulo in reportUpStreamQua away from zero; a configured 0 or -5 becomes 60.
        if (quaReportInterval <= 0) {
            quaReportInterval = DEFAULT_QUA_REPORT_INTERVAL;
        }

        mQualityServiceInterface = getService(DataReportInterface.class);
    }

    @Override
    public void registerObserver(LifecycleOwner owner, Observer<AnchorLiveMonitorBean> observer) {
        if (owner == null || observer == null) {
            return;
        }
        // The first owner is kept, and calls with any other owner are ignored until
        // removeObservers clears it on room exit.
        if (null == mLifecycleOwner) {
            mLifecycleOwner = owner;
        }
        if (mLifecycleOwner != owner) {
            return;
        }
        // Each call wraps its observer in a new LiveData, so registering the same observer twice
        // gives two deliveries per tick.
        MutableLiveData<AnchorLiveMonitorBean> liveData = new MutableLiveData<>();
        liveData.observe(owner, observer);
        mLiveDatas.add(liveData);
    }

    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        LiveLogger.d(TAG, "onEnterRoom");
        // If the control service is missing, no start time is set and the monitor task is not
        // started for this entry.
        mTRTCRoomCtrlServiceInterface = getService(TRTCRoomServiceInterface.class).getRoomCtrlService();
        if (null == mTRTCRoomCtrlServiceInterface) {
            LiveLogger.i(TAG, "trtc room ctrl service is null");
            return;
        }
        mEncodeType = mTRTCRoomCtrlServiceInterface.getEncodeType();
        mStartLiveTime = System.currentTimeMillis();
        mTXSpeed = new LiveNetWorkSpeed(mStartLiveTime);
        mRXSpeed = new LiveNetWorkSpeed(mStartLiveTime);
        // Runs the first tick right away; the task then reschedules itself every 1000 ms.
        ThreadCenter.execute(mMonitorTask);
        checkHistoryLiveTime();
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        LiveLogger.d(TAG, "onExitRoom");
        // Clears the observers and the owner so a later registerObserver can bind a new owner.
        removeObservers();
        ThreadCenter.removeRunnable(mMonitorTask);
    }

    @Override
    public void onDestroy() {
        LiveLogger.d(TAG, "onDestroy");
        quaReportCount = 0;
        ThreadCenter.removeRunnable(mMonitorTask);
    }

    private final Runnable mMonitorTask = new Runnable() {
        @Override
        public void run() {
            // Returning here skips the reschedule, so the loop ends once the inherited visibility
            // flag is false and only restarts on the next onEnterRoom.
            if (!isRoomVisible) {
                return;
            }
            try {
                // Reporting runs before sampling, and its exceptions are logged here, so a failed
                // report still lets the bean be posted and the task rescheduled.
                reportUpStreamQua();
            } catch (Exception e) {
                LiveLogger.printException(TAG, e);
            }
            AnchorLiveMonitorBean data = getLiveMonitorBean();
            postLiveMonitorValue(data);
            ThreadCenter.execute(mMonitorTask, 1000);
        }
    };

    private void postLiveMonitorValue(AnchorLiveMonitorBean data) {
        if (data == null) {
            return;
        }
        if (mLiveDatas.isEmpty()) { //若有人注册了，才返回
            return;
        }
        MutableLiveData<AnchorLiveMonitorBean> liveData;
        for (Iterator<MutableLiveData<AnchorLiveMonitorBean>> it = mLiveDatas.iterator(); it.hasNext();) {
            liveData = it.next();
            // postValue may be called off the main thread; observers receive the value on the main
            // thread, and only the latest one if several posts arrive before dispatch.
            liveData.postValue(data);
        }
    }

    private void removeObservers() {
        if (mLiveDatas.isEmpty()) {
            return;
        }
        MutableLiveData<AnchorLiveMonitorBean> liveData;
        for (Iterator<MutableLiveData<AnchorLiveMonitorBean>> it = mLiveDatas.iterator(); it.hasNext();) {
            liveData = it.next();
            liveData.removeObservers(mLifecycleOwner);
        }
        mLifecycleOwner = null;
        mLiveDatas.clear();
    }

    //查询开播时长
    private void checkHistoryLiveTime(){
        final RoomServiceInterface roomService = getService(RoomServiceInterface.class);
        // Only a continued live has earlier airtime to add; any missing service or room info
        // leaves the offset at 0.
        if (!isContinueLive() || null == mLiveOverService || null ==  roomService || null == roomService.getLiveInfo() || null == roomService.getLiveInfo().roomInfo) {
            return;
        }
        LiveOverReq req = new LiveOverReq();
        req.roomId = roomService.getLiveInfo().roomInfo.roomId;
        req.isAnchor = true;
        mLiveOverService.queryLiveOverData(req, new LiveOverServiceInterface.LiveOverRequestListener() {
            @Override
            public void onRecv(LiveOverServiceInterface.RetCode retCode, String retDesc, LiveOverRsp rsp) {
                if (retCode != LiveOverServiceInterface.RetCode.SUCCESS) {
                    return;
                }
                if (null == rsp) {
                    return;
                }
                // Seconds to milliseconds: 3600 s becomes 3,600,000 ms, which is added to every
                // later liveTime.
                mOffsetLiveTime = rsp.liveTimeSecond * THOUSAND_UNIT;
                LiveLogger.d(TAG, "offset time : " + mOffsetLiveTime);
            }
        });
    }

    private boolean isContinueLive(){
        if (null == mStartLiveService) {
            return false;
        }
        // Only a status value of 1 counts as a continued live.
        return mStartLiveService.getLiveApplyRoomInfo().continueLiveStatus == 1;
    }

    private AnchorLiveMonitorBean getLiveMonitorBean(){
        AnchorLiveMonitorBean data = new AnchorLiveMonitorBean();
        //trtc 质量
        assembleTRTCQualityState(data);
        // 开播时长
        if (mStartLiveTime > 0) {
            // Time elapsed in this session plus airtime from earlier segments: 10 s after entry
            // with a 3600 s offset gives 3,610,000 ms. liveTime stays at its default while the
            // start time is unset.
            data.liveTime = System.currentTimeMillis() - mStartLiveTime +  mOffsetLiveTime;
        }
        return data;
    }


    private void assembleTRTCQualityState(AnchorLiveMonitorBean data) {
        long currentTime = System.currentTimeMillis();
        // For the first 5 s after entry the bean keeps its default TRTC fields.
        if (currentTime - mStartLiveTime < 5 * 1000) {
            //开播5秒内不计算
            return;
        }
        //更新间隔不足2s，沿用历史数据
        if (currentTime - mTRTCRecordTime < 2 * 1000) {
            // Copies the cached figures so observers see steady values between 2 s refreshes; the
            // first refresh after the 5 s wait always happens because mTRTCRecordTime starts at 0.
            data.cloneTRTCkData(mHistoryBean);
            return;
        }
        // Stamped before the fetch, so a failed fetch still holds off the next attempt for 2 s and
        // leaves mHistoryBean unchanged.
        mTRTCRecordTime = currentTime;
        RTCQualityStatistics qualityStatistics;
        try {
            qualityStatistics = mTRTCRoomCtrlServiceInterface.getRTCQualityStatistics();
            //device
            if (null != qualityStatistics.commonStatistics) {
                data.appCpuUsage = qualityStatistics.commonStatistics.appCpuUsage;
                data.sysCpuUsage = qualityStatistics.commonStatistics.sysCpuUsage;
            }
            //trtc 流量、质量
            if (null != qualityStatistics.networkStatistics) {
                // Smooths loss with the previous value: a history of 10 and a current 20 give 15.
                data.trtcUpLoss = (mHistoryBean.trtcUpLoss + qualityStatistics.networkStatistics.upLoss) / 2;
                data.trtcDownLoss = (mHistoryBean.trtcDownLoss + qualityStatistics.networkStatistics.downLoss) / 2;
                data.trtcRTT = qualityStatistics.networkStatistics.rtt;
                if (null != mTXSpeed) {
                    // calcSpeed receives the cumulative byte counter and the smoothed loss; its
                    // speed and type results are stored as given.
                    Pair<Float, Integer> txSpeed = mTXSpeed.calcSpeed(qualityStatistics.networkStatistics.sentBytes, data.trtcUpLoss);
                    data.trtcTXSpeed = txSpeed.first;
                    data.speedTXType = txSpeed.second;
                }
                if (null != mRXSpeed) {
                    Pair<Float, Integer> rxSpeed = mRXSpeed.calcSpeed(qualityStatistics.networkStatistics.receiveBytes, data.trtcDownLoss);
                    data.trtcRXSpeed = rxSpeed.first;
                    data.speedRXType = rxSpeed.second;
                }
            }
        } catch (Exception e) {
            LiveLogger.e(TAG, "assembleTRTCQualityState " + e.getMessage());
            return;
        }
        // Only a fully successful fetch updates the cache used for the 2 s reuse and the next loss
        // average.
        mHistoryBean.cloneTRTCkData(data);
    }

    //每 quaReportInterval 次采样上报一次
    private void reportUpStreamQua() throws Exception {
        RTCQualityStatistics qualityStatistics;
        int trtcLoss = 0;
        int appCpuUsage = 0;
        try {
            qualityStatistics = mTRTCRoomCtrlServiceInterface.getRTCQualityStatistics();
            //trtc 流量、质量
            if (null != qualityStatistics.networkStatistics) {
                trtcLoss = qualityStatistics.networkStatistics.upLoss;
            }
            if (null != qualityStatistics.commonStatistics) {
                appCpuUsage = qualityStatistics.commonStatistics.appCpuUsage;
            }
        } catch (Exception e) {
            LiveLogger.e(TAG, "reportUpStreamQua " + e.getMessage());
            // A failed fetch skips the whole tick: nothing is accumulated and quaReportCount does
            // not advance, so the next report moves back by one tick.
            return;
        }
        //计算进程内存
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(mMemPid);
        long appMem = 0;
        if (null != memoryInfo && memoryInfo.length > 0) {
            // Total PSS of this process, which Android reports in kilobytes.
            appMem = memoryInfo[0].getTotalPss();
        }
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(outInfo);
        // Device-wide used memory in bytes, the total minus what is available.
        long phoneMem = outInfo.totalMem - outInfo.availMem;
        // Adds this tick's sample to upStreamQuaBean, whose averages are read when a report is
        // sent.
        upStreamQuaBean.accCount(trtcLoss, appMem, phoneMem, appCpuUsage);
        //上报平均值
        if (quaReportCount % quaReportInterval == 0) {
            mQualityServiceInterface.newQualityTask()
                    .setActType("push_stream_quality")
                    .setActTypeDesc("上行质量")
                    .addKeyValue("zt_int1", upStreamQuaBean.getAvgAppMem()) //进程内存
                    .addKeyValue("zt_int2", quaReportCount/ quaReportInterval) // 上报次数
                    .addKeyValue("zt_int3", upStreamQuaBean.getAvgLoss()) //平均丢包
                    .addKeyValue("zt_int4", upStreamQuaBean.getAvgPhoneMem()) //手机内存
                    .addKeyValue("zt_int5", upStreamQuaBean.getAppCpuUsage()) //进程cpu
                    .addKeyValue("zt_str1", mEncodeType.equals("_265") ? "1" : "0")//是265编码
                    .addKeyValue("zt_str2", String.valueOf(mTRTCRoomCtrlServiceInterface.getGear())) //实时画质档位
                    .send();

            // Clears the collected samples so each report covers only the ticks since the previous
            // one.
            upStreamQuaBean.reset();
        }
        // Incremented after the check, which is why the very first tick sends a report.
        quaReportCount++;
    }

}
