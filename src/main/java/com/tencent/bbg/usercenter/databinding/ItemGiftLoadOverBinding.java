/*
 * Binds the item_gift_load_over layout, which exposes no child views, only its LinearLayout root.
 * bind therefore does no lookups and just wraps the root.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class ItemGiftLoadOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGiftLoadOverBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftLoadOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftLoadOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_load_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftLoadOverBinding bind(@NonNull View rootView) {
    // With no child IDs to report, a null root is rejected with a NullPointerException whose
    // message is "rootView" rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ItemGiftLoadOverBinding((LinearLayout) rootView);
  }
}
