/*
 * Gives typed access to the views of the activity_accuse layout, so callers never look them up by
 * ID themselves. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves the thirteen required child IDs one after another and feeds them to the private
 * constructor, which stores them in final fields. getRoot then returns the root ConstraintLayout,
 * ready to be set as content. The first ID that cannot be found stops the build with a
 * NullPointerException that names that resource.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class ActivityAccuseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the passed view to
   * that class; a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View barBg;

  @NonNull
  public final LinearLayout containerSelectBtn;

  @NonNull
  public final ConstraintLayout containerTopbar;

  @NonNull
  public final EditText edInputAccuseReason;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvImagelist;

  @NonNull
  public final View topBarBottomDivider;

  @NonNull
  public final TextView tvAccuseSubmit;

  @NonNull
  public final TextView tvInputNumTip;

  @NonNull
  public final TextView tvLabelAccuseDesc;

  @NonNull
  public final TextView tvLabelImagelistDesc;

  @NonNull
  public final TextView tvReasonJunkAd;

  @NonNull
  public final TextView tvReasonOther;

  /**
   * Private, so every instance comes from bind, which checks each argument for null before calling
   * this constructor.
   */
  private ActivityAccuseBinding(@NonNull ConstraintLayout rootView, @NonNull View barBg,
      @NonNull LinearLayout containerSelectBtn, @NonNull ConstraintLayout containerTopbar,
      @NonNull EditText edInputAccuseReason, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvImagelist, @NonNull View topBarBottomDivider,
      @NonNull TextView tvAccuseSubmit, @NonNull TextView tvInputNumTip,
      @NonNull TextView tvLabelAccuseDesc, @NonNull TextView tvLabelImagelistDesc,
      @NonNull TextView tvReasonJunkAd, @NonNull TextView tvReasonOther) {
    this.rootView = rootView;
    this.barBg = barBg;
    this.containerSelectBtn = containerSelectBtn;
    this.containerTopbar = containerTopbar;
    this.edInputAccuseReason = edInputAccuseReason;
    this.ivBack = ivBack;
    this.rvImagelist = rvImagelist;
    this.topBarBottomDivider = topBarBottomDivider;
    this.tvAccuseSubmit = tvAccuseSubmit;
    this.tvInputNumTip = tvInputNumTip;
    this.tvLabelAccuseDesc = tvLabelAccuseDesc;
    this.tvLabelImagelistDesc = tvLabelImagelistDesc;
    this.tvReasonJunkAd = tvReasonJunkAd;
    this.tvReasonOther = tvReasonOther;
  }

  /**
   * Narrows the View that ViewBinding declares to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccuseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes get no parent LayoutParams during
    // inflation, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because an attaching inflate would return the parent instead
    // of the layout root; addView below handles attaching, so the value passed to bind is always
    // the layout root.
    View root = inflater.inflate(R.layout.activity_accuse, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccuseBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can report
    // exactly which view was missing.
    int id;
    // Any failed lookup breaks out of this block to the throw at the end; reaching the return
    // inside it means every view was found.
    missingId: {
      id = R.id.bar_bg;
      // findViewById searches rootView and all of its descendants, and returns null when no view
      // carries the ID.
      View barBg = rootView.findViewById(id);
      if (barBg == null) {
        break missingId;
      }

      id = R.id.container_select_btn;
      LinearLayout containerSelectBtn = rootView.findViewById(id);
      if (containerSelectBtn == null) {
        break missingId;
      }

      id = R.id.container_topbar;
      ConstraintLayout containerTopbar = rootView.findViewById(id);
      if (containerTopbar == null) {
        break missingId;
      }

      id = R.id.ed_input_accuse_reason;
      EditText edInputAccuseReason = rootView.findViewById(id);
      if (edInputAccuseReason == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_imagelist;
      RecyclerView rvImagelist = rootView.findViewById(id);
      if (rvImagelist == null) {
        break missingId;
      }

      id = R.id.top_bar_bottom_divider;
      View topBarBottomDivider = rootView.findViewById(id);
      if (topBarBottomDivider == null) {
        break missingId;
      }

      id = R.id.tv_accuse_submit;
      TextView tvAccuseSubmit = rootView.findViewById(id);
      if (tvAccuseSubmit == null) {
        break missingId;
      }

      id = R.id.tv_input_num_tip;
      TextView tvInputNumTip = rootView.findViewById(id);
      if (tvInputNumTip == null) {
        break missingId;
      }

      id = R.id.tv_label_accuse_desc;
      TextView tvLabelAccuseDesc = rootView.findViewById(id);
      if (tvLabelAccuseDesc == null) {
        break missingId;
      }

      id = R.id.tv_label_imagelist_desc;
      TextView tvLabelImagelistDesc = rootView.findViewById(id);
      if (tvLabelImagelistDesc == null) {
        break missingId;
      }

      id = R.id.tv_reason_junk_ad;
      TextView tvReasonJunkAd = rootView.findViewById(id);
      if (tvReasonJunkAd == null) {
        break missingId;
      }

      // Last check; getting past it means all thirteen children resolved, in the same order the
      // constructor takes them.
      id = R.id.tv_reason_other;
      TextView tvReasonOther = rootView.findViewById(id);
      if (tvReasonOther == null) {
        break missingId;
      }

      // The cast relies on the layout's top-level element being a ConstraintLayout; the children
      // were already checked, so only the root type can still fail here.
      return new ActivityAccuseBinding((ConstraintLayout) rootView, barBg, containerSelectBtn,
          containerTopbar, edInputAccuseReason, ivBack, rvImagelist, topBarBottomDivider,
          tvAccuseSubmit, tvInputNumTip, tvLabelAccuseDesc, tvLabelImagelistDesc, tvReasonJunkAd,
          tvReasonOther);
    }
    // Turns the numeric ID into a readable package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_back is absent, id still holds R.id.iv_back when the block is left, and
    // the message ends in id/iv_back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
