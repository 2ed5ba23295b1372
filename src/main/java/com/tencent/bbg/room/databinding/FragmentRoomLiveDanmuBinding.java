/*
 * Binds the live-stream danmu layout: a ConstraintLayout root holding an inner ConstraintLayout, a
 * RecyclerView list, a send TextView and an EditText for input. The inflate overloads create the
 * tree and call bind. bind resolves the children by id in a fixed order and stops at the first
 * absent one. The root is exposed twice, through getRoot and as roomLiveStreamDanmuRootLayout, and
 * both refer to the same object.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

public final class FragmentRoomLiveDanmuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout roomLiveStreamDanmuLayout;

  @NonNull
  public final RecyclerView roomLiveStreamDanmuList;

  /**
   * The same object that getRoot returns. bind assigns it from the root argument rather than
   * finding it by id.
   */
  @NonNull
  public final ConstraintLayout roomLiveStreamDanmuRootLayout;

  @NonNull
  public final TextView roomLiveStreamDanmuSend;

  @NonNull
  public final EditText roomLiveStreamDanmuText;

  private FragmentRoomLiveDanmuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout roomLiveStreamDanmuLayout, @NonNull RecyclerView roomLiveStreamDanmuList,
      @NonNull ConstraintLayout roomLiveStreamDanmuRootLayout, @NonNull TextView roomLiveStreamDanmuSend,
      @NonNull EditText roomLiveStreamDanmuText) {
    this.rootView = rootView;
    this.roomLiveStreamDanmuLayout = roomLiveStreamDanmuLayout;
    this.roomLiveStreamDanmuList = roomLiveStreamDanmuList;
    this.roomLiveStreamDanmuRootLayout = roomLiveStreamDanmuRootLayout;
    this.roomLiveStreamDanmuSend = roomLiveStreamDanmuSend;
    this.roomLiveStreamDanmuText = roomLiveStreamDanmuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomLiveDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomLiveDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_live_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLiveDanmuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.room_live_stream_danmu_layout;
      ConstraintLayout roomLiveStreamDanmuLayout = rootView.findViewById(id);
      if (roomLiveStreamDanmuLayout == null) {
        break missingId;
      }

      id = R.id.room_live_stream_danmu_list;
      RecyclerView roomLiveStreamDanmuList = rootView.findViewById(id);
      if (roomLiveStreamDanmuList == null) {
        break missingId;
      }

      // No presence check is needed because this is the root itself. id keeps the previous value,
      // which is harmless because nothing here can break out.
      ConstraintLayout roomLiveStreamDanmuRootLayout = (ConstraintLayout) rootView;

      id = R.id.room_live_stream_danmu_send;
      TextView roomLiveStreamDanmuSend = rootView.findViewById(id);
      if (roomLiveStreamDanmuSend == null) {
        break missingId;
      }

      id = R.id.room_live_stream_danmu_text;
      // room_live_stream_danmu_text is looked up last, so it is reported only when every earlier
      // child exists.
      EditText roomLiveStreamDanmuText = rootView.findViewById(id);
      if (roomLiveStreamDanmuText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout both here and above. A different root type throws
      // ClassCastException at the earlier cast, before the send and text views are looked up.
      return new FragmentRoomLiveDanmuBinding((ConstraintLayout) rootView,
          roomLiveStreamDanmuLayout, roomLiveStreamDanmuList, roomLiveStreamDanmuRootLayout,
          roomLiveStreamDanmuSend, roomLiveStreamDanmuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
