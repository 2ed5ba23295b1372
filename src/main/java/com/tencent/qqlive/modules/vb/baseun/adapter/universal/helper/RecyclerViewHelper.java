/*
 * Gives access to visible positions, scrolling and orientation for both linear and staggered-grid
 * layout managers, plus item and header counts from the adapter. Each public method looks up a
 * proxy for the view's layout manager or adapter. The proxy is found by an instanceof check and
 * then cached by concrete class. When the view, manager, adapter or proxy is missing, methods
 * return a neutral value such as NO_POSITION, 0 or vertical. For staggered grids the per-span
 * results are reduced to a single position.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.helper;

import android.util.SparseArray;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tencent.qqlive.modules.vb.baseun.adapter.universal.ModuleFeedsAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * 支持LinearLayoutManager和StaggeredGridLayoutManager的位置获取
 */
public class RecyclerViewHelper {

    /**
     * Plain constants matching RecyclerView's orientation values, used to tag what getOrientation
     * returns.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {
        int HORIZONTAL = RecyclerView.HORIZONTAL;
        int VERTICAL = RecyclerView.VERTICAL;

    }

    private static LayoutProxy<LinearLayoutManager> sLinearImpl = new LayoutProxy<LinearLayoutManager>() {
        @Override
        public int getFirstVisibleItemPosition(LinearLayoutManager layoutManager) {
            if (layoutManager == null) return RecyclerView.NO_POSITION;
            return layoutManager.findFirstVisibleItemPosition();
        }

        @Override
        public int getLastVisibleItemPosition(LinearLayoutManager layoutManager) {
            if (layoutManager == null) return RecyclerView.NO_POSITION;
            return layoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void scrollToPositionWithOffset(LinearLayoutManager layoutManager, int position, int offset) {
            // A NO_POSITION target is ignored, so no scroll happens.
            if (layoutManager == null || position == RecyclerView.NO_POSITION) return;
            layoutManager.scrollToPositionWithOffset(position, offset);
        }

        @Override
        public int getOrientation(LinearLayoutManager layoutManager) {
            if (layoutManager == null) return Orientation.VERTICAL;
            int orientation = layoutManager.getOrientation();
            // Any value other than horizontal is reported as vertical.
            return orientation != RecyclerView.HORIZONTAL ? Orientation.VERTICAL : Orientation.HORIZONTAL;
        }
    };

    private static LayoutProxy<StaggeredGridLayoutManager> sStaggeredImpl = new LayoutProxy<StaggeredGridLayoutManager>() {
        @Override
        public int getFirstVisibleItemPosition(StaggeredGridLayoutManager layoutManager) {
            if (layoutManager == null) return RecyclerView.NO_POSITION;
            // One array per span count is kept in sSparseArray and reused, so every call for grids
            // with the same span count shares and overwrites it.
            int[] positions = sSparseArray.get(layoutManager.getSpanCount());
            if (positions == null) {
                positions = new int[layoutManager.getSpanCount()];
                sSparseArray.put(layoutManager.getSpanCount(), positions);
            }
            positions = layoutManager.findFirstVisibleItemPositions(positions);
            // The smallest position across spans is the first visible item. Example: spans
            // reporting 3 and 5 give 3; if any span reports NO_POSITION (-1), the minimum is
            // negative and NO_POSITION is returned.
            int firstVisibleItemPos = Integer.MAX_VALUE;
            int length = positions == null ? 0 : positions.length;
            for (int i = 0; i < length; i++) {
                if (positions[i] < firstVisibleItemPos) {
                    firstVisibleItemPos = positions[i];
                }
            }
            return firstVisibleItemPos >= 0 ? firstVisibleItemPos : RecyclerView.NO_POSITION;
        }

        @Override
        public int getLastVisibleItemPosition(StaggeredGridLayoutManager layoutManager) {
            if (layoutManager == null) return RecyclerView.NO_POSITION;
            int[] positions = sSparseArray.get(layoutManager.getSpanCount());
            if (positions == null) {
                positions = new int[layoutManager.getSpanCount()];
                sSparseArray.put(layoutManager.getSpanCount(), positions);
            }
            positions = layoutManager.findLastVisibleItemPositions(positions);
            // The largest position across spans is the last visible item. Example: 7 and 9 give 9;
            // the result is NO_POSITION only when every span reports a negative value.
            int lastVisibleItemPos = Integer.MIN_VALUE;
            int length = positions == null ? 0: positions.length;
            for (int i = 0; i < length; i++) {
                if (positions[i] > lastVisibleItemPos) {
                    lastVisibleItemPos = positions[i];
                }
            }
            return lastVisibleItemPos >= 0 ? lastVisibleItemPos : RecyclerView.NO_POSITION;
        }

        @Override
        public void scrollToPositionWithOffset(StaggeredGridLayoutManager layoutManager, int position, int offset) {
            if (layoutManager == null || position == RecyclerView.NO_POSITION) return;
            layoutManager.scrollToPositionWithOffset(position, offset);
        }

        @Override
        public int getOrientation(StaggeredGridLayoutManager layoutManager) {
            if (layoutManager == null) return Orientation.VERTICAL;
            int orientation = layoutManager.getOrientation();
            return orientation != RecyclerView.HORIZONTAL ? Orientation.VERTICAL : Orientation.HORIZONTAL;
        }
    };

    private static LayoutProxy getLayoutImpl(RecyclerView.LayoutManager layoutManager) {
        LayoutProxy layoutProxy = null;
        if (layoutManager != null) {
            // The exact class is looked up first. A subclass, for example GridLayoutManager as a
            // LinearLayoutManager subclass, is matched by instanceof and then cached under its own
            // class. Other manager types get null and are not cached.
            layoutProxy = sLayoutProxyMap.get(layoutManager.getClass());
            if (layoutProxy == null) {
                if (layoutManager instanceof LinearLayoutManager) {
                    layoutProxy = sLinearImpl;
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    layoutProxy = sStaggeredImpl;
                }

                if (layoutProxy != null) {
                    sLayoutProxyMap.put(layoutManager.getClass(), layoutProxy);
                }
            }
        }
        return layoutProxy;
    }

    private static AdapterProxy getAdapterImpl(RecyclerView.Adapter adapter) {
        AdapterProxy adapterProxy = null;
        if (adapter != null) {
            adapterProxy = sAdapterMap.get(adapter.getClass());
            if (adapterProxy == null) {
                // Any adapter other than a ModuleFeedsAdapter gets the generic proxy, which always
                // reports zero headers; the choice is cached per adapter class.
                if (adapter instanceof ModuleFeedsAdapter) {
                    adapterProxy = sModuleAdapterImpl;
                } else {
                    adapterProxy = sAdapterImpl;
                }
                sAdapterMap.put(adapter.getClass(), adapterProxy);
            }
        }
        return adapterProxy;
    }

    /**
     * Seeded with the two base classes; the proxies above already exist here because static
     * initializers run in declaration order.
     */
    private static HashMap<Class, LayoutProxy> sLayoutProxyMap = new HashMap<>(8);
    static {
        sLayoutProxyMap.put(LinearLayoutManager.class, sLinearImpl);
        sLayoutProxyMap.put(StaggeredGridLayoutManager.class, sStaggeredImpl);
    }

