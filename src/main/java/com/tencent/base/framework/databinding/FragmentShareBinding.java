/*
 * Binds the fragment_share layout, a LinearLayout root that must contain a SharePanelView with the
 * id share_panel. inflate creates the view and passes it to bind, which returns the binding or
 * throws naming share_panel when the panel is absent.
 */
package com.tencent.base.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.base.framework.R;
import com.tencent.bbg.base.framework.share.SharePanelView;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SharePanelView sharePanel;

  private FragmentShareBinding(@NonNull LinearLayout rootView,
      @NonNull SharePanelView sharePanel) {
    this.rootView = rootView;
    this.sharePanel = sharePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Each missing view jumps out of the block to report its id.
    int id;
    missingId: {
      id = R.id.share_panel;
      // A view with this id that is not a SharePanelView throws ClassCastException here, and a
      // null root throws NullPointerException from this call.
      SharePanelView sharePanel = rootView.findViewById(id);
      if (sharePanel == null) {
        break missingId;
      }

      // The root cast happens only after the panel is found, so a root that is not a LinearLayout
      // fails here.
      return new FragmentShareBinding((LinearLayout) rootView, sharePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
