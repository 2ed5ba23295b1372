/*
 * Binds a layout whose root is itself a LottieAnimationView, so bind does no child lookups and
 * exposes that one view both through getRoot and as countdownTv.
 */
package com.tencent.android.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.android.cloudgame.R;

public final class ViewQuickVoiceCountdownBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView countdownTv;

  private ViewQuickVoiceCountdownBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView countdownTv) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuickVoiceCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuickVoiceCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_quick_voice_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuickVoiceCountdownBinding bind(@NonNull View rootView) {
    // No findViewById call here would reject null, and casting null succeeds. Without this check,
    // the binding would be built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same root cast twice, so rootView and countdownTv are one object. A
    // root of another type throws ClassCastException.
    return new ViewQuickVoiceCountdownBinding((LottieAnimationView) rootView,
        (LottieAnimationView) rootView);
  }
}
