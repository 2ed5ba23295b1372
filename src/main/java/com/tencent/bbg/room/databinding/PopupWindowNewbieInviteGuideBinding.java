/*
 * Binds the popup_window_newbie_invite_guide layout: a LinearLayout root with two TextViews and
 * one arrow view, all fetched by id. inflate builds the tree and delegates to bind. bind checks
 * each child in turn and throws on the first one absent, so a returned binding never has a null
 * field.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

public final class PopupWindowNewbieInviteGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView click;

  @NonNull
  public final TextView guideTv;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; callers get no
   * ImageView methods without a cast.
   */
  @NonNull
  public final View newbieGuideArrowIv;

  private PopupWindowNewbieInviteGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView click, @NonNull TextView guideTv, @NonNull View newbieGuideArrowIv) {
    this.rootView = rootView;
    this.click = click;
    this.guideTv = guideTv;
    this.newbieGuideArrowIv = newbieGuideArrowIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowNewbieInviteGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowNewbieInviteGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the tree is returned detached, and the caller must add getRoot()
    // to a container itself. With true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.popup_window_newbie_invite_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowNewbieInviteGuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The order is click, then guide_tv, then newbie_guide_arrow_iv. When several are missing,
    // only the first in this order is reported, because a break ends the block at once.
    missingId: {
      id = R.id.click;
      TextView click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.guide_tv;
      TextView guideTv = rootView.findViewById(id);
      if (guideTv == null) {
        break missingId;
      }

      id = R.id.newbie_guide_arrow_iv;
      View newbieGuideArrowIv = rootView.findViewById(id);
      if (newbieGuideArrowIv == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose root is a LinearLayout.
      return new PopupWindowNewbieInviteGuideBinding((LinearLayout) rootView, click, guideTv,
          newbieGuideArrowIv);
    }
    // id still holds the value of the lookup that returned null when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
