/*
 * Base for a single list cell that ties a data object to its parent section, a view model made at
 * construction and a view type. Binding runs the subclass hook and then the library bind. It then
 * moves the view-model tag onto the bound view and refreshes three debug features: layout-info
 * listeners, an overlay debug view and a long-press report view, each switched on or off by flags
 * read on every bind. The debug text comes from the cell if it implements IDebugInfo, else from
 * its view model, else from its data serialized to JSON. It feeds both the on-screen debug title
 * and the clipboard copy.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.bbg.ibase.universal.R;
import com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor;
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.adapter_architecture.CardAdapter;
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardItem;
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardVM;
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.BaseFeedsConfig;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.vm.CellVM;
import com.tencent.qqlive.modules.vb.debuginfo.data.LayoutDebugInfo;
import com.tencent.qqlive.modules.vb.debuginfo.data.WindowInfo;
import com.tencent.qqlive.modules.vb.debuginfo.export.IExtraDebugInfo;
import com.tencent.qqlive.modules.vb.debuginfo.export.ILayoutDebugInfo;
import com.tencent.qqlive.modules.vb.debuginfo.export.IMainDebugInfo;
import com.tencent.qqlive.modules.vb.debuginfo.export.IShowDebugInfo;
import com.tencent.qqlive.modules.vb.debuginfo.helper.LayoutDebugInfoHelper;
import com.tencent.qqlive.modules.vb.debuginfo.impl.CellDebugInfoHelper;
import com.tencent.qqlive.modules.vb.debuginfo.impl.DebugInfoManager;
import com.tencent.qqlive.utils.UtilsConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Cell数据抽象类，业务数据扩展Data类作为泛型参数
 * S 对应父容器类型
 * V 对应cellView类型
 * <p>
 * 用法示意：
 * 先声明该条Cell所需Data对象->声明该条Cell所需的CellView，选择继承自ICell或其特化类->绑定Data与上述两个类型，继承自ICell的对象称为“Cell”。
 */

