/*
 * Builds the default service registry for the live SDK by pairing each service interface class
 * with a builder object and placing every pair in one of three scopes. Three static fill methods
 * write interface-to-builder pairs into a map the caller supplies, one method per scope.
 * getDefaultServiceConfig creates a fresh ServiceConfig and three empty HashMaps, fills them
 * through those methods, then copies every entry into the config tagged Live, User or Room
 * according to the map it came from. No state is kept between calls, so each call yields a new
 * config holding new builder instances. Two interfaces are registered with a null value instead of
 * a builder.
 */
package com.tencent.ilive.minisdk;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.activity.ActivityLifeCycleService;
import com.tencent.falco.base.libapi.activitylife.ActivityLifeService;
import com.tencent.falco.base.libapi.apm.APMServiceInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.crash.CrashInterface;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.datareport.MonitorReportInterface;
import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.effect.sticker.StickerStoreServiceInterface;
import com.tencent.falco.base.libapi.floatwindow.FloatWindowConfigServiceInterface;
import com.tencent.falco.base.libapi.floatwindow.FloatWindowPermissionInterface;
import com.tencent.falco.base.libapi.generalinfo.AppAccountInfoService;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.base.libapi.imageloader.ImageLoaderInterface;
import com.tencent.falco.base.libapi.log.OnlineLogInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.lottie.LottieServiceInterface;
import com.tencent.falco.base.libapi.network.NetworkStateInterface;
import com.tencent.falco.base.libapi.notification.NotificationInterface;
import com.tencent.falco.base.libapi.qqsdk.QQSdkInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.falco.base.libapi.toast.ToastInterface;
import com.tencent.falco.base.libapi.web.WebInterface;
import com.tencent.falco.base.libapi.weibosdk.WeiboSdkInterface;
import com.tencent.falco.base.libapi.wns.WnsInterface;
import com.tencent.falco.base.libapi.wxsdk.WxSdkInterface;
import com.tencent.ilive.minisdk.builder.accompanywatch.AccompanyWatchServiceBuilder;
import com.tencent.ilive.minisdk.builder.accompanywatch.MultiAccompanyWatchServiceBuilder;
import com.tencent.ilive.minisdk.builder.activitylife.ActivityLifeBuilder;
import com.tencent.ilive.minisdk.builder.aisee.AISeeServiceBuilder;
import com.tencent.ilive.minisdk.builder.anchorfinish.AnchorFinishPageServiceBuilder;
import com.tencent.ilive.minisdk.builder.anchorrank.AnchorRankServiceBuilder;
import com.tencent.ilive.minisdk.builder.anchorrate.AnchorRateChangeServiceBuilder;
import com.tencent.ilive.minisdk.builder.anchortag.AnchorTagServiceBuilder;
import com.tencent.ilive.minisdk.builder.apm.APMServiceBuilder;
import com.tencent.ilive.minisdk.builder.appinfo.AppAccountLoginInfoServiceBuilder;
import com.tencent.ilive.minisdk.builder.appinfo.AppInfoServiceBuilder;
import com.tencent.ilive.minisdk.builder.auth.AuthServiceBuilder;
import com.tencent.ilive.minisdk.builder.avplayer.AVPlayerServiceBuilder;
import com.tencent.ilive.minisdk.builder.avplayer.AVPreloadServiceBuilder;
import com.tencent.ilive.minisdk.builder.avplayer.PlayerCodecCapabilityServiceBuilder;
import com.tencent.ilive.minisdk.builder.avplayer.PlayerSeiServiceBuilder;
import com.tencent.ilive.minisdk.builder.avplayer.VideoStateMessageServiceBuilder;
import com.tencent.ilive.minisdk.builder.balance.BalanceServiceBuilder;
import com.tencent.ilive.minisdk.builder.beautyfilter.BeautyFilterServiceBuilder;
import com.tencent.ilive.minisdk.builder.changevideorate.ChangeVideoRateServiceBuilder;
import com.tencent.ilive.minisdk.builder.channel.ChannelServiceBuilder;
import com.tencent.ilive.minisdk.builder.chatmessage.ChatMessageServiceBuilder;
import com.tencent.ilive.minisdk.builder.chatroom.ChatRoomAvServiceBuilder;
import com.tencent.ilive.minisdk.builder.chatroom.ChatRoomBizServiceBuilder;
import com.tencent.ilive.minisdk.builder.commonconfig.GlobalCommonConfigServiceBuilder;
import com.tencent.ilive.minisdk.builder.coredata.CoreDataBuilder;
import com.tencent.ilive.minisdk.builder.cover.CoverServiceBuilder;
import com.tencent.ilive.minisdk.builder.crash.CrashServiceBuilder;
import com.tencent.ilive.minisdk.builder.datareport.DataReportServiceBuilder;
import com.tencent.ilive.minisdk.builder.datareport.MonitorReportServiceBuilder;
import com.tencent.ilive.minisdk.builder.downloader.DownloadServiceBuilder;
import com.tencent.ilive.minisdk.builder.ecommerce.ECommerceServiceBuilder;
import com.tencent.ilive.minisdk.builder.faceverify.FaceVerifyServiceBuilder;
import com.tencent.ilive.minisdk.builder.floatheart.FloatHeartServiceBuilder;
import com.tencent.ilive.minisdk.builder.floatwindowconfig.FloatWindowConfigServiceBuilder;
import com.tencent.ilive.minisdk.builder.floatwindowpermission.FloatWindowPermissionBuilder;
import com.tencent.ilive.minisdk.builder.harvest.HarvestServiceBuilder;
import com.tencent.ilive.minisdk.builder.hostproxy.HostProxyBuilder;
import com.tencent.ilive.minisdk.builder.http.HttpServiceBuilder;
import com.tencent.ilive.minisdk.builder.imageloader.ImageLoaderServiceBuilder;
import com.tencent.ilive.minisdk.builder.linkmic.LinkMicAvServiceBuilder;
import com.tencent.ilive.minisdk.builder.linkmic.LinkMicBizServiceBuilder;
import com.tencent.ilive.minisdk.builder.linkmic.LinkMicServiceBuilder;
import com.tencent.ilive.minisdk.builder.livebroadcast.LiveBroadcastServiceBuilder;
import com.tencent.ilive.minisdk.builder.liveconfig.LiveConfigServiceBuilder;
import com.tencent.ilive.minisdk.builder.livegift.LiveGiftServiceBuilder;
import com.tencent.ilive.minisdk.builder.liveover.LiveOverServiceBuilder;
import com.tencent.ilive.minisdk.builder.livestartcustomerconfig.LiveStartCusConfServiceBuilder;
import com.tencent.ilive.minisdk.builder.livestate.LiveStateServiceBuilder;
import com.tencent.ilive.minisdk.builder.log.OnlineLogServiceBuilder;
import com.tencent.ilive.minisdk.builder.login.LoginServiceBuilder;
import com.tencent.ilive.minisdk.builder.lottie.LottieServiceBuilder;
import com.tencent.ilive.minisdk.builder.messagefilter.MessageFilterServiceBuilder;
import com.tencent.ilive.minisdk.builder.minicard.MiniCardServiceBuilder;
import com.tencent.ilive.minisdk.builder.multilinkmic.MultiLinkMicServiceBuilder;
import com.tencent.ilive.minisdk.builder.music.MusicDubServiceBuilder;
import com.tencent.ilive.minisdk.builder.musicprovide.YSDMusicResourceServiceBuilder;
import com.tencent.ilive.minisdk.builder.network.NetworkServiceBuilder;
import com.tencent.ilive.minisdk.builder.notification.NotificationServiceBuilder;
import com.tencent.ilive.minisdk.builder.pendant.PendantServiceBuilder;
import com.tencent.ilive.minisdk.builder.pendant.PendantUIServiceBuilder;
import com.tencent.ilive.minisdk.builder.pendant.PendantViewServiceBuilder;
import com.tencent.ilive.minisdk.builder.phoneorientation.PhoneOrientationServiceBuilder;
import com.tencent.ilive.minisdk.builder.qqsdk.QQSdkBuilder;
import com.tencent.ilive.minisdk.builder.qualityreport.QualityReportServiceBuilder;
import com.tencent.ilive.minisdk.builder.room.RoomServiceBuilder;
import com.tencent.ilive.minisdk.builder.room.RoomStatusServiceBuilder;
import com.tencent.ilive.minisdk.builder.roomaudience.RoomAudienceServiceBuilder;
import com.tencent.ilive.minisdk.builder.roomhidecmp.RoomComponentHideBuilder;
import com.tencent.ilive.minisdk.builder.roomlike.RoomlikeServiceBuilder;
import com.tencent.ilive.minisdk.builder.roommanager.CharmServiceBuilder;
import com.tencent.ilive.minisdk.builder.roompush.RoomPushServiceBuilder;
import com.tencent.ilive.minisdk.builder.roomstate.RoomStateQueryServiceBuilder;
import com.tencent.ilive.minisdk.builder.startlive.StartLiveServiceBuilder;
import com.tencent.ilive.minisdk.builder.stickerstoreservice.StickerStoreServiceBuilder;
import com.tencent.ilive.minisdk.builder.supervision.SupervisionServiceBuilder;
import com.tencent.ilive.minisdk.builder.toast.ToastServiceBuilder;
import com.tencent.ilive.minisdk.builder.trtc.TRTCLocalRTMPServiceBuilder;
import com.tencent.ilive.minisdk.builder.trtc.TRTCMediaServiceBuilder;
import com.tencent.ilive.minisdk.builder.trtc.TRTCRoomServiceBuilder;
import com.tencent.ilive.minisdk.builder.unregisteraccount.UnregisterAccountServiceBuilder;
import com.tencent.ilive.minisdk.builder.userinfo.UserInfoServiceBuilder;
import com.tencent.ilive.minisdk.builder.violationstrike.ViolationStrikeBuilder;
import com.tencent.ilive.minisdk.builder.web.WebCommonUseBuilder;
import com.tencent.ilive.minisdk.builder.web.WebServiceBuilder;
import com.tencent.ilive.minisdk.builder.weibosdk.WeiboSdkBuilder;
import com.tencent.ilive.minisdk.builder.wns.WnsBuilder;
import com.tencent.ilive.minisdk.builder.wxsdk.WxSdkBuilder;
import com.tencent.ilivesdk.accompanywatchserviceinterface.AccompanyWatchServiceInterface;
import com.tencent.ilivesdk.aiseeserviceinterface.AISeeServiceInterface;
import com.tencent.ilivesdk.anchorchangerateservice.AnchorChangeRateInterface;
import com.tencent.ilivesdk.anchorfinishpageserviceinterface.AnchorFinishPageServiceInterface;
import com.tencent.ilivesdk.anchorrankservice_interface.AnchorRankServiceInterface;
import com.tencent.ilivesdk.anchortagserviceinterface.AnchorTagServiceInterface;
import com.tencent.ilivesdk.authserviceinterface.AuthServiceInterface;
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface;
import com.tencent.ilivesdk.avplayerservice_interface.MediaPlayerInterface;
import com.tencent.ilivesdk.avplayerservice_interface.PlayerSeiServiceInterface;
import com.tencent.ilivesdk.avplayerservice_interface.push.VideoStateMsgServiceInterface;
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadServiceInterface;
import com.tencent.ilivesdk.balanceservice_interface.BalanceServiceInterface;
import com.tencent.ilivesdk.beautyfilterservice_interface.BeautyFilterServiceInterface;
import com.tencent.ilivesdk.changevideorateservice_interface.ChangeVideoRateServiceInterface;
import com.tencent.ilivesdk.charmservice_interface.CharmServiceInterface;
import com.tencent.ilivesdk.chatroomavserviceinterface.ChatRoomAvServiceInterface;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizServiceInterface;
import com.tencent.ilivesdk.coredataserviceinterface.CoreDataServiceInterface;
import com.tencent.ilivesdk.coverservice_interface.CoverServiceInterface;
import com.tencent.ilivesdk.ecommerceservice_interface.ECommerceServiceInterface;
import com.tencent.ilivesdk.faceverifyservice_interface.FaceVerifyServiceInterface;
import com.tencent.ilivesdk.floatheartservice_interface.FloatHeartServiceInterface;
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface;
import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface;
import com.tencent.ilivesdk.harvestservice_interface.HarvestServiceInterface;
import com.tencent.ilivesdk.linkmicavservice_interface.LinkMicAvServiceInterface;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicBizServiceInterface;
import com.tencent.ilivesdk.linkmicserviceinterface.LinkMicServiceInterface;
import com.tencent.ilivesdk.livebroadcastserviceinterface.LiveBroadcastServiceInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.liveoverservice_interface.LiveOverServiceInterface;
import com.tencent.ilivesdk.livestartcustomerconfigservice_interface.LiveStartCusConfServiceInterface;
import com.tencent.ilivesdk.livestateservice_interface.LiveStateServiceInterface;
import com.tencent.ilivesdk.messagefilterserviceinterface.MessageFilterServiceInterface;
import com.tencent.ilivesdk.messageservice_interface.MessageServiceInterface;
import com.tencent.ilivesdk.minicardservice_interface.MiniCardServiceInterface;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccompanyWatchServiceInterface;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicServiceInterface;
import com.tencent.ilivesdk.musicprovideserviceinterface.IMusicResourceService;
import com.tencent.ilivesdk.musicservice_interface.MusicServiceInterface;
import com.tencent.ilivesdk.pendantservice_interface.PendantServiceInterface;
import com.tencent.ilivesdk.pendantservice_interface.PendantUIServiceInterface;
import com.tencent.ilivesdk.pendantserviceinterface.PendantViewServiceInterface;
import com.tencent.ilivesdk.phoneorientationservice_interface.PhoneOrientationServiceInterface;
import com.tencent.ilivesdk.playercodeccapabilityservice_interface.PlayerCodecCapabilityServiceInterface;
import com.tencent.ilivesdk.qualityreportservice_interface.QualityReportServiceInterface;
import com.tencent.ilivesdk.roomaudienceservice_interface.RoomAudienceServiceInterface;
import com.tencent.ilivesdk.roomcomponenthiderservice_interface.RoomComponentHiderServiceInterface;
import com.tencent.ilivesdk.roomlikeservice_interface.RoomlikeServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomsatequeryserviceinterface.RoomSateQueryServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveServiceInterface;
import com.tencent.ilivesdk.supervisionservice_interface.SupervisionServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCLocalRtmpPushService;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceInterface;
import com.tencent.ilivesdk.unregisteraccountserviceinterface.UnregisterAccountServiceInterface;
import com.tencent.ilivesdk.userinfoservice_interface.UserInfoServiceInterface;
import com.tencent.ilivesdk.violationstrikeservice_interface.ViolationStrikeServiceInterface;
import com.tencent.ilivesdk.webcommonserviceinterface.WebCommonServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceConfig;
import com.tencent.livesdk.servicefactory.ServiceScope;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static methods and no fields, so nothing is cached between calls. A caller that wants
 * one shared registry must keep the ServiceConfig returned by getDefaultServiceConfig, because a
 * second call builds a separate config with its own builder instances.
 */
