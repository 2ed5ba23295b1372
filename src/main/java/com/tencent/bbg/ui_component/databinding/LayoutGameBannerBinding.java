/*
 * Binds the game banner layout, a ConstraintLayout root containing one GameBannerViewPager, to a
 * typed field. Both inflate overloads end in bind on the inflated root; bind also works on a root
 * inflated elsewhere, provided it carries game_banner_pager.
 */
package com.tencent.bbg.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.ui_component.GameBannerViewPager;
import com.tencent.bbg.ui_component.R;

public final class LayoutGameBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameBannerViewPager gameBannerPager;

  private LayoutGameBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameBannerViewPager gameBannerPager) {
    this.rootView = rootView;
    this.gameBannerPager = gameBannerPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; attachment happens separately below.
    View root = inflater.inflate(R.layout.layout_game_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_banner_pager;
      // findViewById returns the view cast to the target type, so a view with this ID that is not
      // a GameBannerViewPager throws ClassCastException rather than giving null.
      GameBannerViewPager gameBannerPager = rootView.findViewById(id);
      if (gameBannerPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new LayoutGameBannerBinding((ConstraintLayout) rootView, gameBannerPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
