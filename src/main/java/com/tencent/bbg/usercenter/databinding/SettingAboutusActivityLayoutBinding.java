/*
 * Wraps the about screen, a LinearLayout root, resolving its title bar, two rows bound through the
 * without-background item binding, a ConstraintLayout container, a divider view and two TextViews.
 * inflate builds the tree and hands it to bind, and bind either returns a binding with every field
 * set or throws naming the first absent id. Ids are checked in alphabetical order and each row is
 * bound as soon as it is found.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.base.framework.ui.title.SimpleTitleView;
import com.tencent.bbg.usercenter.R;

public final class SettingAboutusActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the check_app_version row; that row's inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final SettingsItemWithoutbgLayoutBinding checkAppVersion;

  @NonNull
  public final ConstraintLayout containerAgeLocation;

  @NonNull
  public final SettingsItemWithoutbgLayoutBinding feedbackLog;

  /**
   * Held as a plain View, so a view of any class with id protocal_divider satisfies bind.
   */
  @NonNull
  public final View protocalDivider;

  @NonNull
  public final SimpleTitleView titleBar;

  @NonNull
  public final TextView tvPrivacyProtocal;

  @NonNull
  public final TextView tvUserProtocal;

  private SettingAboutusActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsItemWithoutbgLayoutBinding checkAppVersion,
      @NonNull ConstraintLayout containerAgeLocation,
      @NonNull SettingsItemWithoutbgLayoutBinding feedbackLog, @NonNull View protocalDivider,
      @NonNull SimpleTitleView titleBar, @NonNull TextView tvPrivacyProtocal,
      @NonNull TextView tvUserProtocal) {
    this.rootView = rootView;
    this.checkAppVersion = checkAppVersion;
    this.containerAgeLocation = containerAgeLocation;
    this.feedbackLog = feedbackLog;
    this.protocalDivider = protocalDivider;
    this.titleBar = titleBar;
    this.tvPrivacyProtocal = tvPrivacyProtocal;
    this.tvUserProtocal = tvUserProtocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAboutusActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAboutusActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_aboutus_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id throws here after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static SettingAboutusActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Storing each id before its lookup lets a break leave the failing id in id; a full run
    // returns inside the block and skips the throw.
    missingId: {
      id = R.id.check_app_version;
      View checkAppVersion = rootView.findViewById(id);
      if (checkAppVersion == null) {
        break missingId;
      }
      // Bound immediately, so if this nested bind throws, the method stops before
      // container_age_location is checked.
      SettingsItemWithoutbgLayoutBinding bindingCheckAppVersion = SettingsItemWithoutbgLayoutBinding.bind(checkAppVersion);

      id = R.id.container_age_location;
      // Typed lookup: a view with this id that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-id exception.
      ConstraintLayout containerAgeLocation = rootView.findViewById(id);
      if (containerAgeLocation == null) {
        break missingId;
      }

      id = R.id.feedback_log;
      View feedbackLog = rootView.findViewById(id);
      if (feedbackLog == null) {
        break missingId;
      }
      SettingsItemWithoutbgLayoutBinding bindingFeedbackLog = SettingsItemWithoutbgLayoutBinding.bind(feedbackLog);

      id = R.id.protocal_divider;
      // Unlike the rows, this view gets no nested bind; only its presence is checked.
      View protocalDivider = rootView.findViewById(id);
      if (protocalDivider == null) {
        break missingId;
      }

      id = R.id.title_bar;
      SimpleTitleView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocal;
      TextView tvPrivacyProtocal = rootView.findViewById(id);
      if (tvPrivacyProtocal == null) {
        break missingId;
      }

      id = R.id.tv_user_protocal;
      TextView tvUserProtocal = rootView.findViewById(id);
      if (tvUserProtocal == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed, and a root of another
      // class throws ClassCastException here.
      return new SettingAboutusActivityLayoutBinding((LinearLayout) rootView, bindingCheckAppVersion,
          containerAgeLocation, bindingFeedbackLog, protocalDivider, titleBar, tvPrivacyProtocal,
          tvUserProtocal);
    }
    // For example, a layout without tv_user_protocal passes the first six checks and breaks with
    // id set to R.id.tv_user_protocal, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
