/*
 * Gives typed access to the views of the activity_user_profilev2 layout, so callers do not have to
 * look up ids themselves. Both inflate overloads inflate that layout and pass the root to bind.
 * bind finds each required view by id and wraps some included views in their own binding objects:
 * five in LayoutProfileSettingItemBinding and two in LayoutProfilePromotionItemBinding. It then
 * hands everything to the private constructor. Because that constructor is reached only after
 * every lookup has succeeded, each public field of an instance is non-null. The root must be a
 * ConstraintLayout, and getRoot returns that same view.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.base.framework.widget.SwipePullRefreshLayout;
import com.tencent.bbg.ui_component.FlowLayout;
import com.tencent.bbg.ui_component.RoundImageView;
import com.tencent.bbg.usercenter.R;

public final class ActivityUserProfilev2Binding implements ViewBinding {
  /**
   * Stays private and is exposed only through getRoot. It is the view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ageDivider;

  @NonNull
  public final ConstraintLayout containerAgeLocation;

  @NonNull
  public final LinearLayout containerFans;

  @NonNull
  public final ConstraintLayout containerFansFollowInfo;

  @NonNull
  public final LinearLayout containerFollow;

  @NonNull
  public final ConstraintLayout containerPromotion;

  /**
   * Holds the binding built in bind from the view with id container_promotion_left. Only this
   * wrapper is stored; the plain view found for that id is not kept as a field.
   */
  @NonNull
  public final LayoutProfilePromotionItemBinding containerPromotionLeft;

  /**
   * Built the same way as containerPromotionLeft, but from the view with id
   * container_promotion_right.
   */
  @NonNull
  public final LayoutProfilePromotionItemBinding containerPromotionRight;

  @NonNull
  public final ConstraintLayout containerSetting;

  @NonNull
  public final FlowLayout containerSignatureTag;

  @NonNull
  public final ConstraintLayout containerUinfo;

  @NonNull
  public final ConstraintLayout containerWallet;

  @NonNull
  public final View fansFollowDivider;

  /**
   * The first of five LayoutProfileSettingItemBinding fields. Each one is built in bind from a
   * different view, found by its own item_ id.
   */
  @NonNull
  public final LayoutProfileSettingItemBinding itemAboutus;

  @NonNull
  public final LayoutProfileSettingItemBinding itemComplain;

  @NonNull
  public final LayoutProfileSettingItemBinding itemSetting;

  @NonNull
  public final LayoutProfileSettingItemBinding itemUinfo;

  @NonNull
  public final LayoutProfileSettingItemBinding itemWallet;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderBgSticker;

  @NonNull
  public final ImageView ivHeaderbg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final LinearLayout locationContainerv2;

  @NonNull
  public final SwipePullRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAgeAndConstellation;

  @NonNull
  public final TextView tvAgeAndConstellationv2;

  @NonNull
  public final TextView tvDebugView;

  @NonNull
  public final TextView tvEditprofile;

  @NonNull
  public final TextView tvNumFans;

  @NonNull
  public final TextView tvNumFollow;

  @NonNull
  public final TextView tvUserLocation;

  @NonNull
  public final TextView tvUserLocationV2;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final Space uinfoBottomSpace;

  private ActivityUserProfilev2Binding(@NonNull ConstraintLayout rootView, @NonNull View ageDivider,
      @NonNull ConstraintLayout containerAgeLocation, @NonNull LinearLayout containerFans,
      @NonNull ConstraintLayout containerFansFollowInfo, @NonNull LinearLayout containerFollow,
      @NonNull ConstraintLayout containerPromotion,
      @NonNull LayoutProfilePromotionItemBinding containerPromotionLeft,
      @NonNull LayoutProfilePromotionItemBinding containerPromotionRight,
      @NonNull ConstraintLayout containerSetting, @NonNull FlowLayout containerSignatureTag,
      @NonNull ConstraintLayout containerUinfo, @NonNull ConstraintLayout containerWallet,
      @NonNull View fansFollowDivider, @NonNull LayoutProfileSettingItemBinding itemAboutus,
      @NonNull LayoutProfileSettingItemBinding itemComplain,
      @NonNull LayoutProfileSettingItemBinding itemSetting,
      @NonNull LayoutProfileSettingItemBinding itemUinfo,
      @NonNull LayoutProfileSettingItemBinding itemWallet, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeaderBgSticker,
      @NonNull ImageView ivHeaderbg, @NonNull ImageView ivSex,
      @NonNull LinearLayout locationContainer, @NonNull LinearLayout locationContainerv2,
      @NonNull SwipePullRefreshLayout swipeContainer, @NonNull TextView tvAgeAndConstellation,
      @NonNull TextView tvAgeAndConstellationv2, @NonNull TextView tvDebugView,
      @NonNull TextView tvEditprofile, @NonNull TextView tvNumFans, @NonNull TextView tvNumFollow,
      @NonNull TextView tvUserLocation, @NonNull TextView tvUserLocationV2,
      @NonNull TextView tvUsername, @NonNull Space uinfoBottomSpace) {
    this.rootView = rootView;
    this.ageDivider = ageDivider;
    this.containerAgeLocation = containerAgeLocation;
    this.containerFans = containerFans;
    this.containerFansFollowInfo = containerFansFollowInfo;
    this.containerFollow = containerFollow;
    this.containerPromotion = containerPromotion;
    this.containerPromotionLeft = containerPromotionLeft;
    this.containerPromotionRight = containerPromotionRight;
    this.containerSetting = containerSetting;
    this.containerSignatureTag = containerSignatureTag;
    this.containerUinfo = containerUinfo;
    this.containerWallet = containerWallet;
    this.fansFollowDivider = fansFollowDivider;
    this.itemAboutus = itemAboutus;
    this.itemComplain = itemComplain;
    this.itemSetting = itemSetting;
    this.itemUinfo = itemUinfo;
    this.itemWallet = itemWallet;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivHeaderBgSticker = ivHeaderBgSticker;
    this.ivHeaderbg = ivHeaderbg;
    this.ivSex = ivSex;
    this.locationContainer = locationContainer;
    this.locationContainerv2 = locationContainerv2;
    this.swipeContainer = swipeContainer;
    this.tvAgeAndConstellation = tvAgeAndConstellation;
    this.tvAgeAndConstellationv2 = tvAgeAndConstellationv2;
    this.tvDebugView = tvDebugView;
    this.tvEditprofile = tvEditprofile;
    this.tvNumFans = tvNumFans;
    this.tvNumFollow = tvNumFollow;
    this.tvUserLocation = tvUserLocation;
    this.tvUserLocationV2 = tvUserLocationV2;
    this.tvUsername = tvUsername;
    this.uinfoBottomSpace = uinfoBottomSpace;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no
   * LayoutParams from a container. The caller must place the returned root itself.
   */
  @NonNull
  public static ActivityUserProfilev2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching; the root is added by hand afterwards when
   * attachToParent is true. Passing parent to the inflater still lets it create LayoutParams that
   * suit that parent.
   */
  @NonNull
  public static ActivityUserProfilev2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_profilev2, parent, false);
    // attachToParent true needs a non-null parent. With null, parent.addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and stops at the first one findViewById cannot find
   * under rootView. findViewById also matches rootView itself, and if an id appears more than once
   * in the tree, the first match found is used.
   */
  @NonNull
  public static ActivityUserProfilev2Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, with id still
    // set to the id that failed. The return inside the block is reached only when all 36 lookups
    // succeed.
    missingId: {
      id = R.id.age_divider;
      View ageDivider = rootView.findViewById(id);
      if (ageDivider == null) {
        break missingId;
      }

      id = R.id.container_age_location;
      // findViewById is generic, so assigning to a typed local casts the result. A view of another
      // class under this id throws ClassCastException here rather than producing the missing-view
      // error.
      ConstraintLayout containerAgeLocation = rootView.findViewById(id);
      if (containerAgeLocation == null) {
        break missingId;
      }

      id = R.id.container_fans;
      LinearLayout containerFans = rootView.findViewById(id);
      if (containerFans == null) {
        break missingId;
      }

      id = R.id.container_fans_follow_info;
      ConstraintLayout containerFansFollowInfo = rootView.findViewById(id);
      if (containerFansFollowInfo == null) {
        break missingId;
      }

      id = R.id.container_follow;
      LinearLayout containerFollow = rootView.findViewById(id);
      if (containerFollow == null) {
        break missingId;
      }

      id = R.id.container_promotion;
      ConstraintLayout containerPromotion = rootView.findViewById(id);
      if (containerPromotion == null) {
        break missingId;
      }

      id = R.id.container_promotion_left;
      // Looked up as a plain View because only its binding is kept. The wrapper is created right
      // after the null check.
      View containerPromotionLeft = rootView.findViewById(id);
      if (containerPromotionLeft == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked. Any exception from this
      // call leaves bind at once and never reaches the missing-id report.
      LayoutProfilePromotionItemBinding binding_containerPromotionLeft = LayoutProfilePromotionItemBinding.bind(containerPromotionLeft);

      id = R.id.container_promotion_right;
      View containerPromotionRight = rootView.findViewById(id);
      if (containerPromotionRight == null) {
        break missingId;
      }
      LayoutProfilePromotionItemBinding binding_containerPromotionRight = LayoutProfilePromotionItemBinding.bind(containerPromotionRight);

      id = R.id.container_setting;
      ConstraintLayout containerSetting = rootView.findViewById(id);
      if (containerSetting == null) {
        break missingId;
      }

      id = R.id.container_signature_tag;
      FlowLayout containerSignatureTag = rootView.findViewById(id);
      if (containerSignatureTag == null) {
        break missingId;
      }

      id = R.id.container_uinfo;
      ConstraintLayout containerUinfo = rootView.findViewById(id);
      if (containerUinfo == null) {
        break missingId;
      }

      id = R.id.container_wallet;
      ConstraintLayout containerWallet = rootView.findViewById(id);
      if (containerWallet == null) {
        break missingId;
      }

      id = R.id.fans_follow__divider;
      View fansFollowDivider = rootView.findViewById(id);
      if (fansFollowDivider == null) {
        break missingId;
      }

      id = R.id.item_aboutus;
      View itemAboutus = rootView.findViewById(id);
      if (itemAboutus == null) {
        break missingId;
      }
      // Uses the same pattern as the promotion views: the found view is wrapped straight away, and
      // only the wrapper is passed to the constructor.
      LayoutProfileSettingItemBinding binding_itemAboutus = LayoutProfileSettingItemBinding.bind(itemAboutus);

      id = R.id.item_complain;
      View itemComplain = rootView.findViewById(id);
      if (itemComplain == null) {
        break missingId;
      }
      LayoutProfileSettingItemBinding binding_itemComplain = LayoutProfileSettingItemBinding.bind(itemComplain);

      id = R.id.item_setting;
      View itemSetting = rootView.findViewById(id);
      if (itemSetting == null) {
        break missingId;
      }
      LayoutProfileSettingItemBinding binding_itemSetting = LayoutProfileSettingItemBinding.bind(itemSetting);

      id = R.id.item_uinfo;
      View itemUinfo = rootView.findViewById(id);
      if (itemUinfo == null) {
        break missingId;
      }
      LayoutProfileSettingItemBinding binding_itemUinfo = LayoutProfileSettingItemBinding.bind(itemUinfo);

      id = R.id.item_wallet;
      View itemWallet = rootView.findViewById(id);
      if (itemWallet == null) {
        break missingId;
      }
      LayoutProfileSettingItemBinding binding_itemWallet = LayoutProfileSettingItemBinding.bind(itemWallet);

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

      id = R.id.iv_header_bg_sticker;
      ImageView ivHeaderBgSticker = rootView.findViewById(id);
      if (ivHeaderBgSticker == null) {
        break missingId;
      }

      id = R.id.iv_headerbg;
      ImageView ivHeaderbg = rootView.findViewById(id);
      if (ivHeaderbg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = rootView.findViewById(id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.location_containerv2;
      LinearLayout locationContainerv2 = rootView.findViewById(id);
      if (locationContainerv2 == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipePullRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_age_and_constellation;
      TextView tvAgeAndConstellation = rootView.findViewById(id);
      if (tvAgeAndConstellation == null) {
        break missingId;
      }

      id = R.id.tv_age_and_constellationv2;
      TextView tvAgeAndConstellationv2 = rootView.findViewById(id);
      if (tvAgeAndConstellationv2 == null) {
        break missingId;
      }

      id = R.id.tvDebugView;
      TextView tvDebugView = rootView.findViewById(id);
      if (tvDebugView == null) {
        break missingId;
      }

      id = R.id.tv_editprofile;
      TextView tvEditprofile = rootView.findViewById(id);
      if (tvEditprofile == null) {
        break missingId;
      }

      id = R.id.tv_num_fans;
      TextView tvNumFans = rootView.findViewById(id);
      if (tvNumFans == null) {
        break missingId;
      }

      id = R.id.tv_num_follow;
      TextView tvNumFollow = rootView.findViewById(id);
      if (tvNumFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_location;
      TextView tvUserLocation = rootView.findViewById(id);
      if (tvUserLocation == null) {
        break missingId;
      }

      id = R.id.tv_user_location_v2;
      TextView tvUserLocationV2 = rootView.findViewById(id);
      if (tvUserLocationV2 == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.uinfo_bottom_space;
      Space uinfoBottomSpace = rootView.findViewById(id);
      if (uinfoBottomSpace == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast assumes the inflated root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityUserProfilev2Binding((ConstraintLayout) rootView, ageDivider,
          containerAgeLocation, containerFans, containerFansFollowInfo, containerFollow,
          containerPromotion, binding_containerPromotionLeft, binding_containerPromotionRight,
          containerSetting, containerSignatureTag, containerUinfo, containerWallet,
          fansFollowDivider, binding_itemAboutus, binding_itemComplain, binding_itemSetting,
          binding_itemUinfo, binding_itemWallet, ivAvatar, ivBack, ivHeaderBgSticker, ivHeaderbg,
          ivSex, locationContainer, locationContainerv2, swipeContainer, tvAgeAndConstellation,
          tvAgeAndConstellationv2, tvDebugView, tvEditprofile, tvNumFans, tvNumFollow,
          tvUserLocation, tvUserLocationV2, tvUsername, uinfoBottomSpace);
    }
    // Example: if every view up to container_fans is present but container_fans_follow_info is
    // missing, id holds R.id.container_fans_follow_info here. getResourceName then returns a name
    // of the form <package>:id/container_fans_follow_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
