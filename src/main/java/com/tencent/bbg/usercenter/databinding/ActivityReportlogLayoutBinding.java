/*
 * Holds the children of the inflated activity_reportlog_layout tree: a title bar and two included
 * items, each wrapped in its own SettingsItemLayoutBinding. Both inflate methods end in bind,
 * which finds the children in order and builds the object only when all three exist. The root must
 * be a LinearLayout, since bind casts it.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.base.framework.ui.title.SimpleTitleView;
import com.tencent.bbg.usercenter.R;

public final class ActivityReportlogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, built by passing the child found under R.id.copy_uid to
   * SettingsItemLayoutBinding.bind.
   */
  @NonNull
  public final SettingsItemLayoutBinding copyUid;

  @NonNull
  public final SettingsItemLayoutBinding shareLog;

  @NonNull
  public final SimpleTitleView titleBar;

  private ActivityReportlogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsItemLayoutBinding copyUid, @NonNull SettingsItemLayoutBinding shareLog,
      @NonNull SimpleTitleView titleBar) {
    this.rootView = rootView;
    this.copyUid = copyUid;
    this.shareLog = shareLog;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportlogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_reportlog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportlogLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.copy_uid;
      View copyUid = rootView.findViewById(id);
      if (copyUid == null) {
        break missingId;
      }
      // Wrapped at once, so this nested bind call runs before share_log is searched for.
      SettingsItemLayoutBinding copyUidBinding = SettingsItemLayoutBinding.bind(copyUid);

      id = R.id.share_log;
      View shareLog = rootView.findViewById(id);
      if (shareLog == null) {
        break missingId;
      }
      SettingsItemLayoutBinding shareLogBinding = SettingsItemLayoutBinding.bind(shareLog);

      id = R.id.title_bar;
      SimpleTitleView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityReportlogLayoutBinding((LinearLayout) rootView, copyUidBinding,
          shareLogBinding, titleBar);
    }
    // id names the first absent child in the order copy_uid, share_log, title_bar. For example, a
    // missing share_log is reported by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
