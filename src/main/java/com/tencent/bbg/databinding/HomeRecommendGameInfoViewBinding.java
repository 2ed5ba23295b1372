/*
 * Gives typed access to a game image and a game name inside an inflated layout. inflate attaches
 * the layout to a given parent and passes that parent to bind. bind looks up each required child
 * by ID and fails with the resource name of the first child it cannot find.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.R;

import java.util.Objects;

public final class HomeRecommendGameInfoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView gameImgView;

  @NonNull
  public final TextView gameName;

  private HomeRecommendGameInfoViewBinding(@NonNull View rootView,
      @NonNull ImageView gameImgView, @NonNull TextView gameName) {
    this.rootView = rootView;
    this.gameImgView = gameImgView;
    this.gameName = gameName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendGameInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to a non-null parent and returns that parent, so
    // the parent itself becomes this binding's root.
    inflater.inflate(R.layout.home_recommend_game_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeRecommendGameInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the failure path below can name whichever view was
      // missing first.
      id = R.id.game_img_view;
      ImageView gameImgView = (ImageView) rootView.findViewById(id);
      if (gameImgView == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = (TextView) rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      return new HomeRecommendGameInfoViewBinding(rootView, gameImgView, gameName);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
