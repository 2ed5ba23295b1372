/*
 * Binds the fragment_popup_edit_gender layout: a confirm TextView, a gender label, and one
 * FrameLayout each for the female and male choices. inflate builds the view tree and passes its
 * root to bind. bind checks the four children in order and stops at the first one missing,
 * throwing a NullPointerException with that id's resource name. The text field is the root itself,
 * so the binding holds the root under two names.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class FragmentPopupEditGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final FrameLayout femaleSelectedView;

  @NonNull
  public final TextView labelChooseGender;

  @NonNull
  public final FrameLayout maleSelectedView;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by a lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout text;

  private FragmentPopupEditGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton, @NonNull FrameLayout femaleSelectedView,
      @NonNull TextView labelChooseGender, @NonNull FrameLayout maleSelectedView,
      @NonNull ConstraintLayout text) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.femaleSelectedView = femaleSelectedView;
    this.labelChooseGender = labelChooseGender;
    this.maleSelectedView = maleSelectedView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but attaches only when attachToParent is true, and
    // then through addView.
    View root = inflater.inflate(R.layout.fragment_popup_edit_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupEditGenderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Lookup order is confirm_button, female_selected_view, label_choose_gender,
    // male_selected_view; if several are absent, only the first in this order is named.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = (TextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.female_selected_view;
      FrameLayout femaleSelectedView = (FrameLayout) rootView.findViewById(id);
      if (femaleSelectedView == null) {
        break missingId;
      }

      id = R.id.label_choose_gender;
      TextView labelChooseGender = (TextView) rootView.findViewById(id);
      if (labelChooseGender == null) {
        break missingId;
      }

      id = R.id.male_selected_view;
      FrameLayout maleSelectedView = (FrameLayout) rootView.findViewById(id);
      if (maleSelectedView == null) {
        break missingId;
      }

      // No id check is needed, because the root view was passed in and cannot be absent.
      ConstraintLayout text = (ConstraintLayout) rootView;

      return new FragmentPopupEditGenderBinding((ConstraintLayout) rootView, confirmButton,
          femaleSelectedView, labelChooseGender, maleSelectedView, text);
    }
    // Runs only after a break, when id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
