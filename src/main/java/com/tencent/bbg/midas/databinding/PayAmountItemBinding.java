/*
 * Holds typed references to the coin_amount and price views of the pay_amount_item layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind, which looks up coin_amount and
 * then price beneath the root. Callers therefore get a holder with every field set or an exception
 * naming the first ID not found.
 */
package com.tencent.bbg.midas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.midas.R;
import com.tencent.bbg.ui_component.TextViewWithWeight;

public final class PayAmountItemBinding implements ViewBinding {
  /**
   * The same object that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewWithWeight coinAmount;

  @NonNull
  public final TextViewWithWeight price;

  private PayAmountItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewWithWeight coinAmount, @NonNull TextViewWithWeight price) {
    this.rootView = rootView;
    this.coinAmount = coinAmount;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards still lets parent shape the inflated layout
    // params while this method does the attaching; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pay_amount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAmountItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.coin_amount;
      TextViewWithWeight coinAmount = (TextViewWithWeight) rootView.findViewById(id);
      if (coinAmount == null) {
        break missingId;
      }

      id = R.id.price;
      TextViewWithWeight price = (TextViewWithWeight) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // both children were found.
      return new PayAmountItemBinding((LinearLayout) rootView, coinAmount, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
