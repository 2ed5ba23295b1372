/*
 * Base for a module, which keeps the module's raw data, its ids and an ordered list of section
 * controllers built by parse in the constructor. The add and remove methods change both this list
 * and the adapter's SectionDataProvider so the two stay in step, while appendSectionController
 * changes only the local list. On a data split, clone gives a copy that shares ids and data but
 * starts with an empty section list, which clone(List) then fills with the given sections. The
 * lifecycle hooks for filter, add or remove from the provider, split and merge are empty here for
 * subclasses to override.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.base;

import android.text.TextUtils;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.adapter_architecture.ListHelper;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.BaseFeedsConfig;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.SectionDataProvider;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope.IModuleController;
import com.tencent.qqlive.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseModuleController<DATA> extends IModuleController implements Cloneable {

    /**
     * 调试信息中需要过滤掉的字段名
     */
    public static final String SECTIONS = "sections";

    /**
     * 原 ModuleId
     */
    private final String mId;
    /**
     * 模块数据
     */
    private DATA mModule;

    /**
     * section控制器
     */
    private List<BaseSectionController> mSections = new ArrayList<>();

    /**
     * 多Section合并后的模块ID
     */
    private final String mMergeId;

    /**
     * 唯一标识
     */
    private final String mUniqueId;

    public BaseModuleController(AdapterContext context, String id, DATA module, String mergeId, String uniquelId) {
        super(context);
        mId = id;
        mModule = module;
        mMergeId = mergeId;
        mUniqueId = uniquelId;
        // 创建区块列表
        List<BaseSectionController> sections = parse(module);
        // parse runs inside this constructor, so subclass fields are not yet initialized when it
        // is called; its result is passed to addAll, so it must not be null.
        mSections.addAll(sections);
    }

    public BaseModuleController(AdapterContext context, String id, DATA module) {
        // Convenience form with empty merge and unique ids.
        this(context, id, module, "", "");
    }

    public DATA getData() {
        return mModule;
    }

    public String getId() {
        return mId;
    }

    /**
     * 获取多Section合并后的模块ID
     *
     * @return 多Section合并后的模块ID
     */
    public String getMergeId() {
        return mMergeId;
    }

    /**
     * 获取唯一标识
     *
     * @return 唯一标识
     */
    public String getUniqueId() {
        return mUniqueId;
    }

    @Override
    public List<BaseSectionController> getAllSections() {
        return mSections;
    }

    /**
     * 通过id获取sectionController
     */
    public BaseSectionController getSectionController(String sectionId) {
        // Null or empty ids match nothing; otherwise the first section with an equal id wins, so
        // with duplicate ids the earliest one is returned.
        if (TextUtils.isEmpty(sectionId)) {
            return null;
        }
        for (BaseSectionController controller : getAllSections()) {
            if (sectionId.equals(controller.getSectionId())) {
                return controller;
            }
        }
        return null;
    }

    /**
     * 从Provider里面删除sectionController
     */
    public void removeSectionController(BaseSectionController sectionController) {
        // The provider is told to remove the section even when it was not in this module's list.
        mSections.remove(sectionController);
        SectionDataProvider provider = (SectionDataProvider) getAdapterContext().getItemProvider();
        provider.removeSection(sectionController);
    }

    /**
     * section插到指定位置
     */
    public void addSectionController(int index, BaseSectionController sectionController) {
        // Indexes past the end are clamped, e.g. index 5 on a list of 3 inserts at 3; a negative
        // index is passed on unchanged and makes ArrayList.add throw IndexOutOfBoundsException.
        if (index > mSections.size()) {
            index = mSections.size();
        }
        mSections.add(index, sectionController);
        // Unlike the end-append overload, the provider call here takes no section position.
        SectionDataProvider provider = (SectionDataProvider) getAdapterContext().getItemProvider();
        provider.appendSection(sectionController);
    }

    /**
     * section在模块中的 index
     */
    public int indexOf(BaseSectionController sectionController) {
        return mSections.indexOf(sectionController);
    }

    /**
     * section插到末尾
     */
    public void addSectionController(BaseSectionController sectionController) {
        // The provider needs a global section index: with no sections it is this module's start
        // index, otherwise it is one past the last section's index, e.g. a last section at 7 gives
        // 8.
        int sectionIndex = getStartIndexInSectionList();
        int sectionSize = mSections.size();
        if (sectionSize > 0) {
            sectionIndex = mSections.get(sectionSize - 1).getIndexInSectionList() + 1;
        }
        mSections.add(sectionController);
        SectionDataProvider provider = (SectionDataProvider) getAdapterContext().getItemProvider();
        provider.appendSection(sectionIndex, sectionController);
    }

    /**
     * 模块下面追加sections
     */
    public void appendSectionController(List<BaseSectionController> sections) {
        // Only the local list changes here and the provider is not told; clone(List) uses this to
        // fill the copy.
        if (ListHelper.isInvalidList(sections)) {
            return;
        }
        for (BaseSectionController sectionController : sections) {
            // Each section is re-pointed to this module, which matters when the sections came from
            // another module being split.
            sectionController.setModuleController(this);
        }
        mSections.addAll(sections);
    }

    /**
     * 当拆分出现时 就会克隆
     */
    public BaseModuleController clone(List<BaseSectionController> sectionControllers) throws CloneNotSupportedException {
        // clone() leaves the section list empty, so the copy ends up holding just the given
        // sections.
        BaseModuleController cloneBase = (BaseModuleController) clone();
        cloneBase.appendSectionController(sectionControllers);
        return cloneBase;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        BaseModuleController cloneBase = (BaseModuleController) super.clone();
        // The section list is replaced with a new empty one so the copy does not share the
        // original's list.
        cloneBase.mSections = new ArrayList<>();
        return cloneBase;
    }

    /**
     * 返回数据过滤掉sections字段
     */
    @Override
    public String getMainDebugInfo() {
        // Fields named by SECTIONS are left out of the JSON built from the module data.
        ArrayList<String> excludeAttrs = new ArrayList<String>();
        excludeAttrs.add(SECTIONS);
        return BaseFeedsConfig.objectToJSONWithFilter(mModule, excludeAttrs);
    }

    @Override
    public String toString() {
        return "BaseModuleController{" +
                "mSections=" + getSectionListString() +
                '}';
    }

    private String getSectionListString() {
        // Returns an empty string when there are no sections; otherwise it prints one line per
        // section inside braces.
        if (Utils.isEmpty(mSections)) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        builder.append("{");
        for (BaseSectionController section : mSections) {
            builder.append("sectionController = ").append(section).append("\n");
        }
        builder.append("}");
        return builder.toString();
    }

    /**
     * 适用于子模块，把大模块解析成为section
     */
    public abstract List<BaseSectionController> parse(DATA data);

    public abstract Map<String, String> getReportDict();

    /**
     * 扩展字段
     */
    public abstract <T> T getExtraData(int type, Class<T> resultClass);

    /**
     * 过滤完成后的回调
     */
    public void onFilter() {
    }

    public void onAddToDataProvider() {
    }

    public void onRemovedFromDataProvider() {
    }

    public void onDataSplit(int tailListCount, int removedCellDataCount, boolean isSplitAtSection) {
    }

    public void onDataMerge(Object nextDataModel) {
    }
}
