/*
 * Binds a user-entered-room row whose root is a FlowLayout holding content text, a label
 * container, an image label and a user label text view. The inflate overloads create the tree and
 * pass it to bind. bind looks up the four children in order and either builds the instance or
 * throws a NullPointerException naming the first missing ID. Because the root is typed FlowLayout,
 * getRoot returns that type rather than a LinearLayout.
 */
package com.tencent.bbg.danmu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.component.datastruct.FlowLayout;

public final class ListitemUserEnterRoomMsgBinding implements ViewBinding {
  /**
   * The root view that bind received. bind casts it to FlowLayout, so a root of any other class is
   * rejected there.
   */
  @NonNull
  private final FlowLayout rootView;

  @NonNull
  public final TextView msgContentTw;

  @NonNull
  public final LinearLayout msgLabelContainer;

  /**
   * Looked up by ID like the others and required to be an ImageView.
   */
  @NonNull
  public final ImageView msgQqLabelIv;

  @NonNull
  public final TextView msgUserLabelTv;

  private ListitemUserEnterRoomMsgBinding(@NonNull FlowLayout rootView,
      @NonNull TextView msgContentTw, @NonNull LinearLayout msgLabelContainer,
      @NonNull ImageView msgQqLabelIv, @NonNull TextView msgUserLabelTv) {
    this.rootView = rootView;
    this.msgContentTw = msgContentTw;
    this.msgLabelContainer = msgLabelContainer;
    this.msgQqLabelIv = msgQqLabelIv;
    this.msgUserLabelTv = msgUserLabelTv;
  }

  @Override
  @NonNull
  public FlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemUserEnterRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row whose layout_ attributes wait for a container to apply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemUserEnterRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true, addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.listitem_user_enter_room_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemUserEnterRoomMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The order is content, label container, image label, user label. With msg_qq_label_iv and
    // msg_user_label_tv both absent, the message names msg_qq_label_iv.
    missingId: {
      id = R.id.msg_content_tw;
      TextView msgContentTw = (TextView) rootView.findViewById(id);
      if (msgContentTw == null) {
        break missingId;
      }

      id = R.id.msg_label_container;
      LinearLayout msgLabelContainer = (LinearLayout) rootView.findViewById(id);
      if (msgLabelContainer == null) {
        break missingId;
      }

      id = R.id.msg_qq_label_iv;
      ImageView msgQqLabelIv = (ImageView) rootView.findViewById(id);
      if (msgQqLabelIv == null) {
        break missingId;
      }

      id = R.id.msg_user_label_tv;
      TextView msgUserLabelTv = (TextView) rootView.findViewById(id);
      if (msgUserLabelTv == null) {
        break missingId;
      }

      // The cast to FlowLayout happens only after all four lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ListitemUserEnterRoomMsgBinding((FlowLayout) rootView, msgContentTw,
          msgLabelContainer, msgQqLabelIv, msgUserLabelTv);
    }
    // Converts the last assigned id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
