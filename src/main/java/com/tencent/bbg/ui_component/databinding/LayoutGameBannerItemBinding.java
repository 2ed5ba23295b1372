/*
 * Binds the views of the layout_game_banner_item layout: a blur layer, an icon, a background image
 * and a name label, held in one object. Both inflate overloads inflate the layout and then pass it
 * to bind, and bind can also be called on a root the caller already has. bind looks up each child
 * by id and throws, naming the id, as soon as one is missing. So a constructed binding always has
 * all four public fields filled.
 */
package com.tencent.bbg.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.ui_component.R;
import com.tencent.bbg.ui_component.RoundImageView;
import com.tencent.bbg.ui_component.blurview.BlurView;

public final class LayoutGameBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView gameBannerBlur;

  @NonNull
  public final RoundImageView gameBannerIcon;

  @NonNull
  public final RoundImageView gameBannerItemBg;

  @NonNull
  public final TextView gameBannerName;

  private LayoutGameBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView gameBannerBlur, @NonNull RoundImageView gameBannerIcon,
      @NonNull RoundImageView gameBannerItemBg, @NonNull TextView gameBannerName) {
    this.rootView = rootView;
    this.gameBannerBlur = gameBannerBlur;
    this.gameBannerIcon = gameBannerIcon;
    this.gameBannerItemBg = gameBannerItemBg;
    this.gameBannerName = gameBannerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // params, and the view is added by hand afterwards. When attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_game_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup. A break out of this block therefore leaves
    // id holding the first missing view's id, and the code below turns that id into a readable
    // name.
    missingId: {
      id = R.id.game_banner_blur;
      BlurView gameBannerBlur = (BlurView) rootView.findViewById(id);
      if (gameBannerBlur == null) {
        break missingId;
      }

      id = R.id.game_banner_icon;
      RoundImageView gameBannerIcon = (RoundImageView) rootView.findViewById(id);
      if (gameBannerIcon == null) {
        break missingId;
      }

      id = R.id.game_banner_item_bg;
      RoundImageView gameBannerItemBg = (RoundImageView) rootView.findViewById(id);
      if (gameBannerItemBg == null) {
        break missingId;
      }

      id = R.id.game_banner_name;
      TextView gameBannerName = (TextView) rootView.findViewById(id);
      if (gameBannerName == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout. A root of another type throws
      // ClassCastException here, not the missing-view error.
      return new LayoutGameBannerItemBinding((ConstraintLayout) rootView, gameBannerBlur,
          gameBannerIcon, gameBannerItemBg, gameBannerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
