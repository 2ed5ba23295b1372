/*
 * Binds the row showing the viewer's own reward ranking: avatar, nickname, rank number, reward
 * points, the point gap and an action text. inflate builds the row from its layout and delegates
 * to bind. bind resolves the six children in a fixed order and passes them to the private
 * constructor. It uses the same avatar, nick, rank_num and reward_point ids as the reward rank
 * list row, plus action and reward_point_gap. Only those four fields exist on both bindings.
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
import com.tencent.bbg.roomlive.player.ui.AvatarView;
import com.tencent.bbg.ui_component.TextViewWithWeight;

@SuppressWarnings("unused")
public final class ItemMyRewardRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextViewWithWeight nick;

  @NonNull
  public final TextViewWithWeight rankNum;

  @NonNull
  public final TextViewWithWeight rewardPoint;

  @NonNull
  public final TextViewWithWeight rewardPointGap;

  /**
   * Private: callers obtain instances only through bind or inflate, which check every argument
   * first.
   */
  private ItemMyRewardRankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull AvatarView avatar, @NonNull TextViewWithWeight nick,
      @NonNull TextViewWithWeight rankNum, @NonNull TextViewWithWeight rewardPoint,
      @NonNull TextViewWithWeight rewardPointGap) {
    this.rootView = rootView;
    this.action = action;
    this.avatar = avatar;
    this.nick = nick;
    this.rankNum = rankNum;
    this.rewardPoint = rewardPoint;
    this.rewardPointGap = rewardPointGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRewardRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRewardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached only when asked; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_my_reward_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRewardRankBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, a layout
    // without reward_point_gap passes five checks and then reports reward_point_gap.
    missingId: {
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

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

      id = R.id.reward_point_gap;
      TextViewWithWeight rewardPointGap = rootView.findViewById(id);
      if (rewardPointGap == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all six lookups have succeeded.
      return new ItemMyRewardRankBinding((ConstraintLayout) rootView, action, avatar, nick, rankNum,
          rewardPoint, rewardPointGap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
