/*
 * Binds a promotion banner cell to nine typed views: image views, text views, a LinearLayout and a
 * TextViewWithWeight. inflate adds the layout's views directly to the required parent and binds
 * that parent, and bind can also be called on any view already holding the ids. bind either
 * returns an instance with every field set or throws naming the first absent id.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.R;
import com.tencent.bbg.ui_component.TextViewWithWeight;
import com.tencent.bbg.widget.FitHorizontalImageView;

import java.util.Objects;

public final class CellHomeBannerPromotionBinding implements ViewBinding {
  /**
   * Not cast: getRoot returns exactly the view given to bind, which after inflate is the parent
   * container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FitHorizontalImageView bannerCover;

  @NonNull
  public final FitHorizontalImageView bannerPoster;

  @NonNull
  public final ImageView gameActionIcon;

  @NonNull
  public final TextView gameActionName;

  @NonNull
  public final LinearLayout gameBtn;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextViewWithWeight gameMark;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView promotionName;

  private CellHomeBannerPromotionBinding(@NonNull View rootView,
      @NonNull FitHorizontalImageView bannerCover, @NonNull FitHorizontalImageView bannerPoster,
      @NonNull ImageView gameActionIcon, @NonNull TextView gameActionName,
      @NonNull LinearLayout gameBtn, @NonNull ImageView gameIcon,
      @NonNull TextViewWithWeight gameMark, @NonNull TextView gameName,
      @NonNull TextView promotionName) {
    this.rootView = rootView;
    this.bannerCover = bannerCover;
    this.bannerPoster = bannerPoster;
    this.gameActionIcon = gameActionIcon;
    this.gameActionName = gameActionName;
    this.gameBtn = gameBtn;
    this.gameIcon = gameIcon;
    this.gameMark = gameMark;
    this.gameName = gameName;
    this.promotionName = promotionName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeBannerPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, since without a parent there is no container to inflate
    // into and bind.
    Objects.requireNonNull(parent, "parent");
    // The return value is ignored because the views become children of parent.
    inflater.inflate(R.layout.cell_home_banner_promotion, parent);
    return bind(parent);
  }

  @NonNull
  public static CellHomeBannerPromotionBinding bind(@NonNull View rootView) {
    // Holds the id under test so the shared error path after the block knows which lookup failed.
    int id;
    missingId: {
      // Lookup order sets which id is reported. A layout missing both bannerPoster and
      // promotionName fails on bannerPoster, the earlier lookup.
      id = R.id.bannerCover;
      FitHorizontalImageView bannerCover = rootView.findViewById(id);
      if (bannerCover == null) {
        break missingId;
      }

      id = R.id.bannerPoster;
      FitHorizontalImageView bannerPoster = rootView.findViewById(id);
      if (bannerPoster == null) {
        break missingId;
      }

      id = R.id.game_action_icon;
      ImageView gameActionIcon = rootView.findViewById(id);
      if (gameActionIcon == null) {
        break missingId;
      }

      id = R.id.game_action_name;
      TextView gameActionName = rootView.findViewById(id);
      if (gameActionName == null) {
        break missingId;
      }

      id = R.id.game_btn;
      LinearLayout gameBtn = rootView.findViewById(id);
      if (gameBtn == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.gameMark;
      // A view with this id that is not a TextViewWithWeight throws ClassCastException on
      // assignment instead of taking the missing-view path.
      TextViewWithWeight gameMark = rootView.findViewById(id);
      if (gameMark == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.promotionName;
      TextView promotionName = rootView.findViewById(id);
      if (promotionName == null) {
        break missingId;
      }

      // All nine views are non-null here. Arguments follow the constructor's order, where several
      // parameters share a type and could be swapped without a compile error.
      return new CellHomeBannerPromotionBinding(rootView, bannerCover, bannerPoster, gameActionIcon,
          gameActionName, gameBtn, gameIcon, gameMark, gameName, promotionName);
    }
    // For example, if game_btn is missing, id holds R.id.game_btn and the message ends with
    // id/game_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
