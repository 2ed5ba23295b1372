/*
 * Holds twenty-three child views of the inflated activity_user_account_detail tree in final
 * fields, so callers reach them without repeated lookups. Both inflate methods funnel into bind,
 * which searches the root for each id in a fixed order. It stops at the first id not found and
 * reports it, and otherwise passes all of them to the private constructor. Each call to bind or
 * inflate yields a new object, and nothing is shared between instances. The root must be a
 * ConstraintLayout, because bind casts it before construction.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.ui_component.RoundImageView;
import com.tencent.bbg.usercenter.R;

/**
 * Binding for the layout activity_user_account_detail.
 */
public final class ActivityUserAccountDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and private, so the root is reached only through that method, which keeps
   * its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.bar_bg; the same holds for
   * topBarBottomDivider.
   */
  @NonNull
  public final View barBg;

  /**
   * The ten container fields are all ConstraintLayout. A child under one of their ids that is some
   * other class fails the assignment in bind with a ClassCastException, not with the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout containerBasicInfo;

  @NonNull
  public final ConstraintLayout containerBirthday;

  @NonNull
  public final ConstraintLayout containerBottomInfo;

  @NonNull
  public final ConstraintLayout containerCreatorAuth;

  @NonNull
  public final ConstraintLayout containerIdentityVerified;

  @NonNull
  public final ConstraintLayout containerLocation;

  @NonNull
  public final ConstraintLayout containerNickname;

  @NonNull
  public final ConstraintLayout containerPhoneBinding;

  @NonNull
  public final ConstraintLayout containerSex;

  @NonNull
  public final ConstraintLayout containerTopbar;

  /**
   * RoundImageView comes from the project's ui_component package, so the view under R.id.iv_avatar
   * must be that class or a subclass.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View topBarBottomDivider;

  /**
   * The nine TextView fields accept a TextView or any subclass found under their ids.
   */
  @NonNull
  public final TextView tvAccountTipInfo;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCopyUserinfoToClipboard;

  @NonNull
  public final TextView tvCreatorAuthStatus;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhoneBindingStatus;

  @NonNull
  public final TextView tvPhoneIdentityVerifyStatus;

  @NonNull
  public final TextView tvSex;

  /**
   * Private: only bind calls this, after every argument has been found, so no field is ever null.
   */
  private ActivityUserAccountDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View barBg,
      @NonNull ConstraintLayout containerBasicInfo, @NonNull ConstraintLayout containerBirthday,
      @NonNull ConstraintLayout containerBottomInfo,
      @NonNull ConstraintLayout containerCreatorAuth,
      @NonNull ConstraintLayout containerIdentityVerified,
      @NonNull ConstraintLayout containerLocation, @NonNull ConstraintLayout containerNickname,
      @NonNull ConstraintLayout containerPhoneBinding, @NonNull ConstraintLayout containerSex,
      @NonNull ConstraintLayout containerTopbar, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull View topBarBottomDivider, @NonNull TextView tvAccountTipInfo,
      @NonNull TextView tvBirthday, @NonNull TextView tvCopyUserinfoToClipboard,
      @NonNull TextView tvCreatorAuthStatus, @NonNull TextView tvLocation,
      @NonNull TextView tvNickname, @NonNull TextView tvPhoneBindingStatus,
      @NonNull TextView tvPhoneIdentityVerifyStatus, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.barBg = barBg;
    this.containerBasicInfo = containerBasicInfo;
    this.containerBirthday = containerBirthday;
    this.containerBottomInfo = containerBottomInfo;
    this.containerCreatorAuth = containerCreatorAuth;
    this.containerIdentityVerified = containerIdentityVerified;
    this.containerLocation = containerLocation;
    this.containerNickname = containerNickname;
    this.containerPhoneBinding = containerPhoneBinding;
    this.containerSex = containerSex;
    this.containerTopbar = containerTopbar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.topBarBottomDivider = topBarBottomDivider;
    this.tvAccountTipInfo = tvAccountTipInfo;
    this.tvBirthday = tvBirthday;
    this.tvCopyUserinfoToClipboard = tvCopyUserinfoToClipboard;
    this.tvCreatorAuthStatus = tvCreatorAuthStatus;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvPhoneBindingStatus = tvPhoneBindingStatus;
    this.tvPhoneIdentityVerifyStatus = tvPhoneIdentityVerifyStatus;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; passing parent only lets it build fitting layout
    // params. The addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_user_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccountDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    // The block ends with a return, so leaving it any other way means a break, and id then holds
    // the first absent child.
    missingId: {
      // Lookups run in field order: bar_bg, the ten containers, iv_avatar, iv_back,
      // top_bar_bottom_divider, then the nine text views. Only the first absent id is reported,
      // even when several are absent.
      id = R.id.bar_bg;
      View barBg = rootView.findViewById(id);
      if (barBg == null) {
        break missingId;
      }

      id = R.id.container_basic_info;
      ConstraintLayout containerBasicInfo = rootView.findViewById(id);
      if (containerBasicInfo == null) {
        break missingId;
      }

      id = R.id.container_birthday;
      ConstraintLayout containerBirthday = rootView.findViewById(id);
      if (containerBirthday == null) {
        break missingId;
      }

      id = R.id.container_bottom_info;
      ConstraintLayout containerBottomInfo = rootView.findViewById(id);
      if (containerBottomInfo == null) {
        break missingId;
      }

      id = R.id.container_creator_auth;
      ConstraintLayout containerCreatorAuth = rootView.findViewById(id);
      if (containerCreatorAuth == null) {
        break missingId;
      }

      id = R.id.container_identity_verified;
      ConstraintLayout containerIdentityVerified = rootView.findViewById(id);
      if (containerIdentityVerified == null) {
        break missingId;
      }

      id = R.id.container_location;
      ConstraintLayout containerLocation = rootView.findViewById(id);
      if (containerLocation == null) {
        break missingId;
      }

      id = R.id.container_nickname;
      ConstraintLayout containerNickname = rootView.findViewById(id);
      if (containerNickname == null) {
        break missingId;
      }

      id = R.id.container_phone_binding;
      ConstraintLayout containerPhoneBinding = rootView.findViewById(id);
      if (containerPhoneBinding == null) {
        break missingId;
      }

      id = R.id.container_sex;
      ConstraintLayout containerSex = rootView.findViewById(id);
      if (containerSex == null) {
        break missingId;
      }

      id = R.id.container_topbar;
      ConstraintLayout containerTopbar = rootView.findViewById(id);
      if (containerTopbar == null) {
        break missingId;
      }

      // Example: if iv_avatar and tv_sex are both absent, the break happens here with id equal to
      // R.id.iv_avatar, and tv_sex is never checked.
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Found as plain View, so any class under this id passes.
      id = R.id.top_bar_bottom_divider;
      View topBarBottomDivider = rootView.findViewById(id);
      if (topBarBottomDivider == null) {
        break missingId;
      }

      // Reordering these blocks changes only which absent id is reported; on success the
      // constructor receives the same views.
      id = R.id.tv_account_tip_info;
      TextView tvAccountTipInfo = rootView.findViewById(id);
      if (tvAccountTipInfo == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_copy_userinfo_to_clipboard;
      TextView tvCopyUserinfoToClipboard = rootView.findViewById(id);
      if (tvCopyUserinfoToClipboard == null) {
        break missingId;
      }

      id = R.id.tv_creator_auth_status;
      TextView tvCreatorAuthStatus = rootView.findViewById(id);
      if (tvCreatorAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone_binding_status;
      TextView tvPhoneBindingStatus = rootView.findViewById(id);
      if (tvPhoneBindingStatus == null) {
        break missingId;
      }

      id = R.id.tv_phone_identity_verify_status;
      TextView tvPhoneIdentityVerifyStatus = rootView.findViewById(id);
      if (tvPhoneIdentityVerifyStatus == null) {
        break missingId;
      }

      // Last check; passing it means all twenty-three children exist and the constructor below can
      // run.
      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a root of
      // another class fails with a ClassCastException rather than a missing-id message.
      return new ActivityUserAccountDetailBinding((ConstraintLayout) rootView, barBg,
          containerBasicInfo, containerBirthday, containerBottomInfo, containerCreatorAuth,
          containerIdentityVerified, containerLocation, containerNickname, containerPhoneBinding,
          containerSex, containerTopbar, ivAvatar, ivBack, topBarBottomDivider, tvAccountTipInfo,
          tvBirthday, tvCopyUserinfoToClipboard, tvCreatorAuthStatus, tvLocation, tvNickname,
          tvPhoneBindingStatus, tvPhoneIdentityVerifyStatus, tvSex);
    }
    // getResourceName turns the int id into a package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
