/*
 * Stand-in for the Flutter embedding (io.flutter), not served by any registry: no Dart VM runs;
 * method channels register on the engine's messenger and answer calls made through it.
 */
package io.flutter.embedding.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

/** A page drawn by a cached engine; with no Dart VM it shows an empty surface. */
public class FlutterFragment extends Fragment {
    protected static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    protected static final String ARG_FLUTTERVIEW_RENDER_MODE = "flutterview_render_mode";

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private final String engineId;
        private RenderMode renderMode = RenderMode.surface;

        public CachedEngineFragmentBuilder(@NonNull Class<? extends FlutterFragment> subclass, @NonNull String engineId) {
            this.fragmentClass = subclass;
            this.engineId = engineId;
        }

        public CachedEngineFragmentBuilder renderMode(@NonNull RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            try {
                T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
                Bundle args = new Bundle();
                args.putString(ARG_CACHED_ENGINE_ID, engineId);
                args.putString(ARG_FLUTTERVIEW_RENDER_MODE, renderMode.name());
                fragment.setArguments(args);
                return fragment;
            } catch (Exception e) {
                throw new RuntimeException("Could not instantiate FlutterFragment subclass (" + fragmentClass.getName() + ")", e);
            }
        }
    }

    @Nullable
    public FlutterEngine getFlutterEngine() {
        Bundle args = getArguments();
        String id = args != null ? args.getString(ARG_CACHED_ENGINE_ID) : null;
        // Gives null for an id missing from the cache, where Flutter throws when the fragment
        // attaches.
        return id != null ? FlutterEngineCache.getInstance().get(id) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void onBackPressed() {
        // Finishes the activity directly, whereas Flutter asks the engine's navigation channel to
        // pop a route.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * These hooks do nothing here, whereas Flutter passes them on to the engine and its plugins.
     */
    public void onPostResume() {
    }

    public void onNewIntent(@NonNull Intent intent) {
    }

    public void onUserLeaveHint() {
    }

    public void onTrimMemory(int level) {
    }
}
