/*
 * Binds the layout_followlist_popupwindow layout, a LinearLayout root holding complaint and
 * unfollow text views. bind reuses the root as popwindowContainer without a lookup. It then finds
 * tv_complaint and tv_unfollow in that order, throwing a NullPointerException with the resource
 * name of the first one missing. getRoot() and popwindowContainer therefore return the same
 * object.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class LayoutFollowlistPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root; bind assigns it by cast, not by ID.
   */
  @NonNull
  public final LinearLayout popwindowContainer;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvUnfollow;

  private LayoutFollowlistPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popwindowContainer, @NonNull TextView tvComplaint,
      @NonNull TextView tvUnfollow) {
    this.rootView = rootView;
    this.popwindowContainer = popwindowContainer;
    this.tvComplaint = tvComplaint;
    this.tvUnfollow = tvUnfollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowlistPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowlistPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets this root; addView attaches it when asked.
    View root = inflater.inflate(R.layout.layout_followlist_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowlistPopupwindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a LinearLayout fails with ClassCastException
      // before any child is checked.
      LinearLayout popwindowContainer = (LinearLayout) rootView;

      id = R.id.tv_complaint;
      TextView tvComplaint = rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_unfollow;
      TextView tvUnfollow = rootView.findViewById(id);
      if (tvUnfollow == null) {
        break missingId;
      }

      return new LayoutFollowlistPopupwindowBinding((LinearLayout) rootView, popwindowContainer,
          tvComplaint, tvUnfollow);
    }
    // Only tv_complaint or tv_unfollow can lead here, since the container needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
