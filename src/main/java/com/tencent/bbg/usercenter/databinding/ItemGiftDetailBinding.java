/*
 * Binds the item_gift_detail layout to typed fields so callers reach its eight child views without
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or pass an already inflated view straight to bind. bind looks up the
 * children by ID in a fixed order, and the first one missing aborts the binding with an exception.
 * Every field is final, so a binding keeps pointing at the views of the one root it was built
 * from.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.ui_component.RoundImageView;
import com.tencent.bbg.ui_component.TextViewWithWeight;
import com.tencent.bbg.usercenter.R;

public final class ItemGiftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewWithWeight date;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final ConstraintLayout giftLayout;

  @NonNull
  public final RoundImageView header;

  @NonNull
  public final TextViewWithWeight num;

  @NonNull
  public final TextViewWithWeight time;

  @NonNull
  public final TextViewWithWeight userName;

  private ItemGiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewWithWeight date, @NonNull ConstraintLayout dateLayout,
      @NonNull ImageView giftImg, @NonNull ConstraintLayout giftLayout,
      @NonNull RoundImageView header, @NonNull TextViewWithWeight num,
      @NonNull TextViewWithWeight time, @NonNull TextViewWithWeight userName) {
    this.rootView = rootView;
    this.date = date;
    this.dateLayout = dateLayout;
    this.giftImg = giftImg;
    this.giftLayout = giftLayout;
    this.header = header;
    this.num = num;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are built for the root and it comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and attaches by hand below. The parent is then used only
    // to build matching layout params, and bind gets the inflated root rather than the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_gift_detail, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.date;
      TextViewWithWeight date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      ConstraintLayout giftLayout = rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.header;
      RoundImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.num;
      TextViewWithWeight num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.time;
      TextViewWithWeight time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextViewWithWeight userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views, so every field is set. A root that is
      // not a ConstraintLayout fails at this cast with ClassCastException.
      return new ItemGiftDetailBinding((ConstraintLayout) rootView, date, dateLayout, giftImg,
          giftLayout, header, num, time, userName);
    }
    // id holds the ID of the lookup that failed, and getResourceName renders it as
    // package:id/entry. A missing gift_img therefore gives a message ending in ":id/gift_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
