/*
 * Binds the item_fans_follow_list layout: a button TextView, a description, an avatar
 * RoundImageView and a title, under a ConstraintLayout root. inflate builds the view tree and
 * passes the root to bind. bind looks up the four ids in order and throws a NullPointerException
 * naming the first one absent. It also casts each view found to its field's class.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.ui_component.RoundImageView;
import com.tencent.bbg.usercenter.R;

public final class ItemFansFollowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn is a TextView, not a Button; the cast in bind requires only that the view be a TextView or
   * a subclass.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView title;

  private ItemFansFollowListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull TextView desc, @NonNull RoundImageView ivAvatar, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.desc = desc;
    this.ivAvatar = ivAvatar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is done below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fans_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansFollowListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Lookup order is btn, desc, iv_avatar, title; with desc and title both missing, the message
    // names desc.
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

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every child is now non-null, which is what the @NonNull fields require.
      return new ItemFansFollowListBinding((ConstraintLayout) rootView, btn, desc, ivAvatar, title);
    }
    // id is the one unmatched id; getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