    private static AdapterProxy<ModuleFeedsAdapter> sModuleAdapterImpl = new AdapterProxy<ModuleFeedsAdapter>() {
        @Override
        public int getItemCount(ModuleFeedsAdapter adapter) {
            if (adapter == null) return 0;
            return adapter.getItemCount();
        }

        @Override
        public int getHeaderCount(ModuleFeedsAdapter adapter) {
            if (adapter == null) return 0;
            // The header count comes from the adapter's item provider and is 0 when there is none.
            return adapter.getItemProvider() == null ? 0 : adapter.getItemProvider().getHeaderCount();
        }
    };
    private static AdapterProxy<RecyclerView.Adapter> sAdapterImpl = new AdapterProxy<RecyclerView.Adapter>() {
        @Override
        public int getItemCount(RecyclerView.Adapter adapter) {
            if (adapter == null) return 0;
            return adapter.getItemCount();
        }

        @Override
        public int getHeaderCount(RecyclerView.Adapter adapter) {
            return 0;
        }
    };
    private static HashMap<Class, AdapterProxy> sAdapterMap = new HashMap<>(16);
    static {
        sAdapterMap.put(ModuleFeedsAdapter.class, sModuleAdapterImpl);
    }

    public static abstract class LayoutProxy<T> {

        private LayoutProxy() {
        }

