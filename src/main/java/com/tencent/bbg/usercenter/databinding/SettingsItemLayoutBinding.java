/*
 * Wraps an inflated settings row whose root is a LinearLayout. It holds direct references to the
 * row's icon, its left and right texts and its "more" label, so callers avoid repeated lookups.
 * Both inflate overloads end in bind, and so does any caller that passes an already inflated view.
 * bind is the one place that checks that each child exists before the instance is built.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class SettingsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvMoreLabel;

  private SettingsItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoreIcon,
      @NonNull TextView leftText, @NonNull TextView rightText, @NonNull LinearLayout root,
      @NonNull TextView tvMoreLabel) {
    this.rootView = rootView;
    this.ivMoreIcon = ivMoreIcon;
    this.leftText = leftText;
    this.rightText = rightText;
    this.root = root;
    this.tvMoreLabel = tvMoreLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while setting attachToRoot to false still lets the parent supply layout
    // params. The view is added by hand only when attachToParent is set, so the same bind call
    // covers both cases.
    View root = inflater.inflate(R.layout.settings_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break out of the labeled block, it names
    // exactly the first child that was not found.
    int id;
    missingId: {
      id = R.id.iv_more_icon;
      ImageView ivMoreIcon = rootView.findViewById(id);
      if (ivMoreIcon == null) {
        break missingId;
      }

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

      // The root field is the same object as rootView, cast once. A root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view error
      // below.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_more_label;
      TextView tvMoreLabel = rootView.findViewById(id);
      if (tvMoreLabel == null) {
        break missingId;
      }

      return new SettingsItemLayoutBinding((LinearLayout) rootView, ivMoreIcon, leftText, rightText,
          root, tvMoreLabel);
    }
    // Reached only through a break. For example, if left_text is absent the lookups stop there,
    // right_text and tv_more_label are never searched, and the message carries the resource name
    // of left_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
