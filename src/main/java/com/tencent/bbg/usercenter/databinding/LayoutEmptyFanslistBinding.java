/*
 * Binds the layout_empty_fanslist layout, a ConstraintLayout root with one image view under
 * iv_hint_pic. Both inflate overloads end in bind, which returns a binding only if that image is
 * found and otherwise throws a NullPointerException naming it.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class LayoutEmptyFanslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHintPic;

  private LayoutEmptyFanslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHintPic) {
    this.rootView = rootView;
    this.ivHintPic = ivHintPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFanslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFanslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attachment is left to the
    // addView below, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.layout_empty_fanslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFanslistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_hint_pic;
      ImageView ivHintPic = rootView.findViewById(id);
      if (ivHintPic == null) {
        break missingId;
      }

      // The cast comes after the lookup. A non-ConstraintLayout root with the image present fails
      // with ClassCastException rather than the missing-view error.
      return new LayoutEmptyFanslistBinding((ConstraintLayout) rootView, ivHintPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
