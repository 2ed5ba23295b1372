/*
 * Binds a message row with an avatar, a name and content text under a LinearLayout root. Both
 * inflate overloads route through bind, which is the single place that resolves the three child
 * views by ID and calls the private constructor. Each instance therefore holds non-null references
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

import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.component.datastruct.CircleImageView;

public final class ListitemFlexibleMsgBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the three public fields are its descendants, or the root itself
   * if it carries one of their IDs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgContentTw;

  @NonNull
  public final CircleImageView msgFace;

  @NonNull
  public final TextView msgNameTw;

  private ListitemFlexibleMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgContentTw, @NonNull CircleImageView msgFace,
      @NonNull TextView msgNameTw) {
    this.rootView = rootView;
    this.msgContentTw = msgContentTw;
    this.msgFace = msgFace;
    this.msgNameTw = msgNameTw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFlexibleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; the caller must add getRoot() to a container itself before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFlexibleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. Attaching happens only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.listitem_flexible_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFlexibleMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The order is content, face, name. If only msg_name_tw is missing, the first two lookups pass
    // and the message names msg_name_tw.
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

      id = R.id.msg_name_tw;
      TextView msgNameTw = (TextView) rootView.findViewById(id);
      if (msgNameTw == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before any instance exists.
      return new ListitemFlexibleMsgBinding((LinearLayout) rootView, msgContentTw, msgFace,
          msgNameTw);
    }
    // id is reassigned before each lookup, so here it holds exactly the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
