/*
 * Binds one entry of the reward rank list: avatar, nickname, rank number and reward points.
 * inflate builds the entry from its layout and passes the root to bind. bind resolves the four
 * children by id and builds the binding, or throws naming the first absent view. The fields are
 * final and non-null, so after a successful bind callers can use them without null checks.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;
import com.tencent.bbg.roomlive.player.ui.AvatarView;
import com.tencent.bbg.ui_component.TextViewWithWeight;

@SuppressWarnings("unused")
public final class ItemRewardRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextViewWithWeight nick;

  @NonNull
  public final TextViewWithWeight rankNum;

  @NonNull
  public final TextViewWithWeight rewardPoint;

  private ItemRewardRankListBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull TextViewWithWeight nick, @NonNull TextViewWithWeight rankNum,
      @NonNull TextViewWithWeight rewardPoint) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nick = nick;
    this.rankNum = rankNum;
    this.rewardPoint = rewardPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the entry is added with addView only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reward_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardRankListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so after a break it identifies the view that was null. The
    // order avatar, nick, rank_num, reward_point decides which one is reported when several are
    // missing.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nick;
      TextViewWithWeight nick = rootView.findViewById(id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.rank_num;
      TextViewWithWeight rankNum = rootView.findViewById(id);
      if (rankNum == null) {
        break missingId;
      }

      id = R.id.reward_point;
      TextViewWithWeight rewardPoint = rootView.findViewById(id);
      if (rewardPoint == null) {
        break missingId;
      }

      return new ItemRewardRankListBinding((ConstraintLayout) rootView, avatar, nick, rankNum,
          rewardPoint);
    }
    // getResourceName builds the readable name used in the message and itself throws if the id is
    // not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