public class MiniSDKServiceConfig {

    /**
     * Writes the Live-scope pairs into the given map, keyed by interface class, with a newly
     * created builder as each value. The map must be non-null and writable, because put is called
     * on it directly: a null map throws NullPointerException and an unmodifiable map rejects the
     * first put. Map.put replaces any value already stored under the same key, so an entry the
     * caller placed beforehand for one of these interfaces is overwritten, while entries under
     * other keys stay as they were. The 33 keys written here are all distinct, so no pair in this
     * method replaces another.
     */
    public static void initLiveServices(Map<Class<? extends ServiceBaseInterface>, BaseServiceBuilder> servences) {
        servences.put(ChannelInterface.class, new ChannelServiceBuilder());
        servences.put(AppAccountInfoService.class, new AppAccountLoginInfoServiceBuilder());
        servences.put(AppGeneralInfoService.class, new AppInfoServiceBuilder());
        servences.put(LiveProxyInterface.class, new HostProxyBuilder());
        servences.put(DownLoaderInterface.class, new DownloadServiceBuilder());
        servences.put(DataReportInterface.class, new DataReportServiceBuilder());
        servences.put(MonitorReportInterface.class, new MonitorReportServiceBuilder());
        servences.put(WnsInterface.class, new WnsBuilder());
        servences.put(HttpInterface.class, new HttpServiceBuilder());
        servences.put(CrashInterface.class, new CrashServiceBuilder());
        servences.put(APMServiceInterface.class, new APMServiceBuilder());
        servences.put(QQSdkInterface.class, new QQSdkBuilder());
        servences.put(WxSdkInterface.class, new WxSdkBuilder());
        servences.put(ToastInterface.class, new ToastServiceBuilder());
        servences.put(NotificationInterface.class, new NotificationServiceBuilder());
        servences.put(LottieServiceInterface.class, new LottieServiceBuilder());
        servences.put(LiveConfigServiceInterface.class, new LiveConfigServiceBuilder());
        servences.put(ImageLoaderInterface.class, new ImageLoaderServiceBuilder());
        // ActivityLifeService gets a real builder here and is a different key from
        // ActivityLifeCycleService further down, which is stored without one. Keep the two apart
        // when editing, since merging them would change which interface has a builder.
        servences.put(ActivityLifeService.class, new ActivityLifeBuilder());
        servences.put(QualityReportServiceInterface.class, new QualityReportServiceBuilder());
        servences.put(NetworkStateInterface.class, new NetworkServiceBuilder());
        servences.put(FloatWindowConfigServiceInterface.class, new FloatWindowConfigServiceBuilder());
        servences.put(FloatWindowPermissionInterface.class, new FloatWindowPermissionBuilder());
        servences.put(WebInterface.class, new WebServiceBuilder());
        servences.put(WebCommonServiceInterface.class, new WebCommonUseBuilder());
        servences.put(BeautyFilterServiceInterface.class, new BeautyFilterServiceBuilder());
        servences.put(RoomStatusInterface.class, new RoomStatusServiceBuilder());
        // ActivityLifeCycleService is stored with a null value rather than a builder. HashMap
        // accepts null values, so the key still shows up in entrySet and is handed to addService
        // in the Live loop with a null builder. containsKey reports the key as present while get
        // returns null. How a null builder is treated is decided inside ServiceConfig.addService.
        servences.put(ActivityLifeCycleService.class, null);
        servences.put(WeiboSdkInterface.class, new WeiboSdkBuilder());
        servences.put(PlayerCodecCapabilityServiceInterface.class, new PlayerCodecCapabilityServiceBuilder());
        servences.put(OnlineLogInterface.class, new OnlineLogServiceBuilder());
        // Only the local RTMP push TRTC interface is placed in Live scope. The TRTC media
        // interface is registered by initUserServices and the TRTC room interface by
        // initRoomServices. Moving a line from one fill method to another changes the scope that
        // getDefaultServiceConfig gives that interface, because scope comes only from which map
        // the pair was written to.
        servences.put(TRTCLocalRtmpPushService.class,new TRTCLocalRTMPServiceBuilder());
        // Last Live-scope pair. The position of a put within this method has no effect on the
        // result, because getDefaultServiceConfig reads the map back through HashMap iteration,
        // which does not keep insertion order.
        servences.put(GlobalCommonConfigServiceInterface.class, new GlobalCommonConfigServiceBuilder());
    }

