/*
 * Maps the popup_window_rank_up layout onto a ConstraintLayout root with an arrow ImageView and a
 * TextView. inflate produces the tree and passes it to bind, which finds both children by id or
 * throws. The resulting binding only stores these references, and getRoot returns the root for
 * adding to a window or container.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

public final class PopupWindowRankUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rankUpArrowIv;

  @NonNull
  public final TextView rankUpTv;

  private PopupWindowRankUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rankUpArrowIv, @NonNull TextView rankUpTv) {
    this.rootView = rootView;
    this.rankUpArrowIv = rankUpArrowIv;
    this.rankUpTv = rankUpTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowRankUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowRankUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields correct layout params. The manual
    // addView attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_rank_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowRankUpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The arrow is checked first. If both children were missing, the error would name
    // rank_up_arrow_iv and never reach rank_up_tv.
    missingId: {
      id = R.id.rank_up_arrow_iv;
      ImageView rankUpArrowIv = rootView.findViewById(id);
      if (rankUpArrowIv == null) {
        break missingId;
      }

      id = R.id.rank_up_tv;
      TextView rankUpTv = rootView.findViewById(id);
      if (rankUpTv == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root, matching the type getRoot returns.
      return new PopupWindowRankUpBinding((ConstraintLayout) rootView, rankUpArrowIv, rankUpTv);
    }
    // id holds the failed lookup's value, and getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
