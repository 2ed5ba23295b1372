/*
 * Binds the reward rank list layout, whose FrameLayout root holds a RecyclerView, an empty-state
 * container with its text, a footer, two fading-edge views and an included row. The inflate
 * overloads create the tree and call bind. bind resolves each child by id in a fixed order and
 * throws on the first missing one. The included row is exposed as its own ItemMyRewardRankBinding
 * rather than as a plain View. All fields are set once in the private constructor.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;
import com.tencent.bbg.ui_component.TextViewWithWeight;

public final class FragmentRewardRankListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomFadingEdge;

  @NonNull
  public final TextViewWithWeight emptyText;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView footer;

  /**
   * A nested binding over the view found at my_rank, so callers reach that row's children through
   * myRank without searching again.
   */
  @NonNull
  public final ItemMyRewardRankBinding myRank;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View topFadingEdge;

  private FragmentRewardRankListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomFadingEdge, @NonNull TextViewWithWeight emptyText,
      @NonNull LinearLayout emptyView, @NonNull TextView footer, @NonNull ItemMyRewardRankBinding myRank,
      @NonNull RecyclerView recycleView, @NonNull View topFadingEdge) {
    this.rootView = rootView;
    this.bottomFadingEdge = bottomFadingEdge;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.footer = footer;
    this.myRank = myRank;
    this.recycleView = recycleView;
    this.topFadingEdge = topFadingEdge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardRankListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardRankListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the FrameLayout root take layout params from
    // parent, while the caller's flag alone decides whether it is actually added.
    View root = inflater.inflate(R.layout.fragment_reward_rank_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardRankListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_fading_edge;
      View bottomFadingEdge = rootView.findViewById(id);
      if (bottomFadingEdge == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextViewWithWeight emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // The presence check comes before the nested bind. A missing my_rank is therefore reported
      // by this method under its own id, instead of a null being passed on to
      // ItemMyRewardRankBinding.bind.
      id = R.id.my_rank;
      View myRank = rootView.findViewById(id);
      if (myRank == null) {
        break missingId;
      }
      ItemMyRewardRankBinding binding_myRank = ItemMyRewardRankBinding.bind(myRank);

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.top_fading_edge;
      View topFadingEdge = rootView.findViewById(id);
      if (topFadingEdge == null) {
        break missingId;
      }

      // The argument order must match the constructor's. bottomFadingEdge and topFadingEdge are
      // both View, so swapping them would still compile and silently exchange the two edges.
      return new FragmentRewardRankListLayoutBinding((FrameLayout) rootView, bottomFadingEdge,
          emptyText, emptyView, footer, binding_myRank, recycleView, topFadingEdge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
