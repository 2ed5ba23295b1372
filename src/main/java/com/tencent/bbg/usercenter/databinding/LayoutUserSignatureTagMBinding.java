/*
 * Wraps the layout_user_signature_tag_m layout, a lone TextView, and makes it available through
 * getRoot. inflate creates it and bind casts it directly; no ids are looked up.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class LayoutUserSignatureTagMBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutUserSignatureTagMBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserSignatureTagMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserSignatureTagMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. When attachToParent is true the root is added below,
    // so the parent must not be null.
    View root = inflater.inflate(R.layout.layout_user_signature_tag_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserSignatureTagMBinding bind(@NonNull View rootView) {
    // Because a null reference passes the cast, this check keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new LayoutUserSignatureTagMBinding((TextView) rootView);
  }
}
