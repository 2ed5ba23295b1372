/*
 * Binds the item_accuse_addition_image layout: an image shown as a RoundImageView and a close
 * ImageView under a ConstraintLayout root. inflate builds the tree and passes the root to bind.
 * bind finds both children by id and builds the instance only if both are present; otherwise it
 * throws a NullPointerException naming the missing resource.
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

import com.tencent.bbg.ui_component.RoundImageView;
import com.tencent.bbg.usercenter.R;

public final class ItemAccuseAdditionImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundImageView, so the view with id iv_accuse_image must be that class or the cast in
   * bind throws.
   */
  @NonNull
  public final RoundImageView ivAccuseImage;

  @NonNull
  public final ImageView ivClose;

  private ItemAccuseAdditionImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAccuseImage, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAccuseImage = ivAccuseImage;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccuseAdditionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccuseAdditionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when requested it happens explicitly through
    // addView.
    View root = inflater.inflate(R.layout.item_accuse_addition_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccuseAdditionImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // iv_accuse_image is checked before iv_close; if both are missing, only iv_accuse_image is
    // named.
    missingId: {
      id = R.id.iv_accuse_image;
      RoundImageView ivAccuseImage = (RoundImageView) rootView.findViewById(id);
      if (ivAccuseImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new ItemAccuseAdditionImageBinding((ConstraintLayout) rootView, ivAccuseImage,
          ivClose);
    }
    // Reached only through a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
