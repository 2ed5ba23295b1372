/*
 * View binding for the accuse-user layout. It holds typed references to the root LinearLayout and
 * the reason list. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, and then passes the root to bind. bind looks up the one required child and fails at
 * once if it is absent, so a binding never holds a null view.
 */
package com.tencent.bbg.base.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.base.account.R;

/**
 * Binding for fragment_room_accuse_user_layout: the list of accuse reasons.
 */
public final class FragmentRoomAccuseUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAccuseReasonList;

  /**
   * Private, so instances come only from bind, which has already checked both views.
   */
  private FragmentRoomAccuseUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAccuseReasonList) {
    this.rootView = rootView;
    this.rvAccuseReasonList = rvAccuseReasonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomAccuseUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomAccuseUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take its layout params from the parent without
    // being attached yet.
    View root = inflater.inflate(R.layout.fragment_room_accuse_user_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomAccuseUserLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.rv_accuse_reason_list;
    RecyclerView rvAccuseReasonList = rootView.findViewById(id);
    if (rvAccuseReasonList == null) {
      // The resource name of the id goes into the message, so a layout that lacks the view can be
      // traced by name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentRoomAccuseUserLayoutBinding((LinearLayout) rootView, rvAccuseReasonList);
  }
}
