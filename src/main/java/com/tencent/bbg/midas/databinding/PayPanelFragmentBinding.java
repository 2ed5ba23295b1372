/*
 * Holds typed references to the eleven child views of the pay_panel_fragment layout, among them
 * two RecyclerView lists, text views, a back image, a confirm view and the policy views, under a
 * LinearLayout root. Both inflate overloads inflate the layout and hand its root to bind. bind
 * resolves each ID in field order and builds the holder only when all eleven are found. Otherwise
 * it turns the first absent ID into a NullPointerException message, so a layout change surfaces as
 * soon as the panel is bound.
 */
package com.tencent.bbg.midas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.midas.R;
import com.tencent.bbg.ui_component.TextViewWithWeight;

public final class PayPanelFragmentBinding implements ViewBinding {
  /**
   * The inflated root, the same object bind received; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView amountSelectList;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextViewWithWeight balance;

  /**
   * Kept as a plain View: its lookup has no cast, so the layout may use any view class under
   * confirm_btn.
   */
  @NonNull
  public final View confirmBtn;

  @NonNull
  public final TextViewWithWeight confirmTxt;

  @NonNull
  public final TextViewWithWeight payChannel;

  @NonNull
  public final RecyclerView payChannelSelectList;

  /**
   * bind casts the view under policy_checkbox to ConstraintLayout, so changing that element's
   * class in the layout means changing this field's type too.
   */
  @NonNull
  public final ConstraintLayout policyCheckbox;

  @NonNull
  public final LinearLayout policyLayout;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextViewWithWeight title;

  private PayPanelFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView amountSelectList, @NonNull ImageView backBtn,
      @NonNull TextViewWithWeight balance, @NonNull View confirmBtn,
      @NonNull TextViewWithWeight confirmTxt, @NonNull TextViewWithWeight payChannel,
      @NonNull RecyclerView payChannelSelectList, @NonNull ConstraintLayout policyCheckbox,
      @NonNull LinearLayout policyLayout, @NonNull TextView policyText,
      @NonNull TextViewWithWeight title) {
    this.rootView = rootView;
    this.amountSelectList = amountSelectList;
    this.backBtn = backBtn;
    this.balance = balance;
    this.confirmBtn = confirmBtn;
    this.confirmTxt = confirmTxt;
    this.payChannel = payChannel;
    this.payChannelSelectList = payChannelSelectList;
    this.policyCheckbox = policyCheckbox;
    this.policyLayout = policyLayout;
    this.policyText = policyText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pay_panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPanelFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing ID is reported.
    int id;
    // Each break leaves this block with id still set to the failing lookup. For example, if
    // amount_select_list is found but back_btn is not, id holds R.id.back_btn and the message
    // names back_btn; later IDs are never checked.
    missingId: {
      id = R.id.amount_select_list;
      RecyclerView amountSelectList = (RecyclerView) rootView.findViewById(id);
      if (amountSelectList == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balance;
      TextViewWithWeight balance = (TextViewWithWeight) rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      // No cast here, matching the plain View field type.
      View confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_txt;
      TextViewWithWeight confirmTxt = (TextViewWithWeight) rootView.findViewById(id);
      if (confirmTxt == null) {
        break missingId;
      }

      id = R.id.pay_channel;
      TextViewWithWeight payChannel = (TextViewWithWeight) rootView.findViewById(id);
      if (payChannel == null) {
        break missingId;
      }

      id = R.id.pay_channel_select_list;
      RecyclerView payChannelSelectList = (RecyclerView) rootView.findViewById(id);
      if (payChannelSelectList == null) {
        break missingId;
      }

      id = R.id.policy_checkbox;
      ConstraintLayout policyCheckbox = (ConstraintLayout) rootView.findViewById(id);
      if (policyCheckbox == null) {
        break missingId;
      }

      id = R.id.policy_layout;
      LinearLayout policyLayout = (LinearLayout) rootView.findViewById(id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.policy_text;
      TextView policyText = (TextView) rootView.findViewById(id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewWithWeight title = (TextViewWithWeight) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayout.
      return new PayPanelFragmentBinding((LinearLayout) rootView, amountSelectList, backBtn,
          balance, confirmBtn, confirmTxt, payChannel, payChannelSelectList, policyCheckbox,
          policyLayout, policyText, title);
    }
    // getResourceName returns the full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
