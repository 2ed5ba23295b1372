/*
 * Binds the un_read_danmu_in_game_window layout to a typed holder for its LinearLayout root and
 * the danmu_msg_count TextView. Callers either use inflate, which builds the layout, optionally
 * adds it to a parent and hands the root to bind, or call bind on a view they already have.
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

public final class UnReadDanmuInGameWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView danmuMsgCount;

  private UnReadDanmuInGameWindowBinding(@NonNull LinearLayout rootView,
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
  public static UnReadDanmuInGameWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnReadDanmuInGameWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the layout's own root rather than the
    // parent; the parent is then added to by hand, and must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.un_read_danmu_in_game_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnReadDanmuInGameWindowBinding bind(@NonNull View rootView) {
    int id;
    // A found view returns from inside this labeled block, so the resource name lookup below runs
    // only on the failure path.
    missingId: {
      id = R.id.danmu_msg_count;
      TextView danmuMsgCount = rootView.findViewById(id);
      if (danmuMsgCount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new UnReadDanmuInGameWindowBinding((LinearLayout) rootView, danmuMsgCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
