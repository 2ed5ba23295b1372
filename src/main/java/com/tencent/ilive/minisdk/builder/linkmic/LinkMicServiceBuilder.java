/*
 * Creates the room's link-mic service and attaches an adapter that hands it the logger, the
 * link-mic business and audio/video services and app info, each looked up from the accessor when
 * asked. The anchor-room check compares the anchor uid in the room service's live info with the
 * logged-in user's uid, so its answer changes as the room or login changes.
 */
package com.tencent.ilive.minisdk.builder.linkmic;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.ilivesdk.linkmicavservice_interface.LinkMicAvServiceInterface;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicBizServiceInterface;
import com.tencent.ilivesdk.linkmicservice.LinkMicService;
import com.tencent.ilivesdk.linkmicserviceinterface.LinkMicServiceAdapter;
import com.tencent.ilivesdk.linkmicserviceinterface.LinkMicServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the room's link-mic service on the room's link-mic business and audio/video services; the room is the
 * anchor's own when its anchor is the signed-in user.
 */
public class LinkMicServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        LinkMicServiceInterface service = new LinkMicService();
        service.setAdapter(new LinkMicServiceAdapter() {
            @Override
            public LogInterface getLogger() {
                return serviceAccessor.getService(LogInterface.class);
            }

            @Override
            public LinkMicBizServiceInterface getBizService() {
                return serviceAccessor.getService(LinkMicBizServiceInterface.class);
            }

            @Override
            public LinkMicAvServiceInterface getAVService() {
                return serviceAccessor.getService(LinkMicAvServiceInterface.class);
            }

            @Override
            public AppGeneralInfoService getAppInfo() {
                return serviceAccessor.getService(AppGeneralInfoService.class);
            }

            @Override
            public boolean isAnchorRoom() {
                // Assumes the room service is registered; its lookup result is used without a null
                // check.
                LiveInfo liveInfo = serviceAccessor.getService(RoomServiceInterface.class).getLiveInfo();
                LoginServiceInterface login = serviceAccessor.getService(LoginServiceInterface.class);
                // Any missing piece (live info, anchor info, login service or login info) makes
                // this false, so an unknown state counts as not the anchor's room. Example: anchor
                // uid 1001 and login uid 1001 give true; login info not yet set gives false even
                // in the anchor's own room.
                return liveInfo != null && liveInfo.anchorInfo != null && login != null && login.getLoginInfo() != null
                        && liveInfo.anchorInfo.uid == login.getLoginInfo().uid;
            }
        });
        return service;
    }
}
