/*
 * Holds typed references to the views of the activity_cloud_game_play layout. A caller either
 * inflates through an inflate overload, which passes the new root to bind, or hands an already
 * inflated root to bind directly. bind resolves seven child views by id in field order and throws
 * on the first one that is missing. The root must be a RelativeLayout.
 */
package com.tencent.android.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.android.cloudgame.R;
import com.tencent.android.cloudgame.view.CloudGameLoadingView;
import com.tencent.android.cloudgame.view.NewBieGuideEndingView;

public final class ActivityCloudGamePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View closeDanmu;

  @NonNull
  public final CloudGameLoadingView cloudGameLoading;

  @NonNull
  public final FrameLayout danmuFl;

  @NonNull
  public final FrameLayout flPlayViewContainer;

  @NonNull
  public final FrameLayout giftDanmu;

  @NonNull
  public final NewBieGuideEndingView newbieEnding;

  @NonNull
  public final View openDanmu;

  private ActivityCloudGamePlayBinding(@NonNull RelativeLayout rootView, @NonNull View closeDanmu,
      @NonNull CloudGameLoadingView cloudGameLoading, @NonNull FrameLayout danmuFl,
      @NonNull FrameLayout flPlayViewContainer, @NonNull FrameLayout giftDanmu,
      @NonNull NewBieGuideEndingView newbieEnding, @NonNull View openDanmu) {
    this.rootView = rootView;
    this.closeDanmu = closeDanmu;
    this.cloudGameLoading = cloudGameLoading;
    this.danmuFl = danmuFl;
    this.flPlayViewContainer = flPlayViewContainer;
    this.giftDanmu = giftDanmu;
    this.newbieEnding = newbieEnding;
    this.openDanmu = openDanmu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, since LayoutInflater
    // needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs, while parent still supplies the layout params. Attaching happens afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cloud_game_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudGamePlayBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // A break leaves this block and skips the return; for example, if danmu_fl is absent, id stays
    // R.id.danmu_fl and the three later lookups never run.
    missingId: {
      id = R.id.close_danmu;
      View closeDanmu = rootView.findViewById(id);
      if (closeDanmu == null) {
        break missingId;
      }

      id = R.id.cloud_game_loading;
      CloudGameLoadingView cloudGameLoading = rootView.findViewById(id);
      if (cloudGameLoading == null) {
        break missingId;
      }

      id = R.id.danmu_fl;
      FrameLayout danmuFl = rootView.findViewById(id);
      if (danmuFl == null) {
        break missingId;
      }

      id = R.id.fl_play_view_container;
      FrameLayout flPlayViewContainer = rootView.findViewById(id);
      if (flPlayViewContainer == null) {
        break missingId;
      }

      id = R.id.gift_danmu;
      FrameLayout giftDanmu = rootView.findViewById(id);
      if (giftDanmu == null) {
        break missingId;
      }

      id = R.id.newbie_ending;
      NewBieGuideEndingView newbieEnding = rootView.findViewById(id);
      if (newbieEnding == null) {
        break missingId;
      }

      id = R.id.open_danmu;
      View openDanmu = rootView.findViewById(id);
      if (openDanmu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityCloudGamePlayBinding((RelativeLayout) rootView, closeDanmu,
          cloudGameLoading, danmuFl, flPlayViewContainer, giftDanmu, newbieEnding, openDanmu);
    }
    // getResourceName turns the numeric id into text of the form package:id/danmu_fl, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
