/*
 * Wraps the inflated room live setting layout so a screen can reach its checkboxes, texts and
 * containers through typed, non-null fields instead of repeated lookups. Both inflate overloads
 * end in bind, and bind can also be called directly on a root view that was already inflated. bind
 * finds all nineteen child views in a fixed order and calls the private constructor only when
 * every lookup succeeds. getRoot then returns the top ConstraintLayout so a fragment can show it
 * or attach it.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

/**
 * Holds only view references fixed when it is built, so one instance belongs to one inflated view
 * tree and has no state to reset.
 */
public final class FragmentRoomLiveSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox roomLiveSettingAutoInvite;

  @NonNull
  public final TextView roomLiveSettingAutoInviteDesc;

  @NonNull
  public final ConstraintLayout roomLiveSettingAutoInviteItem;

  @NonNull
  public final TextView roomLiveSettingAutoInviteTitle;

  @NonNull
  public final LinearLayout roomLiveSettingBanDanmu;

  @NonNull
  public final LinearLayout roomLiveSettingBanWheatLyt;

  /**
   * Declared as plain View, so callers get only View methods here unless they cast, and the layout
   * may use any widget class under this id.
   */
  @NonNull
  public final View roomLiveSettingCoverIcon;

  @NonNull
  public final View roomLiveSettingCoverLyt;

  @NonNull
  public final TextView roomLiveSettingCoverTitle;

  @NonNull
  public final AppCompatCheckBox roomLiveSettingDanmu;

  @NonNull
  public final LinearLayout roomLiveSettingGameLive;

  @NonNull
  public final AppCompatCheckBox roomLiveSettingLive;

  @NonNull
  public final LinearLayout roomLiveSettingOpenRoom;

  @NonNull
  public final AppCompatCheckBox roomLiveSettingRoom;

  @NonNull
  public final View roomLiveSettingRoomIcon;

  @NonNull
  public final TextView roomLiveSettingRoomName;

  @NonNull
  public final View roomLiveSettingRoomNameLyt;

  @NonNull
  public final TextView roomLiveSettingRoomTitle;

  @NonNull
  public final AppCompatCheckBox roomLiveSettingWheat;

  /**
   * Private, so bind is the only way to create an instance; bind calls it only after all nineteen
   * lookups are non-null, which keeps every field non-null.
   */
  private FragmentRoomLiveSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox roomLiveSettingAutoInvite,
      @NonNull TextView roomLiveSettingAutoInviteDesc,
      @NonNull ConstraintLayout roomLiveSettingAutoInviteItem,
      @NonNull TextView roomLiveSettingAutoInviteTitle,
      @NonNull LinearLayout roomLiveSettingBanDanmu, @NonNull LinearLayout roomLiveSettingBanWheatLyt,
      @NonNull View roomLiveSettingCoverIcon, @NonNull View roomLiveSettingCoverLyt,
      @NonNull TextView roomLiveSettingCoverTitle, @NonNull AppCompatCheckBox roomLiveSettingDanmu,
      @NonNull LinearLayout roomLiveSettingGameLive, @NonNull AppCompatCheckBox roomLiveSettingLive,
      @NonNull LinearLayout roomLiveSettingOpenRoom, @NonNull AppCompatCheckBox roomLiveSettingRoom,
      @NonNull View roomLiveSettingRoomIcon, @NonNull TextView roomLiveSettingRoomName,
      @NonNull View roomLiveSettingRoomNameLyt, @NonNull TextView roomLiveSettingRoomTitle,
      @NonNull AppCompatCheckBox roomLiveSettingWheat) {
    this.rootView = rootView;
    this.roomLiveSettingAutoInvite = roomLiveSettingAutoInvite;
    this.roomLiveSettingAutoInviteDesc = roomLiveSettingAutoInviteDesc;
    this.roomLiveSettingAutoInviteItem = roomLiveSettingAutoInviteItem;
    this.roomLiveSettingAutoInviteTitle = roomLiveSettingAutoInviteTitle;
    this.roomLiveSettingBanDanmu = roomLiveSettingBanDanmu;
    this.roomLiveSettingBanWheatLyt = roomLiveSettingBanWheatLyt;
    this.roomLiveSettingCoverIcon = roomLiveSettingCoverIcon;
    this.roomLiveSettingCoverLyt = roomLiveSettingCoverLyt;
    this.roomLiveSettingCoverTitle = roomLiveSettingCoverTitle;
    this.roomLiveSettingDanmu = roomLiveSettingDanmu;
    this.roomLiveSettingGameLive = roomLiveSettingGameLive;
    this.roomLiveSettingLive = roomLiveSettingLive;
    this.roomLiveSettingOpenRoom = roomLiveSettingOpenRoom;
    this.roomLiveSettingRoom = roomLiveSettingRoom;
    this.roomLiveSettingRoomIcon = roomLiveSettingRoomIcon;
    this.roomLiveSettingRoomName = roomLiveSettingRoomName;
    this.roomLiveSettingRoomNameLyt = roomLiveSettingRoomNameLyt;
    this.roomLiveSettingRoomTitle = roomLiveSettingRoomTitle;
    this.roomLiveSettingWheat = roomLiveSettingWheat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container; the caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentRoomLiveSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomLiveSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the root view, not the parent, comes back for
    // bind; the parent still supplies layout parameters, and the view is added by hand below only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_room_live_setting_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null or this call throws before any
      // binding is made.
      parent.addView(root);
    }
    // Any missing child id surfaces here as the exception thrown by bind, after inflation has
    // already happened and possibly after the view was added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLiveSettingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, which skips construction and falls through to the error path below.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: the
      // first absent one in this sequence is named and later ones are never checked.
      id = R.id.room_live_setting_auto_invite;
      // findViewById searches the root and all its descendants, so a matching view anywhere in the
      // tree satisfies the lookup, and with duplicate ids the first match found wins.
      AppCompatCheckBox roomLiveSettingAutoInvite = rootView.findViewById(id);
      if (roomLiveSettingAutoInvite == null) {
        break missingId;
      }

      id = R.id.room_live_setting_auto_invite_desc;
      TextView roomLiveSettingAutoInviteDesc = rootView.findViewById(id);
      if (roomLiveSettingAutoInviteDesc == null) {
        break missingId;
      }

      id = R.id.room_live_setting_auto_invite_item;
      ConstraintLayout roomLiveSettingAutoInviteItem = rootView.findViewById(id);
      if (roomLiveSettingAutoInviteItem == null) {
        break missingId;
      }

      id = R.id.room_live_setting_auto_invite_title;
      TextView roomLiveSettingAutoInviteTitle = rootView.findViewById(id);
      if (roomLiveSettingAutoInviteTitle == null) {
        break missingId;
      }

      id = R.id.room_live_setting_ban_danmu;
      LinearLayout roomLiveSettingBanDanmu = rootView.findViewById(id);
      if (roomLiveSettingBanDanmu == null) {
        break missingId;
      }

      id = R.id.room_live_setting_ban_wheat_lyt;
      LinearLayout roomLiveSettingBanWheatLyt = rootView.findViewById(id);
      if (roomLiveSettingBanWheatLyt == null) {
        break missingId;
      }

      id = R.id.room_live_setting_cover_icon;
      View roomLiveSettingCoverIcon = rootView.findViewById(id);
      if (roomLiveSettingCoverIcon == null) {
        break missingId;
      }

      id = R.id.room_live_setting_cover_lyt;
      View roomLiveSettingCoverLyt = rootView.findViewById(id);
      if (roomLiveSettingCoverLyt == null) {
        break missingId;
      }

      id = R.id.room_live_setting_cover_title;
      TextView roomLiveSettingCoverTitle = rootView.findViewById(id);
      if (roomLiveSettingCoverTitle == null) {
        break missingId;
      }

      id = R.id.room_live_setting_danmu;
      AppCompatCheckBox roomLiveSettingDanmu = rootView.findViewById(id);
      if (roomLiveSettingDanmu == null) {
        break missingId;
      }

      id = R.id.room_live_setting_game_live;
      LinearLayout roomLiveSettingGameLive = rootView.findViewById(id);
      if (roomLiveSettingGameLive == null) {
        break missingId;
      }

      id = R.id.room_live_setting_live;
      AppCompatCheckBox roomLiveSettingLive = rootView.findViewById(id);
      if (roomLiveSettingLive == null) {
        break missingId;
      }

      id = R.id.room_live_setting_open_room;
      LinearLayout roomLiveSettingOpenRoom = rootView.findViewById(id);
      if (roomLiveSettingOpenRoom == null) {
        break missingId;
      }

      id = R.id.room_live_setting_room;
      AppCompatCheckBox roomLiveSettingRoom = rootView.findViewById(id);
      if (roomLiveSettingRoom == null) {
        break missingId;
      }

      id = R.id.room_live_setting_room_icon;
      View roomLiveSettingRoomIcon = rootView.findViewById(id);
      if (roomLiveSettingRoomIcon == null) {
        break missingId;
      }

      id = R.id.room_live_setting_room_name;
      TextView roomLiveSettingRoomName = rootView.findViewById(id);
      if (roomLiveSettingRoomName == null) {
        break missingId;
      }

      id = R.id.room_live_setting_room_name_lyt;
      View roomLiveSettingRoomNameLyt = rootView.findViewById(id);
      if (roomLiveSettingRoomNameLyt == null) {
        break missingId;
      }

      id = R.id.room_live_setting_room_title;
      TextView roomLiveSettingRoomTitle = rootView.findViewById(id);
      if (roomLiveSettingRoomTitle == null) {
        break missingId;
      }

      id = R.id.room_live_setting_wheat;
      AppCompatCheckBox roomLiveSettingWheat = rootView.findViewById(id);
      if (roomLiveSettingWheat == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a root of the wrong type fails
      // here with a ClassCastException rather than the missing-view message.
      return new FragmentRoomLiveSettingLayoutBinding((ConstraintLayout) rootView,
          roomLiveSettingAutoInvite, roomLiveSettingAutoInviteDesc, roomLiveSettingAutoInviteItem,
          roomLiveSettingAutoInviteTitle, roomLiveSettingBanDanmu, roomLiveSettingBanWheatLyt,
          roomLiveSettingCoverIcon, roomLiveSettingCoverLyt, roomLiveSettingCoverTitle,
          roomLiveSettingDanmu, roomLiveSettingGameLive, roomLiveSettingLive,
          roomLiveSettingOpenRoom, roomLiveSettingRoom, roomLiveSettingRoomIcon,
          roomLiveSettingRoomName, roomLiveSettingRoomNameLyt, roomLiveSettingRoomTitle,
          roomLiveSettingWheat);
    }
    // Converts the numeric id that failed into its full resource name for the message. For
    // example, if the danmu checkbox were absent after the first nine lookups succeeded, the text
    // would name room_live_setting_danmu.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a half-filled binding; any
    // layout change that drops or renames one of these ids breaks bind at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