    /**
     * Writes the User-scope pairs with the same contract as initLiveServices: the map must be
     * non-null and writable, and an existing entry under the same key is overwritten. None of
     * these 13 keys appears in the Live or Room lists, so each of these interfaces ends up with
     * exactly one scope in getDefaultServiceConfig.
     */
    public static void initUserServices(Map<Class<? extends ServiceBaseInterface>, BaseServiceBuilder> servences) {
        servences.put(StartLiveServiceInterface.class, new StartLiveServiceBuilder());
        servences.put(LoginServiceInterface.class, new LoginServiceBuilder());
        servences.put(UnregisterAccountServiceInterface.class, new UnregisterAccountServiceBuilder());
        servences.put(AVPreloadServiceInterface.class, new AVPreloadServiceBuilder());
        servences.put(UserInfoServiceInterface.class, new UserInfoServiceBuilder());
        servences.put(FaceVerifyServiceInterface.class, new FaceVerifyServiceBuilder());
        servences.put(AnchorTagServiceInterface.class, new AnchorTagServiceBuilder());
        servences.put(LiveStartCusConfServiceInterface.class, new LiveStartCusConfServiceBuilder());
        servences.put(CoverServiceInterface.class, new CoverServiceBuilder());
        servences.put(TRTCMediaServiceInterface.class, new TRTCMediaServiceBuilder());
        servences.put(LiveStateServiceInterface.class, new LiveStateServiceBuilder());
        servences.put(AuthServiceInterface.class, new AuthServiceBuilder());
        servences.put(AISeeServiceInterface.class,new AISeeServiceBuilder());

    }

