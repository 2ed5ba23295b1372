/*
 * Wraps the signature tag layout, whose whole content is one TextView, so the binding exposes only
 * that root through getRoot. inflate creates it, and bind casts it without any child lookups.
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

public final class LayoutUserSignatureTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutUserSignatureTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserSignatureTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserSignatureTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_user_signature_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserSignatureTagBinding bind(@NonNull View rootView) {
    // No lookup touches rootView, and casting null succeeds, so without this check a null view
    // would give a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any view that is not a TextView.
    return new LayoutUserSignatureTagBinding((TextView) rootView);
  }
}