public abstract class ICell<S extends ISectionController, V extends MVVMCardView<M>, M extends MVVMCardVM,
        Data> extends MVVMCardItem<V, M, Data> implements IShowDebugInfo, ILayoutDebugInfo {
    public static final String TAG = "ICell";
    private int mIndexInSection;
    private S mSectionController;
    private Data mData;
    /**
     * The title is "(position+1/total)" followed by the class's simple name. Example: a cell bound
     * at position 4 in a list of 20 items reads "(5/20)MyCell". Before any bind mCurPosition is
     * -1, so the first number shows 0.
     */
    private IMainDebugInfo mMainDebugInfo = new IMainDebugInfo() {
        @Nullable
        @Override
        public String getMainDebugInfoTitle() {
            int count = getAdapterContext().getItemProvider().getItemCount();
            return "(" + (mCurPosition + 1) + "/" + count + ")" + getCellName();
        }

        @Nullable
        @Override
        public String getMainDebugInfoData() {
            return dealString(getDebugInfoStr());
        }
    };
    /**
     * Fallback for getExtraDebugInfo when neither the cell nor its view model supplies extra info;
     * it reports an empty title and empty data.
     */
    private IExtraDebugInfo mExtraDebugInfo = new IExtraDebugInfo() {
        @Nullable
        @Override
        public String getExtraDebugInfoData() {
            return "";
        }

        @Nullable
        @Override
        public String getExtraDebugInfoTitle() {
            return "";
        }
    };

    //排版数据
    private CellDebugInfoHelper mDebugInfoHelper = new CellDebugInfoHelper();
    private LayoutDebugInfoHelper mLayoutDebugInfoHelper = new LayoutDebugInfoHelper();
    /**
     * Set on each bind; -1 means the cell has never been bound.
     */
    private int mCurPosition = -1;

    /**
     * @param Data             对应业务Data
     * @param ParentController 对应业务父容器
     */
    public ICell(Data Data, S ParentController, AdapterContext adapterContext) {
        super(Data, adapterContext);
        mData = Data;
        mSectionController = ParentController;
        // createVM is called from this constructor, so a subclass override runs before that
        // subclass's own field initializers. A null view model makes construction throw.
        mMVVMCardVM = createVM(Data);
        if (mMVVMCardVM == null) {
            throw new IllegalArgumentException("VM can not be null");
        }
    }

    /**
     * 设置默认的LayoutParams
     *
     * @param defaultLayoutParams
     */
    public void setDefaultLayoutParams(RecyclerView.LayoutParams defaultLayoutParams) {
        // Only views created afterwards through createView pick this up.
        mDefaultLayoutParams = defaultLayoutParams;
    }

    public RecyclerView.LayoutParams getDefaultLayoutParams() {
        return mDefaultLayoutParams;
    }

    private RecyclerView.LayoutParams mDefaultLayoutParams = null;

    public Data getData() {
        return mData;
    }

    public String getCellName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onViewAttachedToWindow() {
        getVM().onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow() {
        getVM().onViewDetachedFromWindow();
    }

    @Override
    public void onViewRecycled() {
        getVM().onViewRecycled();
    }

    public void bindData(@androidx.annotation.Nullable Object data) {
    }

    /**
     * Child类覆写该方法以接收绑定时回调
     *
     * @param itemView 当前绑定此Cell的View
     * @param position 该Cell在Adapter中所处的位置
     */
    public void onBindView(V itemView, int position) {

    }


    public int getIndexInSection() {
        return mIndexInSection;
    }

    public void setIndexInSection(int indexInSection) {
        mIndexInSection = indexInSection;
    }

    public S getSectionController() {
        return mSectionController;
    }

    public void setSectionController(S sectionController) {
        mSectionController = sectionController;
    }

    public Application getApplication() {
        // Without a view context this logs and falls back to the globally configured application
        // context.
        Context context = getAdapterContext().getViewContext();
        if (context == null) {
            Log.e(TAG, "context is null");
            return UtilsConfig.getAppContext();
        }
        return (Application) context.getApplicationContext();
    }

    @Override
    public View createView(Context context) {
        View view = (View) getItemView(context);
        if (getDefaultLayoutParams() != null) {
            // Each view gets its own copy of the default params, so changing one view's layout
            // params leaves the shared template and other views unchanged.
            view.setLayoutParams(new RecyclerView.LayoutParams(getDefaultLayoutParams()));
        }
        return view;
    }

    /**
     * copy除UI相关的业务Data信息到系统剪贴板中
     */
    public void copyDebugInfo(Context context) {

        // A null context skips both the copy and the toast.
        if (context == null) {
            return;
        }

        String debugInfoStr = dealString(getDebugInfoStr());

        // API 11 and later use the content ClipboardManager through ClipboardMonitor; older
        // versions use the deprecated text ClipboardManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(
                    Context.CLIPBOARD_SERVICE);
            ClipboardMonitor.setText(clipboard, debugInfoStr);
        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(
                    Context.CLIPBOARD_SERVICE);
            clipboard.setText(debugInfoStr);
        }

        Toast.makeText(context, R.string.copy_debug_info_tips, Toast.LENGTH_SHORT).show();
    }

    public String getDebugInfoStr() {
        // The cell comes first, then its view model, then the raw data as JSON; implementing
        // IDebugInfo on either one replaces the JSON dump.
        if (this instanceof IDebugInfo) {
            return ((IDebugInfo) this).getDebugInfo();
        } else if (getVM() instanceof IDebugInfo) {
            return ((IDebugInfo) getVM()).getDebugInfo();
        } else {
            return BaseFeedsConfig.objectToJSON(mData);
        }
    }

    private String dealString(String debugInfoStr) {
        // Null or empty input becomes "", so callers never get null.
        if (TextUtils.isEmpty(debugInfoStr)) {
            return "";
        }
        //将json字符串中转义的"\/"还原为"/"
        return debugInfoStr.replace("\\/", "/");
    }

    @Override
    public void bindView(View view, int position, List payloads) {
        // The subclass hook runs before the library bind, and the position is recorded only after
        // it.
        onBindView((V) view, position);
        super.bindView(view, position, payloads);
        mCurPosition = position;

        // A recycled view may still carry the view model of the cell it showed before. That model
        // is detached from the view first, so only one model refers to it.
        Object obj = view.getTag(R.id.view_model_tag);
        if (obj instanceof CellVM) {
            ((CellVM) obj).clearView();
        }
        if (mMVVMCardVM instanceof CellVM) {
            ((CellVM) mMVVMCardVM).setView(view);
            // Tagging the view lets the next cell bound to it find and detach this model.
            view.setTag(R.id.view_model_tag, mMVVMCardVM);
            //registerShowDebug listener
            DebugInfoManager.INSTANCE.registerShowDebugInfoListener(this);
        }

        // The flags are re-read on every bind, so a change takes effect as views rebind.
        prepareForLayoutDebugInfo(view, BaseFeedsConfig.isReportLayoutInfo());
        parseAddDebugView(view);
        parseAddDebugInfoLongClickReportView(view);
    }

    public final int getCurPosition() {
        return mCurPosition;
    }

    public void prepareForLayoutDebugInfo(View v, boolean canAddListener) {
        // When enabled, this records rects and adds listeners on both the cell view and the
        // hosting RecyclerView. When disabled, it removes them, so a rebind after the flag is
        // turned off cleans up. The container part is skipped when there is no adapter or
        // RecyclerView.
        if (canAddListener) {
            mLayoutDebugInfoHelper.addCellRectsAndListener(v);
            View containerView = getRecyclerView();
            if (containerView != null) {
                mLayoutDebugInfoHelper.addContainerRectsAndListener(containerView);
            }
        } else {
            //removeCellListener
            mLayoutDebugInfoHelper.removeCellListener(v);
            //removeContainerListener
            View containerView = getRecyclerView();
            if (containerView != null) {
                mLayoutDebugInfoHelper.removeContainerListener(containerView);
            }
        }
    }

    private View getRecyclerView() {
        // Returns null when the adapter context has no adapter.
        CardAdapter adapter = mAdapterContext.getAdapter();
        if (adapter == null) {
            return null;
        }
        return adapter.getRecyclerView();
    }

    private void parseAddDebugInfoLongClickReportView(View v) {
        if (DebugInfoManager.INSTANCE.isUseDebugInfoReporter()) {
            addLongClickReportDebugInfoView(v);
        } else {
            removeLongClickReportDebugInfoView(v);
        }
    }

    private void removeLongClickReportDebugInfoView(View v) {
        DebugInfoManager.INSTANCE.removeLongClickReportView(v);
    }

    private void addLongClickReportDebugInfoView(View v) {
        DebugInfoManager.INSTANCE.addLongClickReportView(v);
    }

    private void parseAddDebugView(View view) {
        if (DebugInfoManager.INSTANCE.isShowDebugView()) {
            addDebugView(view);
        } else {
            removeDebugView();
        }
    }

    @Override
    @Nullable
    public IExtraDebugInfo getExtraDebugInfo() {
        // Same order as getDebugInfoStr: the cell, then its view model, then the empty fallback.
        if (this instanceof IExtraDebugInfo) {
            return (IExtraDebugInfo) this;
        } else if (getVM() instanceof IExtraDebugInfo) {
            return (IExtraDebugInfo) getVM();
        } else {
            return mExtraDebugInfo;
        }
    }

    @Override
    @Nullable
    public IMainDebugInfo getMainDebugInfo() {
        return mMainDebugInfo;
    }

    @NotNull
    @Override
    public LayoutDebugInfo getLayoutDebugInfo() {
        // The full default display size is what the layout helper receives as window info.
        WindowManager wm = (WindowManager) getVM().getApplication().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        Display display = wm.getDefaultDisplay();
        display.getSize(point);

        WindowInfo windowInfo = new WindowInfo(point.x, point.y);
        return mLayoutDebugInfoHelper.getLayoutDebugInfo(windowInfo);
    }

    @Override
    public void removeDebugView() {
        DebugInfoManager.INSTANCE.removeDebugView(mDebugInfoHelper);
    }

    @Override
    public void addDebugView(@Nullable View view) {
        DebugInfoManager.INSTANCE.addDebugView(view, mDebugInfoHelper, this);
    }

    @Override
    public void updateDebugView() {
        // Only CellVM-backed cells remember their bound view; any other cell, or one whose view is
        // gone, is left as it is.
        if (mMVVMCardVM instanceof CellVM) {
            View view = ((CellVM) mMVVMCardVM).getView();
            if (view != null) {
                parseAddDebugView(view);
            }
        }
    }

    @Override
    public void updateLongClickView() {
        // Like updateDebugView, but re-applies the long-click report flag.
        if (mMVVMCardVM instanceof CellVM) {
            View view = ((CellVM) mMVVMCardVM).getView();
            if (view != null) {
                parseAddDebugInfoLongClickReportView(view);
            }
        }
    }
}
