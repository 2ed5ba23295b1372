/*
 * inflate adds the merge layout's children straight into parent, then binds parent itself, so
 * getRoot returns the caller's own view. bind looks up the item list by id and fails, naming the
 * resource, when it is absent.
 */
package com.tencent.base.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.base.framework.R;

/**
 * Binds R.layout.view_share_panel, a merge layout: its root is the view it was inflated into
 * (SharePanelView), and the item list is its only bound child.
 */
public final class ViewSharePanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvItemList;

  private ViewSharePanelBinding(@NonNull View rootView, @NonNull RecyclerView rvItemList) {
    this.rootView = rootView;
    this.rvItemList = rvItemList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharePanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check stops a null parent before inflate, because a merge layout can only be
    // inflated into a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which a merge layout needs, and its returned
    // view is not used.
    inflater.inflate(R.layout.view_share_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSharePanelBinding bind(@NonNull View rootView) {
    int id = R.id.rv_item_list;
    RecyclerView rvItemList = rootView.findViewById(id);
    if (rvItemList == null) {
      // The error names the resource rather than the bare integer id, so a wrong layout shows
      // which view was absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewSharePanelBinding(rootView, rvItemList);
  }
}
