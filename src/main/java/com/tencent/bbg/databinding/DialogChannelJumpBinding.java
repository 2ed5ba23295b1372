/*
 * Wraps the dialog_channel_jump layout so callers reach its two ImageViews, btnClose and
 * channelImg, through fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind, which finds both child views under the root and throws if one is
 * absent. bind can also be called directly on a tree inflated by other means.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.R;

public final class DialogChannelJumpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView channelImg;

  private DialogChannelJumpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView channelImg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.channelImg = channelImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChannelJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, but returns the
    // layout's own root rather than parent. Attaching is then done by hand below, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_channel_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelJumpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.channel_img;
      ImageView channelImg = rootView.findViewById(id);
      if (channelImg == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogChannelJumpBinding((ConstraintLayout) rootView, btnClose, channelImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
