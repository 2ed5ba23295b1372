/*
 * Registers sixteen ACTIVITY page routes for the settings and user-centre screens into the path
 * map passed to loadPath, and adds nothing in loadClass. Every entry follows one pattern: the key
 * is the route path with "__" appended, and the meta holds the activity class, two empty strings
 * and the bare path as its last argument. Most entries sit under the "settings/" and "usercenter/"
 * prefixes. All of them go into one map through put, so each key must stay unique or a later put
 * overwrites an earlier meta.
 */
package com.tencent.qqlive.modules.vbrouter.routes;

import com.tencent.bbg.usercenter.UserProfileActivity;
import com.tencent.bbg.usercenter.accuse.AccuseActivity;
import com.tencent.bbg.usercenter.bindphone.BindPhoneActivity;
import com.tencent.bbg.usercenter.editprofile.UserProfileEditActivity;
import com.tencent.bbg.usercenter.fanslist.BlacklistActivity;
import com.tencent.bbg.usercenter.fanslist.FansListActivity;
import com.tencent.bbg.usercenter.followlist.FollowListActivity;
import com.tencent.bbg.usercenter.settings.AboutUsActivity;
import com.tencent.bbg.usercenter.settings.FlutterNotificationSettingsActivity;
import com.tencent.bbg.usercenter.settings.NotificationSettingsActivity;
import com.tencent.bbg.usercenter.settings.PrivacySettingsActivity;
import com.tencent.bbg.usercenter.settings.ReportLogActivity;
import com.tencent.bbg.usercenter.settings.SettingsActivity;
import com.tencent.bbg.usercenter.useraccount.UserAccountDetailActivity;
import com.tencent.bbg.usercenter.wallet.GiftDetailActivity;
import com.tencent.bbg.usercenter.wallet.WalletActivity;
import com.tencent.qqlive.modules.vbrouter.enums.RouteType;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteGroup;
import com.tencent.qqlive.modules.vbrouter.model.RouteBaseMeta;
import com.tencent.qqlive.modules.vbrouter.model.RoutePageMeta;

import java.util.ArrayList;
import java.util.Map;

public class VBRouter$$Group$$$$module_usercenter implements IRouteGroup {
    @Override
    public void loadPath(Map<String, RouteBaseMeta> groupVbRouterMap) {
         // Settings-screen routes start here; the six settings/ keys run through
         // settings/settings__, and each maps to its own activity class.
         groupVbRouterMap.put("settings/about_us__",new RoutePageMeta(RouteType.ACTIVITY,AboutUsActivity.class
                ,"","","settings/about_us"));

         // There are two notification-settings routes: this one resolves to
         // FlutterNotificationSettingsActivity and the next to NotificationSettingsActivity, so
         // callers pick the screen by key.
         groupVbRouterMap.put("settings/flutter_notification_settings__",new RoutePageMeta(RouteType.ACTIVITY,FlutterNotificationSettingsActivity.class
                ,"","","settings/flutter_notification_settings"));

         groupVbRouterMap.put("settings/notification_settings__",new RoutePageMeta(RouteType.ACTIVITY,NotificationSettingsActivity.class
                ,"","","settings/notification_settings"));

         groupVbRouterMap.put("settings/privacy_settings__",new RoutePageMeta(RouteType.ACTIVITY,PrivacySettingsActivity.class
                ,"","","settings/privacy_settings"));

         groupVbRouterMap.put("settings/report_log__",new RoutePageMeta(RouteType.ACTIVITY,ReportLogActivity.class
                ,"","","settings/report_log"));

         groupVbRouterMap.put("settings/settings__",new RoutePageMeta(RouteType.ACTIVITY,SettingsActivity.class
                ,"","","settings/settings"));

         // User-centre routes follow, keyed by usercenter/ plus the page name. For example,
         // "usercenter/account_detail" becomes the key "usercenter/account_detail__" and maps to
         // UserAccountDetailActivity.
         groupVbRouterMap.put("usercenter/account_detail__",new RoutePageMeta(RouteType.ACTIVITY,UserAccountDetailActivity.class
                ,"","","usercenter/account_detail"));

         groupVbRouterMap.put("usercenter/accuse_user__",new RoutePageMeta(RouteType.ACTIVITY,AccuseActivity.class
                ,"","","usercenter/accuse_user"));

         groupVbRouterMap.put("usercenter/bind_phone__",new RoutePageMeta(RouteType.ACTIVITY,BindPhoneActivity.class
                ,"","","usercenter/bind_phone"));

         // BlacklistActivity comes from the fanslist package but is routed under its own
         // "usercenter/blacklist" key, separate from the fans-list entry below.
         groupVbRouterMap.put("usercenter/blacklist__",new RoutePageMeta(RouteType.ACTIVITY,BlacklistActivity.class
                ,"","","usercenter/blacklist"));

         groupVbRouterMap.put("usercenter/edituserprofile__",new RoutePageMeta(RouteType.ACTIVITY,UserProfileEditActivity.class
                ,"","","usercenter/edituserprofile"));

         groupVbRouterMap.put("usercenter/fanslist__",new RoutePageMeta(RouteType.ACTIVITY,FansListActivity.class
                ,"","","usercenter/fanslist"));

         groupVbRouterMap.put("usercenter/gift_detail__",new RoutePageMeta(RouteType.ACTIVITY,GiftDetailActivity.class
                ,"","","usercenter/gift_detail"));

         groupVbRouterMap.put("usercenter/userprofile__",new RoutePageMeta(RouteType.ACTIVITY,UserProfileActivity.class
                ,"","","usercenter/userprofile"));

         groupVbRouterMap.put("usercenter/wallet__",new RoutePageMeta(RouteType.ACTIVITY,WalletActivity.class
                ,"","","usercenter/wallet"));

         // This key has no slash after "usercenter". A lookup must use exactly
         // "usercenterfollowlist__", and the bare form goes in as the last argument, as with the
         // other entries.
         groupVbRouterMap.put("usercenterfollowlist__",new RoutePageMeta(RouteType.ACTIVITY,FollowListActivity.class
                ,"","","usercenterfollowlist"));
    }

    @Override
    public void loadClass(ArrayList<RouteBaseMeta> groupRouteList) {

    }
}
