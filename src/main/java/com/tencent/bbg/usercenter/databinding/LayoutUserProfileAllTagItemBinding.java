/*
 * Binds the all-tags item layout: a LinearLayout root with a title text and a FlowLayout for
 * signature tags. bind looks up both children by id and throws on the first one missing. inflate
 * creates the view and passes it through bind.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.ui_component.FlowLayout;
import com.tencent.bbg.usercenter.R;

public final class LayoutUserProfileAllTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view of another class under container_signature_tag makes bind fail with ClassCastException
   * when the lookup result is assigned.
   */
  @NonNull
  public final FlowLayout containerSignatureTag;

  @NonNull
  public final TextView tvTitle;

  private LayoutUserProfileAllTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout containerSignatureTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerSignatureTag = containerSignatureTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileAllTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileAllTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The root is attached below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_profile_all_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileAllTagItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.container_signature_tag;
      FlowLayout containerSignatureTag = rootView.findViewById(id);
      if (containerSignatureTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // both children were already found.
      return new LayoutUserProfileAllTagItemBinding((LinearLayout) rootView, containerSignatureTag,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
