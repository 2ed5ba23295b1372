/*
 * Holds the four named child views of the inflated activity_gift_detail tree in final fields, so
 * callers reach them without repeated lookups. Both inflate methods end in bind, which finds each
 * child by id and builds the object only when all four are present. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.base.framework.ui.title.SimpleTitleView;
import com.tencent.bbg.ui_component.TextViewWithWeight;
import com.tencent.bbg.usercenter.R;

public final class ActivityGiftDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which keeps its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final TextViewWithWeight stickyDate;

  @NonNull
  public final SimpleTitleView titleBar;

  private ActivityGiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView giftList,
      @NonNull TextViewWithWeight stickyDate, @NonNull SimpleTitleView titleBar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.giftList = giftList;
    this.stickyDate = stickyDate;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; addView below does that. Passing parent still
    // lets the inflater supply layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    // id keeps the last id tried, so after a break it names the first absent child, in the order
    // empty_layout, gift_list, sticky_date, title_bar.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.gift_list;
      RecyclerView giftList = rootView.findViewById(id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.sticky_date;
      TextViewWithWeight stickyDate = rootView.findViewById(id);
      if (stickyDate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      SimpleTitleView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityGiftDetailBinding((ConstraintLayout) rootView, emptyLayout, giftList,
          stickyDate, titleBar);
    }
    // Example: with gift_list absent, id is still R.id.gift_list and the message ends with its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
