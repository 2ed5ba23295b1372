/*
 * Holds a lookup from a fully qualified service type name to the fully qualified name of an entry
 * class in this package. It is a single static map that the static block fills once, when the
 * class is initialized. Each value names an entry class like the ones that follow, which extends
 * RAServiceEntry, reports a key, a process list and a scope, and registers one implementation
 * class in its constructor. Nothing here loads or instantiates those classes. Callers get only the
 * class name as a string and must resolve it themselves.
 */
package com.tencent.raft.transform;

import java.util.HashMap;
import java.util.Map;

// Maps each service interface name to the entry class that registers its implementation
public class RaftServiceEntryMap {

    /**
     * Public, static and mutable, so any code can read or change it, and there is no wrapper that
     * prevents later puts. Because it is a plain HashMap, iteration order does not follow the
     * order of the puts below. Looking up a name that was never put returns null rather than
     * throwing. Java runs the static block during class initialization, before other code can read
     * this field, so a reader sees every entry put there. Keys must be unique, because a second
     * put with the same key would silently replace the first value.
     */
    public static final Map<String, String> sServicesMap = new HashMap<>();

    static {
        // Every value follows one naming rule from its key: drop the leading "com.tencent."
        // prefix, replace each remaining dot with an underscore, append "Entry", and place the
        // result in com.tencent.raft.transform. For example,
        // "com.tencent.bbg.module.usercenter.service.IUserProfileService" becomes
        // "bbg_module_usercenter_service_IUserProfileService" plus "Entry". A new entry has to
        // keep both halves in step with the entry class's real name, or the string will name a
        // class that does not exist.
        sServicesMap.put("com.tencent.bbg.module.usercenter.service.IUserProfileService", "com.tencent.raft.transform.bbg_module_usercenter_service_IUserProfileServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.login.ILoginManager", "com.tencent.raft.transform.bbg_api_login_ILoginManagerEntry");
        sServicesMap.put("com.tencent.bbg.itab.ITabConfigToggleService", "com.tencent.raft.transform.bbg_itab_ITabConfigToggleServiceEntry");
        // Keys from the qqlive module tree follow the same rule, so the whole package path stays
        // in the class name after the prefix is dropped. Here
        // "qqlive.modules.vb.transportservice.service" turns into
        // "qqlive_modules_vb_transportservice_service_".
        sServicesMap.put("com.tencent.qqlive.modules.vb.transportservice.service.IVBTransportService", "com.tencent.raft.transform.qqlive_modules_vb_transportservice_service_IVBTransportServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.personalize.service.IVBPersonalizeService", "com.tencent.raft.transform.qqlive_modules_vb_personalize_service_IVBPersonalizeServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.cloudgame.ICGLauncher", "com.tencent.raft.transform.bbg_api_cloudgame_ICGLauncherEntry");
        sServicesMap.put("com.tencent.bbg.heartbeat.IHeartBeatService", "com.tencent.raft.transform.bbg_heartbeat_IHeartBeatServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.minilive.room.IRoomChatService", "com.tencent.raft.transform.bbg_api_minilive_room_IRoomChatServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.lottie.service.IVBLottieConfig", "com.tencent.raft.transform.qqlive_modules_vb_lottie_service_IVBLottieConfigEntry");
        sServicesMap.put("com.tencent.bbg.module.debug.service.IDebugBusinessService", "com.tencent.raft.transform.bbg_module_debug_service_IDebugBusinessServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.minilive.room.IMiniLiveAnchorService", "com.tencent.raft.transform.bbg_api_minilive_room_IMiniLiveAnchorServiceEntry");
        // Tracing the rule for this key: "com.tencent.bbg.api.IRoomCreateService" becomes
        // "bbg_api_IRoomCreateService", then "bbg_api_IRoomCreateServiceEntry". That name matches
        // the entry class declared in this package, and that class's getKey returns the same
        // string without the "Entry" suffix.
        sServicesMap.put("com.tencent.bbg.api.IRoomCreateService", "com.tencent.raft.transform.bbg_api_IRoomCreateServiceEntry");
        // The rule does not depend on the simple name starting with "I". FloatingWindowService is
        // mapped in the same way, to "bbg_api_minilive_floatingwindow_FloatingWindowServiceEntry".
        sServicesMap.put("com.tencent.bbg.api.minilive.floatingwindow.FloatingWindowService", "com.tencent.raft.transform.bbg_api_minilive_floatingwindow_FloatingWindowServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.account.IAntiAddictionService", "com.tencent.raft.transform.bbg_api_account_IAntiAddictionServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.thumbplayer.IThumbPlayerService", "com.tencent.raft.transform.bbg_api_thumbplayer_IThumbPlayerServiceEntry");
        sServicesMap.put("com.tencent.bbg.module.home.service.IHomeBusinessService", "com.tencent.raft.transform.bbg_module_home_service_IHomeBusinessServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService", "com.tencent.raft.transform.qqlive_modules_vb_wrapperloginservice_IVBWrapperLoginServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.webview.offline.impl.internal.ILogger", "com.tencent.raft.transform.qqlive_modules_vb_webview_offline_impl_internal_ILoggerEntry");
        sServicesMap.put("com.tencent.bbg.module.universal.service.IUniversalBusinessService", "com.tencent.raft.transform.bbg_module_universal_service_IUniversalBusinessServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.pb.export.IVBPBInitConfig", "com.tencent.raft.transform.qqlive_modules_vb_pb_export_IVBPBInitConfigEntry");
        sServicesMap.put("com.tencent.bbg.api.minilive.room.IMiniLivePrepareService", "com.tencent.raft.transform.bbg_api_minilive_room_IMiniLivePrepareServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.login.IForceLoginOutService", "com.tencent.raft.transform.bbg_api_login_IForceLoginOutServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkInitConfig", "com.tencent.raft.transform.qqlive_modules_vb_networkservice_export_IVBNetworkInitConfigEntry");
        sServicesMap.put("com.tencent.bbg.api.minilive.gift.IGiftService", "com.tencent.raft.transform.bbg_api_minilive_gift_IGiftServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.impl.service.IVBQUICService", "com.tencent.raft.transform.qqlive_modules_vb_impl_service_IVBQUICServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.mvvm_architecture.databinding.IDataBindingInitBridge", "com.tencent.raft.transform.qqlive_modules_mvvm_architecture_databinding_IDataBindingInitBridgeEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.log.IVBLogService", "com.tencent.raft.transform.qqlive_modules_vb_log_IVBLogServiceEntry");
        sServicesMap.put("com.tencent.bbg.midas.IPayService", "com.tencent.raft.transform.bbg_midas_IPayServiceEntry");
        // A short package is handled the same way. "com.tencent.reshubservice.IResHubService"
        // loses only the prefix and gives "reshubservice_IResHubServiceEntry", so the entry class
        // name can be as short as one package segment plus the type name.
        sServicesMap.put("com.tencent.reshubservice.IResHubService", "com.tencent.raft.transform.reshubservice_IResHubServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.minilive.room.IMiniLiveDebugService", "com.tencent.raft.transform.bbg_api_minilive_room_IMiniLiveDebugServiceEntry");
        sServicesMap.put("com.tencent.bbg.webview.IToastHelperBridge", "com.tencent.raft.transform.bbg_webview_IToastHelperBridgeEntry");
        sServicesMap.put("com.tencent.bbg.wxa.IWxaService", "com.tencent.raft.transform.bbg_wxa_IWxaServiceEntry");
        sServicesMap.put("com.tencent.bbg.ilonglinks.IWebSocketService", "com.tencent.raft.transform.bbg_ilonglinks_IWebSocketServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.gamematch.IPlayerMatchGameService", "com.tencent.raft.transform.bbg_api_gamematch_IPlayerMatchGameServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.cloudgame.ICGDanmuService", "com.tencent.raft.transform.bbg_api_cloudgame_ICGDanmuServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.networkservice.service.IVBNetworkService", "com.tencent.raft.transform.qqlive_modules_vb_networkservice_service_IVBNetworkServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.webview.offline.impl.output.IWebResourceLoader", "com.tencent.raft.transform.qqlive_modules_vb_webview_offline_impl_output_IWebResourceLoaderEntry");
        sServicesMap.put("com.tencent.bbg.api.login.ILoginService", "com.tencent.raft.transform.bbg_api_login_ILoginServiceEntry");
        sServicesMap.put("com.tencent.dynamicso.service.IDynamicSoService", "com.tencent.raft.transform.dynamicso_service_IDynamicSoServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.appupgrade.export.IVBGraySdkConfig", "com.tencent.raft.transform.qqlive_modules_vb_appupgrade_export_IVBGraySdkConfigEntry");
        // This key and the later "com.tencent.bbg.api.push.IPushService" share the simple name
        // IPushService. They do not collide, because the whole package path is kept in both the
        // key and the derived class name. A scheme based only on simple names would make one of
        // these puts overwrite the other.
        sServicesMap.put("com.tencent.qqlive.modules.vb.push.export.IPushService", "com.tencent.raft.transform.qqlive_modules_vb_push_export_IPushServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.webview.output.IVBWebViewReporter", "com.tencent.raft.transform.qqlive_modules_vb_webview_output_IVBWebViewReporterEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.pb.service.IVBPBService", "com.tencent.raft.transform.qqlive_modules_vb_pb_service_IVBPBServiceEntry");
        sServicesMap.put("com.tencent.bbg.module.scheme.service.ISchemeService", "com.tencent.raft.transform.bbg_module_scheme_service_ISchemeServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.unicmd.service.IVBUniCmdService", "com.tencent.raft.transform.qqlive_modules_vb_unicmd_service_IVBUniCmdServiceEntry");
        // Under the "com.tencent.ovbu" tree only "com.tencent." is removed, so "ovbu" stays as the
        // first segment of the entry class name.
        sServicesMap.put("com.tencent.ovbu.netprobeservice.service.IVBNetProbeService", "com.tencent.raft.transform.ovbu_netprobeservice_service_IVBNetProbeServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.kv.service.IVBAshmemMMKVService", "com.tencent.raft.transform.qqlive_modules_vb_kv_service_IVBAshmemMMKVServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.cos.ICosUploadService", "com.tencent.raft.transform.bbg_api_cos_ICosUploadServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.webview.offline.export.IWebViewOfflineReporter", "com.tencent.raft.transform.qqlive_modules_vb_webview_offline_export_IWebViewOfflineReporterEntry");
        // The value points to the entry class bbg_api_IRoomProvideEntry declared below. That class
        // reports key "bbg_api_IRoomProvide" and registers RoomProvider, so the map and that class
        // must be renamed together.
        sServicesMap.put("com.tencent.bbg.api.IRoomProvide", "com.tencent.raft.transform.bbg_api_IRoomProvideEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService", "com.tencent.raft.transform.qqlive_modules_vb_threadservice_service_IVBThreadServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.minilive.authentication.IAuthenticationService", "com.tencent.raft.transform.bbg_api_minilive_authentication_IAuthenticationServiceEntry");
        sServicesMap.put("com.tencent.qqlive.universal.card.cell.base.api.IUNReportBridge", "com.tencent.raft.transform.qqlive_universal_card_cell_base_api_IUNReportBridgeEntry");
        sServicesMap.put("com.tencent.bbg.api.minilive.danmu.IBbgDanmuSendService", "com.tencent.raft.transform.bbg_api_minilive_danmu_IBbgDanmuSendServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.cloudgame.IGameStateService", "com.tencent.raft.transform.bbg_api_cloudgame_IGameStateServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.kv.service.IVBKVService", "com.tencent.raft.transform.qqlive_modules_vb_kv_service_IVBKVServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.dialog.IDialogService", "com.tencent.raft.transform.bbg_api_dialog_IDialogServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.minilive.room.IMiniLiveAudienceService", "com.tencent.raft.transform.bbg_api_minilive_room_IMiniLiveAudienceServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.push.impl.internal.report.IPushReporter", "com.tencent.raft.transform.qqlive_modules_vb_push_impl_internal_report_IPushReporterEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.unicmd.service.IVBUniCmdInitConfig", "com.tencent.raft.transform.qqlive_modules_vb_unicmd_service_IVBUniCmdInitConfigEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.transportservice.impl.IVBTransportInitConfig", "com.tencent.raft.transform.qqlive_modules_vb_transportservice_impl_IVBTransportInitConfigEntry");
        sServicesMap.put("com.tencent.ovbu.netprobeservice.service.IVBNetProbeInitConfigGetter", "com.tencent.raft.transform.ovbu_netprobeservice_service_IVBNetProbeInitConfigGetterEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.push.impl.output.INotificationListener", "com.tencent.raft.transform.qqlive_modules_vb_push_impl_output_INotificationListenerEntry");
        sServicesMap.put("com.tencent.bbg.api.IRoomDialogService", "com.tencent.raft.transform.bbg_api_IRoomDialogServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.minilive.room.IRoomSessionService", "com.tencent.raft.transform.bbg_api_minilive_room_IRoomSessionServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.anticheat.IAntiCheatService", "com.tencent.raft.transform.bbg_api_anticheat_IAntiCheatServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.loginservice.IVBLoginService", "com.tencent.raft.transform.qqlive_modules_vb_loginservice_IVBLoginServiceEntry");
        sServicesMap.put("com.tencent.bbg.raft.IRaftInitProvide", "com.tencent.raft.transform.bbg_raft_IRaftInitProvideEntry");
        sServicesMap.put("com.tencent.bbg.module.debug.service.IDebugService", "com.tencent.raft.transform.bbg_module_debug_service_IDebugServiceEntry");
        sServicesMap.put("com.tencent.qqlive.universal.parser.base.IModulesUNService", "com.tencent.raft.transform.qqlive_universal_parser_base_IModulesUNServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.webview.offline.export.IWebViewOfflineService", "com.tencent.raft.transform.qqlive_modules_vb_webview_offline_export_IWebViewOfflineServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.universal.IUNOperationService", "com.tencent.raft.transform.bbg_api_universal_IUNOperationServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.universal.IUNBasicService", "com.tencent.raft.transform.bbg_api_universal_IUNBasicServiceEntry");
        sServicesMap.put("com.tencent.bbg.module.home.service.ITelegramPopupService", "com.tencent.raft.transform.bbg_module_home_service_ITelegramPopupServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.minilive.IMiniLiveService", "com.tencent.raft.transform.bbg_api_minilive_IMiniLiveServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService", "com.tencent.raft.transform.qqlive_modules_vb_platforminfo_service_IVBPlatformInfoServiceEntry");
        sServicesMap.put("com.tencent.bbg.api.yybcloudgame.ICloudGameEngine", "com.tencent.raft.transform.bbg_api_yybcloudgame_ICloudGameEngineEntry");
        // This is the second IPushService key. Its derived value begins with "bbg_api_push_",
        // which keeps it apart from the qqlive push entry put earlier.
        sServicesMap.put("com.tencent.bbg.api.push.IPushService", "com.tencent.raft.transform.bbg_api_push_IPushServiceEntry");
        sServicesMap.put("com.tencent.bbg.share.api.ShareService", "com.tencent.raft.transform.bbg_share_api_ShareServiceEntry");
        sServicesMap.put("com.tencent.qqlive.modules.vb.push.impl.output.IMessageListener", "com.tencent.raft.transform.qqlive_modules_vb_push_impl_output_IMessageListenerEntry");
        sServicesMap.put("com.tencent.bbg.api.gamematch.IRoomMatchPlayerService", "com.tencent.raft.transform.bbg_api_gamematch_IRoomMatchPlayerServiceEntry");
    }

}
