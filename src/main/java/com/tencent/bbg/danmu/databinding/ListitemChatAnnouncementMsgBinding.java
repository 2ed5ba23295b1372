/*
 * Binds the listitem_chat_announcement_msg layout, a LinearLayout root holding one TextMessageView
 * for the announcement text. The inflate overloads create the view, optionally attach it, then
 * delegate to bind. bind finds the TextMessageView by id and throws NullPointerException with the
 * resource name if it is absent.
 */
package com.tencent.bbg.danmu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.view.TextMessageView;

public final class ListitemChatAnnouncementMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextMessageView announcementContentTv;

  private ListitemChatAnnouncementMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextMessageView announcementContentTv) {
    this.rootView = rootView;
    this.announcementContentTv = announcementContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemChatAnnouncementMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemChatAnnouncementMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.listitem_chat_announcement_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemChatAnnouncementMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block leaves id set to the missing view's id for the error below.
    missingId: {
      id = R.id.announcement_content_tv;
      TextMessageView announcementContentTv = rootView.findViewById(id);
      if (announcementContentTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new ListitemChatAnnouncementMsgBinding((LinearLayout) rootView, announcementContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
