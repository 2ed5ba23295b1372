/*
 * Binds the home_recommend_card_top_view layout, which is inflated straight into a caller-supplied
 * parent rather than into a root of its own. The parent therefore becomes the binding's root.
 * inflate adds the layout's views to parent and then runs bind on it, which looks up thirteen
 * descendants and throws on the first one missing. Because the root is a plain View, bind performs
 * no root cast and accepts any view whose subtree holds all thirteen ids.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.R;
import com.tencent.bbg.base.framework.widget.BbgImageView;
import com.tencent.bbg.ui_component.TextViewWithWeight;
import com.tencent.bbg.widget.AnchorHeaderView;
import com.tencent.bbg.widget.MultiHeaderView;

import java.util.Objects;

public final class HomeRecommendCardTopViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate, this is the caller's parent, not a view
   * created by inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AnchorHeaderView anchorAvatar;

  @NonNull
  public final BbgImageView anchorGender;

  @NonNull
  public final TextViewWithWeight anchorName;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextViewWithWeight gameName;

  @NonNull
  public final ImageView legalizeLogo;

  @NonNull
  public final TextViewWithWeight markView;

  @NonNull
  public final MultiHeaderView playerHeaders;

  @NonNull
  public final TextViewWithWeight playerStatus;

  @NonNull
  public final ImageView posterBackground;

  @NonNull
  public final BbgImageView posterCover;

  @NonNull
  public final TextViewWithWeight posterTitle;

  @NonNull
  public final BbgImageView webpCover;

  private HomeRecommendCardTopViewBinding(@NonNull View rootView,
      @NonNull AnchorHeaderView anchorAvatar, @NonNull BbgImageView anchorGender,
      @NonNull TextViewWithWeight anchorName, @NonNull ImageView gameIcon,
      @NonNull TextViewWithWeight gameName, @NonNull ImageView legalizeLogo,
      @NonNull TextViewWithWeight markView, @NonNull MultiHeaderView playerHeaders,
      @NonNull TextViewWithWeight playerStatus, @NonNull ImageView posterBackground,
      @NonNull BbgImageView posterCover, @NonNull TextViewWithWeight posterTitle,
      @NonNull BbgImageView webpCover) {
    this.rootView = rootView;
    this.anchorAvatar = anchorAvatar;
    this.anchorGender = anchorGender;
    this.anchorName = anchorName;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.legalizeLogo = legalizeLogo;
    this.markView = markView;
    this.playerHeaders = playerHeaders;
    this.playerStatus = playerStatus;
    this.posterBackground = posterBackground;
    this.posterCover = posterCover;
    this.posterTitle = posterTitle;
    this.webpCover = webpCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag, so this layout can only be used by
   * adding it to an existing ViewGroup.
   */
  @NonNull
  public static HomeRecommendCardTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent". With a null parent, the inflated views would be
    // dropped and bind would have no tree to search.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent. Its
    // return value is not needed because bind searches parent directly.
    inflater.inflate(R.layout.home_recommend_card_top_view, parent);
    // bind searches the whole of parent, so any views parent already held are part of the search
    // along with the new ones.
    return bind(parent);
  }

  @NonNull
  public static HomeRecommendCardTopViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.anchor_avatar;
      // Each lookup's declared type acts as its cast: AnchorHeaderView here, MultiHeaderView for
      // player_headers, TextViewWithWeight for the labels. A view of another class throws
      // ClassCastException, and only null breaks out.
      AnchorHeaderView anchorAvatar = rootView.findViewById(id);
      if (anchorAvatar == null) {
        break missingId;
      }

      id = R.id.anchor_gender;
      BbgImageView anchorGender = rootView.findViewById(id);
      if (anchorGender == null) {
        break missingId;
      }

      id = R.id.anchor_name;
      TextViewWithWeight anchorName = rootView.findViewById(id);
      if (anchorName == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextViewWithWeight gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.legalize_logo;
      ImageView legalizeLogo = rootView.findViewById(id);
      if (legalizeLogo == null) {
        break missingId;
      }

      id = R.id.mark_view;
      TextViewWithWeight markView = rootView.findViewById(id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.player_headers;
      MultiHeaderView playerHeaders = rootView.findViewById(id);
      if (playerHeaders == null) {
        break missingId;
      }

      id = R.id.player_status;
      TextViewWithWeight playerStatus = rootView.findViewById(id);
      if (playerStatus == null) {
        break missingId;
      }

      id = R.id.poster_background;
      ImageView posterBackground = rootView.findViewById(id);
      if (posterBackground == null) {
        break missingId;
      }

      id = R.id.poster_cover;
      BbgImageView posterCover = rootView.findViewById(id);
      if (posterCover == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextViewWithWeight posterTitle = rootView.findViewById(id);
      if (posterTitle == null) {
        break missingId;
      }

      id = R.id.webp_cover;
      BbgImageView webpCover = rootView.findViewById(id);
      if (webpCover == null) {
        break missingId;
      }

      // There is no cast on rootView because the field is typed View, so the binding works for a
      // parent of any ViewGroup class.
      return new HomeRecommendCardTopViewBinding(rootView, anchorAvatar, anchorGender, anchorName,
          gameIcon, gameName, legalizeLogo, markView, playerHeaders, playerStatus, posterBackground,
          posterCover, posterTitle, webpCover);
    }
    // Example: if only webp_cover is missing, all twelve earlier lookups pass, id ends as
    // R.id.webp_cover, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
