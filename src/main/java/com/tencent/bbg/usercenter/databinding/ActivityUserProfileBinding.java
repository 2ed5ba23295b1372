/*
 * Holds eleven child views of the inflated activity_user_profile tree in final fields, so callers
 * reach them without repeated lookups. Both inflate methods end in bind, which looks up each id in
 * a fixed order. It stops at the first id not found and names it in a NullPointerException, and
 * otherwise hands all eleven views to the private constructor. The root must be a
 * ConstraintLayout, since bind casts it after the lookups.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.ui_component.RoundImageView;
import com.tencent.bbg.usercenter.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which keeps its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatarInbar;

  /**
   * Plain View fields such as this one and topBarBottomDivider accept any view class under their
   * id.
   */
  @NonNull
  public final View barBg;

  @NonNull
  public final LinearLayout containerUinfoInbar;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderbg;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Found under R.id.recyclerView, a camelCase id like headerView and tvDebugView, unlike the
   * snake_case ids of the other fields.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topBarBottomDivider;

  @NonNull
  public final TextView tvDebugView;

  @NonNull
  public final TextView unameInbar;

  /**
   * Private; bind is its only caller and passes it only non-null views.
   */
  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatarInbar, @NonNull View barBg,
      @NonNull LinearLayout containerUinfoInbar, @NonNull FrameLayout headerView,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeaderbg, @NonNull ImageView ivSetting,
      @NonNull RecyclerView recyclerView, @NonNull View topBarBottomDivider,
      @NonNull TextView tvDebugView, @NonNull TextView unameInbar) {
    this.rootView = rootView;
    this.avatarInbar = avatarInbar;
    this.barBg = barBg;
    this.containerUinfoInbar = containerUinfoInbar;
    this.headerView = headerView;
    this.ivBack = ivBack;
    this.ivHeaderbg = ivHeaderbg;
    this.ivSetting = ivSetting;
    this.recyclerView = recyclerView;
    this.topBarBottomDivider = topBarBottomDivider;
    this.tvDebugView = tvDebugView;
    this.unameInbar = unameInbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    // Order of lookups: avatar_inbar, bar_bg, container_uinfo_inbar, headerView, iv_back,
    // iv_headerbg, iv_setting, recyclerView, top_bar_bottom_divider, tvDebugView, uname_inbar.
    // Only the first absent id reaches the message.
    missingId: {
      id = R.id.avatar_inbar;
      // A view under this id that is not a RoundImageView fails the assignment with a
      // ClassCastException instead of the missing-view error.
      RoundImageView avatarInbar = rootView.findViewById(id);
      if (avatarInbar == null) {
        break missingId;
      }

      id = R.id.bar_bg;
      View barBg = rootView.findViewById(id);
      if (barBg == null) {
        break missingId;
      }

      id = R.id.container_uinfo_inbar;
      LinearLayout containerUinfoInbar = rootView.findViewById(id);
      if (containerUinfoInbar == null) {
        break missingId;
      }

      id = R.id.headerView;
      FrameLayout headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_headerbg;
      ImageView ivHeaderbg = rootView.findViewById(id);
      if (ivHeaderbg == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_bar_bottom_divider;
      View topBarBottomDivider = rootView.findViewById(id);
      if (topBarBottomDivider == null) {
        break missingId;
      }

      id = R.id.tvDebugView;
      TextView tvDebugView = rootView.findViewById(id);
      if (tvDebugView == null) {
        break missingId;
      }

      id = R.id.uname_inbar;
      TextView unameInbar = rootView.findViewById(id);
      if (unameInbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast comes last, so a root of the
      // wrong class fails here rather than before any lookup.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, avatarInbar, barBg,
          containerUinfoInbar, headerView, ivBack, ivHeaderbg, ivSetting, recyclerView,
          topBarBottomDivider, tvDebugView, unameInbar);
    }
    // Example: with iv_setting absent, id still equals R.id.iv_setting and the message ends with
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
