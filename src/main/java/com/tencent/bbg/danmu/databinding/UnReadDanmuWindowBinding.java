/*
 * Binds the un_read_danmu_window layout to a holder exposing its LinearLayout root and the
 * danmu_msg_count TextView. inflate builds the layout, adds it to the parent only when asked, then
 * delegates to bind, which finds the required child or throws a NullPointerException naming the
 * missing id.
 */
package com.tencent.bbg.danmu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.danmu.R;

public final class UnReadDanmuWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView danmuMsgCount;

  private UnReadDanmuWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView danmuMsgCount) {
    this.rootView = rootView;
    this.danmuMsgCount = danmuMsgCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnReadDanmuWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnReadDanmuWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root, which bind needs; when
    // attachToParent is true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.un_read_danmu_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnReadDanmuWindowBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the error message
    // built from the id.
    missingId: {
      id = R.id.danmu_msg_count;
      TextView danmuMsgCount = rootView.findViewById(id);
      if (danmuMsgCount == null) {
        break missingId;
      }

      return new UnReadDanmuWindowBinding((LinearLayout) rootView, danmuMsgCount);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception
    // message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
