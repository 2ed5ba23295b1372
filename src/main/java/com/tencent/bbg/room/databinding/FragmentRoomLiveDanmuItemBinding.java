/*
 * Binds one danmu list item layout: a RelativeLayout root holding a text container, a message
 * TextView, a countdown TextView and a voice icon. The inflate overloads create the item and call
 * bind. bind finds every child by id and throws a NullPointerException naming the first missing
 * one. The result keeps the four children and the root in final fields.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

public final class FragmentRoomLiveDanmuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final TextView fragmentRoomLiveDanmuTx;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final ImageView voiceIcon;

  private FragmentRoomLiveDanmuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countdownTv, @NonNull TextView fragmentRoomLiveDanmuTx,
      @NonNull LinearLayout textContainer, @NonNull ImageView voiceIcon) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.fragmentRoomLiveDanmuTx = fragmentRoomLiveDanmuTx;
    this.textContainer = textContainer;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomLiveDanmuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a container as parent with attachToParent false gives the root layout params from that
   * parent while leaving it detached. This suits a container that attaches its child views itself.
   */
  @NonNull
  public static FragmentRoomLiveDanmuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_live_danmu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLiveDanmuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // countdown_tv is checked first, so a layout lacking both it and voice_icon is reported as
      // missing countdown_tv.
      id = R.id.countdown_tv;
      TextView countdownTv = rootView.findViewById(id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.fragment_room_live_danmu_tx;
      TextView fragmentRoomLiveDanmuTx = rootView.findViewById(id);
      if (fragmentRoomLiveDanmuTx == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = rootView.findViewById(id);
      if (voiceIcon == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this binding to that root type; any other root raises
      // ClassCastException.
      return new FragmentRoomLiveDanmuItemBinding((RelativeLayout) rootView, countdownTv,
          fragmentRoomLiveDanmuTx, textContainer, voiceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
