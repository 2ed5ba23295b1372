/*
 * Holds the two text views of a system-message row that sits under a LinearLayout root. inflate
 * builds the view tree and hands it to bind. bind checks both IDs in order and either returns a
 * complete instance or throws a NullPointerException naming the first ID it could not find.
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

public final class ListitemChatSystemMsgBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgSysContentTw;

  @NonNull
  public final TextView msgSysNameIdentity;

  private ListitemChatSystemMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgSysContentTw, @NonNull TextView msgSysNameIdentity) {
    this.rootView = rootView;
    this.msgSysContentTw = msgSysContentTw;
    this.msgSysNameIdentity = msgSysNameIdentity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemChatSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are ignored until the row is later
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemChatSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.listitem_chat_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemChatSystemMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The content text is checked before the identity text, so if both are absent the message
    // names msg_sys_content_tw.
    missingId: {
      id = R.id.msg_sys_content_tw;
      TextView msgSysContentTw = (TextView) rootView.findViewById(id);
      if (msgSysContentTw == null) {
        break missingId;
      }

      id = R.id.msg_sys_name_identity;
      TextView msgSysNameIdentity = (TextView) rootView.findViewById(id);
      if (msgSysNameIdentity == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the given root is not a LinearLayout.
      return new ListitemChatSystemMsgBinding((LinearLayout) rootView, msgSysContentTw,
          msgSysNameIdentity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
