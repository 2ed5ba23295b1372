/*
 * Binds the video area of the live room: a background view, a player icon, two player containers
 * and a loading view, plus the root itself. inflate builds the tree from the layout resource and
 * passes its root to bind. bind resolves the five children by id and hands them to the private
 * constructor. The root is exposed twice, through getRoot and through the rootVideoLayout field,
 * and both hold the same object.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;
import com.tencent.bbg.roomlive.video.RoomLiveVideoBackGroundView;
import com.tencent.bbg.roomlive.video.RoomVideoLoadingView;

@SuppressWarnings("unused")
public final class FragmentRoomLiveVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoomLiveVideoBackGroundView fragmentRoomLiveBackGroundView;

  @NonNull
  public final ImageView fragmentRoomLiveBgPlayerIcon;

  @NonNull
  public final FrameLayout fragmentRoomLiveLivePlayer;

  @NonNull
  public final FrameLayout fragmentRoomLiveVideoPlayer;

  @NonNull
  public final RoomVideoLoadingView loadingView;

  /**
   * Same instance as rootView; bind assigns it from the root cast rather than from a lookup, so it
   * is never reported missing.
   */
  @NonNull
  public final ConstraintLayout rootVideoLayout;

  private FragmentRoomLiveVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomLiveVideoBackGroundView fragmentRoomLiveBackGroundView,
      @NonNull ImageView fragmentRoomLiveBgPlayerIcon,
      @NonNull FrameLayout fragmentRoomLiveLivePlayer,
      @NonNull FrameLayout fragmentRoomLiveVideoPlayer, @NonNull RoomVideoLoadingView loadingView,
      @NonNull ConstraintLayout rootVideoLayout) {
    this.rootView = rootView;
    this.fragmentRoomLiveBackGroundView = fragmentRoomLiveBackGroundView;
    this.fragmentRoomLiveBgPlayerIcon = fragmentRoomLiveBgPlayerIcon;
    this.fragmentRoomLiveLivePlayer = fragmentRoomLiveLivePlayer;
    this.fragmentRoomLiveVideoPlayer = fragmentRoomLiveVideoPlayer;
    this.loadingView = loadingView;
    this.rootVideoLayout = rootVideoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomLiveVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomLiveVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_live_video_layout, parent, false);
    // The tree is always inflated detached and added afterwards, so bind works on the layout's
    // root; attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLiveVideoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // After a break, id still holds the last id tried, which is the one whose lookup returned
    // null; the first absent view in this order is the one reported.
    missingId: {
      id = R.id.fragment_room_live_back_ground_view;
      RoomLiveVideoBackGroundView fragmentRoomLiveBackGroundView = rootView.findViewById(id);
      if (fragmentRoomLiveBackGroundView == null) {
        break missingId;
      }

      id = R.id.fragment_room_live_bg_player_icon;
      ImageView fragmentRoomLiveBgPlayerIcon = rootView.findViewById(id);
      if (fragmentRoomLiveBgPlayerIcon == null) {
        break missingId;
      }

      id = R.id.fragment_room_live_live_player;
      FrameLayout fragmentRoomLiveLivePlayer = rootView.findViewById(id);
      if (fragmentRoomLiveLivePlayer == null) {
        break missingId;
      }

      id = R.id.fragment_room_live_video_player;
      FrameLayout fragmentRoomLiveVideoPlayer = rootView.findViewById(id);
      if (fragmentRoomLiveVideoPlayer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RoomVideoLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The root needs no lookup: a tree whose root is not a ConstraintLayout fails here with
      // ClassCastException, after all five children were found.
      ConstraintLayout rootVideoLayout = (ConstraintLayout) rootView;

      return new FragmentRoomLiveVideoLayoutBinding((ConstraintLayout) rootView,
          fragmentRoomLiveBackGroundView, fragmentRoomLiveBgPlayerIcon,
          fragmentRoomLiveLivePlayer, fragmentRoomLiveVideoPlayer, loadingView, rootVideoLayout
      );
    }
    // getResourceName turns the numeric id into its package:id/name form for the message; it
    // throws instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
