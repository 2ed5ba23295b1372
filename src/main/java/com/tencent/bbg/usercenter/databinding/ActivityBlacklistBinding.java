/*
 * Binds the activity_blacklist layout, giving typed fields for its five required children. The
 * inflate overloads inflate the layout without attaching it, optionally add it to a parent, and
 * then call bind. bind looks the IDs up one after another and throws a NullPointerException naming
 * the first one it cannot find. getRoot exposes the root as a ConstraintLayout.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class ActivityBlacklistBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to ConstraintLayout; any other root class fails that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View barBg;

  @NonNull
  public final ConstraintLayout containerTopbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvBlacklist;

  @NonNull
  public final View topBarBottomDivider;

  /**
   * Reached only from bind, once every argument has been found non-null.
   */
  private ActivityBlacklistBinding(@NonNull ConstraintLayout rootView, @NonNull View barBg,
      @NonNull ConstraintLayout containerTopbar, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvBlacklist, @NonNull View topBarBottomDivider) {
    this.rootView = rootView;
    this.barBg = barBg;
    this.containerTopbar = containerTopbar;
    this.ivBack = ivBack;
    this.rvBlacklist = rvBlacklist;
    this.topBarBottomDivider = topBarBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so a failed lookup can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block; falling through to the return means
    // all five views were found.
    missingId: {
      id = R.id.bar_bg;
      View barBg = rootView.findViewById(id);
      if (barBg == null) {
        break missingId;
      }

      id = R.id.container_topbar;
      ConstraintLayout containerTopbar = rootView.findViewById(id);
      if (containerTopbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_blacklist;
      RecyclerView rvBlacklist = rootView.findViewById(id);
      if (rvBlacklist == null) {
        break missingId;
      }

      id = R.id.top_bar_bottom_divider;
      View topBarBottomDivider = rootView.findViewById(id);
      if (topBarBottomDivider == null) {
        break missingId;
      }

      // All five children are non-null at this point; only the cast of the root can still fail.
      return new ActivityBlacklistBinding((ConstraintLayout) rootView, barBg, containerTopbar,
          ivBack, rvBlacklist, topBarBottomDivider);
    }
    // Converts the ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
