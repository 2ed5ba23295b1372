/*
 * Binds the upgrade_dialog_layout tree: a title, content text, a progress bar with its text label,
 * an upgrade button and a close button, all inside a LinearLayout root. The inflate overloads
 * inflate the layout and call bind, which looks up the six views in id order. bind throws on the
 * first missing view, so callers can use every public field without null checks once the binding
 * is returned.
 */
package com.tencent.bbg.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.upgrade.R;

public final class UpgradeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView upgradeBtn;

  private UpgradeDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull TextView upgradeBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.upgradeBtn = upgradeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand when asked. This keeps the
    // parent's layout params while letting bind receive the inflated root instead of the parent. A
    // null parent together with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.upgrade_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so after a break, id names the first view that
    // was not found, in the order close_btn, dialog_content, dialog_title, progress_bar,
    // progress_text, upgrade_btn.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = (TextView) rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = (TextView) rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.upgrade_btn;
      TextView upgradeBtn = (TextView) rootView.findViewById(id);
      if (upgradeBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A different root type raises
      // ClassCastException even when all six children were found.
      return new UpgradeDialogLayoutBinding((LinearLayout) rootView, closeBtn, dialogContent,
          dialogTitle, progressBar, progressText, upgradeBtn);
    }
    // getResourceName returns the full name in package:type/entry form, so the exception message
    // identifies exactly which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
