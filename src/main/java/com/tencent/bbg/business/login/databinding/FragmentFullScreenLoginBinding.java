/*
 * Binds the fragment_full_screen_login layout, giving typed access to a login box, two icon
 * frames, protocol text and its layout, a logo view and a title. inflate inflates the tree without
 * attaching it, optionally adds it to the parent, then hands it to bind. bind checks seven
 * children in order and reuses the root itself as fragmentLoginContentView, so that field and
 * getRoot return the same ConstraintLayout.
 */
package com.tencent.bbg.business.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.business.login.R;

public final class FragmentFullScreenLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentLoginBox;

  @NonNull
  public final ConstraintLayout fragmentLoginContentView;

  @NonNull
  public final FrameLayout fragmentLoginIconQq;

  @NonNull
  public final FrameLayout fragmentLoginIconWx;

  @NonNull
  public final TextView fragmentLoginProtocolText;

  /**
   * Typed as plain View, so any view class under img_logo satisfies the lookup.
   */
  @NonNull
  public final View imgLogo;

  @NonNull
  public final LinearLayout loginProtocolLayout;

  @NonNull
  public final TextView loginTitle;

  private FragmentFullScreenLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentLoginBox, @NonNull ConstraintLayout fragmentLoginContentView,
      @NonNull FrameLayout fragmentLoginIconQq, @NonNull FrameLayout fragmentLoginIconWx,
      @NonNull TextView fragmentLoginProtocolText, @NonNull View imgLogo,
      @NonNull LinearLayout loginProtocolLayout, @NonNull TextView loginTitle) {
    this.rootView = rootView;
    this.fragmentLoginBox = fragmentLoginBox;
    this.fragmentLoginContentView = fragmentLoginContentView;
    this.fragmentLoginIconQq = fragmentLoginIconQq;
    this.fragmentLoginIconWx = fragmentLoginIconWx;
    this.fragmentLoginProtocolText = fragmentLoginProtocolText;
    this.imgLogo = imgLogo;
    this.loginProtocolLayout = loginProtocolLayout;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_full_screen_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_login_box;
      FrameLayout fragmentLoginBox = rootView.findViewById(id);
      if (fragmentLoginBox == null) {
        break missingId;
      }

      // The content view is the root, so no child lookup is done for it; a root that is not a
      // ConstraintLayout fails here with ClassCastException before any further views are checked.
      ConstraintLayout fragmentLoginContentView = (ConstraintLayout) rootView;

      id = R.id.fragment_login_icon_qq;
      FrameLayout fragmentLoginIconQq = rootView.findViewById(id);
      if (fragmentLoginIconQq == null) {
        break missingId;
      }

      id = R.id.fragment_login_icon_wx;
      FrameLayout fragmentLoginIconWx = rootView.findViewById(id);
      if (fragmentLoginIconWx == null) {
        break missingId;
      }

      id = R.id.fragment_login_protocol_text;
      TextView fragmentLoginProtocolText = rootView.findViewById(id);
      if (fragmentLoginProtocolText == null) {
        break missingId;
      }

      id = R.id.img_logo;
      View imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.login_protocol_layout;
      LinearLayout loginProtocolLayout = rootView.findViewById(id);
      if (loginProtocolLayout == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      return new FragmentFullScreenLoginBinding((ConstraintLayout) rootView, fragmentLoginBox,
          fragmentLoginContentView, fragmentLoginIconQq, fragmentLoginIconWx,
          fragmentLoginProtocolText, imgLogo, loginProtocolLayout, loginTitle);
    }
    // For example, if fragment_login_icon_wx is absent, id still holds that id, the message names
    // it, and the protocol text, logo, protocol layout and title are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
