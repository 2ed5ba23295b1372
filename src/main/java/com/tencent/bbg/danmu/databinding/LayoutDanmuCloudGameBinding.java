/*
 * Binds the layout_danmu_cloud_game layout, a ConstraintLayout root that contains a RecyclerView
 * with id danmu_recyclerview. The one-argument inflate creates an unattached view, and the
 * three-argument form can add it to a parent. Both hand the root to bind, which rejects a layout
 * lacking the RecyclerView.
 */
package com.tencent.bbg.danmu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.danmu.R;

public final class LayoutDanmuCloudGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView danmuRecyclerview;

  private LayoutDanmuCloudGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView danmuRecyclerview) {
    this.rootView = rootView;
    this.danmuRecyclerview = danmuRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanmuCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmuCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; the explicit addView below does the
    // attaching. Calling with attachToParent true and a null parent throws.
    View root = inflater.inflate(R.layout.layout_danmu_cloud_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanmuCloudGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a missing view, control leaves this block with id naming that view, and the code after
    // the block reports it.
    missingId: {
      id = R.id.danmu_recyclerview;
      RecyclerView danmuRecyclerview = rootView.findViewById(id);
      if (danmuRecyclerview == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast fail.
      return new LayoutDanmuCloudGameBinding((ConstraintLayout) rootView, danmuRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