        public abstract int getFirstVisibleItemPosition(T layoutManager);

        public abstract int getLastVisibleItemPosition(T layoutManager);

        public abstract void scrollToPositionWithOffset(T layoutManager, int position, int offset);

        public abstract int getOrientation(T layoutManager);
    }

    public static abstract class AdapterProxy<T extends RecyclerView.Adapter> {

        private AdapterProxy() {
        }

        public abstract int getItemCount(T adapter);

        public abstract int getHeaderCount(T adapter);
    }

    /**
     * Position arrays keyed by span count, pre-filled for two spans.
     */
    private static SparseArray<int[]> sSparseArray = new SparseArray<>(4);
    static {
        sSparseArray.put(2, new int[2]);
    }

    /**
     * 获取第一个可见的位置
     * staggeredGridLayoutManager 如果是多列，返回其中最早出现的
     */
    public static int getFirstVisibleItemPosition(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null)
            return RecyclerView.NO_POSITION;
        // Layout managers that are neither linear nor staggered grid get no proxy, so NO_POSITION
        // is returned.
        LayoutProxy helper = getLayoutImpl(recyclerView.getLayoutManager());
        if (helper == null) return RecyclerView.NO_POSITION;
        return helper.getFirstVisibleItemPosition(recyclerView.getLayoutManager());
    }

    /**
     * 获取最后一个可见的位置
     * staggeredGridLayoutManager 如果是多列，返回其中出现最后的
     */
    public static int getLastVisibleItemPosition(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null)
            return RecyclerView.NO_POSITION;
        LayoutProxy helper = getLayoutImpl(recyclerView.getLayoutManager());
        if (helper == null) return RecyclerView.NO_POSITION;
        return helper.getLastVisibleItemPosition(recyclerView.getLayoutManager());
    }

    /**
     * 滚动到某一个位置
     * @param recyclerView 滚动的recyclerView
     * @param position 滚动的position
     * @param offset 偏移
     */
    public static void scrollToPositionWithOffset(RecyclerView recyclerView, int position, int offset) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null)
            return;
        LayoutProxy helper = getLayoutImpl(recyclerView.getLayoutManager());
        if (helper == null) return;
        helper.scrollToPositionWithOffset(recyclerView.getLayoutManager(), position, offset);
    }


    /*默认为纵向*/
    @Orientation
    public static int getOrientation(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null)
            return Orientation.VERTICAL;
        LayoutProxy helper = getLayoutImpl(recyclerView.getLayoutManager());
        // Unsupported or missing managers default to vertical.
        if (helper == null) return Orientation.VERTICAL;
        return helper.getOrientation(recyclerView.getLayoutManager());
    }

    public static int getItemCount(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getAdapter() == null)
            return 0;
        AdapterProxy helper = getAdapterImpl(recyclerView.getAdapter());
        if (helper == null) return 0;
        // Every adapter type returns its own getItemCount unchanged; header counts are reported
        // separately by getHeaderCount.
        return helper.getItemCount(recyclerView.getAdapter());
    }

    public static int getHeaderCount(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getAdapter() == null)
            return 0;
        AdapterProxy helper = getAdapterImpl(recyclerView.getAdapter());
        if (helper == null) return 0;
        return helper.getHeaderCount(recyclerView.getAdapter());
    }

}
