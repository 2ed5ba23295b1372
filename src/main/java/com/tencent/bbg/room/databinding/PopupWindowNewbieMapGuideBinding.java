/*
 * Exposes the popup_window_newbie_map_guide tree as a LinearLayout root with two required
 * children, click and guideTv. inflate creates the tree and bind resolves the children. The fields
 * are final, so they keep pointing at the same views for the binding's lifetime.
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

public final class PopupWindowNewbieMapGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so the lookup accepts whatever widget type the layout uses for this id.
   */
  @NonNull
  public final View click;

  @NonNull
  public final TextView guideTv;

  private PopupWindowNewbieMapGuideBinding(@NonNull LinearLayout rootView, @NonNull View click,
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
  public static PopupWindowNewbieMapGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowNewbieMapGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is a separate addView step, taken only
    // when requested.
    View root = inflater.inflate(R.layout.popup_window_newbie_map_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowNewbieMapGuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // If click is absent, the block is left at once with id on R.id.click, and guide_tv is never
    // searched.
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

      // The root has to be a LinearLayout; any other type fails this cast with ClassCastException.
      return new PopupWindowNewbieMapGuideBinding((LinearLayout) rootView, click, guideTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
