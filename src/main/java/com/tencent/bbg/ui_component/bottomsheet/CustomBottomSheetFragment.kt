/*
 * Shows a caller-supplied fragment inside a Material bottom sheet dialog, configured through the
 * nested Builder, whose create() copies every setting into a new instance's private fields. The
 * settings are applied at lifecycle steps: onCreate sets the theme, onCreateDialog configures the
 * BottomSheetBehavior, onCreateView inflates the shell layout, onViewCreated inserts the content
 * fragment, and onStart sizes the window. show and dismiss check fragment-manager and activity
 * state first, and log instead of acting when a check fails. A lifecycle observer and a dismiss
 * listener, if given, are tied to attach/detach and dismiss respectively.
 */
package com.tencent.bbg.ui_component.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView

import androidx.annotation.IntRange
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.bbg.App
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.ui_component.R
import com.tencent.bbg.utils.common.DisplayUtils
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector

/**
 * 自定义BottomSheet，以fragment的形式展示自定义内容，通过Builder进行设置
 */
class CustomBottomSheetFragment<F : Fragment> : BbgCompatBottomSheetDialogFragment() {

    /**
     * Defaults to two thirds of the screen height, e.g. a 1920 px screen gives 1280 px.
     */
    private var maxHeight = defaultMaxHeight
    private var peekHeight = defaultPeekHeightHeight

    private var onDismissListener: OnDismissListener? = null
    private var contentFragment: F? = null
    private var lifecycleObserver: LifecycleObserver? = null

    /**
     * Holds a View visibility constant (0 VISIBLE, 4 INVISIBLE, 8 GONE) that initView passes
     * straight to setVisibility.
     */
    @IntRange(from = 0, to = 8)
    private var isSlideBarVisible = 0
    private lateinit var slideBar: ImageView
    /**
     * Unless Builder.setBackground is called, create() overwrites this with null, and initView
     * then leaves the inflated layout's own background.
     */
    private var background: Drawable? = ResourceHelper.getDrawable(R.drawable.bg_bottom_sheet_fragment)
    /**
     * Before the dialog exists only the field is stored, and initStyle applies it later;
     * afterwards the setter also updates the live dialog.
     */
    var canceledOnTouchOutside = true
        set(value) {
            field = value
            dialog?.setCanceledOnTouchOutside(value)
        }

    /**
     * Read in onCreate, so it only takes effect when set before the fragment is created, as
     * create() does.
     */
    @StyleRes
    private var STYLE = R.style.CustomBottomSheetDialogTheme
    private var isDraggable = true
    @BottomSheetBehavior.State
    private var defaultState: Int = BottomSheetBehavior.STATE_EXPANDED

    private var isImmersive = false  // 是否需要沉浸式

    companion object {
        private const val TAG = "CustomBottomSheetFragment"
        const val defaultSlideBarVisibility = View.VISIBLE
        /**
         * Evaluated once, when the class loads, from the application context's screen height.
         */
        private const val maxHeightRatio = 0.666666666666666666f
        val defaultMaxHeight = ( DisplayUtils.getScreenHeight(App.getContext()) * maxHeightRatio).toInt()
        /**
         * The same height minus the slide bar's dimension, i.e. the room left for the content.
         */
        val containerMaxHeight = defaultMaxHeight - ResourceHelper.getDimensionPixelSize(R.dimen.bottom_sheet_fragment_slide_bar_height)

        /**
         * PEEK_HEIGHT_AUTO lets the behavior work out the collapsed height itself.
         */
        private const val defaultPeekHeightHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which builds the dialog with this theme.
        setStyle(DialogFragment.STYLE_NORMAL, STYLE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        initStyle(dialog)
        return dialog
    }

    private fun initStyle(dialog: Dialog) {
        // The cast throws ClassCastException if the superclass returns a Dialog that is not a
        // BottomSheetDialog.
        val castDialog = dialog as BottomSheetDialog
        val behavior = castDialog.behavior
        behavior.peekHeight = peekHeight
        behavior.state = defaultState
        behavior.isDraggable = isDraggable
        castDialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment adds the returned view to the window
        // itself.
        val view = inflater.inflate(R.layout.bottom_sheet_fragment, container, false)
        initView(view)
        // Reports the finished view to AndroidXFragmentCollector only after initView has
        // configured it.
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, view)
        return view
    }

