/*
 * Binds fragment_cloud_game_play, whose root FrameLayout is also the play view container, so both
 * fields reference one view. inflate creates the tree, and bind only checks for null and casts; no
 * child lookup takes place.
 */
package com.tencent.android.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.android.cloudgame.R;

public final class FragmentCloudGamePlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout playViewContainer;

  private FragmentCloudGamePlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout playViewContainer) {
    this.rootView = rootView;
    this.playViewContainer = playViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cloud_game_play, parent, false);
    // Attaching here requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudGamePlayBinding bind(@NonNull View rootView) {
    // Checked here because bind calls nothing on rootView that would fail on null; the message is
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    FrameLayout playViewContainer = (FrameLayout) rootView;

    return new FragmentCloudGamePlayBinding((FrameLayout) rootView, playViewContainer);
  }
}
