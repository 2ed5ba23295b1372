/*
 * Follows the same pattern as the row binding with the icon, for a LinearLayout-rooted layout
 * without a background that keeps only its left and right texts plus the root. Both inflate
 * overloads feed bind, which checks the two text children in order before building the instance.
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

public final class SettingsItemWithoutbgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout root;

  private SettingsItemWithoutbgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftText, @NonNull TextView rightText, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemWithoutbgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemWithoutbgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so it can supply layout params; attaching happens separately
    // below, and only when requested.
    View root = inflater.inflate(R.layout.settings_item_withoutbg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemWithoutbgLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last requested ID, so the exception below names whichever of the two texts was
    // missing first.
    int id;
    missingId: {
      id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // root and rootView are the same view. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      return new SettingsItemWithoutbgLayoutBinding((LinearLayout) rootView, leftText, rightText,
          root);
    }
    // Turns the numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
