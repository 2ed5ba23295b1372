/*
 * Binds the ranking list screen layout: a root FrameLayout holding a RecyclerView, an empty-state
 * container, top and bottom fading-edge views and an included ranking row. Inflation goes through
 * bind, which checks five ids in turn. For the included row, bind delegates to
 * RankingListItemLayoutBinding.bind, so the row's own views become a nested binding exposed as
 * myRanking. A missing id ends binding with a NullPointerException naming that id.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

/**
 * A view binding for the {@code ranking_list_layout} layout file.
 */
public final class RankingListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomFadingEdge;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RankingListItemLayoutBinding myRanking;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View topFadingEdge;

  private RankingListLayoutBinding(@NonNull FrameLayout rootView, @NonNull View bottomFadingEdge,
      @NonNull LinearLayout emptyView, @NonNull RankingListItemLayoutBinding myRanking,
      @NonNull RecyclerView recycleView, @NonNull View topFadingEdge) {
    this.rootView = rootView;
    this.bottomFadingEdge = bottomFadingEdge;
    this.emptyView = emptyView;
    this.myRanking = myRanking;
    this.recycleView = recycleView;
    this.topFadingEdge = topFadingEdge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching happens on the next lines and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ranking_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id that was not found.
    int id;
    // A break from any check below jumps past the return to the exception, with id still set to
    // the view that was missing.
    missingId: {
      id = R.id.bottom_fading_edge;
      View bottomFadingEdge = rootView.findViewById(id);
      if (bottomFadingEdge == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.my_ranking;
      View myRanking = rootView.findViewById(id);
      if (myRanking == null) {
        break missingId;
      }
      // The nested bind looks only inside the included row's subtree. Anything it throws
      // propagates at once, before recycle_view is checked.
      RankingListItemLayoutBinding binding_myRanking = RankingListItemLayoutBinding.bind(myRanking);

      id = R.id.recycle_view;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.top_fading_edge;
      View topFadingEdge = rootView.findViewById(id);
      if (topFadingEdge == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new RankingListLayoutBinding((FrameLayout) rootView, bottomFadingEdge, emptyView,
          binding_myRanking, recycleView, topFadingEdge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
