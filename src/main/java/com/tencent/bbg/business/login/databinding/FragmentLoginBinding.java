/*
 * Binds the fragment_login layout: a login box, two icon views with a text label for one of them,
 * protocol text and a title. inflate and bind follow the same flow as the other bindings in this
 * package: inflate without attaching, optionally add to the parent, then look up six children in a
 * fixed order. The root doubles as fragmentLoginContentView, so no lookup is made for it.
 */
package com.tencent.bbg.business.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.business.login.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentLoginBox;

  @NonNull
  public final ConstraintLayout fragmentLoginContentView;

  /**
   * Held as plain View, unlike the FrameLayout icons of the full-screen login binding, so callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View fragmentLoginIconQq;

  @NonNull
  public final TextView fragmentLoginIconQqText;

  @NonNull
  public final View fragmentLoginIconWx;

  @NonNull
  public final TextView fragmentLoginProtocolText;

  @NonNull
  public final TextView loginTitle;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentLoginBox, @NonNull ConstraintLayout fragmentLoginContentView,
      @NonNull View fragmentLoginIconQq, @NonNull TextView fragmentLoginIconQqText,
      @NonNull View fragmentLoginIconWx, @NonNull TextView fragmentLoginProtocolText,
      @NonNull TextView loginTitle) {
    this.rootView = rootView;
    this.fragmentLoginBox = fragmentLoginBox;
    this.fragmentLoginContentView = fragmentLoginContentView;
    this.fragmentLoginIconQq = fragmentLoginIconQq;
    this.fragmentLoginIconQqText = fragmentLoginIconQqText;
    this.fragmentLoginIconWx = fragmentLoginIconWx;
    this.fragmentLoginProtocolText = fragmentLoginProtocolText;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true; the one-argument inflate passes
    // null and false, so the view is left unattached with no parent layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_login_box;
      FrameLayout fragmentLoginBox = rootView.findViewById(id);
      if (fragmentLoginBox == null) {
        break missingId;
      }

      // Cast of the root, not a lookup; ClassCastException here if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout fragmentLoginContentView = (ConstraintLayout) rootView;

      id = R.id.fragment_login_icon_qq;
      View fragmentLoginIconQq = rootView.findViewById(id);
      if (fragmentLoginIconQq == null) {
        break missingId;
      }

      id = R.id.fragment_login_icon_qq_text;
      TextView fragmentLoginIconQqText = rootView.findViewById(id);
      if (fragmentLoginIconQqText == null) {
        break missingId;
      }

      id = R.id.fragment_login_icon_wx;
      View fragmentLoginIconWx = rootView.findViewById(id);
      if (fragmentLoginIconWx == null) {
        break missingId;
      }

      id = R.id.fragment_login_protocol_text;
      TextView fragmentLoginProtocolText = rootView.findViewById(id);
      if (fragmentLoginProtocolText == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, fragmentLoginBox,
          fragmentLoginContentView, fragmentLoginIconQq, fragmentLoginIconQqText,
          fragmentLoginIconWx, fragmentLoginProtocolText, loginTitle);
    }
    // Each lookup assigns id first, so this message names the first view found missing, for
    // example fragment_login_icon_qq_text when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
