/*
 * Binds the dialog_web layout, whose ImmersiveConstraintLayout root holds a SimpleTitleView and a
 * BbgWebView. The inflate methods build the tree and delegate to bind. bind takes the root as
 * layoutRoot, finds the two children by id and throws naming the first one absent.
 */
package com.tencent.base.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.base.framework.R;
import com.tencent.bbg.base.framework.ui.title.SimpleTitleView;
import com.tencent.bbg.base.framework.widget.ImmersiveConstraintLayout;
import com.tencent.bbg.webview.BbgWebView;

public final class DialogWebBinding implements ViewBinding {
  @NonNull
  private final ImmersiveConstraintLayout rootView;

  @NonNull
  public final ImmersiveConstraintLayout layoutRoot;

  @NonNull
  public final SimpleTitleView titleView;

  @NonNull
  public final BbgWebView webView;

  private DialogWebBinding(@NonNull ImmersiveConstraintLayout rootView,
      @NonNull ImmersiveConstraintLayout layoutRoot, @NonNull SimpleTitleView titleView,
      @NonNull BbgWebView webView) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ImmersiveConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; attaching is a separate addView call.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    // Each missing view jumps out of the block to report its id.
    int id;
    missingId: {
      // The cast comes first and needs no id, so a root of the wrong type fails with
      // ClassCastException before any lookup, while a null root passes this cast and fails at the
      // first findViewById.
      ImmersiveConstraintLayout layoutRoot = (ImmersiveConstraintLayout) rootView;

      id = R.id.title_view;
      SimpleTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.web_view;
      BbgWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new DialogWebBinding((ImmersiveConstraintLayout) rootView, layoutRoot, titleView,
          webView);
    }
    // id is always assigned before any break, since the first break follows the title_view lookup,
    // so the message names either title_view or web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
