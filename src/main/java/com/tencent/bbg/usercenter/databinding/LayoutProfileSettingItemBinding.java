/*
 * Binds the setting item layout: a ConstraintLayout root with a left icon and a left text. bind
 * finds the icon and the text by id and throws on the first one that is absent. inflate creates
 * the view and routes it through bind.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class LayoutProfileSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  /**
   * Same object as rootView and getRoot, since bind fills both from the one view it is given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvLeftText;

  private LayoutProfileSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftIcon, @NonNull ConstraintLayout root,
      @NonNull TextView tvLeftText) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.root = root;
    this.tvLeftText = tvLeftText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params without attaching it. Attaching,
    // when asked for, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileSettingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = rootView.findViewById(id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      // Taken straight from the bound view instead of looked up by id, so it can never be reported
      // missing. The cast throws ClassCastException if the view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_left_text;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      return new LayoutProfileSettingItemBinding((ConstraintLayout) rootView, ivLeftIcon, root,
          tvLeftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
