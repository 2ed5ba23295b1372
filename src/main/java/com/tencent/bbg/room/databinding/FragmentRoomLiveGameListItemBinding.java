/*
 * Holds typed references to the views of one fragment_room_live_game_list_item row, whose root is
 * a ConstraintLayout. bind finds the two RoundImageViews and two TextViews by id and takes the row
 * layout from the root itself. The result goes to a private constructor, so a binding exists only
 * when every view was found. The inflate overloads create the tree and then delegate to bind, and
 * a caller can also call bind directly on a recycled row.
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

public final class FragmentRoomLiveGameListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView gameListItemBg;

  @NonNull
  public final TextView gameListItemDes;

  @NonNull
  public final RoundImageView gameListItemImg;

  @NonNull
  public final ConstraintLayout gameListItemLyt;

  @NonNull
  public final TextView gameListItemName;

  private FragmentRoomLiveGameListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView gameListItemBg, @NonNull TextView gameListItemDes,
      @NonNull RoundImageView gameListItemImg, @NonNull ConstraintLayout gameListItemLyt,
      @NonNull TextView gameListItemName) {
    this.rootView = rootView;
    this.gameListItemBg = gameListItemBg;
    this.gameListItemDes = gameListItemDes;
    this.gameListItemImg = gameListItemImg;
    this.gameListItemLyt = gameListItemLyt;
    this.gameListItemName = gameListItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomLiveGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied, and the row
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomLiveGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens after inflation, so bind
    // always receives the row root; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_room_live_game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLiveGameListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Views are checked in field order. The first null leaves the block with id set to that view,
    // so when the description and the image are both missing, only the description's id appears in
    // the exception.
    missingId: {
      id = R.id.game_list_item_bg;
      RoundImageView gameListItemBg = rootView.findViewById(id);
      if (gameListItemBg == null) {
        break missingId;
      }

      id = R.id.game_list_item_des;
      TextView gameListItemDes = rootView.findViewById(id);
      if (gameListItemDes == null) {
        break missingId;
      }

      id = R.id.game_list_item_img;
      RoundImageView gameListItemImg = rootView.findViewById(id);
      if (gameListItemImg == null) {
        break missingId;
      }

      // gameListItemLyt is the root cast, not a lookup, so it is the same object as getRoot().
      // This cast runs before the name lookup, so a wrong root type raises ClassCastException
      // before a missing name could be reported.
      ConstraintLayout gameListItemLyt = (ConstraintLayout) rootView;

      id = R.id.game_list_item_name;
      TextView gameListItemName = rootView.findViewById(id);
      if (gameListItemName == null) {
        break missingId;
      }

      return new FragmentRoomLiveGameListItemBinding((ConstraintLayout) rootView, gameListItemBg,
          gameListItemDes, gameListItemImg, gameListItemLyt, gameListItemName);
    }
    // Reached only through a break; the id is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
