/*
 * Binds the fragment_edit_userprofile layout to typed fields so callers can reach its views
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up four required children by id, in a fixed order, and builds the instance only when
 * every one is found. If a child is missing, binding stops with a NullPointerException that names
 * its resource. All fields are set once in the constructor and never change.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class FragmentEditUserprofileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final NestedScrollView scrollview;

  private FragmentEditUserprofileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton, @NonNull TextView labelTitle,
      @NonNull LinearLayout rootContainer, @NonNull NestedScrollView scrollview) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.labelTitle = labelTitle;
    this.rootContainer = rootContainer;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it; false stops inflation from
    // attaching, and the optional attach happens just below.
    View root = inflater.inflate(R.layout.fragment_edit_userprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserprofileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first view not found;
    // if both label_title and scrollview are absent, only label_title is reported.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = (TextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = (TextView) rootView.findViewById(id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      LinearLayout rootContainer = (LinearLayout) rootView.findViewById(id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = (NestedScrollView) rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      return new FragmentEditUserprofileBinding((ConstraintLayout) rootView, confirmButton,
          labelTitle, rootContainer, scrollview);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
