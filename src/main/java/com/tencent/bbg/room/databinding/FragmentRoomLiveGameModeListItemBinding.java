/*
 * Exposes the views of one fragment_room_live_game_mode_list_item row as final fields: background
 * and image RoundImageViews, description and name TextViews, and the ConstraintLayout root under
 * two names. Inflation in either inflate overload ends in bind. bind resolves every view before
 * calling the private constructor, so a binding never holds a null view. A missing child produces
 * a NullPointerException that names its id, and a root of the wrong type produces a
 * ClassCastException. The field set mirrors the plain game list item, with separate ids.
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

public final class FragmentRoomLiveGameModeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView gameListModeItemBg;

  @NonNull
  public final TextView gameListModeItemDes;

  @NonNull
  public final RoundImageView gameListModeItemImg;

  @NonNull
  public final ConstraintLayout gameListModeItemLyt;

  @NonNull
  public final TextView gameListModeItemName;

  /**
   * Private, so bind is the only path that creates a binding; it calls this only after every
   * lookup succeeds.
   */
  private FragmentRoomLiveGameModeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView gameListModeItemBg, @NonNull TextView gameListModeItemDes,
      @NonNull RoundImageView gameListModeItemImg, @NonNull ConstraintLayout gameListModeItemLyt,
      @NonNull TextView gameListModeItemName) {
    this.rootView = rootView;
    this.gameListModeItemBg = gameListModeItemBg;
    this.gameListModeItemDes = gameListModeItemDes;
    this.gameListModeItemImg = gameListModeItemImg;
    this.gameListModeItemLyt = gameListModeItemLyt;
    this.gameListModeItemName = gameListModeItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomLiveGameModeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; layout params that would come from a parent are
    // not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomLiveGameModeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the row root instead of the parent, and bind
    // can cast it. Attaching afterwards with addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_live_game_mode_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLiveGameModeListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run background, description, image, name. The first null ends the block with id on
    // that view; for example, with description and name both missing, the description's id is
    // reported.
    missingId: {
      id = R.id.game_list_mode_item_bg;
      RoundImageView gameListModeItemBg = rootView.findViewById(id);
      if (gameListModeItemBg == null) {
        break missingId;
      }

      id = R.id.game_list_mode_item_des;
      TextView gameListModeItemDes = rootView.findViewById(id);
      if (gameListModeItemDes == null) {
        break missingId;
      }

      id = R.id.game_list_mode_item_img;
      RoundImageView gameListModeItemImg = rootView.findViewById(id);
      if (gameListModeItemImg == null) {
        break missingId;
      }

      // Not looked up: the item layout field is the root itself, so it matches getRoot(). A root
      // of another type throws ClassCastException here, so a missing name view is then never
      // reported.
      ConstraintLayout gameListModeItemLyt = (ConstraintLayout) rootView;

      id = R.id.game_list_mode_item_name;
      TextView gameListModeItemName = rootView.findViewById(id);
      if (gameListModeItemName == null) {
        break missingId;
      }

      return new FragmentRoomLiveGameModeListItemBinding((ConstraintLayout) rootView,
          gameListModeItemBg, gameListModeItemDes, gameListModeItemImg, gameListModeItemLyt,
          gameListModeItemName);
    }
    // Only a break reaches this point; the id is turned into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
