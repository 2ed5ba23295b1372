/*
 * Binds the fragment_completion_account_info layout, holding references to its top bar, confirm
 * button, divider, two selectable frames, gender label, image, text input and text view. inflate
 * creates the tree and passes it to bind, which resolves nine child views in a set order and
 * returns an instance holding them. The root is held twice, as rootView and as text, because text
 * is taken from the root rather than looked up. A missing child aborts binding with
 * NullPointerException naming the first absent id.
 */
package com.tencent.bbg.business.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.business.login.R;
import com.tencent.bbg.ui_component.base.BaseTopBar;

public final class FragmentCompletionAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTopBar commonTopBar;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View divideGrayLine;

  @NonNull
  public final FrameLayout femaleSelectedView;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final FrameLayout maleSelectedView;

  @NonNull
  public final ImageView profileView;

  /**
   * Same object as rootView: bind assigns the root itself rather than finding a child with this
   * id.
   */
  @NonNull
  public final ConstraintLayout text;

  @NonNull
  public final EditText textInputView;

  @NonNull
  public final TextView textView;

  private FragmentCompletionAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTopBar commonTopBar, @NonNull TextView confirmButton,
      @NonNull View divideGrayLine, @NonNull FrameLayout femaleSelectedView,
      @NonNull TextView genderLabel, @NonNull FrameLayout maleSelectedView,
      @NonNull ImageView profileView, @NonNull ConstraintLayout text,
      @NonNull EditText textInputView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.commonTopBar = commonTopBar;
    this.confirmButton = confirmButton;
    this.divideGrayLine = divideGrayLine;
    this.femaleSelectedView = femaleSelectedView;
    this.genderLabel = genderLabel;
    this.maleSelectedView = maleSelectedView;
    this.profileView = profileView;
    this.text = text;
    this.textInputView = textInputView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletionAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletionAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false lets the parent supply layout params;
    // attaching then happens by addView only when asked.
    View root = inflater.inflate(R.layout.fragment_completion_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletionAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_top_bar;
      BaseTopBar commonTopBar = rootView.findViewById(id);
      if (commonTopBar == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divide_gray_line;
      View divideGrayLine = rootView.findViewById(id);
      if (divideGrayLine == null) {
        break missingId;
      }

      id = R.id.female_selected_view;
      FrameLayout femaleSelectedView = rootView.findViewById(id);
      if (femaleSelectedView == null) {
        break missingId;
      }

      id = R.id.gender_label;
      TextView genderLabel = rootView.findViewById(id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.male_selected_view;
      FrameLayout maleSelectedView = rootView.findViewById(id);
      if (maleSelectedView == null) {
        break missingId;
      }

      id = R.id.profile_view;
      ImageView profileView = rootView.findViewById(id);
      if (profileView == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so this step cannot fail and leaves id
      // unchanged; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout text = (ConstraintLayout) rootView;

      id = R.id.textInputView;
      EditText textInputView = rootView.findViewById(id);
      if (textInputView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentCompletionAccountInfoBinding((ConstraintLayout) rootView, commonTopBar,
          confirmButton, divideGrayLine, femaleSelectedView, genderLabel, maleSelectedView,
          profileView, text, textInputView, textView);
    }
    // Reached only through a break; getResourceName reports the id set just before the failed
    // lookup, so if confirm_button is absent the message names confirm_button and the later views
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
