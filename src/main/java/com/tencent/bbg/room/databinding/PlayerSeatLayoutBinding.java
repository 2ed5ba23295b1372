/*
 * Binds one player seat's views (follow button, avatar frame and icon, matching progress bar,
 * nickname and countdown text) to typed fields. inflate merges the layout into a non-null parent
 * and binds that parent, and bind can also be called on an existing view tree. Lookups run in
 * field order, and the first missing id aborts with a NullPointerException that names it.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;
import com.tencent.bbg.roomlive.player.ui.PlayerAvatarView;
import com.tencent.bbg.ui_component.SimpleAvatarFrame;
import com.tencent.bbg.ui_component.TextViewWithWeight;

public final class PlayerSeatLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final SimpleAvatarFrame ivAvatarFrame;

  @NonNull
  public final ProgressBar matchingProgress;

  @NonNull
  public final PlayerAvatarView playerIcon;

  @NonNull
  public final TextView playerNickName;

  @NonNull
  public final TextViewWithWeight timeCountDown;

  private PlayerSeatLayoutBinding(@NonNull View rootView, @NonNull TextView followBtn,
      @NonNull SimpleAvatarFrame ivAvatarFrame, @NonNull ProgressBar matchingProgress,
      @NonNull PlayerAvatarView playerIcon, @NonNull TextView playerNickName,
      @NonNull TextViewWithWeight timeCountDown) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.ivAvatarFrame = ivAvatarFrame;
    this.matchingProgress = matchingProgress;
    this.playerIcon = playerIcon;
    this.playerNickName = playerNickName;
    this.timeCountDown = timeCountDown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // If parent already holds views with these ids, for example a second seat inflated into it,
    // bind resolves each id to the first match in the tree. The binding may then point at the
    // earlier seat's views.
    inflater.inflate(R.layout.player_seat_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerSeatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores the id and leaves the block. For example, a layout that lacks
    // matching_progress exits here after follow_btn and iv_avatar_frame were found.
    missingId: {
      TextView followBtn = rootView.findViewById(R.id.follow_btn);
      if (followBtn == null) {
        id = R.id.follow_btn;
        break missingId;
      }
      SimpleAvatarFrame ivAvatarFrame = rootView.findViewById(R.id.iv_avatar_frame);
      if (ivAvatarFrame == null) {
        id = R.id.iv_avatar_frame;
        break missingId;
      }
      ProgressBar matchingProgress = rootView.findViewById(R.id.matching_progress);
      if (matchingProgress == null) {
        id = R.id.matching_progress;
        break missingId;
      }
      PlayerAvatarView playerIcon = rootView.findViewById(R.id.playerIcon);
      if (playerIcon == null) {
        id = R.id.playerIcon;
        break missingId;
      }
      TextView playerNickName = rootView.findViewById(R.id.playerNickName);
      if (playerNickName == null) {
        id = R.id.playerNickName;
        break missingId;
      }
      // Typed as TextViewWithWeight, so a plain TextView with this id throws ClassCastException on
      // assignment.
      TextViewWithWeight timeCountDown = rootView.findViewById(R.id.time_count_down);
      if (timeCountDown == null) {
        id = R.id.time_count_down;
        break missingId;
      }
      // rootView is passed uncast, so any View is accepted as the root, including a parent of any
      // layout type.
      return new PlayerSeatLayoutBinding(rootView, followBtn, ivAvatarFrame, matchingProgress,
          playerIcon, playerNickName, timeCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
