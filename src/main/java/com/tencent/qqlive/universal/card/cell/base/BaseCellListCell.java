/*
 * Abstract cell that stands for a list of child cells supplied by getCellList and draws nothing
 * itself. Its item view is a bare View whose bindViewModel ignores the model. Its VM is created
 * with null data, returns no report params and zero height, and ignores clicks. The cell itself
 * reports height 0, view type 0 and a null span ratio, so visible content and its sizing come from
 * the child cells.
 */
package com.tencent.qqlive.universal.card.cell.base;

import android.content.Context;
import android.view.View;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView;
import com.tencent.qqlive.modules.universal.card.vm.base.BaseCellVM;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController;
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction;

import java.util.List;
import java.util.Map;

/**
 * 这个Cell内部包含List结构完成个性化布局功能
 * @param <DATA>
 */
public abstract class BaseCellListCell<DATA> extends BaseCell<BaseCellListCell.MyEmptyView,BaseCellListCell.MyEmptyVM, DATA> {

    public BaseCellListCell(AdapterContext adapterContext, BaseSectionController sectionController, DATA data) {
        super(adapterContext, sectionController, data);
    }

    /**
     * Subclasses return the child cells that carry the content this wrapper stands for.
     */
    public abstract List<BaseCell> getCellList();

    @Override
    public MyEmptyView getItemView(Context context) {

        return new MyEmptyView(context);
    }

    @Override
    public MyEmptyVM createVM(DATA data) {
        // The cell's data is not handed to the VM; it is built with null, so the placeholder VM
        // holds no data state.
        return new MyEmptyVM(this.getAdapterContext(), null);
    }

    @Override
    public int getCellHeight(int screenWidth) {
        return 0;
    }

    @Override
    public Fraction getSpanRatio() {
        return null;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    public static class MyEmptyView extends View implements MVVMCardView<MyEmptyVM> {
        public MyEmptyView(Context context) {
            super(context);
        }

        @Override
        public void bindViewModel(MyEmptyVM viewModel) {

        }
    }

    public static class MyEmptyVM extends BaseCellVM<Object> {

        public MyEmptyVM(AdapterContext adapterContext, Object data) {
            super(adapterContext, data);
        }


        @Override
        public Map<String, String> getCellReportMap() {
            return null;
        }

        @Override
        public int getViewHeight() {
            return 0;
        }

        @Override
        public void onViewClick(View view, String reportKey) {

        }
    }
}
