/*
 * Hosts a FlutterFragment that attaches to an engine already cached under ENGINE_ID, so that
 * engine must be in the FlutterEngineCache before this activity starts. The container id is saved
 * and restored. After recreation, the fragment manager can then put the restored fragment back
 * into a view with the same id.
 */
package com.tencent.bbg.base_flutter

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode

/**
 * 承载 flutter 页面的 Activity，使用启动时缓存的引擎
 */
open class BaseFlutterActivity : AppCompatActivity() {

    companion object {
        const val ENGINE_ID = "homepage_flutter_engine_id"
        private const val TAG_FLUTTER_FRAGMENT = "flutter_fragment"
        private const val KEY_CONTAINER_ID = "flutter_container_id"
    }

    private var flutterFragment: FlutterFragment? = null
    private var containerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reusing the saved id matters, because the restored fragment is placed back into its old
        // container id; a fresh id would leave it without a view.
        containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        val container = FrameLayout(this).apply { id = containerId }
        setContentView(container)
        // After recreation the fragment manager has already restored the fragment, so the lookup
        // by tag avoids adding a second copy.
        flutterFragment = supportFragmentManager.findFragmentByTag(TAG_FLUTTER_FRAGMENT) as? FlutterFragment
        if (flutterFragment == null) {
            val fragment: FlutterFragment = FlutterFragment.CachedEngineFragmentBuilder(FlutterFragment::class.java, ENGINE_ID)
                .renderMode(RenderMode.texture)
                .build()
            supportFragmentManager.beginTransaction().add(container.id, fragment, TAG_FLUTTER_FRAGMENT).commit()
            flutterFragment = fragment
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onBackPressed() {
        // The fragment's onBackPressed returns Unit, so the fallback runs only when no fragment
        // exists.
        flutterFragment?.onBackPressed() ?: super.onBackPressed()
    }
}
