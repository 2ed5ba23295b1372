/*
 * Maps the views of the top-three ranking row layout onto typed final fields so callers need no
 * repeated lookups. Both inflate overloads build the root view and hand it to bind. Bind looks up
 * the eight child views by id in a fixed order and either builds the binding or throws on the
 * first id it cannot find. The root returned by getRoot must be a LinearLayout, and an instance
 * holds no other state.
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

/**
 * A view binding for the {@code ranking_list_item_top3_layout} layout file.
 */
public final class RankingListItemTop3LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewWithWeight rankingNumber;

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

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found.
   */
  private RankingListItemTop3LayoutBinding(@NonNull LinearLayout rootView,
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
  public static RankingListItemTop3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListItemTop3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the inflater uses the parent only to build
    // layout parameters for the root, and the view is added by hand below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ranking_list_item_top3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListItemTop3LayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below and skips the
    // return. A binding is returned only if all eight views are found.
    missingId: {
      id = R.id.ranking_number;
      TextViewWithWeight rankingNumber = (TextViewWithWeight) rootView.findViewById(id);
      if (rankingNumber == null) {
        break missingId;
      }

      id = R.id.ranking_raise;
      LinearLayout rankingRaise = (LinearLayout) rootView.findViewById(id);
      if (rankingRaise == null) {
        break missingId;
      }

      id = R.id.ranking_raise_num;
      TextViewWithWeight rankingRaiseNum = (TextViewWithWeight) rootView.findViewById(id);
      if (rankingRaiseNum == null) {
        break missingId;
      }

      id = R.id.time_cost;
      TextViewWithWeight timeCost = (TextViewWithWeight) rootView.findViewById(id);
      if (timeCost == null) {
        break missingId;
      }

      id = R.id.user_avatar1;
      ImageView userAvatar1 = (ImageView) rootView.findViewById(id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      ImageView userAvatar2 = (ImageView) rootView.findViewById(id);
      if (userAvatar2 == null) {
        break missingId;
      }

      id = R.id.user_name1;
      TextViewWithWeight userName1 = (TextViewWithWeight) rootView.findViewById(id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.user_name2;
      TextViewWithWeight userName2 = (TextViewWithWeight) rootView.findViewById(id);
      if (userName2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here, after all lookups have succeeded.
      return new RankingListItemTop3LayoutBinding((LinearLayout) rootView, rankingNumber,
          rankingRaise, rankingRaiseNum, timeCost, userAvatar1, userAvatar2, userName1, userName2);
    }
    // Turns the numeric id of the first missing view into its resource name for the message. For
    // example, a layout lacking time_cost passes the first three checks and then fails with that
    // entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
