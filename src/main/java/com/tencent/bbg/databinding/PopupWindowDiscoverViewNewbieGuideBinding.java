/*
 * Inflates a layout whose root is a LinearLayout and binds its Lottie animation view and
 * FrameLayout. inflate always creates a standalone root and adds it to a parent only when asked.
 * This lets the layout be created with no parent at all, and bind can also wrap a root that was
 * inflated elsewhere.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.bbg.R;

public final class PopupWindowDiscoverViewNewbieGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final FrameLayout tipTitleView;

  private PopupWindowDiscoverViewNewbieGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnimation, @NonNull FrameLayout tipTitleView) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
    this.tipTitleView = tipTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowDiscoverViewNewbieGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowDiscoverViewNewbieGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still supplies layout
    // params, and attaching is done separately below with addView.
    View root = inflater.inflate(R.layout.popup_window_discover_view_newbie_guide, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowDiscoverViewNewbieGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = (LottieAnimationView) rootView.findViewById(id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.tip_title_view;
      FrameLayout tipTitleView = (FrameLayout) rootView.findViewById(id);
      if (tipTitleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new PopupWindowDiscoverViewNewbieGuideBinding((LinearLayout) rootView, lottieAnimation,
          tipTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
