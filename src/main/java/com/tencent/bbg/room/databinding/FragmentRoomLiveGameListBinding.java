/*
 * Binds the views of the fragment_room_live_game_list layout to typed final fields: a
 * RelativeLayout root, a FrameLayout, a RecyclerView and a TextView. Both inflate overloads lead
 * into bind. bind looks each child up by id once and passes the results to the private
 * constructor, so an instance either holds all three views or is never created. Callers can
 * inflate a fresh tree or call bind on a tree that is already inflated.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

public final class FragmentRoomLiveGameListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout roomLiveGameBottomFinish;

  @NonNull
  public final RecyclerView roomLiveGameListRecycle;

  @NonNull
  public final TextView roomLiveGameListTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the final
   * fields can hold null.
   */
  private FragmentRoomLiveGameListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout roomLiveGameBottomFinish,
      @NonNull RecyclerView roomLiveGameListRecycle, @NonNull TextView roomLiveGameListTitle) {
    this.rootView = rootView;
    this.roomLiveGameBottomFinish = roomLiveGameBottomFinish;
    this.roomLiveGameListRecycle = roomLiveGameListRecycle;
    this.roomLiveGameListTitle = roomLiveGameListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomLiveGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build the root's layout params from, and
    // nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomLiveGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies layout params and inflate
    // returns the layout's own root rather than the parent; attaching is then done by hand. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_room_live_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLiveGameListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block exits at the first null lookup, with id still holding that view's id. For
    // example, if both the list and the title are absent, the list's id is reported because it is
    // checked first.
    missingId: {
      id = R.id.room_live_game_bottom_finish;
      FrameLayout roomLiveGameBottomFinish = rootView.findViewById(id);
      if (roomLiveGameBottomFinish == null) {
        break missingId;
      }

      id = R.id.room_live_game_list_recycle;
      RecyclerView roomLiveGameListRecycle = rootView.findViewById(id);
      if (roomLiveGameListRecycle == null) {
        break missingId;
      }

      id = R.id.room_live_game_list_title;
      TextView roomLiveGameListTitle = rootView.findViewById(id);
      if (roomLiveGameListTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a RelativeLayout, even if
      // all three children were found.
      return new FragmentRoomLiveGameListBinding((RelativeLayout) rootView,
          roomLiveGameBottomFinish, roomLiveGameListRecycle, roomLiveGameListTitle);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
