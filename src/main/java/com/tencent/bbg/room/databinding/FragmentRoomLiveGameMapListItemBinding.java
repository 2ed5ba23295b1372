/*
 * Binds one fragment_room_live_game_map_list_item row: two RoundImageViews and a name TextView
 * found by id, plus the ConstraintLayout root, which also fills the item layout field. The inflate
 * overloads inflate the tree and pass it to bind. bind walks the lookups in order and either
 * builds the binding through the private constructor or throws for the first view it cannot find.
 * Unlike the plain list item, this row has no description view.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;
import com.tencent.bbg.ui_component.RoundImageView;

public final class FragmentRoomLiveGameMapListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView gameListMapItemBg;

  @NonNull
  public final RoundImageView gameListMapItemImg;

  @NonNull
  public final ConstraintLayout gameListMapItemLyt;

  @NonNull
  public final TextView gameListMapItemName;

  private FragmentRoomLiveGameMapListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView gameListMapItemBg, @NonNull RoundImageView gameListMapItemImg,
      @NonNull ConstraintLayout gameListMapItemLyt, @NonNull TextView gameListMapItemName) {
    this.rootView = rootView;
    this.gameListMapItemBg = gameListMapItemBg;
    this.gameListMapItemImg = gameListMapItemImg;
    this.gameListMapItemLyt = gameListMapItemLyt;
    this.gameListMapItemName = gameListMapItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomLiveGameMapListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params for the root and no attachment, so the
    // caller must place getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomLiveGameMapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so inflate returns the row root, which is what bind needs.
    // Attachment is a separate addView, and that step requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_live_game_map_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLiveGameMapListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out with id naming that view. If both images are missing, the
    // background's id is the one reported, since it is looked up first.
    missingId: {
      id = R.id.game_list_map_item_bg;
      RoundImageView gameListMapItemBg = rootView.findViewById(id);
      if (gameListMapItemBg == null) {
        break missingId;
      }

      id = R.id.game_list_map_item_img;
      RoundImageView gameListMapItemImg = rootView.findViewById(id);
      if (gameListMapItemImg == null) {
        break missingId;
      }

      // This field is the root view itself, cast and not searched for, so it and getRoot() refer
      // to one object; a root of another type throws ClassCastException here, before the name is
      // checked.
      ConstraintLayout gameListMapItemLyt = (ConstraintLayout) rootView;

      id = R.id.game_list_map_item_name;
      TextView gameListMapItemName = rootView.findViewById(id);
      if (gameListMapItemName == null) {
        break missingId;
      }

      return new FragmentRoomLiveGameMapListItemBinding((ConstraintLayout) rootView,
          gameListMapItemBg, gameListMapItemImg, gameListMapItemLyt, gameListMapItemName);
    }
    // The numeric id is converted to its resource name so that the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
