/*
 * Holds typed references to eleven child views of one layout: ConstraintLayouts, plain Views,
 * ImageViews, a CheckBox, a ViewPager2, a Button, an EditText and a custom GameSelectView. inflate
 * creates the tree without attaching it, optionally adds it to the parent, then calls bind. bind
 * resolves the children by id in a fixed order. The first lookup that returns null stops the
 * process with a NullPointerException naming that id, so the private constructor only ever
 * receives non-null views.
 */
package com.tencent.bbg.roomcreate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.bbg.roomcreate.R;
import com.tencent.bbg.roomcreate.weight.GameSelectView;

/**
 * Every view field is final and set only through the private constructor, so a binding never
 * changes which views it points to after creation.
 */
public final class FragmentRoomCreateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkboxBg;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final ImageView roomCreateClose;

  @NonNull
  public final ConstraintLayout roomCreateEditView;

  @NonNull
  public final View roomCreateGameBottom;

  @NonNull
  public final View roomCreateGameColorBg;

  @NonNull
  public final GameSelectView roomCreateGameList;

  @NonNull
  public final CheckBox roomCreateGamePublic;

  @NonNull
  public final ViewPager2 roomCreateGameViewpager;

  @NonNull
  public final Button roomCreateStartBtn;

  @NonNull
  public final EditText roomCreateTopicEdit;

  /**
   * Private so that only bind, after every lookup has passed, can build an instance, and the
   * argument order here must match the call in bind.
   */
  private FragmentRoomCreateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkboxBg, @NonNull ImageView refreshBtn,
      @NonNull ImageView roomCreateClose, @NonNull ConstraintLayout roomCreateEditView,
      @NonNull View roomCreateGameBottom, @NonNull View roomCreateGameColorBg,
      @NonNull GameSelectView roomCreateGameList, @NonNull CheckBox roomCreateGamePublic,
      @NonNull ViewPager2 roomCreateGameViewpager, @NonNull Button roomCreateStartBtn,
      @NonNull EditText roomCreateTopicEdit) {
    this.rootView = rootView;
    this.checkboxBg = checkboxBg;
    this.refreshBtn = refreshBtn;
    this.roomCreateClose = roomCreateClose;
    this.roomCreateEditView = roomCreateEditView;
    this.roomCreateGameBottom = roomCreateGameBottom;
    this.roomCreateGameColorBg = roomCreateGameColorBg;
    this.roomCreateGameList = roomCreateGameList;
    this.roomCreateGamePublic = roomCreateGamePublic;
    this.roomCreateGameViewpager = roomCreateGameViewpager;
    this.roomCreateStartBtn = roomCreateStartBtn;
    this.roomCreateTopicEdit = roomCreateTopicEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the inflater build layout params for the root from
    // parent, while adding the view is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_room_create_layout, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomCreateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if refresh_btn is absent, checkboxBg resolves, the second lookup returns null, the
    // break skips the other nine lookups, and id still equals R.id.refresh_btn for the message.
    missingId: {
      id = R.id.checkbox_bg;
      ConstraintLayout checkboxBg = rootView.findViewById(id);
      if (checkboxBg == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageView refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.room_create_close;
      ImageView roomCreateClose = rootView.findViewById(id);
      if (roomCreateClose == null) {
        break missingId;
      }

      id = R.id.room_create_edit_view;
      ConstraintLayout roomCreateEditView = rootView.findViewById(id);
      if (roomCreateEditView == null) {
        break missingId;
      }

      id = R.id.room_create_game_bottom;
      View roomCreateGameBottom = rootView.findViewById(id);
      if (roomCreateGameBottom == null) {
        break missingId;
      }

      id = R.id.room_create_game_color_bg;
      View roomCreateGameColorBg = rootView.findViewById(id);
      if (roomCreateGameColorBg == null) {
        break missingId;
      }

      id = R.id.room_create_game_list;
      // findViewById's generic return casts at this assignment, so a view of another class under
      // this id throws ClassCastException rather than returning null.
      GameSelectView roomCreateGameList = rootView.findViewById(id);
      if (roomCreateGameList == null) {
        break missingId;
      }

      id = R.id.room_create_game_public;
      CheckBox roomCreateGamePublic = rootView.findViewById(id);
      if (roomCreateGamePublic == null) {
        break missingId;
      }

      id = R.id.room_create_game_viewpager;
      ViewPager2 roomCreateGameViewpager = rootView.findViewById(id);
      if (roomCreateGameViewpager == null) {
        break missingId;
      }

      id = R.id.room_create_start_btn;
      Button roomCreateStartBtn = rootView.findViewById(id);
      if (roomCreateStartBtn == null) {
        break missingId;
      }

      id = R.id.room_create_topic_edit;
      EditText roomCreateTopicEdit = rootView.findViewById(id);
      if (roomCreateTopicEdit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root element is of another type
      // fails here with ClassCastException.
      return new FragmentRoomCreateLayoutBinding((ConstraintLayout) rootView, checkboxBg, refreshBtn,
          roomCreateClose, roomCreateEditView, roomCreateGameBottom, roomCreateGameColorBg,
          roomCreateGameList, roomCreateGamePublic, roomCreateGameViewpager, roomCreateStartBtn,
          roomCreateTopicEdit);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
