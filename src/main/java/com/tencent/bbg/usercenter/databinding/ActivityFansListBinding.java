/*
 * Binds the activity_fans_list layout, exposing its seven required children, a ViewStub among
 * them, as typed final fields. The inflate overloads build the view tree and always finish in
 * bind, which checks the IDs one after another and builds the holder only when all of them are
 * found. getRoot returns the root as a ConstraintLayout. A missing ID raises a
 * NullPointerException naming it, so no field is ever left null.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class ActivityFansListBinding implements ViewBinding {
  /**
   * The layout root; bind's cast requires the outermost element to be a ConstraintLayout.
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
  public final RecyclerView rvList;

  /**
   * Holds the stub itself rather than its content; its real view only exists once the stub is
   * inflated, after which the stub is no longer in the hierarchy.
   */
  @NonNull
  public final ViewStub stubEmptyHint;

  @NonNull
  public final View topBarBottomDivider;

  @NonNull
  public final TextView tvNumFans;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityFansListBinding(@NonNull ConstraintLayout rootView, @NonNull View barBg,
      @NonNull ConstraintLayout containerTopbar, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvList, @NonNull ViewStub stubEmptyHint,
      @NonNull View topBarBottomDivider, @NonNull TextView tvNumFans) {
    this.rootView = rootView;
    this.barBg = barBg;
    this.containerTopbar = containerTopbar;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.stubEmptyHint = stubEmptyHint;
    this.topBarBottomDivider = topBarBottomDivider;
    this.tvNumFans = tvNumFans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no attachment, and no parent LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the layout root, not the parent, comes back to hand to bind.
    View root = inflater.inflate(R.layout.activity_fans_list, parent, false);
    // parent must be non-null when attaching; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansListBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the error path can name the missing view.
    int id;
    // A null result jumps out to the throw; reaching the return means all seven lookups succeeded.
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

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The stub is only findable before it has been inflated; calling bind again on the same root
      // after inflating it may no longer find a ViewStub under this ID.
      id = R.id.stubEmptyHint;
      ViewStub stubEmptyHint = rootView.findViewById(id);
      if (stubEmptyHint == null) {
        break missingId;
      }

      id = R.id.top_bar_bottom_divider;
      View topBarBottomDivider = rootView.findViewById(id);
      if (topBarBottomDivider == null) {
        break missingId;
      }

      id = R.id.tv_num_fans;
      TextView tvNumFans = rootView.findViewById(id);
      if (tvNumFans == null) {
        break missingId;
      }

      // The children are all confirmed by now; the root cast is the only step that can still fail.
      return new ActivityFansListBinding((ConstraintLayout) rootView, barBg, containerTopbar,
          ivBack, rvList, stubEmptyHint, topBarBottomDivider, tvNumFans);
    }
    // Turns the integer ID into a package:id/entry name, for example ending in id/tv_num_fans when
    // that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
