/*
 * Binds the fragment_room_live_quick_interact layout, which holds a single RecyclerView under a
 * ConstraintLayout root. That root is exposed both through getRoot() and through a second public
 * field. The inflate overloads inflate the tree and hand it to bind. bind finds the list by id and
 * builds the binding through the private constructor, or throws if the list is absent.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

public final class FragmentRoomLiveQuickInteractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView roomLiveStreamDanmuList;

  @NonNull
  public final ConstraintLayout roomLiveStreamDanmuRootLayout;

  private FragmentRoomLiveQuickInteractBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView roomLiveStreamDanmuList,
      @NonNull ConstraintLayout roomLiveStreamDanmuRootLayout) {
    this.rootView = rootView;
    this.roomLiveStreamDanmuList = roomLiveStreamDanmuList;
    this.roomLiveStreamDanmuRootLayout = roomLiveStreamDanmuRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomLiveQuickInteractBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent-based layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomLiveQuickInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so inflate returns the root that bind casts. attachToParent then
    // triggers addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_live_quick_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLiveQuickInteractBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The list is the only view that must be found. If it is missing, the block is left and the
    // exception below reports its id.
    missingId: {
      id = R.id.room_live_stream_danmu_list;
      RecyclerView roomLiveStreamDanmuList = rootView.findViewById(id);
      if (roomLiveStreamDanmuList == null) {
        break missingId;
      }

      // This field is the root itself, cast rather than looked up, so it and getRoot() are the
      // same object. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout roomLiveStreamDanmuRootLayout = (ConstraintLayout) rootView;

      return new FragmentRoomLiveQuickInteractBinding((ConstraintLayout) rootView,
          roomLiveStreamDanmuList, roomLiveStreamDanmuRootLayout);
    }
    // Converts the list's numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
