/*
 * Wraps the main settings screen, a LinearLayout root, exposing fourteen typed references: the
 * title bar, two TextViews and eleven rows, eight bound through the without-background item
 * binding and three through the plain settings item binding. inflate builds the tree from
 * settings_activity_layout and passes it to bind. bind looks up each id in alphabetical order,
 * binds each row as it is found, and throws on the first absent id. Callers then read fields
 * directly instead of searching the view tree.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.base.framework.ui.title.SimpleTitleView;
import com.tencent.bbg.usercenter.R;

public final class SettingsActivityLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row fields hold nested bindings, and each row's view is handed to that type's bind, so the
   * view at this id must satisfy whatever that bind requires.
   */
  @NonNull
  public final SettingsItemWithoutbgLayoutBinding accountAndSafety;

  /**
   * accountDelete and logoutBtn are bare TextViews: bind checks only their presence and type, with
   * no nested bind.
   */
  @NonNull
  public final TextView accountDelete;

  @NonNull
  public final SettingsItemWithoutbgLayoutBinding collectedPrivacy;

  @NonNull
  public final SettingsItemLayoutBinding feedback;

  @NonNull
  public final SettingsItemLayoutBinding helpCenter;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final SettingsItemWithoutbgLayoutBinding notificationSetting;

  @NonNull
  public final SettingsItemWithoutbgLayoutBinding privacyDesc;

  @NonNull
  public final SettingsItemWithoutbgLayoutBinding privacySetting;

  @NonNull
  public final SettingsItemWithoutbgLayoutBinding sharedPrivacyInfo;

  @NonNull
  public final SettingsItemWithoutbgLayoutBinding softwareLicence;

  @NonNull
  public final SimpleTitleView titleBar;

  @NonNull
  public final SettingsItemLayoutBinding userInfo;

  @NonNull
  public final SettingsItemWithoutbgLayoutBinding userPrivacy;

  /**
   * Private; bind is the only caller and passes values it has already checked for null.
   */
  private SettingsActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsItemWithoutbgLayoutBinding accountAndSafety, @NonNull TextView accountDelete,
      @NonNull SettingsItemWithoutbgLayoutBinding collectedPrivacy,
      @NonNull SettingsItemLayoutBinding feedback, @NonNull SettingsItemLayoutBinding helpCenter,
      @NonNull TextView logoutBtn,
      @NonNull SettingsItemWithoutbgLayoutBinding notificationSetting,
      @NonNull SettingsItemWithoutbgLayoutBinding privacyDesc,
      @NonNull SettingsItemWithoutbgLayoutBinding privacySetting,
      @NonNull SettingsItemWithoutbgLayoutBinding sharedPrivacyInfo,
      @NonNull SettingsItemWithoutbgLayoutBinding softwareLicence,
      @NonNull SimpleTitleView titleBar, @NonNull SettingsItemLayoutBinding userInfo,
      @NonNull SettingsItemWithoutbgLayoutBinding userPrivacy) {
    this.rootView = rootView;
    this.accountAndSafety = accountAndSafety;
    this.accountDelete = accountDelete;
    this.collectedPrivacy = collectedPrivacy;
    this.feedback = feedback;
    this.helpCenter = helpCenter;
    this.logoutBtn = logoutBtn;
    this.notificationSetting = notificationSetting;
    this.privacyDesc = privacyDesc;
    this.privacySetting = privacySetting;
    this.sharedPrivacyInfo = sharedPrivacyInfo;
    this.softwareLicence = softwareLicence;
    this.titleBar = titleBar;
    this.userInfo = userInfo;
    this.userPrivacy = userPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.settings_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached by the step above stays in parent.
    return bind(root);
  }

  @NonNull
  public static SettingsActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each check writes its id first, so breaking out leaves the failing id in id;
    // a complete run returns inside the block and skips the throw.
    missingId: {
      id = R.id.account_and_safety;
      View accountAndSafety = rootView.findViewById(id);
      if (accountAndSafety == null) {
        break missingId;
      }
      // Bound at once, so an error raised by a row's own bind ends the method before any later id
      // is looked up.
      SettingsItemWithoutbgLayoutBinding bindingAccountAndSafety = SettingsItemWithoutbgLayoutBinding.bind(accountAndSafety);

      id = R.id.account_delete;
      // Generic lookup: a view with this id that is not a TextView throws ClassCastException here,
      // not the missing-id exception.
      TextView accountDelete = rootView.findViewById(id);
      if (accountDelete == null) {
        break missingId;
      }

      id = R.id.collected_privacy;
      View collectedPrivacy = rootView.findViewById(id);
      if (collectedPrivacy == null) {
        break missingId;
      }
      SettingsItemWithoutbgLayoutBinding bindingCollectedPrivacy = SettingsItemWithoutbgLayoutBinding.bind(collectedPrivacy);

      id = R.id.feedback;
      View feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }
      SettingsItemLayoutBinding bindingFeedback = SettingsItemLayoutBinding.bind(feedback);

      id = R.id.help_center;
      View helpCenter = rootView.findViewById(id);
      if (helpCenter == null) {
        break missingId;
      }
      SettingsItemLayoutBinding bindingHelpCenter = SettingsItemLayoutBinding.bind(helpCenter);

      id = R.id.logout_btn;
      TextView logoutBtn = rootView.findViewById(id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.notification_setting;
      View notificationSetting = rootView.findViewById(id);
      if (notificationSetting == null) {
        break missingId;
      }
      SettingsItemWithoutbgLayoutBinding bindingNotificationSetting = SettingsItemWithoutbgLayoutBinding.bind(notificationSetting);

      id = R.id.privacy_desc;
      View privacyDesc = rootView.findViewById(id);
      if (privacyDesc == null) {
        break missingId;
      }
      SettingsItemWithoutbgLayoutBinding bindingPrivacyDesc = SettingsItemWithoutbgLayoutBinding.bind(privacyDesc);

      id = R.id.privacy_setting;
      View privacySetting = rootView.findViewById(id);
      if (privacySetting == null) {
        break missingId;
      }
      SettingsItemWithoutbgLayoutBinding bindingPrivacySetting = SettingsItemWithoutbgLayoutBinding.bind(privacySetting);

      id = R.id.shared_privacy_info;
      View sharedPrivacyInfo = rootView.findViewById(id);
      if (sharedPrivacyInfo == null) {
        break missingId;
      }
      SettingsItemWithoutbgLayoutBinding bindingSharedPrivacyInfo = SettingsItemWithoutbgLayoutBinding.bind(sharedPrivacyInfo);

      id = R.id.software_licence;
      View softwareLicence = rootView.findViewById(id);
      if (softwareLicence == null) {
        break missingId;
      }
      SettingsItemWithoutbgLayoutBinding bindingSoftwareLicence = SettingsItemWithoutbgLayoutBinding.bind(softwareLicence);

      id = R.id.title_bar;
      // Same typed-lookup rule: a view with id title_bar of another class fails here with
      // ClassCastException.
      SimpleTitleView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_info;
      View userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }
      SettingsItemLayoutBinding bindingUserInfo = SettingsItemLayoutBinding.bind(userInfo);

      id = R.id.user_privacy;
      View userPrivacy = rootView.findViewById(id);
      if (userPrivacy == null) {
        break missingId;
      }
      SettingsItemWithoutbgLayoutBinding bindingUserPrivacy = SettingsItemWithoutbgLayoutBinding.bind(userPrivacy);

      // The LinearLayout cast runs only after all fourteen lookups succeed.
      return new SettingsActivityLayoutBinding((LinearLayout) rootView, bindingAccountAndSafety,
          accountDelete, bindingCollectedPrivacy, bindingFeedback, bindingHelpCenter, logoutBtn,
          bindingNotificationSetting, bindingPrivacyDesc, bindingPrivacySetting,
          bindingSharedPrivacyInfo, bindingSoftwareLicence, titleBar, bindingUserInfo,
          bindingUserPrivacy);
    }
    // Only the first failing id is named: with both feedback and user_privacy absent, the break at
    // feedback leaves id as R.id.feedback, so the message gives that id's resource name, and
    // user_privacy is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
