/*
 * Binds the item_follow_list layout: a description, an avatar RoundImageView, a "more" ImageView,
 * a sex ImageView and a title, under a ConstraintLayout root. Unlike the two fans item bindings,
 * it has no btn. inflate builds the tree and passes the root to bind, which looks up the five ids
 * in order. bind returns a binding only if all five are found; otherwise it throws a
 * NullPointerException naming the first missing resource.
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

public final class ItemFollowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundImageView ivAvatar;

  /**
   * Found by iv_more; like the other fields, it is set once and never reassigned.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView title;

  private ItemFollowListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivMore, @NonNull ImageView ivSex,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.ivSex = ivSex;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Order is desc, iv_avatar, iv_more, iv_sex, title; if iv_more and title are both absent, only
    // iv_more is reported.
    missingId: {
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

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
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

      // The root cast comes last, so a missing child is always reported before a wrongly typed
      // root.
      return new ItemFollowListBinding((ConstraintLayout) rootView, desc, ivAvatar, ivMore, ivSex,
          title);
    }
    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
