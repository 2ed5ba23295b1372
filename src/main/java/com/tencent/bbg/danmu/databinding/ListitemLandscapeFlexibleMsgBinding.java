/*
 * Binds a landscape message row whose LinearLayout root contains a second LinearLayout (itemRoot),
 * a background image, the avatar, and the name and content text. inflate creates the tree
 * detached, attaches it only on request, and always finishes in bind. bind resolves the five
 * children in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the first absent ID.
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

public final class ListitemLandscapeFlexibleMsgBinding implements ViewBinding {
  /**
   * The outer root returned by getRoot; it is distinct from itemRoot below unless the root itself
   * carries the item_root ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID beneath the root, so changes made here affect only that inner layout, not the
   * outer root.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView luxuryItemImageBkg;

  @NonNull
  public final TextView msgContentTw;

  @NonNull
  public final CircleImageView msgFace;

  @NonNull
  public final TextView msgNameTw;

  private ListitemLandscapeFlexibleMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull ImageView luxuryItemImageBkg,
      @NonNull TextView msgContentTw, @NonNull CircleImageView msgFace,
      @NonNull TextView msgNameTw) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.luxuryItemImageBkg = luxuryItemImageBkg;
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
  public static ListitemLandscapeFlexibleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout_ attributes are not applied until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLandscapeFlexibleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only provides layout params here; attaching is the separate addView
    // step below.
    View root = inflater.inflate(R.layout.listitem_landscape_flexible_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLandscapeFlexibleMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // item_root is checked first. If it and msg_face are both missing, the reported ID is
    // item_root.
    missingId: {
      id = R.id.item_root;
      LinearLayout itemRoot = (LinearLayout) rootView.findViewById(id);
      if (itemRoot == null) {
        break missingId;
      }

      // Must resolve to an ImageView, or the cast throws ClassCastException instead of taking the
      // break.
      id = R.id.luxury_item_image_bkg;
      ImageView luxuryItemImageBkg = (ImageView) rootView.findViewById(id);
      if (luxuryItemImageBkg == null) {
        break missingId;
      }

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

      // Both rootView and itemRoot are typed LinearLayout, but only the outer one comes from this
      // cast of the argument.
      return new ListitemLandscapeFlexibleMsgBinding((LinearLayout) rootView, itemRoot,
          luxuryItemImageBkg, msgContentTw, msgFace, msgNameTw);
    }
    // id holds the constant assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
