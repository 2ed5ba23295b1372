/*
 * Holds direct references to the seven ConstraintLayout containers of the profile footer layout,
 * so callers can reach them without their own lookups. Both inflate overloads create the layout
 * and pass the new view to bind. bind finds each container by id and builds the holder, and it can
 * also be called on a view inflated elsewhere. Lookups happen once, inside bind, and the fields
 * are final, so they keep pointing at the views found then.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class LayoutProfileFooterBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind fills it by casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCollectedPrivacy;

  @NonNull
  public final ConstraintLayout containerPrivacyDesc;

  @NonNull
  public final ConstraintLayout containerSetting;

  @NonNull
  public final ConstraintLayout containerShareLog;

  @NonNull
  public final ConstraintLayout containerSharedPrivacyInfo;

  @NonNull
  public final ConstraintLayout containerUserPrivacy;

  @NonNull
  public final ConstraintLayout containerUserProfile;

  private LayoutProfileFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCollectedPrivacy,
      @NonNull ConstraintLayout containerPrivacyDesc, @NonNull ConstraintLayout containerSetting,
      @NonNull ConstraintLayout containerShareLog,
      @NonNull ConstraintLayout containerSharedPrivacyInfo,
      @NonNull ConstraintLayout containerUserPrivacy,
      @NonNull ConstraintLayout containerUserProfile) {
    this.rootView = rootView;
    this.containerCollectedPrivacy = containerCollectedPrivacy;
    this.containerPrivacyDesc = containerPrivacyDesc;
    this.containerSetting = containerSetting;
    this.containerShareLog = containerShareLog;
    this.containerSharedPrivacyInfo = containerSharedPrivacyInfo;
    this.containerUserPrivacy = containerUserPrivacy;
    this.containerUserProfile = containerUserProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching is done by
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If the first two containers are found
      // but container_setting is absent, id holds R.id.container_setting at the break, and the
      // error names it even if later containers are missing too.
      id = R.id.container_collected_privacy;
      ConstraintLayout containerCollectedPrivacy = rootView.findViewById(id);
      if (containerCollectedPrivacy == null) {
        break missingId;
      }

      id = R.id.container_privacy_desc;
      ConstraintLayout containerPrivacyDesc = rootView.findViewById(id);
      if (containerPrivacyDesc == null) {
        break missingId;
      }

      id = R.id.container_setting;
      ConstraintLayout containerSetting = rootView.findViewById(id);
      if (containerSetting == null) {
        break missingId;
      }

      id = R.id.container_share_log;
      ConstraintLayout containerShareLog = rootView.findViewById(id);
      if (containerShareLog == null) {
        break missingId;
      }

      id = R.id.container_shared_privacy_info;
      ConstraintLayout containerSharedPrivacyInfo = rootView.findViewById(id);
      if (containerSharedPrivacyInfo == null) {
        break missingId;
      }

      id = R.id.container_user_privacy;
      ConstraintLayout containerUserPrivacy = rootView.findViewById(id);
      if (containerUserPrivacy == null) {
        break missingId;
      }

      id = R.id.container_user_profile;
      ConstraintLayout containerUserProfile = rootView.findViewById(id);
      if (containerUserProfile == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the bound view is not a ConstraintLayout, even
      // after all seven children were found.
      return new LayoutProfileFooterBinding((ConstraintLayout) rootView,
          containerCollectedPrivacy, containerPrivacyDesc, containerSetting, containerShareLog,
          containerSharedPrivacyInfo, containerUserPrivacy, containerUserProfile);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
