/*
 * Binds one ranking row from ranking_list_item_layout: a LinearLayout root with a rank number, a
 * raise container and its count, a time cost, and two avatar/name pairs. The inflate overloads
 * build a row and hand it to bind, or a caller binds an existing row view directly. bind resolves
 * all eight children by id and constructs the binding only when none is missing. The two user
 * slots are separate fields, so callers fill userAvatar1/userName1 and userAvatar2/userName2
 * independently.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;
import com.tencent.bbg.ui_component.TextViewWithWeight;

public final class RankingListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewWithWeight rankingNumber;

  /**
   * Declared as a LinearLayout, so the lookup narrows it to that type. rankingRaiseNum is looked
   * up separately from the row root, not through this container.
   */
  @NonNull
  public final LinearLayout rankingRaise;

  @NonNull
  public final TextViewWithWeight rankingRaiseNum;

  @NonNull
  public final TextViewWithWeight timeCost;

  @NonNull
  public final ImageView userAvatar1;

  @NonNull
  public final ImageView userAvatar2;

  @NonNull
  public final TextViewWithWeight userName1;

  @NonNull
  public final TextViewWithWeight userName2;

  private RankingListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewWithWeight rankingNumber, @NonNull LinearLayout rankingRaise,
      @NonNull TextViewWithWeight rankingRaiseNum, @NonNull TextViewWithWeight timeCost,
      @NonNull ImageView userAvatar1, @NonNull ImageView userAvatar2,
      @NonNull TextViewWithWeight userName1, @NonNull TextViewWithWeight userName2) {
    this.rootView = rootView;
    this.rankingNumber = rankingNumber;
    this.rankingRaise = rankingRaise;
    this.rankingRaiseNum = rankingRaiseNum;
    this.timeCost = timeCost;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userName1 = userName1;
    this.userName2 = userName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Passing false for attachToParent, as row-style
    // callers usually do, leaves the attaching to whoever holds the parent; passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ranking_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block turns each null result into a jump to the error path, with id left on the
    // step that failed. If user_avatar2 is missing, for instance, the six earlier lookups have
    // already succeeded, and user_name1 and user_name2 are skipped.
    missingId: {
      id = R.id.ranking_number;
      TextViewWithWeight rankingNumber = rootView.findViewById(id);
      if (rankingNumber == null) {
        break missingId;
      }

      id = R.id.ranking_raise;
      LinearLayout rankingRaise = rootView.findViewById(id);
      if (rankingRaise == null) {
        break missingId;
      }

      id = R.id.ranking_raise_num;
      TextViewWithWeight rankingRaiseNum = rootView.findViewById(id);
      if (rankingRaiseNum == null) {
        break missingId;
      }

      id = R.id.time_cost;
      TextViewWithWeight timeCost = rootView.findViewById(id);
      if (timeCost == null) {
        break missingId;
      }

      // The numbered ids pair up: user_avatar1 with user_name1 and user_avatar2 with user_name2.
      // Each is still checked on its own, so a single missing one of the four fails the whole
      // bind.
      id = R.id.user_avatar1;
      ImageView userAvatar1 = rootView.findViewById(id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      ImageView userAvatar2 = rootView.findViewById(id);
      if (userAvatar2 == null) {
        break missingId;
      }

      id = R.id.user_name1;
      TextViewWithWeight userName1 = rootView.findViewById(id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.user_name2;
      TextViewWithWeight userName2 = rootView.findViewById(id);
      if (userName2 == null) {
        break missingId;
      }

      // The LinearLayout cast must hold for the row root. The constructor is called only once all
      // eight children are non-null.
      return new RankingListItemLayoutBinding((LinearLayout) rootView, rankingNumber, rankingRaise,
          rankingRaiseNum, timeCost, userAvatar1, userAvatar2, userName1, userName2);
    }
    // Builds the message from the resource name of the id that failed, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