    private fun initView(view: View) {
        slideBar = view.findViewById<ImageView>(R.id.slide_bar)
        slideBar.visibility = isSlideBarVisible

        if (background != null) {
            view.background = background
        }

        // 沉浸式或隐藏滑动条时，占位view不占空间
        var needPlaceHolderView = isImmersive || (isSlideBarVisible == View.GONE)
        val placeHolderView = view.findViewById<View>(R.id.place_holder_view)
        // The flag being true means the placeholder is removed: with isImmersive false and the
        // slide bar VISIBLE it stays INVISIBLE and keeps its space, while a GONE slide bar removes
        // it.
        if (needPlaceHolderView) {
            placeHolderView.visibility = View.GONE
        } else {
            placeHolderView.visibility = View.INVISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the R.id.container view that the transaction targets already
        // exists.
        addChildFragment(contentFragment)
    }

    private fun addChildFragment(fragment: F?) {
        if (fragment == null) {
            return
        }
        // replace keeps a single content fragment in the container, and commitNowAllowingStateLoss
        // adds it synchronously even if state has already been saved.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commitNowAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the window is sized again each time the fragment becomes
        // visible.
        setMaxHeight()
    }

    private fun setMaxHeight() {
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                Logger.d(TAG, "BottomSheetDialogFragment setMaxHeight= $maxHeight")
                // Full width, and maxHeight in pixels for the height, e.g. 1280, anchored to the
                // bottom edge.
                window.setLayout(LayoutParams.MATCH_PARENT, maxHeight)
                window.setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logger.i(TAG, " onAttach  ")
        // Added on attach and removed on detach, so the observer only receives events while the
        // fragment is attached.
        lifecycleObserver?.let { lifecycle.addObserver(it) }
    }

    override fun onDetach() {
        super.onDetach()
        Logger.i(TAG, " onDetach  ")
        lifecycleObserver?.let { lifecycle.removeObserver(it) }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Shows only if the manager can still commit, this instance is not already added, and no
        // fragment already holds this tag, which blocks a second sheet with the same tag.
        if (!manager.isStateSaved && !manager.isDestroyed && !isAdded && manager.findFragmentByTag(
                tag
            ) == null
        ) {
            // showNow adds the fragment synchronously, so isAdded is already true if show is
            // called again.
            super.showNow(manager, tag)
        } else {
            Logger.e(
                TAG,
                "show fail, manager.isStateSaved = " + manager.isStateSaved
                        + ", manager.isDestroyed =" + manager.isDestroyed
                        + ", isAdded = " + isAdded
                        + ", manager.findFragmentByTag(tag) = " + (manager.findFragmentByTag(tag) != null)
            )
        }
    }

    override fun dismiss() {
        val activity = context as? Activity
        // Dismisses only when the context is a non-finishing Activity and the dialog is showing;
        // any other case just logs.
        if (activity == null || activity.isFinishing || dialog == null || !dialog!!.isShowing) {
            Logger.e(
                TAG, "dismiss fail, activity:" + (context as? Activity)?.isFinishing
                        + " dialog:" + dialog?.isShowing
            )
            return
        }
        // Allowing state loss lets dismissal proceed after the activity's state has been saved.
        super.dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the superclass has handled the dismissal, for every dismissal path that
        // reaches onDismiss.
        onDismissListener?.onDismiss()
    }

    /**
     * Defaults match the fragment's own defaults, except background, which is null here.
     */
    class Builder<F : Fragment> {
        private var peekHeight = defaultPeekHeightHeight
        private var maxHeight = defaultMaxHeight
        private var fragment: F? = null
        private var lifecycleObserver: LifecycleObserver? = null
        private var onDismissListener: OnDismissListener? = null
        @IntRange(from = 0, to = 8)
        private var isSlideBarVisible = defaultSlideBarVisibility
        private var background: Drawable? = null
        private var canceledOnTouchOutside = true
        private var STYLE = R.style.CustomBottomSheetDialogTheme
        private var isDraggable = true
        private var isImmersive = false
        @BottomSheetBehavior.State
        private var defaultState: Int = BottomSheetBehavior.STATE_EXPANDED

        /**
         * 必须使用BottomSheetBehavior 里面的常量值
         * @see BottomSheetBehavior.STATE_COLLAPSED,BottomSheetBehavior.STATE_EXPANDED,BottomSheetBehavior.STATE_HIDDEN,BottomSheetBehavior.STATE_HALF_EXPANDED
         */
        @BottomSheetBehavior.State
        fun setDefaultState(@BottomSheetBehavior.State state: Int): Builder<F> {
            defaultState = state
            return this
        }

        fun setPeekHeight(peekHeight: Int): Builder<F> {
            this.peekHeight = peekHeight
            return this
        }

        fun setMaxHeight(maxHeight: Int): Builder<F> {
            this.maxHeight = maxHeight
            return this
        }

        fun setFragment(fragment: F): Builder<F> {
            this.fragment = fragment
            return this
        }

        fun setLifecycleObserver(lifecycleObserver: LifecycleObserver?): Builder<F> {
            this.lifecycleObserver = lifecycleObserver
            return this
        }

        fun setOnDismissListener(onDismissListener: OnDismissListener?): Builder<F> {
            this.onDismissListener = onDismissListener
            return this
        }

        fun setSlideBarVisible(@IntRange(from = 0, to = 8) visibility: Int): Builder<F> {
            this.isSlideBarVisible = visibility
            return this
        }

        fun setBackground(background: Drawable?): Builder<F> {
            this.background = background
            return this
        }

        fun setCanceledOnTouchOutside(couldCancel: Boolean): Builder<F> {
            canceledOnTouchOutside = couldCancel
            return this
        }
        fun setStyle(@StyleRes style: Int): Builder<F> {
            STYLE = style
            return this
        }

        fun setDraggable(draggable: Boolean): Builder<F> {
            isDraggable = draggable
            return this
        }

        fun setIsImmersive(isImmersive : Boolean): Builder<F> {
            this.isImmersive =isImmersive
            return this
        }

        // 最后调用create创建对象
        fun create(): CustomBottomSheetFragment<F> {
            // Each call builds a new instance; setters called after create() do not affect
            // instances already returned.
            val bbgbsf = CustomBottomSheetFragment<F>()
            bbgbsf.lifecycleObserver = lifecycleObserver
            bbgbsf.peekHeight = peekHeight
            bbgbsf.maxHeight = maxHeight
            bbgbsf.contentFragment = fragment
            bbgbsf.defaultState = defaultState
            // Goes through the public setter, which stores the same field that onDismiss reads.
            bbgbsf.setDismissListener(onDismissListener)
            bbgbsf.isSlideBarVisible  = isSlideBarVisible
            bbgbsf.background = background
            // Uses the property setter; no dialog exists yet, so only the field is stored.
            bbgbsf.canceledOnTouchOutside = canceledOnTouchOutside
            bbgbsf.STYLE = STYLE
            bbgbsf.isDraggable = isDraggable
            bbgbsf.isImmersive = isImmersive
            return bbgbsf
        }
    }

    fun setDismissListener(onDismissListener: OnDismissListener?) {
        this.onDismissListener = onDismissListener
    }

    fun getDismissListener(): OnDismissListener? {
        return onDismissListener
    }

    /**
     * Returns the instance given to Builder.setFragment, which is the object added to the child
     * fragment manager, or null if none was set.
     */
    fun getContentFragment(): F? {
        return contentFragment
    }


    /**
     * A fun interface, so callers can pass a Kotlin lambda.
     */
    fun interface OnDismissListener {
        fun onDismiss()
    }
}
