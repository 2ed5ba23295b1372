/*
 * Wraps the edit-page variant of the signature tag layout, which is a single TextView, and exposes
 * it only through getRoot. inflate builds the view and bind casts it; there are no children to
 * look up.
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

public final class LayoutUserSignatureTagEditpageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutUserSignatureTagEditpageBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserSignatureTagEditpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserSignatureTagEditpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params only. Attachment happens below through addView and so requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_signature_tag_editpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserSignatureTagEditpageBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A bound view of any type other than TextView fails here with ClassCastException.
    return new LayoutUserSignatureTagEditpageBinding((TextView) rootView);
  }
}
