/*
 * Binds a gift-message row: gift icon, gift name, count, avatar and speaker name, all under a
 * LinearLayout root. Callers either inflate the row layout, which then calls bind, or call bind
 * directly on a view they already hold. bind looks up the five children in a set order. It either
 * returns an instance holding all of them or throws a NullPointerException naming the first
 * missing ID. Instances share no state.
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
import com.tencent.bbg.danmu.component.datastruct.CircleImageView;

public final class ListitemGiftMsgBinding implements ViewBinding {
  /**
   * The root that bind received, returned by getRoot. The five public fields point at views found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final CircleImageView msgFace;

  @NonNull
  public final TextView speakerName;

  private ListitemGiftMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftIcon,
      @NonNull TextView giftName, @NonNull TextView giftNum, @NonNull CircleImageView msgFace,
      @NonNull TextView speakerName) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.giftNum = giftNum;
    this.msgFace = msgFace;
    this.speakerName = speakerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGiftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row without a parent, so its layout_ attributes take effect only once a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The row is added with addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_gift_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGiftMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each result is cast to its field type. A view found under the right ID but of another class
    // throws ClassCastException rather than taking the break.
    missingId: {
      id = R.id.gift_icon;
      ImageView giftIcon = (ImageView) rootView.findViewById(id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = (TextView) rootView.findViewById(id);
      if (giftName == null) {
        break missingId;
      }

      // If gift_num and speaker_name are both missing, the break happens here, so the message
      // names gift_num.
      id = R.id.gift_num;
      TextView giftNum = (TextView) rootView.findViewById(id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.msg_face;
      CircleImageView msgFace = (CircleImageView) rootView.findViewById(id);
      if (msgFace == null) {
        break missingId;
      }

      id = R.id.speaker_name;
      TextView speakerName = (TextView) rootView.findViewById(id);
      if (speakerName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails here.
      return new ListitemGiftMsgBinding((LinearLayout) rootView, giftIcon, giftName, giftNum,
          msgFace, speakerName);
    }
    // Turns the integer ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
