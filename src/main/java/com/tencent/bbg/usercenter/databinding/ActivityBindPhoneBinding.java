/*
 * Binds the activity_bind_phone layout, turning its fourteen required child views into public
 * final fields typed to match their widgets. A caller either inflates the layout through one of
 * the inflate overloads or hands an existing root to bind. Each way ends in bind, which checks the
 * IDs one after another and constructs the holder only when every view is present. The root is
 * cast to ConstraintLayout and exposed through getRoot. If any ID is absent, a
 * NullPointerException names that resource instead of leaving a field null.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; bind's cast means the layout's outermost
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View barBg;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ConstraintLayout containerBasicInfo;

  @NonNull
  public final ConstraintLayout containerTopbar;

  @NonNull
  public final View divider01;

  @NonNull
  public final View divider02;

  @NonNull
  public final EditText edInputPhone;

  @NonNull
  public final EditText edInputVerifycode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final TextView labelVerifyCode;

  @NonNull
  public final View topBarBottomDivider;

  @NonNull
  public final TextView tvDobind;

  @NonNull
  public final TextView tvGetVerifycodeCountdown;

  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull View barBg,
      @NonNull TextView barTitle, @NonNull ConstraintLayout containerBasicInfo,
      @NonNull ConstraintLayout containerTopbar, @NonNull View divider01, @NonNull View divider02,
      @NonNull EditText edInputPhone, @NonNull EditText edInputVerifycode,
      @NonNull ImageView ivBack, @NonNull TextView labelPhone, @NonNull TextView labelVerifyCode,
      @NonNull View topBarBottomDivider, @NonNull TextView tvDobind,
      @NonNull TextView tvGetVerifycodeCountdown) {
    this.rootView = rootView;
    this.barBg = barBg;
    this.barTitle = barTitle;
    this.containerBasicInfo = containerBasicInfo;
    this.containerTopbar = containerTopbar;
    this.divider01 = divider01;
    this.divider02 = divider02;
    this.edInputPhone = edInputPhone;
    this.edInputVerifycode = edInputVerifycode;
    this.ivBack = ivBack;
    this.labelPhone = labelPhone;
    this.labelVerifyCode = labelVerifyCode;
    this.topBarBottomDivider = topBarBottomDivider;
    this.tvDobind = tvDobind;
    this.tvGetVerifycodeCountdown = tvGetVerifycodeCountdown;
  }

  /**
   * Returns the stored root, with a return type narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: nothing gets attached, and the root receives no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself; a true flag would return the
    // parent, which bind could not use as the root.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // addView on a null parent throws, so a caller that sets attachToParent must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it holds that lookup's ID for the message
    // below.
    int id;
    // A labeled block replaces a chain of nested ifs: the first null lookup jumps past the return
    // to the throw.
    missingId: {
      id = R.id.bar_bg;
      // findViewById walks the whole subtree under rootView, so a child may sit at any depth, not
      // only directly under the root.
      View barBg = rootView.findViewById(id);
      if (barBg == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.container_basic_info;
      ConstraintLayout containerBasicInfo = rootView.findViewById(id);
      if (containerBasicInfo == null) {
        break missingId;
      }

      id = R.id.container_topbar;
      ConstraintLayout containerTopbar = rootView.findViewById(id);
      if (containerTopbar == null) {
        break missingId;
      }

      id = R.id.divider01;
      View divider01 = rootView.findViewById(id);
      if (divider01 == null) {
        break missingId;
      }

      id = R.id.divider02;
      View divider02 = rootView.findViewById(id);
      if (divider02 == null) {
        break missingId;
      }

      id = R.id.ed_input_phone;
      EditText edInputPhone = rootView.findViewById(id);
      if (edInputPhone == null) {
        break missingId;
      }

      id = R.id.ed_input_verifycode;
      EditText edInputVerifycode = rootView.findViewById(id);
      if (edInputVerifycode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label_phone;
      TextView labelPhone = rootView.findViewById(id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.label_verify_code;
      TextView labelVerifyCode = rootView.findViewById(id);
      if (labelVerifyCode == null) {
        break missingId;
      }

      id = R.id.top_bar_bottom_divider;
      View topBarBottomDivider = rootView.findViewById(id);
      if (topBarBottomDivider == null) {
        break missingId;
      }

      id = R.id.tv_dobind;
      TextView tvDobind = rootView.findViewById(id);
      if (tvDobind == null) {
        break missingId;
      }

      // Final lookup; if it succeeds, all fourteen views exist and construction can go ahead.
      id = R.id.tv_get_verifycode_countdown;
      TextView tvGetVerifycodeCountdown = rootView.findViewById(id);
      if (tvGetVerifycodeCountdown == null) {
        break missingId;
      }

      // Casting here will throw ClassCastException rather than NullPointerException if the root is
      // not a ConstraintLayout.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, barBg, barTitle,
          containerBasicInfo, containerTopbar, divider01, divider02, edInputPhone, edInputVerifycode,
          ivBack, labelPhone, labelVerifyCode, topBarBottomDivider, tvDobind,
          tvGetVerifycodeCountdown);
    }
    // getResourceName gives the full package:id/entry form, which is more useful in a crash log
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // With ed_input_phone missing, for instance, the loop leaves with id equal to
    // R.id.ed_input_phone, and the message ends in id/ed_input_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
