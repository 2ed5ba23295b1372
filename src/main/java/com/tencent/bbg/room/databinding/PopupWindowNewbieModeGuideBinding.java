/*
 * Gives typed access to the popup_window_newbie_mode_guide views: a LinearLayout root holding a
 * click view and a guide TextView. Callers inflate through either inflate overload, or wrap an
 * existing tree, and every path ends in bind. bind returns a binding only when both ids resolve
 * inside the root's tree.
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

public final class PopupWindowNewbieModeGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only View behaviour is guaranteed for this field, since the lookup is not narrowed to a
   * subclass.
   */
  @NonNull
  public final View click;

  @NonNull
  public final TextView guideTv;

  private PopupWindowNewbieModeGuideBinding(@NonNull LinearLayout rootView, @NonNull View click,
      @NonNull TextView guideTv) {
    this.rootView = rootView;
    this.click = click;
    this.guideTv = guideTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowNewbieModeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowNewbieModeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload passes a null parent, so the root gets no parent-derived layout
    // params and is left unattached.
    View root = inflater.inflate(R.layout.popup_window_newbie_mode_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowNewbieModeGuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Both lookups share one id variable. Whichever assignment ran last before a null result names
    // the view in the exception below.
    missingId: {
      id = R.id.click;
      View click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.guide_tv;
      TextView guideTv = rootView.findViewById(id);
      if (guideTv == null) {
        break missingId;
      }

      return new PopupWindowNewbieModeGuideBinding((LinearLayout) rootView, click, guideTv);
    }
    // Resolves the id to a resource name such as the one for guide_tv, then raises
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
