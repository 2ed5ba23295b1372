/*
 * Flutter-hosted notification settings screen, reached by router path, with all behaviour
 * inherited from BaseFlutterActivity.
 */
package com.tencent.bbg.usercenter.settings

import com.tencent.bbg.base_flutter.BaseFlutterActivity
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage

@RoutePage(path = "settings/flutter_notification_settings")
class FlutterNotificationSettingsActivity : BaseFlutterActivity()
