/*
 * Holds typed references to the views of the chat_msg_paygift_item layout: a LinearLayout root
 * holding a name TextView, a CircleImageView and a sender TextView. inflate creates the layout and
 * passes its root to bind. bind looks up every child by id and throws as soon as one is absent, so
 * a constructed binding has all three views present.
 */
package com.tencent.bbg.danmu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.component.datastruct.CircleImageView;

public final class ChatMsgPaygiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftMsgNameTw;

  @NonNull
  public final CircleImageView msgFace;

  @NonNull
  public final TextView sender;

  private ChatMsgPaygiftItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView giftMsgNameTw, @NonNull CircleImageView msgFace, @NonNull TextView sender) {
    this.rootView = rootView;
    this.giftMsgNameTw = giftMsgNameTw;
    this.msgFace = msgFace;
    this.sender = sender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgPaygiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgPaygiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without attaching
    // the view. Attaching is done by hand afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_msg_paygift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgPaygiftItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching. On the first missing view, breaking out of the
    // block leaves that id for the error message; lookups run in the order shown.
    missingId: {
      id = R.id.gift_msg_name_tw;
      TextView giftMsgNameTw = rootView.findViewById(id);
      if (giftMsgNameTw == null) {
        break missingId;
      }

      id = R.id.msg_face;
      CircleImageView msgFace = rootView.findViewById(id);
      if (msgFace == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ChatMsgPaygiftItemBinding((LinearLayout) rootView, giftMsgNameTw, msgFace, sender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
