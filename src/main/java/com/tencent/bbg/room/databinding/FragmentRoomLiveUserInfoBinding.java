/*
 * Holds typed references to the views of the room user-info layout so callers don't have to search
 * the tree repeatedly. The inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind can also be called on a tree that is already inflated. It looks up all
 * eighteen children by id and passes them to the private constructor. Every reference is resolved
 * once, in bind, and stays fixed for the binding's lifetime, so a layout that drops or retypes a
 * view fails at bind time rather than later as a null.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;
import com.tencent.bbg.ui_component.AvatarWithFrame;
import com.tencent.bbg.ui_component.FlowLayout;

@SuppressWarnings("unused")
public final class FragmentRoomLiveUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout connectionLayout;

  @NonNull
  public final FrameLayout follow;

  @NonNull
  public final View followBackground;

  @NonNull
  public final TextView followStatus;

  @NonNull
  public final LinearLayout kickLockSeat;

  @NonNull
  public final LinearLayout kickOffSeat;

  @NonNull
  public final LinearLayout kickOutRoom;

  @NonNull
  public final LinearLayout leaveSeat;

  @NonNull
  public final LinearLayout micOff;

  @NonNull
  public final LinearLayout micOn;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final View profileBg;

  @NonNull
  public final View profileOuter;

  @NonNull
  public final AvatarWithFrame profilePhoto;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final FlowLayout tagLayout;

  @NonNull
  public final ImageView userGender;

  @NonNull
  public final TextView userName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the same tree; it stores the references without further checks.
   */
  private FragmentRoomLiveUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout connectionLayout, @NonNull FrameLayout follow,
      @NonNull View followBackground, @NonNull TextView followStatus,
      @NonNull LinearLayout kickLockSeat, @NonNull LinearLayout kickOffSeat,
      @NonNull LinearLayout kickOutRoom, @NonNull LinearLayout leaveSeat,
      @NonNull LinearLayout micOff, @NonNull LinearLayout micOn,
      @NonNull LinearLayout operationLayout, @NonNull View profileBg, @NonNull View profileOuter,
      @NonNull AvatarWithFrame profilePhoto, @NonNull LinearLayout reportLayout,
      @NonNull FlowLayout tagLayout, @NonNull ImageView userGender, @NonNull TextView userName) {
    this.rootView = rootView;
    this.connectionLayout = connectionLayout;
    this.follow = follow;
    this.followBackground = followBackground;
    this.followStatus = followStatus;
    this.kickLockSeat = kickLockSeat;
    this.kickOffSeat = kickOffSeat;
    this.kickOutRoom = kickOutRoom;
    this.leaveSeat = leaveSeat;
    this.micOff = micOff;
    this.micOn = micOn;
    this.operationLayout = operationLayout;
    this.profileBg = profileBg;
    this.profileOuter = profileOuter;
    this.profilePhoto = profilePhoto;
    this.reportLayout = reportLayout;
    this.tagLayout = tagLayout;
    this.userGender = userGender;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomLiveUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container,
    // and the returned root is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomLiveUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately below, so bind receives the
    // layout's own root rather than the parent; the parent, when given, only supplies layout
    // parameters. When attachToParent is true the parent must be non-null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_room_live_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLiveUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. id always
    // holds the id of the lookup just tried, so after a break it names the missing view. When
    // several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.connection_layout;
      // findViewById searches rootView and all its descendants; if the id exists on a view of
      // another type, the assignment throws ClassCastException instead of taking the null branch.
      LinearLayout connectionLayout = rootView.findViewById(id);
      if (connectionLayout == null) {
        break missingId;
      }

      id = R.id.follow;
      FrameLayout follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.follow_background;
      View followBackground = rootView.findViewById(id);
      if (followBackground == null) {
        break missingId;
      }

      id = R.id.follow_status;
      TextView followStatus = rootView.findViewById(id);
      if (followStatus == null) {
        break missingId;
      }

      id = R.id.kick_lock_seat;
      LinearLayout kickLockSeat = rootView.findViewById(id);
      if (kickLockSeat == null) {
        break missingId;
      }

      id = R.id.kick_off_seat;
      LinearLayout kickOffSeat = rootView.findViewById(id);
      if (kickOffSeat == null) {
        break missingId;
      }

      id = R.id.kick_out_room;
      LinearLayout kickOutRoom = rootView.findViewById(id);
      if (kickOutRoom == null) {
        break missingId;
      }

      id = R.id.leave_seat;
      LinearLayout leaveSeat = rootView.findViewById(id);
      if (leaveSeat == null) {
        break missingId;
      }

      id = R.id.mic_off;
      LinearLayout micOff = rootView.findViewById(id);
      if (micOff == null) {
        break missingId;
      }

      id = R.id.mic_on;
      LinearLayout micOn = rootView.findViewById(id);
      if (micOn == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.profile_bg;
      View profileBg = rootView.findViewById(id);
      if (profileBg == null) {
        break missingId;
      }

      id = R.id.profile_outer;
      View profileOuter = rootView.findViewById(id);
      if (profileOuter == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      AvatarWithFrame profilePhoto = rootView.findViewById(id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.report_layout;
      LinearLayout reportLayout = rootView.findViewById(id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlowLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.user_gender;
      ImageView userGender = rootView.findViewById(id);
      if (userGender == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the tree's root itself
      // to be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new FragmentRoomLiveUserInfoBinding((ConstraintLayout) rootView, connectionLayout,
          follow, followBackground, followStatus, kickLockSeat, kickOffSeat, kickOutRoom,
          leaveSeat, micOff, micOn, operationLayout, profileBg, profileOuter, profilePhoto,
          reportLayout, tagLayout, userGender, userName);
    }
    // For example, if follow is absent the message ends with its resource name in the
    // package:id/follow form; getResourceName itself throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