    /**
     * Writes the Room-scope pairs, the longest of the three lists at 44 entries, under the same
     * contract as the other fill methods. getDefaultServiceConfig gives each scope its own map, so
     * adding a key here that another fill method also writes would not overwrite anything.
     * Instead, that key would be passed to addService twice, once with each scope.
     */
    public static void initRoomServices(Map<Class<? extends ServiceBaseInterface>, BaseServiceBuilder> servences) {
        servences.put(CoreDataServiceInterface.class, new CoreDataBuilder());
        servences.put(FloatHeartServiceInterface.class, new FloatHeartServiceBuilder());
        // Builder names do not always match their interface names. GiftServiceInterface is paired
        // with LiveGiftServiceBuilder, and MessageServiceInterface on the next lines is paired
        // with ChatMessageServiceBuilder. When looking for where a service is configured, search
        // by interface class rather than by builder name.
        servences.put(GiftServiceInterface.class, new LiveGiftServiceBuilder());
        servences.put(LiveOverServiceInterface.class, new LiveOverServiceBuilder());
        servences.put(MessageServiceInterface.class, new ChatMessageServiceBuilder());
        servences.put(MessageFilterServiceInterface.class, new MessageFilterServiceBuilder());
        servences.put(PendantViewServiceInterface.class, new PendantViewServiceBuilder());
        servences.put(PendantServiceInterface.class, new PendantServiceBuilder());
        servences.put(PendantUIServiceInterface.class, new PendantUIServiceBuilder());
        servences.put(RoomAudienceServiceInterface.class, new RoomAudienceServiceBuilder());
        servences.put(RoomPushServiceInterface.class, new RoomPushServiceBuilder());
        servences.put(RoomServiceInterface.class, new RoomServiceBuilder());
        servences.put(SupervisionServiceInterface.class, new SupervisionServiceBuilder());
        servences.put(ChangeVideoRateServiceInterface.class, new ChangeVideoRateServiceBuilder());
        servences.put(AnchorChangeRateInterface.class, new AnchorRateChangeServiceBuilder());
        servences.put(LinkMicAvServiceInterface.class, new LinkMicAvServiceBuilder());
        servences.put(LinkMicBizServiceInterface.class, new LinkMicBizServiceBuilder());
        servences.put(MusicServiceInterface.class, new MusicDubServiceBuilder());
        servences.put(AVPlayerBuilderServiceInterface.class, new AVPlayerServiceBuilder());
        servences.put(RoomComponentHiderServiceInterface.class, new RoomComponentHideBuilder());
        servences.put(BalanceServiceInterface.class, new BalanceServiceBuilder());
        servences.put(CharmServiceInterface.class, new CharmServiceBuilder());
        servences.put(MiniCardServiceInterface.class, new MiniCardServiceBuilder());
        servences.put(ECommerceServiceInterface.class, new ECommerceServiceBuilder());
        servences.put(ViolationStrikeServiceInterface.class, new ViolationStrikeBuilder());
        servences.put(HarvestServiceInterface.class, new HarvestServiceBuilder());
        servences.put(RoomlikeServiceInterface.class, new RoomlikeServiceBuilder());
        servences.put(AccompanyWatchServiceInterface.class, new AccompanyWatchServiceBuilder());
        servences.put(RoomSateQueryServiceInterface.class, new RoomStateQueryServiceBuilder());
        servences.put(AnchorFinishPageServiceInterface.class, new AnchorFinishPageServiceBuilder());
        servences.put(AnchorRankServiceInterface.class, new AnchorRankServiceBuilder());
        servences.put(PhoneOrientationServiceInterface.class, new PhoneOrientationServiceBuilder());
        // MediaPlayerInterface is the Room-scope key stored with a null value, with the same
        // effect as the null Live-scope entry. It still appears in entrySet and reaches addService
        // in the Room loop with a null builder.
        servences.put(MediaPlayerInterface.class, null);
        servences.put(LinkMicServiceInterface.class, new LinkMicServiceBuilder());
        servences.put(TRTCRoomServiceInterface.class, new TRTCRoomServiceBuilder());
        servences.put(LiveBroadcastServiceInterface.class, new LiveBroadcastServiceBuilder());
        servences.put(StickerStoreServiceInterface.class, new StickerStoreServiceBuilder());
        servences.put(ChatRoomBizServiceInterface.class, new ChatRoomBizServiceBuilder());
        servences.put(ChatRoomAvServiceInterface.class, new ChatRoomAvServiceBuilder());
        servences.put(MultiLinkMicServiceInterface.class, new MultiLinkMicServiceBuilder());
        servences.put(VideoStateMsgServiceInterface.class, new VideoStateMessageServiceBuilder());
        servences.put(PlayerSeiServiceInterface.class, new PlayerSeiServiceBuilder());
        servences.put(IMusicResourceService.class, new YSDMusicResourceServiceBuilder());
        // MultiAccompanyWatchServiceInterface and AccompanyWatchServiceInterface are separate keys
        // with separate builders, and both end up in Room scope. Registering one does not replace
        // the other.
        servences.put(MultiAccompanyWatchServiceInterface.class, new MultiAccompanyWatchServiceBuilder());
    }


