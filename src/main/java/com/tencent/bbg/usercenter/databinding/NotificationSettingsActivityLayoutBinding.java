/*
 * Binds the notification settings screen: a title bar, a push notification check box and three
 * rows for chat message, game invite and new follow, each bound in turn as a
 * NotificationSettingsItemLayoutBinding. inflate creates the layout, adds it to a parent only if
 * asked, and passes the new root to bind. bind resolves every child by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.base.framework.ui.title.SimpleTitleView;
import com.tencent.bbg.usercenter.R;

public final class NotificationSettingsActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allowPushNotifyCheckBox;

  /**
   * Nested binding for a row found by id; reach the row's check box and label through this object.
   */
  @NonNull
  public final NotificationSettingsItemLayoutBinding chatMessage;

  @NonNull
  public final NotificationSettingsItemLayoutBinding gameInvite;

  @NonNull
  public final NotificationSettingsItemLayoutBinding newFollow;

  @NonNull
  public final SimpleTitleView titleBar;

  private NotificationSettingsActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allowPushNotifyCheckBox, @NonNull NotificationSettingsItemLayoutBinding chatMessage,
      @NonNull NotificationSettingsItemLayoutBinding gameInvite,
      @NonNull NotificationSettingsItemLayoutBinding newFollow, @NonNull SimpleTitleView titleBar) {
    this.rootView = rootView;
    this.allowPushNotifyCheckBox = allowPushNotifyCheckBox;
    this.chatMessage = chatMessage;
    this.gameInvite = gameInvite;
    this.newFollow = newFollow;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the new root itself; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.notification_settings_activity_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allow_push_notify_check_box;
      CheckBox allowPushNotifyCheckBox = rootView.findViewById(id);
      if (allowPushNotifyCheckBox == null) {
        break missingId;
      }

      id = R.id.chat_message;
      View chatMessage = rootView.findViewById(id);
      if (chatMessage == null) {
        break missingId;
      }
      // The row is bound at once, so a row missing its own check box or label throws from the
      // nested bind, naming that inner id, before the later ids here are checked.
      NotificationSettingsItemLayoutBinding binding_chatMessage = NotificationSettingsItemLayoutBinding.bind(chatMessage);

      id = R.id.game_invite;
      View gameInvite = rootView.findViewById(id);
      if (gameInvite == null) {
        break missingId;
      }
      NotificationSettingsItemLayoutBinding binding_gameInvite = NotificationSettingsItemLayoutBinding.bind(gameInvite);

      id = R.id.new_follow;
      View newFollow = rootView.findViewById(id);
      if (newFollow == null) {
        break missingId;
      }
      NotificationSettingsItemLayoutBinding binding_newFollow = NotificationSettingsItemLayoutBinding.bind(newFollow);

      id = R.id.title_bar;
      SimpleTitleView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; bind on any other view type throws a ClassCastException.
      return new NotificationSettingsActivityLayoutBinding((LinearLayout) rootView,
          allowPushNotifyCheckBox, binding_chatMessage, binding_gameInvite, binding_newFollow,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
