/*
 * Holds the pop_player_operate view tree: a RelativeLayout root and three required children,
 * contentLayout, outSeat and popArrowTop. An inflate overload creates the tree and forwards it to
 * bind, or a caller binds an existing tree directly. bind is the only place the private
 * constructor is reached, so every instance has all three children non-null.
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

public final class PopPlayerOperateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView outSeat;

  @NonNull
  public final ImageView popArrowTop;

  private PopPlayerOperateBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView outSeat,
      @NonNull ImageView popArrowTop) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.outSeat = outSeat;
    this.popArrowTop = popArrowTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlayerOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlayerOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. The optional addView afterwards does
    // the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_player_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlayerOperateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run top to bottom and stop at the first null. If outSeat is missing, id keeps
    // R.id.outSeat and popArrowTop is not searched at all.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.outSeat;
      TextView outSeat = rootView.findViewById(id);
      if (outSeat == null) {
        break missingId;
      }

      id = R.id.popArrowTop;
      ImageView popArrowTop = rootView.findViewById(id);
      if (popArrowTop == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout. Binding a tree with a different
      // root throws ClassCastException.
      return new PopPlayerOperateBinding((RelativeLayout) rootView, contentLayout, outSeat,
          popArrowTop);
    }
    // Reached only through a break. The message carries the full resource name of whichever id was
    // last assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
