/*
 * Binds the cloud game loading layout and exposes a LottieAnimationView, two ImageViews and the
 * text views backToRoomTxt, loadFailedTxt and loadingRateTxt as typed fields. inflate creates the
 * layout and delegates to bind, which finds the six child views in declaration order and builds
 * the binding only if all of them are present. The first missing view ends the search with a
 * NullPointerException that names its resource, and the root must be a ConstraintLayout.
 */
package com.tencent.android.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.android.cloudgame.R;

public final class ViewCloudGameLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backToRoomTxt;

  @NonNull
  public final LottieAnimationView gameLoadingAnimationView;

  @NonNull
  public final ImageView loadBackground;

  @NonNull
  public final ImageView loadFailedImg;

  @NonNull
  public final TextView loadFailedTxt;

  @NonNull
  public final TextView loadingRateTxt;

  /**
   * The constructor is private, so a binding can only come out of bind with all six views already
   * verified as non-null.
   */
  private ViewCloudGameLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backToRoomTxt, @NonNull LottieAnimationView gameLoadingAnimationView,
      @NonNull ImageView loadBackground, @NonNull ImageView loadFailedImg,
      @NonNull TextView loadFailedTxt, @NonNull TextView loadingRateTxt) {
    this.rootView = rootView;
    this.backToRoomTxt = backToRoomTxt;
    this.gameLoadingAnimationView = gameLoadingAnimationView;
    this.loadBackground = loadBackground;
    this.loadFailedImg = loadFailedImg;
    this.loadFailedTxt = loadFailedTxt;
    this.loadingRateTxt = loadingRateTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCloudGameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCloudGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by addView when requested. Passing
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_cloud_game_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCloudGameLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always tracks the lookup in progress. For example, if load_failed_img is missing, the
    // first three lookups succeed and the message names load_failed_img.
    missingId: {
      id = R.id.back_to_room_txt;
      TextView backToRoomTxt = rootView.findViewById(id);
      if (backToRoomTxt == null) {
        break missingId;
      }

      id = R.id.game_loading_animation_view;
      // The generic findViewById result is checked against LottieAnimationView on assignment. A
      // plain view under this ID throws ClassCastException here.
      LottieAnimationView gameLoadingAnimationView = rootView.findViewById(id);
      if (gameLoadingAnimationView == null) {
        break missingId;
      }

      id = R.id.load_background;
      ImageView loadBackground = rootView.findViewById(id);
      if (loadBackground == null) {
        break missingId;
      }

      id = R.id.load_failed_img;
      ImageView loadFailedImg = rootView.findViewById(id);
      if (loadFailedImg == null) {
        break missingId;
      }

      id = R.id.load_failed_txt;
      TextView loadFailedTxt = rootView.findViewById(id);
      if (loadFailedTxt == null) {
        break missingId;
      }

      id = R.id.loading_rate_txt;
      TextView loadingRateTxt = rootView.findViewById(id);
      if (loadingRateTxt == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root type surfaces only once every child
      // view has been found.
      return new ViewCloudGameLoadingBinding((ConstraintLayout) rootView, backToRoomTxt,
          gameLoadingAnimationView, loadBackground, loadFailedImg, loadFailedTxt, loadingRateTxt);
    }
    // getResourceName turns the stored int ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
