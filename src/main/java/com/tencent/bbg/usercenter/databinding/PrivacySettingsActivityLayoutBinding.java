/*
 * Wraps the inflated privacy settings screen, a LinearLayout root, in an object holding typed
 * references to its title bar and its eleven rows, each row wrapped in its own nested item
 * binding. Callers either call inflate, which builds the view tree and hands it to bind, or pass
 * an existing tree straight to bind. bind resolves every required id once, so later access is a
 * field read rather than a tree search. If any required view is absent, bind throws instead of
 * returning a partial object, so every public field is non-null once an instance exists.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.base.framework.ui.title.SimpleTitleView;
import com.tencent.bbg.usercenter.R;

public final class PrivacySettingsActivityLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingsItemLayoutBinding blackList;

  /**
   * Six permission rows share this item binding type, and each instance is bound against its own
   * row's subtree, so their identically named inner views (description, switch_state, title) do
   * not collide.
   */
  @NonNull
  public final PrivacySettingsItemLayoutBinding cameraPermission;

  /**
   * chatMessage is the only row here that uses the notification item binding rather than the
   * settings or privacy item binding.
   */
  @NonNull
  public final NotificationSettingsItemLayoutBinding chatMessage;

  @NonNull
  public final SettingsItemLayoutBinding clearGameHistory;

  @NonNull
  public final PrivacySettingsItemLayoutBinding contactsPermission;

  @NonNull
  public final PrivacySettingsItemLayoutBinding locationPermission;

  @NonNull
  public final PrivacySettingsItemLayoutBinding microphonePermission;

  @NonNull
  public final PrivacySettingsItemLayoutBinding photoPermission;

  @NonNull
  public final SettingsItemLayoutBinding privacyProtectionGuide;

  @NonNull
  public final PrivacySettingsItemLayoutBinding storagePermission;

  @NonNull
  public final SettingsItemLayoutBinding thirdPartySdkList;

  @NonNull
  public final SimpleTitleView titleBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private PrivacySettingsActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsItemLayoutBinding blackList,
      @NonNull PrivacySettingsItemLayoutBinding cameraPermission,
      @NonNull NotificationSettingsItemLayoutBinding chatMessage,
      @NonNull SettingsItemLayoutBinding clearGameHistory,
      @NonNull PrivacySettingsItemLayoutBinding contactsPermission,
      @NonNull PrivacySettingsItemLayoutBinding locationPermission,
      @NonNull PrivacySettingsItemLayoutBinding microphonePermission,
      @NonNull PrivacySettingsItemLayoutBinding photoPermission,
      @NonNull SettingsItemLayoutBinding privacyProtectionGuide,
      @NonNull PrivacySettingsItemLayoutBinding storagePermission,
      @NonNull SettingsItemLayoutBinding thirdPartySdkList, @NonNull SimpleTitleView titleBar) {
    this.rootView = rootView;
    this.blackList = blackList;
    this.cameraPermission = cameraPermission;
    this.chatMessage = chatMessage;
    this.clearGameHistory = clearGameHistory;
    this.contactsPermission = contactsPermission;
    this.locationPermission = locationPermission;
    this.microphonePermission = microphonePermission;
    this.photoPermission = photoPermission;
    this.privacyProtectionGuide = privacyProtectionGuide;
    this.storagePermission = storagePermission;
    this.thirdPartySdkList = thirdPartySdkList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; the inflater is
    // always told not to attach, and attachment happens through addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_settings_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing id throws while the new root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static PrivacySettingsActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each check stores its id in id before the lookup and breaks out of this labeled block on
    // null, so the code after the block knows which id failed; the success path returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.black_list;
      // findViewById returns the first view in rootView's tree carrying that id, or null if there
      // is none.
      View blackList = rootView.findViewById(id);
      if (blackList == null) {
        break missingId;
      }
      // The row is bound as soon as it is found, so if this nested bind throws, none of the ids
      // after black_list are looked up.
      SettingsItemLayoutBinding bindingBlackList = SettingsItemLayoutBinding.bind(blackList);

      id = R.id.camera_permission;
      View cameraPermission = rootView.findViewById(id);
      if (cameraPermission == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout and looks up description, switch_state and
      // title inside it, so the view with id camera_permission must be a LinearLayout holding
      // those three ids.
      PrivacySettingsItemLayoutBinding bindingCameraPermission = PrivacySettingsItemLayoutBinding.bind(cameraPermission);

      id = R.id.chat_message;
      View chatMessage = rootView.findViewById(id);
      if (chatMessage == null) {
        break missingId;
      }
      NotificationSettingsItemLayoutBinding bindingChatMessage = NotificationSettingsItemLayoutBinding.bind(chatMessage);

      id = R.id.clear_game_history;
      View clearGameHistory = rootView.findViewById(id);
      if (clearGameHistory == null) {
        break missingId;
      }
      SettingsItemLayoutBinding bindingClearGameHistory = SettingsItemLayoutBinding.bind(clearGameHistory);

      id = R.id.contacts_permission;
      View contactsPermission = rootView.findViewById(id);
      if (contactsPermission == null) {
        break missingId;
      }
      PrivacySettingsItemLayoutBinding bindingContactsPermission = PrivacySettingsItemLayoutBinding.bind(contactsPermission);

      id = R.id.location_permission;
      View locationPermission = rootView.findViewById(id);
      if (locationPermission == null) {
        break missingId;
      }
      PrivacySettingsItemLayoutBinding bindingLocationPermission = PrivacySettingsItemLayoutBinding.bind(locationPermission);

      id = R.id.microphone_permission;
      View microphonePermission = rootView.findViewById(id);
      if (microphonePermission == null) {
        break missingId;
      }
      PrivacySettingsItemLayoutBinding bindingMicrophonePermission = PrivacySettingsItemLayoutBinding.bind(microphonePermission);

      id = R.id.photo_permission;
      View photoPermission = rootView.findViewById(id);
      if (photoPermission == null) {
        break missingId;
      }
      PrivacySettingsItemLayoutBinding bindingPhotoPermission = PrivacySettingsItemLayoutBinding.bind(photoPermission);

      id = R.id.privacy_protection_guide;
      View privacyProtectionGuide = rootView.findViewById(id);
      if (privacyProtectionGuide == null) {
        break missingId;
      }
      SettingsItemLayoutBinding bindingPrivacyProtectionGuide = SettingsItemLayoutBinding.bind(privacyProtectionGuide);

      id = R.id.storage_permission;
      View storagePermission = rootView.findViewById(id);
      if (storagePermission == null) {
        break missingId;
      }
      PrivacySettingsItemLayoutBinding bindingStoragePermission = PrivacySettingsItemLayoutBinding.bind(storagePermission);

      id = R.id.third_party_sdk_list;
      View thirdPartySdkList = rootView.findViewById(id);
      if (thirdPartySdkList == null) {
        break missingId;
      }
      SettingsItemLayoutBinding bindingThirdPartySdkList = SettingsItemLayoutBinding.bind(thirdPartySdkList);

      id = R.id.title_bar;
      // The lookup is generic, so a view with id title_bar that is not a SimpleTitleView fails
      // with ClassCastException here rather than with the missing-id exception.
      SimpleTitleView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast comes last: a root that is not a LinearLayout passes all twelve lookups and
      // then throws ClassCastException here.
      return new PrivacySettingsActivityLayoutBinding((LinearLayout) rootView, bindingBlackList,
          bindingCameraPermission, bindingChatMessage, bindingClearGameHistory,
          bindingContactsPermission, bindingLocationPermission, bindingMicrophonePermission,
          bindingPhotoPermission, bindingPrivacyProtectionGuide, bindingStoragePermission,
          bindingThirdPartySdkList, titleBar);
    }
    // Reached only through a break; ids are checked in alphabetical order, so only the first
    // absent one is named: with both photo_permission and title_bar missing, id still holds
    // R.id.photo_permission and getResourceName turns it into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
