/*
 * Interface through which the chat component reaches its host's services and room facts without
 * depending on the host type. The component pulls everything it needs through these getters, so an
 * implementation must have the services ready before the component asks for them.
 */
package com.tencent.bbg.danmu.iInterface;

import com.tencent.bbg.api.RoomLiveStreamAction;
import com.tencent.falco.base.libapi.activitylife.ActivityLifeService;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.base.libapi.imageloader.ImageLoaderInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.ilivesdk.messagefilterserviceinterface.MessageFilterServiceInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 公屏组件所需的房间服务与房间信息, 由宿主(房间聊天服务)提供
 */
public interface ChatComponentAdapter {
    ChannelInterface getChannel();

    DataReportInterface getDataReport();

    HttpInterface getHttp();

    LogInterface getLogger();

    ActivityLifeService getActivityLifeService();

    AppGeneralInfoService getAppGeneralInfoService();

    ImageLoaderInterface getImageLoaderInterface();

    LoginServiceInterface getLoginService();

    MessageFilterServiceInterface getMessageFilter();

    /**
     * Returns a callback that the component calls with a RoomLiveStreamAction to hand that action
     * to the host; the Unit result means nothing comes back.
     */
    Function1<RoomLiveStreamAction, Unit> getDispatchAction();

    long getAnchorId();

    int getRoomType();

    /**
     * Orientation flag supplied by the host; the component does not track rotation itself.
     */
    boolean isLandscape();

    /**
     * 是否显示灵活组件
     */
    boolean isShowLandFlexibleChatItem();
}
