/*
 * Binds the seat management views (change seat, invite friend and lock seat texts inside a content
 * container, plus a top arrow image) under a RelativeLayout root. The layout is inflated either
 * standalone or under an optional parent. The result is passed to bind, which verifies the five
 * ids in order and then casts the root.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

public final class PopEmptyManagerBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it, and getRoot returns this narrower
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changeSeat;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView inviteFriend;

  @NonNull
  public final TextView lockSeat;

  @NonNull
  public final ImageView popArrowTop;

  private PopEmptyManagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView changeSeat,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView inviteFriend,
      @NonNull TextView lockSeat, @NonNull ImageView popArrowTop) {
    this.rootView = rootView;
    this.changeSeat = changeSeat;
    this.contentLayout = contentLayout;
    this.inviteFriend = inviteFriend;
    this.lockSeat = lockSeat;
    this.popArrowTop = popArrowTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEmptyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params, so whoever
    // displays the view must supply its own size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEmptyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, since attachToRoot is false. Attachment happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_empty_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEmptyManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView changeSeat = rootView.findViewById(R.id.changeSeat);
      if (changeSeat == null) {
        id = R.id.changeSeat;
        break missingId;
      }
      ConstraintLayout contentLayout = rootView.findViewById(R.id.contentLayout);
      if (contentLayout == null) {
        id = R.id.contentLayout;
        break missingId;
      }
      TextView inviteFriend = rootView.findViewById(R.id.inviteFriend);
      if (inviteFriend == null) {
        id = R.id.inviteFriend;
        break missingId;
      }
      TextView lockSeat = rootView.findViewById(R.id.lockSeat);
      if (lockSeat == null) {
        id = R.id.lockSeat;
        break missingId;
      }
      ImageView popArrowTop = rootView.findViewById(R.id.popArrowTop);
      if (popArrowTop == null) {
        id = R.id.popArrowTop;
        break missingId;
      }
      // The RelativeLayout cast runs after all five lookups, so a wrong root type throws
      // ClassCastException only once every id has been found.
      return new PopEmptyManagerBinding((RelativeLayout) rootView, changeSeat, contentLayout,
          inviteFriend, lockSeat, popArrowTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
