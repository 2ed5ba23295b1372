/*
 * Binds the layout_empty_followlist layout, whose ConstraintLayout root holds one image view under
 * iv_hint_pic. bind finds that image by ID and builds the binding, or throws a
 * NullPointerException carrying the resource name when it is absent.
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

public final class LayoutEmptyFollowlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHintPic;

  private LayoutEmptyFollowlistBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutEmptyFollowlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the returned root has
    // no parent and no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFollowlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_followlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFollowlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_hint_pic;
      // LayoutEmptyFanslistBinding looks up the same ID name. Each binding searches only inside
      // its own inflated root, so the two never mix.
      ImageView ivHintPic = rootView.findViewById(id);
      if (ivHintPic == null) {
        break missingId;
      }

      return new LayoutEmptyFollowlistBinding((ConstraintLayout) rootView, ivHintPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
