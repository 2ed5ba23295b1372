/*
 * Binds the game bottom layout, which has a FrameLayout root and one required TextView,
 * room_live_game_bottom_finish. With only one child, bind does a single lookup and throws inline
 * instead of using the labeled break block that the multi-view bindings use.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

public final class FragmentRoomLiveGameBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView roomLiveGameBottomFinish;

  private FragmentRoomLiveGameBottomBinding(@NonNull FrameLayout rootView,
      @NonNull TextView roomLiveGameBottomFinish) {
    this.rootView = rootView;
    this.roomLiveGameBottomFinish = roomLiveGameBottomFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomLiveGameBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomLiveGameBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, so inflate
    // returns the layout's root rather than the parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_room_live_game_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLiveGameBottomBinding bind(@NonNull View rootView) {
    int id = R.id.room_live_game_bottom_finish;
    TextView roomLiveGameBottomFinish = rootView.findViewById(id);
    if (roomLiveGameBottomFinish == null) {
      // The message carries the resource name of the id, for example ending in
      // id/room_live_game_bottom_finish, rather than its integer value.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentRoomLiveGameBottomBinding((FrameLayout) rootView, roomLiveGameBottomFinish);
  }
}
