/*
 * Wraps change_net_tips_view, whose root is itself the single TextView, so rootView and
 * changeNetTipsTv point to the same object. The inflate overloads produce that root and pass it to
 * bind, which performs no id lookup.
 */
package com.tencent.android.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.android.cloudgame.R;

public final class ChangeNetTipsViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView changeNetTipsTv;

  private ChangeNetTipsViewBinding(@NonNull TextView rootView, @NonNull TextView changeNetTipsTv) {
    this.rootView = rootView;
    this.changeNetTipsTv = changeNetTipsTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeNetTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeNetTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_net_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeNetTipsViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because bind calls nothing on rootView that would fail on null first; the
    // message carries the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is cast twice; a root that is not a TextView throws ClassCastException.
    TextView changeNetTipsTv = (TextView) rootView;

    return new ChangeNetTipsViewBinding((TextView) rootView, changeNetTipsTv);
  }
}
