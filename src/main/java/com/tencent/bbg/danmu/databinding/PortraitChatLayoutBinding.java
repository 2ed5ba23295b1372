/*
 * Binds the portrait chat panel: a LinearLayout root containing an ecommerce message text view, a
 * FrameLayout and a LiteLiveListView. inflate creates the tree detached, adds it to the parent
 * only on request, and hands it to bind. bind resolves the three children in order. It returns an
 * instance only if all three are present, and otherwise throws a NullPointerException with the
 * missing ID's resource name.
 */
package com.tencent.bbg.danmu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.chat.LiteLiveListView;

public final class PortraitChatLayoutBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; the three fields reference views found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ecommerceMessageTv;

  @NonNull
  public final FrameLayout flChatList;

  /**
   * findViewById casts the found view to LiteLiveListView, so a view of another class under
   * lv_chat_msg throws ClassCastException.
   */
  @NonNull
  public final LiteLiveListView lvChatMsg;

  private PortraitChatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ecommerceMessageTv, @NonNull FrameLayout flChatList,
      @NonNull LiteLiveListView lvChatMsg) {
    this.rootView = rootView;
    this.ecommerceMessageTv = ecommerceMessageTv;
    this.flChatList = flChatList;
    this.lvChatMsg = lvChatMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached panel with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortraitChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.portrait_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortraitChatLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // ecommerce_message_tv is checked first. If it and lv_chat_msg are both missing, the message
    // names ecommerce_message_tv.
    missingId: {
      id = R.id.ecommerce_message_tv;
      TextView ecommerceMessageTv = (TextView) rootView.findViewById(id);
      if (ecommerceMessageTv == null) {
        break missingId;
      }

      id = R.id.fl_chat_list;
      FrameLayout flChatList = (FrameLayout) rootView.findViewById(id);
      if (flChatList == null) {
        break missingId;
      }

      id = R.id.lv_chat_msg;
      LiteLiveListView lvChatMsg = (LiteLiveListView) rootView.findViewById(id);
      if (lvChatMsg == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must still be a LinearLayout for
      // this cast to pass.
      return new PortraitChatLayoutBinding((LinearLayout) rootView, ecommerceMessageTv, flChatList,
          lvChatMsg);
    }
    // id still holds the constant of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
