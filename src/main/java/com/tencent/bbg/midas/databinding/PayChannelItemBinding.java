/*
 * Holds typed references to the logo image and label text of the pay_channel_item layout, whose
 * root must be a LinearLayout. Both inflate overloads inflate that layout and pass its root to
 * bind. bind finds pay_item_logo and then pay_item_text and returns a filled holder, or throws
 * naming the first ID it could not find.
 */
package com.tencent.bbg.midas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.midas.R;
import com.tencent.bbg.ui_component.TextViewWithWeight;

public final class PayChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView payItemLogo;

  @NonNull
  public final TextViewWithWeight payItemText;

  private PayChannelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView payItemLogo,
      @NonNull TextViewWithWeight payItemText) {
    this.rootView = rootView;
    this.payItemLogo = payItemLogo;
    this.payItemText = payItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params here, and addView below
    // attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pay_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayChannelItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.pay_item_logo;
      // If this lookup fails, id still holds R.id.pay_item_logo, so the exception below names
      // pay_item_logo.
      ImageView payItemLogo = (ImageView) rootView.findViewById(id);
      if (payItemLogo == null) {
        break missingId;
      }

      id = R.id.pay_item_text;
      TextViewWithWeight payItemText = (TextViewWithWeight) rootView.findViewById(id);
      if (payItemText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new PayChannelItemBinding((LinearLayout) rootView, payItemLogo, payItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
