/*
 * Binds the fragment_room_live_setting_cover_layout tree: a RoundImageView and a TextView under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds both children by id and then builds the binding through the private constructor. If a
 * child is missing, bind throws a NullPointerException that names it.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;
import com.tencent.bbg.ui_component.RoundImageView;

public final class FragmentRoomLiveSettingCoverLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView roomLiveGameCoverImg;

  @NonNull
  public final TextView roomLiveGameCoverTitle;

  private FragmentRoomLiveSettingCoverLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView roomLiveGameCoverImg,
      @NonNull TextView roomLiveGameCoverTitle) {
    this.rootView = rootView;
    this.roomLiveGameCoverImg = roomLiveGameCoverImg;
    this.roomLiveGameCoverTitle = roomLiveGameCoverTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomLiveSettingCoverLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomLiveSettingCoverLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which bind needs.
    // Attaching happens only through addView, which fails if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_room_live_setting_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLiveSettingCoverLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The image is checked before the title; if both are absent, the exception names the image's
    // id.
    missingId: {
      // The id names keep their capital L, so they differ from the camel-case field names; a
      // layout that spells them differently fails this lookup.
      id = R.id.room_Live_game_cover_img;
      RoundImageView roomLiveGameCoverImg = rootView.findViewById(id);
      if (roomLiveGameCoverImg == null) {
        break missingId;
      }

      id = R.id.room_Live_game_cover_title;
      TextView roomLiveGameCoverTitle = rootView.findViewById(id);
      if (roomLiveGameCoverTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentRoomLiveSettingCoverLayoutBinding((ConstraintLayout) rootView,
          roomLiveGameCoverImg, roomLiveGameCoverTitle);
    }
    // Resolves the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
