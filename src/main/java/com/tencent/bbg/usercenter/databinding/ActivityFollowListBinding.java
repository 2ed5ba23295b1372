/*
 * Binds the activity_follow_list layout, turning its seven required children, a ViewStub among
 * them, into typed final fields. Both inflate overloads inflate without attaching, optionally add
 * the root to a parent, and pass it to bind. bind resolves each ID in turn and constructs the
 * holder only when every view was found. A missing ID raises a NullPointerException naming it.
 * getRoot returns the root as a ConstraintLayout.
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

public final class ActivityFollowListBinding implements ViewBinding {
  /**
   * The layout root; it must be a ConstraintLayout, or the cast in bind fails.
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
   * The stub rather than its inflated content; inflating it removes the stub from the tree, so
   * this reference stops pointing at anything on screen.
   */
  @NonNull
  public final ViewStub stubEmptyHint;

  @NonNull
  public final View topBarBottomDivider;

  @NonNull
  public final TextView tvNumFollow;

  /**
   * Called only by bind, after every view has passed its null check.
   */
  private ActivityFollowListBinding(@NonNull ConstraintLayout rootView, @NonNull View barBg,
      @NonNull ConstraintLayout containerTopbar, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvList, @NonNull ViewStub stubEmptyHint,
      @NonNull View topBarBottomDivider, @NonNull TextView tvNumFollow) {
    this.rootView = rootView;
    this.barBg = barBg;
    this.containerTopbar = containerTopbar;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.stubEmptyHint = stubEmptyHint;
    this.topBarBottomDivider = topBarBottomDivider;
    this.tvNumFollow = tvNumFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: nothing is attached, and the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout root; the parent, if any, only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.activity_follow_list, parent, false);
    // Passing attachToParent as true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowListBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked, so the failure message names the right view.
    int id;
    // The first null lookup breaks to the throw below; completing every check reaches the return
    // inside.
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

      // A ViewStub can be found only before it is inflated, so binding the same root again after
      // that may fail here.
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

      id = R.id.tv_num_follow;
      TextView tvNumFollow = rootView.findViewById(id);
      if (tvNumFollow == null) {
        break missingId;
      }

      // With all seven children confirmed, only the cast of the root to ConstraintLayout can still
      // throw.
      return new ActivityFollowListBinding((ConstraintLayout) rootView, barBg, containerTopbar,
          ivBack, rvList, stubEmptyHint, topBarBottomDivider, tvNumFollow);
    }
    // Resolves the ID to its package:id/entry name; if rv_list is absent, for instance, the
    // message ends in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
