/*
 * Gives typed access to the views of the activity_wallet layout, whose root is a LinearLayout.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up seven ids in
 * order and throws NullPointerException naming the first one it cannot find; otherwise it builds
 * the binding through the private constructor, so every public field is non-null.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.base.framework.ui.title.SimpleTitleView;
import com.tencent.bbg.ui_component.TextViewWithWeight;
import com.tencent.bbg.usercenter.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final TextViewWithWeight balanceTxt;

  @NonNull
  public final ConstraintLayout giftDetailLayout;

  @NonNull
  public final TextViewWithWeight monthlyIncomeTxt;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final SimpleTitleView titleBar;

  /**
   * Typed only as View, so any view class under top_up_btn is accepted without a cast failure.
   */
  @NonNull
  public final View topUpBtn;

  private ActivityWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout balanceLayout, @NonNull TextViewWithWeight balanceTxt,
      @NonNull ConstraintLayout giftDetailLayout, @NonNull TextViewWithWeight monthlyIncomeTxt,
      @NonNull ImageView moreBtn, @NonNull SimpleTitleView titleBar, @NonNull View topUpBtn) {
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.balanceTxt = balanceTxt;
    this.giftDetailLayout = giftDetailLayout;
    this.monthlyIncomeTxt = monthlyIncomeTxt;
    this.moreBtn = moreBtn;
    this.titleBar = titleBar;
    this.topUpBtn = topUpBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and adds the root to parent by hand when asked.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view under one of these ids with the wrong class throws ClassCastException at its typed
   * assignment. A root that is not a LinearLayout fails at the final cast.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks here with id still holding that lookup's id. Later ids are
    // not checked.
    missingId: {
      id = R.id.balance_layout;
      ConstraintLayout balanceLayout = rootView.findViewById(id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balance_txt;
      TextViewWithWeight balanceTxt = rootView.findViewById(id);
      if (balanceTxt == null) {
        break missingId;
      }

      id = R.id.gift_detail_layout;
      ConstraintLayout giftDetailLayout = rootView.findViewById(id);
      if (giftDetailLayout == null) {
        break missingId;
      }

      id = R.id.monthly_income_txt;
      TextViewWithWeight monthlyIncomeTxt = rootView.findViewById(id);
      if (monthlyIncomeTxt == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      SimpleTitleView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_up_btn;
      View topUpBtn = rootView.findViewById(id);
      if (topUpBtn == null) {
        break missingId;
      }

      return new ActivityWalletBinding((LinearLayout) rootView, balanceLayout, balanceTxt,
          giftDetailLayout, monthlyIncomeTxt, moreBtn, titleBar, topUpBtn);
    }
    // Example: if balance_layout and balance_txt are found but gift_detail_layout is not, the
    // message ends with a name of the form <package>:id/gift_detail_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
