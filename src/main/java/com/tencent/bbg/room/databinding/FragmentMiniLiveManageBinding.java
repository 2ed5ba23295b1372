/*
 * Binds the mini-live management fragment layout. The inflate overloads build the tree and
 * delegate to bind, which requires a MiniLiveManagerPanel child and a ScrollView child and wraps
 * them together with the ConstraintLayout root. bind can also be used on its own for a tree that
 * is already inflated.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;
import com.tencent.bbg.roomlive.minilive.view.MiniLiveManagerPanel;

public final class FragmentMiniLiveManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiniLiveManagerPanel miniLiveManagePanel;

  @NonNull
  public final ScrollView scroll;

  private FragmentMiniLiveManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiniLiveManagerPanel miniLiveManagePanel, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.miniLiveManagePanel = miniLiveManagePanel;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniLiveManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniLiveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added with addView instead, so
    // parent is only consulted for layout params, and it must be non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_mini_live_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniLiveManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The panel is checked before the scroll view, so if both are absent the exception names
      // mini_live_manage_panel.
      id = R.id.mini_live_manage_panel;
      MiniLiveManagerPanel miniLiveManagePanel = rootView.findViewById(id);
      if (miniLiveManagePanel == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentMiniLiveManageBinding((ConstraintLayout) rootView, miniLiveManagePanel,
          scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
