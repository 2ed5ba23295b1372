/*
 * Shared base for multi-link-mic logic: the constructor pulls every needed service from the
 * ServiceAccessor, and subclasses hook the enter-room and exit-room calls. It holds the current
 * chat id and the linking flag, and handleMultiLinkStateChange mirrors that flag into room status.
 * The report helper is given an adapter that reads anchor uid, program id, room id and chat id
 * when a report is made, so reports carry the values current at that moment.
 */
package com.tencent.minisdk.mutillinkmic;

import android.content.Context;

import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.falco.base.libapi.toast.ToastInterface;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCConfigServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.mutillinkmicinterface.VirtualAnchorInfoListener;

/**
 * 连麦基类
 */
public abstract class BaseMultiLinkMicLogic {

    private static final String TAG = "BaseMultiLinkMicLogic";

    /**
     * 初始化的version
     */
    private static final long VERSION_INIT = 0;

    /**
     * 未获取到房间信息时的version
     */
    private static final long VERSION_NO_CHAT_ROOM_INFO = -1;

    // 当前chatId
    public String currentChatId = "";
    /**
     * Set only by onCreate, so it is null until then.
     */
    public Context context;
    public ServiceAccessor serviceAccessor;
    public LoginServiceInterface loginService;
    public RoomServiceInterface roomService;
    public ToastInterface toastInterface;
    public RoomStatusInterface roomStatusService;
    public MultiLinkMicServiceInterface micServiceInterface;
    public TRTCRoomServiceInterface trtcRoomService;
    public TRTCMediaServiceInterface trtcMediaServiceInterface;
    public TRTCConfigServiceInterface trtcConfigServiceInterface;
    public MultiLinkMicReportHelper reportHelper;
    // 是否正在连麦中
    public boolean isMultiLinking = false;

    public BaseMultiLinkMicLogic(ServiceAccessor serviceAccessor) {
        this.serviceAccessor = serviceAccessor;
        loginService = serviceAccessor.getService(LoginServiceInterface.class);
        roomService = serviceAccessor.getService(RoomServiceInterface.class);
        toastInterface = serviceAccessor.getService(ToastInterface.class);
        roomStatusService = serviceAccessor.getService(RoomStatusInterface.class);
        micServiceInterface = serviceAccessor.getService(MultiLinkMicServiceInterface.class);
        trtcRoomService = serviceAccessor.getService(TRTCRoomServiceInterface.class);
        trtcMediaServiceInterface = serviceAccessor.getService(TRTCMediaServiceInterface.class);
        // The config service is taken from the media service, so that service must be present at
        // construction.
        trtcConfigServiceInterface = trtcMediaServiceInterface.getConfigService();
        // Each adapter getter reads live state, so a chat id set after construction still appears
        // in later reports.
        reportHelper = new MultiLinkMicReportHelper(serviceAccessor, new MultiLinkMicReportHelper.MultiLinkMicReportAdapter() {
            @Override
            public long getAnchorUid() {
                return roomService.getAnchorUid();
            }

            @Override
            public String getProgramId() {
                return roomService.getEnterRoomInfo().programId;
            }

            @Override
            public long getRoomId() {
                return roomService.getEnterRoomInfo().roomId;
            }

            @Override
            public String getLinkMicId() {
                return currentChatId;
            }
        });
    }

    public void onCreate(Context context) {
        this.context = context;
    }

    public void onDestroy() {
    }

    /**
     * 进入房间
     */
    public void onEnterRoom() {
    }

    /**
     * 退出房间
     */
    public void onExitRoom() {
    }

    /**
     * Sets the flag first, then marks the room mode. On entry it stores currentChatId as
     * link_mic_id, and on exit an empty id, so the stored id is whatever currentChatId holds at
     * this call.
     */
    public void handleMultiLinkStateChange(boolean inLinkingMic) {
        isMultiLinking = inLinkingMic;
        if(isMultiLinking){
            // 上报进入连麦
            roomStatusService.setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode.MULTI_LINK_MIC);
            roomStatusService.putRoomCommonInfo("link_mic_id", currentChatId);
        }else{
            // 上报结束连麦
            roomStatusService.setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode.NORMAL);
            roomStatusService.putRoomCommonInfo("link_mic_id", "");
        }
    }

    public boolean inMultiLinkingMic(){
        return isMultiLinking;
    }

    /**
     * 注册虚拟主播信息监听
     */
    public abstract void registerVirtualAnchorListener(VirtualAnchorInfoListener virtualAnchorInfoListener);

}
