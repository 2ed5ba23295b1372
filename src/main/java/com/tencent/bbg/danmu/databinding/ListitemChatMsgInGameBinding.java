/*
 * Wraps one inflated chat-message row and holds its five required child views as final fields, so
 * callers read them directly instead of looking them up again. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor. bind either finds every child or throws,
 * so a returned instance never holds a null view. Instances share no state; each one refers only
 * to views inside its own root.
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

public final class ListitemChatMsgInGameBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout there; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgContentTw;

  @NonNull
  public final CircleImageView msgFace;

  @NonNull
  public final TextView msgNameIdentity;

  @NonNull
  public final TextView msgNameTw;

  @NonNull
  public final LottieAnimationView voiceIcon;

  private ListitemChatMsgInGameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgContentTw, @NonNull CircleImageView msgFace,
      @NonNull TextView msgNameIdentity, @NonNull TextView msgNameTw,
      @NonNull LottieAnimationView voiceIcon) {
    this.rootView = rootView;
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
  public static ListitemChatMsgInGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params, so the root's layout_ attributes
    // from XML are not applied until the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemChatMsgInGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When parent is given it only supplies layout
    // params. The addView below does any attaching, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.listitem_chat_msg_in_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemChatMsgInGameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in a fixed order, so when several views are absent the first one checked is
    // reported: if msg_face and voice_icon are both gone, id still holds R.id.msg_face when the
    // break happens.
    missingId: {
      id = R.id.msg_content_tw;
      TextView msgContentTw = (TextView) rootView.findViewById(id);
      if (msgContentTw == null) {
        break missingId;
      }

      id = R.id.msg_face;
      CircleImageView msgFace = (CircleImageView) rootView.findViewById(id);
      if (msgFace == null) {
        break missingId;
      }

      id = R.id.msg_name_identity;
      TextView msgNameIdentity = (TextView) rootView.findViewById(id);
      if (msgNameIdentity == null) {
        break missingId;
      }

      id = R.id.msg_name_tw;
      TextView msgNameTw = (TextView) rootView.findViewById(id);
      if (msgNameTw == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      LottieAnimationView voiceIcon = (LottieAnimationView) rootView.findViewById(id);
      if (voiceIcon == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; any other root type throws
      // ClassCastException rather than the NullPointerException below.
      return new ListitemChatMsgInGameBinding((LinearLayout) rootView, msgContentTw, msgFace,
          msgNameIdentity, msgNameTw, voiceIcon);
    }
    // getResourceName returns the full "package:id/entry" name, which is more readable in the
    // message than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
