/*
 * Binds the item_fans_list layout, which has the same children as item_fans_follow_list plus a sex
 * ImageView. inflate builds the tree and passes the root to bind. bind finds btn, desc, iv_avatar,
 * iv_sex and title in order and builds the instance only when all five exist. The first absent id
 * ends binding with a NullPointerException naming that resource.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.ui_component.RoundImageView;
import com.tencent.bbg.usercenter.R;

public final class ItemFansListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundImageView ivAvatar;

  /**
   * Looked up by iv_sex and cast to a plain ImageView; any ImageView subclass in the layout also
   * passes.
   */
  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView title;

  private ItemFansListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull TextView desc, @NonNull RoundImageView ivAvatar, @NonNull ImageView ivSex,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.desc = desc;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachment happens only once, in the
    // branch below.
    View root = inflater.inflate(R.layout.item_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each break leaves id at the failed lookup; if iv_sex alone is missing, btn, desc and
    // iv_avatar have been found but are discarded.
    missingId: {
      id = R.id.btn;
      TextView btn = (TextView) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = (RoundImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = (ImageView) rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again here, so a non-ConstraintLayout root fails only after all five
      // children were found.
      return new ItemFansListBinding((ConstraintLayout) rootView, btn, desc, ivAvatar, ivSex,
          title);
    }
    // Runs only after a break; the message names the first missing id among the five.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
