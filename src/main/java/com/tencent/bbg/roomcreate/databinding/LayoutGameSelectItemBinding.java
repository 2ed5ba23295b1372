/*
 * Gives typed access to one item layout: a ConstraintLayout root holding an ImageView and a
 * FrameLayout found by id. inflate creates the tree without attaching it, adds it to the parent
 * only when asked, and then calls bind. bind checks both children and throws NullPointerException
 * naming the first missing id. A binding it returns therefore always has both fields set.
 */
package com.tencent.bbg.roomcreate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.roomcreate.R;

public final class LayoutGameSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameSelectItemBg;

  @NonNull
  public final FrameLayout gameSelectItemBgLay;

  private LayoutGameSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameSelectItemBg, @NonNull FrameLayout gameSelectItemBgLay) {
    this.rootView = rootView;
    this.gameSelectItemBg = gameSelectItemBg;
    this.gameSelectItemBgLay = gameSelectItemBgLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated tree itself, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static LayoutGameSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout params, and attaching happens through the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // If game_select_item_bg is missing, the break skips the FrameLayout lookup and the message
    // names game_select_item_bg, so only the first missing view is ever reported.
    missingId: {
      id = R.id.game_select_item_bg;
      ImageView gameSelectItemBg = rootView.findViewById(id);
      if (gameSelectItemBg == null) {
        break missingId;
      }

      id = R.id.game_select_item_bg_lay;
      FrameLayout gameSelectItemBgLay = rootView.findViewById(id);
      if (gameSelectItemBgLay == null) {
        break missingId;
      }

      // The cast makes the ConstraintLayout root a hard requirement of this layout, and a mismatch
      // throws ClassCastException.
      return new LayoutGameSelectItemBinding((ConstraintLayout) rootView, gameSelectItemBg,
          gameSelectItemBgLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
