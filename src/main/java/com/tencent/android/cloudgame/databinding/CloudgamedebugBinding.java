/*
 * Binds the cloudgamedebug layout, exposing a progress bar, a text view and a RelativeLayout child
 * under a RelativeLayout root. inflate builds the tree and defers to bind, which looks up the
 * three children by id and throws, naming the first one absent.
 */
package com.tencent.android.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.android.cloudgame.R;

public final class CloudgamedebugBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar cloudGameProgressBar;

  @NonNull
  public final TextView jingpinPlay;

  @NonNull
  public final RelativeLayout loadingBg;

  private CloudgamedebugBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar cloudGameProgressBar, @NonNull TextView jingpinPlay,
      @NonNull RelativeLayout loadingBg) {
    this.rootView = rootView;
    this.cloudGameProgressBar = cloudGameProgressBar;
    this.jingpinPlay = jingpinPlay;
    this.loadingBg = loadingBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudgamedebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudgamedebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. When attachToParent is
    // true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.cloudgamedebug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudgamedebugBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress bar, jingpin_play, loading_bg. A break leaves id at the
    // failing lookup, so if only loading_bg is missing the message names loading_bg.
    missingId: {
      id = R.id.cloud_game_progress_bar;
      ProgressBar cloudGameProgressBar = rootView.findViewById(id);
      if (cloudGameProgressBar == null) {
        break missingId;
      }

      id = R.id.jingpin_play;
      TextView jingpinPlay = rootView.findViewById(id);
      if (jingpinPlay == null) {
        break missingId;
      }

      id = R.id.loading_bg;
      RelativeLayout loadingBg = rootView.findViewById(id);
      if (loadingBg == null) {
        break missingId;
      }

      return new CloudgamedebugBinding((RelativeLayout) rootView, cloudGameProgressBar, jingpinPlay,
          loadingBg);
    }
    // Resolving the resource name turns the numeric id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
