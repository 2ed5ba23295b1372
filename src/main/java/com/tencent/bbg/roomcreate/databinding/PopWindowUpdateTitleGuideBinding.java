/*
 * Binds a layout whose root is a LinearLayout and whose one required child is a TextView. The
 * inflate overloads build the view tree without attaching it, optionally add it to a parent, and
 * pass it to bind. bind returns the binding or throws NullPointerException naming the missing id.
 */
package com.tencent.bbg.roomcreate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.roomcreate.R;

public final class PopWindowUpdateTitleGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideTv;

  private PopWindowUpdateTitleGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guideTv) {
    this.rootView = rootView;
    this.guideTv = guideTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout rather than View, so callers get the concrete root type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static PopWindowUpdateTitleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowUpdateTitleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view manually below means a null parent only
    // fails when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_window_update_title_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowUpdateTitleGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_tv;
      TextView guideTv = rootView.findViewById(id);
      if (guideTv == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to the layout's root element type, and any other
      // root throws ClassCastException.
      return new PopWindowUpdateTitleGuideBinding((LinearLayout) rootView, guideTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
