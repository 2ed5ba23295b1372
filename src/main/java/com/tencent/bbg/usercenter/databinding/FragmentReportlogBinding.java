/*
 * Binds the fragment_reportlog layout: a share-item container, an accuse-reason label, and a
 * nested binding for an included share_item view. inflate builds the tree and passes its root to
 * bind. bind checks the children in order and hands share_item to ItemShareLogBinding.bind, so
 * this binding is built only after that nested bind returns. A missing id raises a
 * NullPointerException naming it.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class FragmentReportlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutShareItem;

  /**
   * This is the same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout roomLiveStreamRootLayout;

  /**
   * Holds the nested binding made from the share_item view, not the view itself; its children are
   * reached through this object.
   */
  @NonNull
  public final ItemShareLogBinding shareItem;

  @NonNull
  public final TextView tvLabelAccuseReason;

  private FragmentReportlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutShareItem,
      @NonNull ConstraintLayout roomLiveStreamRootLayout, @NonNull ItemShareLogBinding shareItem,
      @NonNull TextView tvLabelAccuseReason) {
    this.rootView = rootView;
    this.layoutShareItem = layoutShareItem;
    this.roomLiveStreamRootLayout = roomLiveStreamRootLayout;
    this.shareItem = shareItem;
    this.tvLabelAccuseReason = tvLabelAccuseReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reportlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportlogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    missingId: {
      id = R.id.layout_share_item;
      LinearLayout layoutShareItem = (LinearLayout) rootView.findViewById(id);
      if (layoutShareItem == null) {
        break missingId;
      }

      // No id is set before this line, so it cannot be the cause of a break.
      ConstraintLayout roomLiveStreamRootLayout = (ConstraintLayout) rootView;

      id = R.id.share_item;
      View shareItem = rootView.findViewById(id);
      if (shareItem == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method as it is, and
      // tv_label_accuse_reason is never looked up.
      ItemShareLogBinding binding_shareItem = ItemShareLogBinding.bind(shareItem);

      id = R.id.tv_label_accuse_reason;
      TextView tvLabelAccuseReason = (TextView) rootView.findViewById(id);
      if (tvLabelAccuseReason == null) {
        break missingId;
      }

      return new FragmentReportlogBinding((ConstraintLayout) rootView, layoutShareItem,
          roomLiveStreamRootLayout, binding_shareItem, tvLabelAccuseReason);
    }
    // Reached only through a break; id names the first of layout_share_item, share_item or
    // tv_label_accuse_reason that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
