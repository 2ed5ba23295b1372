/*
 * Binds the listitem_chat_msg layout: a LinearLayout root whose children include a LinearLayout
 * background, a TextMessageView for content, a CircleImageView, two TextViews for the name and
 * identity, and a LottieAnimationView. Both inflate overloads finish in bind, which resolves all
 * six children by id before building the binding, so no field is left null. An item layout that
 * drops or renames any of these ids makes bind throw instead of returning.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.component.datastruct.CircleImageView;
import com.tencent.bbg.danmu.view.TextMessageView;

public final class ListitemChatMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageItemBac;

  @NonNull
  public final TextMessageView msgContentTw;

  @NonNull
  public final CircleImageView msgFace;

  @NonNull
  public final TextView msgNameIdentity;

  @NonNull
  public final TextView msgNameTw;

  @NonNull
  public final LottieAnimationView voiceIcon;

  private ListitemChatMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageItemBac, @NonNull TextMessageView msgContentTw,
      @NonNull CircleImageView msgFace, @NonNull TextView msgNameIdentity,
      @NonNull TextView msgNameTw, @NonNull LottieAnimationView voiceIcon) {
    this.rootView = rootView;
    this.messageItemBac = messageItemBac;
    this.msgContentTw = msgContentTw;
    this.msgFace = msgFace;
    this.msgNameIdentity = msgNameIdentity;
    this.msgNameTw = msgNameTw;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only. Attaching happens in the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_chat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemChatMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order message_item_bac, msg_content_tw, msg_face, msg_name_identity,
    // msg_name_tw, voice_icon. The first null result breaks out with id set to that view's id.
    missingId: {
      id = R.id.message_item_bac;
      LinearLayout messageItemBac = rootView.findViewById(id);
      if (messageItemBac == null) {
        break missingId;
      }

      id = R.id.msg_content_tw;
      TextMessageView msgContentTw = rootView.findViewById(id);
      if (msgContentTw == null) {
        break missingId;
      }

      id = R.id.msg_face;
      CircleImageView msgFace = rootView.findViewById(id);
      if (msgFace == null) {
        break missingId;
      }

      id = R.id.msg_name_identity;
      TextView msgNameIdentity = rootView.findViewById(id);
      if (msgNameIdentity == null) {
        break missingId;
      }

      id = R.id.msg_name_tw;
      TextView msgNameTw = rootView.findViewById(id);
      if (msgNameTw == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      LottieAnimationView voiceIcon = rootView.findViewById(id);
      if (voiceIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ListitemChatMsgBinding((LinearLayout) rootView, messageItemBac, msgContentTw,
          msgFace, msgNameIdentity, msgNameTw, voiceIcon);
    }
    // getResourceName turns the stored numeric id into the resource name shown in the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
