/*
 * Wraps the item_accuse_addition_add_image layout, which exposes no child views, so the binding
 * holds only its root ConstraintLayout. inflate builds the tree and passes it to bind, which
 * checks the root for null and casts it.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class ItemAccuseAdditionAddImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemAccuseAdditionAddImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccuseAdditionAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccuseAdditionAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accuse_addition_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccuseAdditionAddImageBinding bind(@NonNull View rootView) {
    // There are no ids to look up here, so the only check is for a null root, which throws a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new ItemAccuseAdditionAddImageBinding((ConstraintLayout) rootView);
  }
}
