/*
 * Collects the player header's views (nickname, online status, avatar, badge, mic icon, and a
 * blurred icon frame) into typed fields. inflate adds the layout's children directly to a required
 * parent and then binds that parent, so the parent becomes the root. bind checks the seven ids in
 * order and throws on the first one missing.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;
import com.tencent.bbg.roomlive.player.ui.PlayerAvatarView;
import com.tencent.bbg.ui_component.blurview.BlurView;

public final class PlayerHeaderLayoutBinding implements ViewBinding {
  /**
   * Typed as View rather than a concrete layout class, because the root is whatever parent the
   * caller passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final PlayerAvatarView playerAvatar;

  @NonNull
  public final ImageView playerBadge;

  @NonNull
  public final BlurView playerIconBlur;

  @NonNull
  public final FrameLayout playerIconFr;

  @NonNull
  public final ImageView playerMic;

  @NonNull
  public final TextView playerNickName;

  private PlayerHeaderLayoutBinding(@NonNull View rootView, @NonNull TextView onlineStatus,
      @NonNull PlayerAvatarView playerAvatar, @NonNull ImageView playerBadge,
      @NonNull BlurView playerIconBlur, @NonNull FrameLayout playerIconFr,
      @NonNull ImageView playerMic, @NonNull TextView playerNickName) {
    this.rootView = rootView;
    this.onlineStatus = onlineStatus;
    this.playerAvatar = playerAvatar;
    this.playerBadge = playerBadge;
    this.playerIconBlur = playerIconBlur;
    this.playerIconFr = playerIconFr;
    this.playerMic = playerMic;
    this.playerNickName = playerNickName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches to it. Its return value is
    // ignored, and the parent is bound instead.
    inflater.inflate(R.layout.player_header_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run over the whole parent, so a sibling in the same parent that reuses an id such
      // as playerNickName can be matched instead of the header's own view. findViewById returns
      // the first match it finds in the tree.
      TextView onlineStatus = rootView.findViewById(R.id.online_status);
      if (onlineStatus == null) {
        id = R.id.online_status;
        break missingId;
      }
      PlayerAvatarView playerAvatar = rootView.findViewById(R.id.player_avatar);
      if (playerAvatar == null) {
        id = R.id.player_avatar;
        break missingId;
      }
      ImageView playerBadge = rootView.findViewById(R.id.playerBadge);
      if (playerBadge == null) {
        id = R.id.playerBadge;
        break missingId;
      }
      BlurView playerIconBlur = rootView.findViewById(R.id.player_icon_blur);
      if (playerIconBlur == null) {
        id = R.id.player_icon_blur;
        break missingId;
      }
      FrameLayout playerIconFr = rootView.findViewById(R.id.player_icon_fr);
      if (playerIconFr == null) {
        id = R.id.player_icon_fr;
        break missingId;
      }
      ImageView playerMic = rootView.findViewById(R.id.player_mic);
      if (playerMic == null) {
        id = R.id.player_mic;
        break missingId;
      }
      TextView playerNickName = rootView.findViewById(R.id.playerNickName);
      if (playerNickName == null) {
        id = R.id.playerNickName;
        break missingId;
      }
      // No cast is needed here, since the root stays a plain View.
      return new PlayerHeaderLayoutBinding(rootView, onlineStatus, playerAvatar, playerBadge,
          playerIconBlur, playerIconFr, playerMic, playerNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
