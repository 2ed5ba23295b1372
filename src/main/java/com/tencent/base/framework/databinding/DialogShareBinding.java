/*
 * Binds the dialog_share layout, whose CoordinatorLayout root contains an
 * ImmersiveConstraintLayout content area, a RecyclerView item list and a DialogIndicator. inflate
 * creates the tree and delegates to bind. bind resolves three child ids, reuses the root as
 * layoutRoot and throws on the first missing id.
 */
package com.tencent.base.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.base.framework.R;
import com.tencent.bbg.base.framework.widget.DialogIndicator;
import com.tencent.bbg.base.framework.widget.ImmersiveConstraintLayout;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImmersiveConstraintLayout layoutContent;

  /**
   * Same object as the private rootView; both are set from the one root view.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final DialogIndicator viewIndicator;

  private DialogShareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImmersiveConstraintLayout layoutContent, @NonNull CoordinatorLayout layoutRoot,
      @NonNull RecyclerView rvItemList, @NonNull DialogIndicator viewIndicator) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.rvItemList = rvItemList;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if any, only shapes layout parameters, and
    // the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each missing view jumps out of the block to report its id.
    int id;
    missingId: {
      id = R.id.layout_content;
      ImmersiveConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // layoutRoot has no id lookup because the root itself fills it, so its id is never checked,
      // and a root that is not a CoordinatorLayout throws ClassCastException here before the list
      // and indicator are searched.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.rv_item_list;
      RecyclerView rvItemList = rootView.findViewById(id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      DialogIndicator viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new DialogShareBinding((CoordinatorLayout) rootView, layoutContent, layoutRoot,
          rvItemList, viewIndicator);
    }
    // Reached only via break; id is the last one assigned, for example rv_item_list when
    // layout_content exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
