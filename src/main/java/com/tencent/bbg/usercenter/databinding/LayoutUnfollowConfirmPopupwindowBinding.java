/*
 * Binds the unfollow confirmation layout: a ConstraintLayout root holding a divider, a description
 * text, and cancel and confirm texts. inflate builds the view and hands it to bind. bind finds the
 * four children by id and stops at the first absent one with a NullPointerException that names it.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class LayoutUnfollowConfirmPopupwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class under R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as rootView and getRoot; bind fills both from the view it receives.
   */
  @NonNull
  public final ConstraintLayout popwindowContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUnfollowDesc;

  private LayoutUnfollowConfirmPopupwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ConstraintLayout popwindowContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvUnfollowDesc) {
    this.rootView = rootView;
    this.divider = divider;
    this.popwindowContainer = popwindowContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvUnfollowDesc = tvUnfollowDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnfollowConfirmPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnfollowConfirmPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_unfollow_confirm_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnfollowConfirmPopupwindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Taken from the bound view itself, not looked up by id, so it cannot be reported missing.
      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout popwindowContainer = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_unfollow_desc;
      TextView tvUnfollowDesc = rootView.findViewById(id);
      if (tvUnfollowDesc == null) {
        break missingId;
      }

      return new LayoutUnfollowConfirmPopupwindowBinding((ConstraintLayout) rootView, divider,
          popwindowContainer, tvCancel, tvConfirm, tvUnfollowDesc);
    }
    // Reached only through a break, so id holds the first failed lookup. A root lacking both
    // tv_confirm and tv_unfollow_desc gets a message naming tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
