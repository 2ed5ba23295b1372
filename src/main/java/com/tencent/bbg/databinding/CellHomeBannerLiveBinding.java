/*
 * Holds typed references to the twenty child views of a live banner cell: image views, text views,
 * nested ConstraintLayouts, two FitHorizontalImageView views, a BbgLottieImageView and a
 * TextViewWithWeight. inflate inflates into a required parent and binds that parent, while bind
 * accepts any view that already contains these ids. bind resolves the children one id at a time,
 * then either returns an instance with every field set or throws naming the first id it could not
 * find.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.R;
import com.tencent.bbg.base.framework.widget.BbgLottieImageView;
import com.tencent.bbg.ui_component.TextViewWithWeight;
import com.tencent.bbg.widget.FitHorizontalImageView;

import java.util.Objects;

public final class CellHomeBannerLiveBinding implements ViewBinding {
  /**
   * Root is the container passed to inflate, or whatever view was handed to bind. No cast is
   * applied, so any View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout anchorBlock;

  @NonNull
  public final TextView anchorDesc;

  @NonNull
  public final ImageView anchorImg;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView avatar3;

  @NonNull
  public final FitHorizontalImageView bannerCover;

  @NonNull
  public final FitHorizontalImageView bannerPoster;

  @NonNull
  public final ImageView chatIcon1;

  @NonNull
  public final ImageView chatIcon2;

  @NonNull
  public final ImageView chatIcon3;

  @NonNull
  public final ConstraintLayout game;

  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final BbgLottieImageView liveIcon;

  @NonNull
  public final TextViewWithWeight mark;

  @NonNull
  public final TextView numberOfPerson;

  @NonNull
  public final TextView promotionName;

  @NonNull
  public final ConstraintLayout roomMemberBlock;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private CellHomeBannerLiveBinding(@NonNull View rootView,
      @NonNull ConstraintLayout anchorBlock, @NonNull TextView anchorDesc,
      @NonNull ImageView anchorImg, @NonNull TextView anchorName, @NonNull ImageView avatar1,
      @NonNull ImageView avatar2, @NonNull ImageView avatar3,
      @NonNull FitHorizontalImageView bannerCover, @NonNull FitHorizontalImageView bannerPoster,
      @NonNull ImageView chatIcon1, @NonNull ImageView chatIcon2, @NonNull ImageView chatIcon3,
      @NonNull ConstraintLayout game, @NonNull ImageView gameImg, @NonNull TextView gameName,
      @NonNull BbgLottieImageView liveIcon, @NonNull TextViewWithWeight mark,
      @NonNull TextView numberOfPerson, @NonNull TextView promotionName,
      @NonNull ConstraintLayout roomMemberBlock) {
    this.rootView = rootView;
    this.anchorBlock = anchorBlock;
    this.anchorDesc = anchorDesc;
    this.anchorImg = anchorImg;
    this.anchorName = anchorName;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.bannerCover = bannerCover;
    this.bannerPoster = bannerPoster;
    this.chatIcon1 = chatIcon1;
    this.chatIcon2 = chatIcon2;
    this.chatIcon3 = chatIcon3;
    this.game = game;
    this.gameImg = gameImg;
    this.gameName = gameName;
    this.liveIcon = liveIcon;
    this.mark = mark;
    this.numberOfPerson = numberOfPerson;
    this.promotionName = promotionName;
    this.roomMemberBlock = roomMemberBlock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeBannerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message parent before inflating, since a null parent
    // would leave nothing to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null. The new children
    // land inside parent, so parent is what bind receives.
    inflater.inflate(R.layout.cell_home_banner_live, parent);
    return bind(parent);
  }

  @NonNull
  public static CellHomeBannerLiveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and can build the error
    // message.
    int id;
    missingId: {
      // Lookups run in a fixed order, and if several views are missing only the first in this
      // order is reported. For example, a layout lacking both anchor_desc and game reports
      // anchor_desc.
      id = R.id.anchor_block;
      // findViewById checks the root and then its descendants depth-first, returning the first
      // view with the id, so a duplicated id resolves to whichever comes first.
      ConstraintLayout anchorBlock = rootView.findViewById(id);
      if (anchorBlock == null) {
        break missingId;
      }

      id = R.id.anchor_desc;
      TextView anchorDesc = rootView.findViewById(id);
      if (anchorDesc == null) {
        break missingId;
      }

      id = R.id.anchor_img;
      ImageView anchorImg = rootView.findViewById(id);
      if (anchorImg == null) {
        break missingId;
      }

      id = R.id.anchor_name;
      TextView anchorName = rootView.findViewById(id);
      if (anchorName == null) {
        break missingId;
      }

      id = R.id.avatar1;
      ImageView avatar1 = rootView.findViewById(id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = rootView.findViewById(id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      ImageView avatar3 = rootView.findViewById(id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.bannerCover;
      // The declared type must match the view actually in the layout. A view of another class with
      // this id makes the assignment throw ClassCastException rather than take the break.
      FitHorizontalImageView bannerCover = rootView.findViewById(id);
      if (bannerCover == null) {
        break missingId;
      }

      id = R.id.bannerPoster;
      FitHorizontalImageView bannerPoster = rootView.findViewById(id);
      if (bannerPoster == null) {
        break missingId;
      }

      id = R.id.chat_icon1;
      ImageView chatIcon1 = rootView.findViewById(id);
      if (chatIcon1 == null) {
        break missingId;
      }

      id = R.id.chat_icon2;
      ImageView chatIcon2 = rootView.findViewById(id);
      if (chatIcon2 == null) {
        break missingId;
      }

      id = R.id.chat_icon3;
      ImageView chatIcon3 = rootView.findViewById(id);
      if (chatIcon3 == null) {
        break missingId;
      }

      id = R.id.game;
      ConstraintLayout game = rootView.findViewById(id);
      if (game == null) {
        break missingId;
      }

      id = R.id.game_img;
      ImageView gameImg = rootView.findViewById(id);
      if (gameImg == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.live_icon;
      BbgLottieImageView liveIcon = rootView.findViewById(id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.mark;
      TextViewWithWeight mark = rootView.findViewById(id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.number_of_person;
      TextView numberOfPerson = rootView.findViewById(id);
      if (numberOfPerson == null) {
        break missingId;
      }

      id = R.id.promotionName;
      TextView promotionName = rootView.findViewById(id);
      if (promotionName == null) {
        break missingId;
      }

      // Last check; reaching the return below means all twenty lookups succeeded.
      id = R.id.room_member_block;
      ConstraintLayout roomMemberBlock = rootView.findViewById(id);
      if (roomMemberBlock == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type, such as the three chat icons, so a swap would still compile.
      return new CellHomeBannerLiveBinding(rootView, anchorBlock, anchorDesc, anchorImg,
          anchorName, avatar1, avatar2, avatar3, bannerCover, bannerPoster, chatIcon1, chatIcon2,
          chatIcon3, game, gameImg, gameName, liveIcon, mark, numberOfPerson, promotionName,
          roomMemberBlock);
    }
    // Only reachable through break missingId. getResourceName yields the full package:type/entry
    // name of id, so the message names the id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
