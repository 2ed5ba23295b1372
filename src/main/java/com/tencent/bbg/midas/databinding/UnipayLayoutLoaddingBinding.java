/*
 * Binds the unipay_layout_loadding layout, whose root RelativeLayout doubles as the progress
 * dialog view, to a loading text and a progress bar. bind looks up unipay_id_LoadingTxt, takes the
 * root itself as the dialog view, then looks up unipay_progress. The holder is returned only when
 * both lookups succeed; otherwise a NullPointerException names the first ID that was not found.
 */
package com.tencent.bbg.midas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.midas.R;

public final class UnipayLayoutLoaddingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView unipayIdLoadingTxt;

  /**
   * The same object as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final RelativeLayout unipayIdProgressDialog;

  @NonNull
  public final ProgressBar unipayProgress;

  private UnipayLayoutLoaddingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView unipayIdLoadingTxt, @NonNull RelativeLayout unipayIdProgressDialog,
      @NonNull ProgressBar unipayProgress) {
    this.rootView = rootView;
    this.unipayIdLoadingTxt = unipayIdLoadingTxt;
    this.unipayIdProgressDialog = unipayIdProgressDialog;
    this.unipayProgress = unipayProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnipayLayoutLoaddingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnipayLayoutLoaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView attaches when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.unipay_layout_loadding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnipayLayoutLoaddingBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.unipay_id_LoadingTxt;
      TextView unipayIdLoadingTxt = (TextView) rootView.findViewById(id);
      if (unipayIdLoadingTxt == null) {
        break missingId;
      }

      // The root layout itself is the progress dialog view.
      RelativeLayout unipayIdProgressDialog = (RelativeLayout) rootView;

      // The dialog view needed no lookup, so only unipay_id_LoadingTxt and unipay_progress can
      // ever be named in the exception.
      id = R.id.unipay_progress;
      ProgressBar unipayProgress = (ProgressBar) rootView.findViewById(id);
      if (unipayProgress == null) {
        break missingId;
      }

      // Both the first and third arguments are the root; a root that is not a RelativeLayout fails
      // with ClassCastException, already at the dialog cast above.
      return new UnipayLayoutLoaddingBinding((RelativeLayout) rootView, unipayIdLoadingTxt,
          unipayIdProgressDialog, unipayProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
