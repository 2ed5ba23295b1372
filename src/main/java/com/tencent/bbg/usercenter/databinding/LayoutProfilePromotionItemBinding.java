/*
 * Binds the promotion item layout, a CardView root holding an icon image and title and subtitle
 * texts, to typed fields. inflate creates the view and hands it to bind. bind looks up the three
 * children by id and fails on the first one that is absent.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class LayoutProfilePromotionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPromotionIcon;

  @NonNull
  public final TextView tvPromotionSubtitle;

  @NonNull
  public final TextView tvPromotionTitle;

  private LayoutProfilePromotionItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivPromotionIcon, @NonNull TextView tvPromotionSubtitle,
      @NonNull TextView tvPromotionTitle) {
    this.rootView = rootView;
    this.ivPromotionIcon = ivPromotionIcon;
    this.tvPromotionSubtitle = tvPromotionSubtitle;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfilePromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilePromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfilePromotionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run icon, then subtitle, then title. A layout missing both text views reports
      // tv_promotion_subtitle, because it is reached first.
      id = R.id.iv_promotion_icon;
      ImageView ivPromotionIcon = rootView.findViewById(id);
      if (ivPromotionIcon == null) {
        break missingId;
      }

      id = R.id.tv_promotion_subtitle;
      TextView tvPromotionSubtitle = rootView.findViewById(id);
      if (tvPromotionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_promotion_title;
      TextView tvPromotionTitle = rootView.findViewById(id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a CardView.
      return new LayoutProfilePromotionItemBinding((CardView) rootView, ivPromotionIcon,
          tvPromotionSubtitle, tvPromotionTitle);
    }
    // The message carries the resource name of the id rather than its number, so the stack trace
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
