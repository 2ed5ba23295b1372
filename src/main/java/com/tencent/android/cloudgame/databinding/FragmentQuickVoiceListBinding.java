/*
 * Binds fragment_quick_voice_list, a ConstraintLayout root containing a RecyclerView. The root
 * also serves as roomLiveStreamRootLayout, so that field and getRoot return the same view. bind
 * looks up only the RecyclerView by id and throws if it is absent.
 */
package com.tencent.android.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.android.cloudgame.R;

public final class FragmentQuickVoiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView quickVoiceList;

  @NonNull
  public final ConstraintLayout roomLiveStreamRootLayout;

  private FragmentQuickVoiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView quickVoiceList,
      @NonNull ConstraintLayout roomLiveStreamRootLayout) {
    this.rootView = rootView;
    this.quickVoiceList = quickVoiceList;
    this.roomLiveStreamRootLayout = roomLiveStreamRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the ConstraintLayout root for bind; attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_quick_voice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickVoiceListBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so a break always leaves id equal to R.id.quick_voice_list.
    missingId: {
      id = R.id.quick_voice_list;
      RecyclerView quickVoiceList = rootView.findViewById(id);
      if (quickVoiceList == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root itself, cast to ConstraintLayout; a root
      // of another type throws ClassCastException.
      ConstraintLayout roomLiveStreamRootLayout = (ConstraintLayout) rootView;

      return new FragmentQuickVoiceListBinding((ConstraintLayout) rootView, quickVoiceList,
          roomLiveStreamRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
