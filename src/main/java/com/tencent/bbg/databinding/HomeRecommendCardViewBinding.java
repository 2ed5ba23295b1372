/*
 * Binds the home_recommend_card_view layout by inflating it into a required parent and treating
 * that parent as the root. bind then resolves seven descendants by id and throws naming the first
 * absent one. As a result, the returned binding has every field set.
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
import com.tencent.bbg.debug.cell.view.HomeRecommendGameInfoView;
import com.tencent.bbg.ui_component.TextViewWithWeight;

import java.util.Objects;

public final class HomeRecommendCardViewBinding implements ViewBinding {
  /**
   * Set to the parent passed to inflate, or to whatever view bind receives directly; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HomeRecommendGameInfoView gameInfoView;

  @NonNull
  public final TextViewWithWeight homeRecommendMarkView;

  @NonNull
  public final ImageView legalizeLogo;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView posterImageView;

  @NonNull
  public final TextView posterTitle;

  @NonNull
  public final ImageView profileView;

  private HomeRecommendCardViewBinding(@NonNull View rootView,
      @NonNull HomeRecommendGameInfoView gameInfoView,
      @NonNull TextViewWithWeight homeRecommendMarkView, @NonNull ImageView legalizeLogo,
      @NonNull TextView nickName, @NonNull ImageView posterImageView,
      @NonNull TextView posterTitle, @NonNull ImageView profileView) {
    this.rootView = rootView;
    this.gameInfoView = gameInfoView;
    this.homeRecommendMarkView = homeRecommendMarkView;
    this.legalizeLogo = legalizeLogo;
    this.nickName = nickName;
    this.posterImageView = posterImageView;
    this.posterTitle = posterTitle;
    this.profileView = profileView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before any inflation work is done.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate call adds the layout's content to parent; bind below then
    // reads the views back out of parent.
    inflater.inflate(R.layout.home_recommend_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeRecommendCardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.game_info_view;
      // The declared type makes this a cast to HomeRecommendGameInfoView. A view of a different
      // class throws ClassCastException here, and only a null result breaks out.
      HomeRecommendGameInfoView gameInfoView = rootView.findViewById(id);
      if (gameInfoView == null) {
        break missingId;
      }

      id = R.id.home_recommend_mark_view;
      TextViewWithWeight homeRecommendMarkView = rootView.findViewById(id);
      if (homeRecommendMarkView == null) {
        break missingId;
      }

      id = R.id.legalize_logo;
      ImageView legalizeLogo = rootView.findViewById(id);
      if (legalizeLogo == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.poster_image_view;
      ImageView posterImageView = rootView.findViewById(id);
      if (posterImageView == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextView posterTitle = rootView.findViewById(id);
      if (posterTitle == null) {
        break missingId;
      }

      id = R.id.profile_view;
      ImageView profileView = rootView.findViewById(id);
      if (profileView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. rootView is stored as given, since no
      // particular root class is required.
      return new HomeRecommendCardViewBinding(rootView, gameInfoView, homeRecommendMarkView,
          legalizeLogo, nickName, posterImageView, posterTitle, profileView);
    }
    // Example: if game_info_view is present but home_recommend_mark_view is not, id holds
    // R.id.home_recommend_mark_view and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