    /**
     * Assembles a fresh ServiceConfig from the three fill methods. Every call creates new maps,
     * new builders and a new config, so changes made to a returned config do not reach later
     * calls. For example, the fill methods write 33 Live, 13 User and 44 Room pairs with no key
     * shared between lists. That gives 90 addService calls, each carrying the scope of the map its
     * entry came from, including the two entries whose builder is null.
     */
    public static ServiceConfig getDefaultServiceConfig() {
        ServiceConfig serviceConfig = new ServiceConfig();
        // A separate map per scope ties the scope decision to the fill method that wrote the key.
        // With one shared map, the scope would be lost, and put would let a later scope's entry
        // silently replace an earlier one under the same key.
        Map<Class<? extends ServiceBaseInterface>, BaseServiceBuilder> liveServices = new HashMap<>();
        Map<Class<? extends ServiceBaseInterface>, BaseServiceBuilder> userServices = new HashMap<>();
        Map<Class<? extends ServiceBaseInterface>, BaseServiceBuilder> roomServices = new HashMap<>();
        // The three fill calls write to separate maps, so calling them in a different order would
        // not change the contents of any map.
        initLiveServices(liveServices);
        initUserServices(userServices);
        initRoomServices(roomServices);
        // HashMap iteration order is unspecified, so within one scope addService receives entries
        // in no particular order, not the order of the put calls. Only the grouping is fixed by
        // the sequence of the three loops: all Live entries first, then all User entries, then all
        // Room entries.
        for (Map.Entry<Class<? extends ServiceBaseInterface>, BaseServiceBuilder> entry : liveServices.entrySet()) {
            // getValue is null for the ActivityLifeCycleService entry, and that null is passed
            // through unchanged along with ServiceScope.Live.
            serviceConfig.addService(entry.getKey(), entry.getValue(), ServiceScope.Live);
        }
        // User entries are added only after every Live entry, and each one is tagged
        // ServiceScope.User regardless of what the interface is, because the map alone decides the
        // scope.
        for (Map.Entry<Class<? extends ServiceBaseInterface>, BaseServiceBuilder> entry : userServices.entrySet()) {
            serviceConfig.addService(entry.getKey(), entry.getValue(), ServiceScope.User);
        }
        // Room entries are added last, each tagged ServiceScope.Room. MediaPlayerInterface arrives
        // in this loop with a null builder.
        for (Map.Entry<Class<? extends ServiceBaseInterface>, BaseServiceBuilder> entry : roomServices.entrySet()) {
            serviceConfig.addService(entry.getKey(), entry.getValue(), ServiceScope.Room);
        }
        // The three local maps are not returned, so only the config built from them leaves this
        // method. Adding a service therefore means adding a put to the fill method for the
        // intended scope, not changing this method.
        return serviceConfig;
    }

}
