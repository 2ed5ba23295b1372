/*
 * Keeps one EffectResourceInfo per effect type in memory and persists each item's selection and
 * progress in SharedPreferences files named "effect_sp_" plus the type of the list's first item.
 * Adding a resource, or reading it with record loading on, overlays the saved state onto its
 * items. Saving writes that state back, and the refresh methods change download or selection
 * fields of the held items in place. Throughout, a non-empty dataMap takes precedence over
 * dataList. Report strings flatten the current item names, progress and selection into quoted-key
 * text for each type.
 */
package com.tencent.ilive.effect.light.render.chain;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.falco.base.libapi.effect.EffectResourceInfo;
import com.tencent.falco.base.libapi.effect.EffectResourceInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LightEffectResourceService implements EffectResourceInterface {

    /**
     * Prefix of each per-type preferences file name; the type's string form is appended, so the
     * tab key, the selection key and the progress keys of one type all share one file.
     */
    private static final String EFFECT_SAVE_SP_PRE = "effect_sp_";
    private static final String EFFECT_TAB_SELECT_KEY = "save_tab_select_key";
    private static final String EFFECT_TYPE_SELECT_KEY = "save_select_key";
    /**
     * Prefix for an item's progress key; the item's saveKey is appended, e.g. saveKey "smooth"
     * gives "save_progress_smooth".
     */
    private static final String EFFECT_TYPE_PROGRESS_KEY = "save_progress_";

    private Context mContext;

    /**
     * Holds the latest resource registered per type; the map stores the caller's own instances, so
     * the refresh methods change objects that callers also hold.
     */
    private Map<EffectProcessItem.EffectType, EffectResourceInfo> effectResourceInfoMap = new HashMap<>();

    /**
     * Set only by saveResourceInfo with a non-null argument; null until the first such save.
     */
    private EffectResourceInfo lastSelectResource;

    public LightEffectResourceService(Context context) {
        mContext = context;
    }

    /**
     * Replaces any resource held for the type, then immediately overlays the saved selection and
     * progress onto the new resource's items.
     */
    @Override
    public void addEffectResource(EffectProcessItem.EffectType type, EffectResourceInfo resourceInfo) {
        effectResourceInfoMap.remove(type);
        effectResourceInfoMap.put(type, resourceInfo);
        loadEffectRecordFromLocal(resourceInfo);
    }

    /**
     * Always reloads saved state, so every call overwrites the items' selection and progress with
     * what the preferences hold.
     */
    @Override
    public EffectResourceInfo getEffectResource(EffectProcessItem.EffectType type) {
        return getEffectResource(type, true);
    }

    /**
     * Applies saved state to every category list in dataMap, or to dataList only when dataMap is
     * null or empty.
     */
    private void loadEffectRecordFromLocal(EffectResourceInfo resourceInfo) {
        if (resourceInfo.dataMap != null && !resourceInfo.dataMap.isEmpty()) {
            Set<Map.Entry<String, List<EffectProcessItem>>> entrySet = resourceInfo.dataMap.entrySet();
            for (Map.Entry<String, List<EffectProcessItem>> entry : entrySet) {
                loadSaveInfoFromList(entry.getValue());
            }
        } else if (resourceInfo.dataList != null) {
            loadSaveInfoFromList(resourceInfo.dataList);
        }
    }

    /**
     * For a type that was never added, returns a fresh empty EffectResourceInfo that is not
     * stored, so changes to it are lost. With shouldLoadRecord false the held object is returned
     * as is, keeping any unsaved in-memory selection.
     */
    @Override
    public EffectResourceInfo getEffectResource(EffectProcessItem.EffectType type, boolean shouldLoadRecord) {
        EffectResourceInfo resourceInfo = effectResourceInfoMap.get(type);
        if (resourceInfo != null) {
            if (!shouldLoadRecord) {
                return resourceInfo;
            }
            loadEffectRecordFromLocal(resourceInfo);
            return resourceInfo;
        }
        return new EffectResourceInfo();
    }

    /**
     * A null argument is ignored and leaves the last selection unchanged; otherwise each list is
     * written to its type's preferences and the argument becomes what getLastSelectResource
     * returns.
     */
    @Override
    public void saveResourceInfo(EffectResourceInfo resourceInfo) {
        if (resourceInfo != null) {
            if (resourceInfo.dataMap != null && !resourceInfo.dataMap.isEmpty()) {
                Set<Map.Entry<String, List<EffectProcessItem>>> entrySet = resourceInfo.dataMap.entrySet();
                for (Map.Entry<String, List<EffectProcessItem>> entry : entrySet) {
                    setSaveInfoFromList(entry.getValue());
                }
            } else if (resourceInfo.dataList != null) {
                setSaveInfoFromList(resourceInfo.dataList);
            }
            lastSelectResource = resourceInfo;
        }
    }

    @Override
    public EffectResourceInfo getLastSelectResource() {
        return lastSelectResource;
    }

    /**
     * Returns a new list, so adding to or removing from it does not affect the held map; its order
     * follows HashMap iteration and is unspecified.
     */
    @Override
    public List<EffectResourceInfo> getAllResource() {
        List<EffectResourceInfo> effectResourceInfoList = new ArrayList<>();
        Set<Map.Entry<EffectProcessItem.EffectType, EffectResourceInfo>> entrySet = effectResourceInfoMap.entrySet();
        for (Map.Entry<EffectProcessItem.EffectType, EffectResourceInfo> entry : entrySet) {
            effectResourceInfoList.add(entry.getValue());
        }
        return effectResourceInfoList;
    }

    /**
     * Wraps one list under the '全部' key. Filter types report only the selected item, e.g.
     * "{'全部':{name+40}}", while other types list every item, e.g. "{'全部':(a+10,b+0)}".
     */
    private String getDataListReportString(List<EffectProcessItem> list, EffectProcessItem.EffectType effectType) {
        StringBuilder jsonStringBuilder = new StringBuilder();
        jsonStringBuilder.append("{'全部':");
        if (effectType != EffectProcessItem.EffectType.ITEM_TYPE_FILTER) {
            jsonStringBuilder.append(getAllJsonString(list));
        } else {
            jsonStringBuilder.append(getSelectedJsonString(list));
        }
        jsonStringBuilder.append("}");
        return jsonStringBuilder.toString();
    }

    /**
     * Returns the id of the first selected item, or "" when none is selected; callers treat an
     * empty id the same as no selection.
     */
    private String getSelectedItemId(List<EffectProcessItem> list) {
        for (EffectProcessItem item : list) {
            if (item.isSelected()) {
                return item.itemId;
            }
        }
        return "";
    }

    /**
     * Scans categories in the dataMap's iteration order and reports only the first one holding a
     * selected item with a non-empty id, e.g. "{'magic_status':1,'stickers':'id7'}". When no
     * category has one, the result is "{'magic_status':0}".
     */
    private String getMagicReportString(EffectResourceInfo resourceInfo) {
        StringBuilder jsonStringBuilder = new StringBuilder();
        String selectItemId = "";
        String resultKey = "";
        Set<Map.Entry<String, List<EffectProcessItem>>> entrySet = resourceInfo.dataMap.entrySet();
        for (Map.Entry<String, List<EffectProcessItem>> entry : entrySet) {
            selectItemId = getSelectedItemId(entry.getValue());
            if (!TextUtils.isEmpty(selectItemId)) {
                resultKey = entry.getKey();
                break;
            }
        }
        jsonStringBuilder.append("{'magic_status':");
        if (!TextUtils.isEmpty(selectItemId)) {
            jsonStringBuilder.append(1);
            jsonStringBuilder.append(",");
            jsonStringBuilder.append("'");
            jsonStringBuilder.append(resultKey);
            jsonStringBuilder.append("'");
            jsonStringBuilder.append(":");
            jsonStringBuilder.append("'");
            jsonStringBuilder.append(selectItemId);
            jsonStringBuilder.append("'");
        } else {
            jsonStringBuilder.append(0);
        }

        jsonStringBuilder.append("}");
        return jsonStringBuilder.toString();
    }

    /**
     * Returns "" for a type never added. With an empty dataMap the dataList is reported, and magic
     * types use the single-selection form. Otherwise each category is emitted as 'key': followed
     * by the cosmetic selection, the constant {2} for AI beauty lists, or all items in braces,
     * with each category classified by its first item's type.
     */
    @Override
    public String getReportString(EffectProcessItem.EffectType type) {
        if (!effectResourceInfoMap.containsKey(type)) {
            return "";
        }
        EffectResourceInfo resourceInfo = effectResourceInfoMap.get(type);
        if (resourceInfo == null) {
            return "";
        }
        if (resourceInfo.dataMap.isEmpty()) {
            return getDataListReportString(resourceInfo.dataList, type);
        }
        if (type == EffectProcessItem.EffectType.ITEM_TYPE_MAGIC) {
            return getMagicReportString(resourceInfo);
        }
        // For example, categories "A" (cosmetic, "lip" selected at 60) and "B" ("p" at 30, "q" at
        // 0) give "{'A':{lip+60},'B':{(p+30,q+0)}}".
        StringBuilder jsonStringBuilder = new StringBuilder();
        Set<Map.Entry<String, List<EffectProcessItem>>> entrySet = resourceInfo.dataMap.entrySet();
        int counter = 0;
        int totalCount = resourceInfo.dataMap.size();
        jsonStringBuilder.append("{");
        for (Map.Entry<String, List<EffectProcessItem>> entry : entrySet) {
            jsonStringBuilder.append("'");
            jsonStringBuilder.append(entry.getKey());
            jsonStringBuilder.append("'");
            if (entry.getValue().size() > 0 && entry.getValue().get(0).itemType == EffectProcessItem.EffectType.ITEM_TYPE_COSMETIC) {
                jsonStringBuilder.append(":");
                jsonStringBuilder.append(getSelectedJsonStringCosmetic(entry.getValue()));
            } else if (entry.getValue().size() > 0 && entry.getValue().get(0).itemType == EffectProcessItem.EffectType.ITEM_TYPE_AI_BEAUTY) {
                jsonStringBuilder.append(":{");
                jsonStringBuilder.append(2);
                jsonStringBuilder.append("}");
            } else {
                jsonStringBuilder.append(":{");
                jsonStringBuilder.append(getAllJsonString(entry.getValue()));
                jsonStringBuilder.append("}");
            }
            // Commas go only between categories; the counter tracks position because a for-each
            // over the entry set gives no index.
            if (counter < totalCount - 1) {
                jsonStringBuilder.append(",");
            }
            counter++;
        }
        jsonStringBuilder.append("}");
        return jsonStringBuilder.toString();
    }

    /**
     * commit writes synchronously before returning; the key shares the per-type file with the
     * selection and progress entries.
     */
    @Override
    public void saveTabSelected(EffectProcessItem.EffectType type, String selectedKey) {
        SharedPreferences tabSharedPreferences = mContext.getSharedPreferences(EFFECT_SAVE_SP_PRE + type, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = tabSharedPreferences.edit();
        editor.putString(EFFECT_TAB_SELECT_KEY, selectedKey);
        editor.commit();
    }

    /**
     * Returns "" when no tab has been saved for the type.
     */
    @Override
    public String getTabSelected(EffectProcessItem.EffectType type) {
        SharedPreferences tabSharedPreferences = mContext.getSharedPreferences(EFFECT_SAVE_SP_PRE + type, Context.MODE_PRIVATE);
        return tabSharedPreferences.getString(EFFECT_TAB_SELECT_KEY, "");
    }


    /**
     * Updates every item with a matching id across all category lists, so an id shared by several
     * categories is updated in each; types never added are ignored.
     */
    @Override
    public void refreshDownloadStatus(String itemId, EffectProcessItem.EffectType effectType, EffectProcessItem.EffectDownloadStatus status, String localUrl) {
        if (effectResourceInfoMap.containsKey(effectType)) {
            EffectResourceInfo resourceInfo = effectResourceInfoMap.get(effectType);
            if (resourceInfo != null) {
                if (resourceInfo.dataMap != null && !resourceInfo.dataMap.isEmpty()) {
                    Set<Map.Entry<String, List<EffectProcessItem>>> entrySet = resourceInfo.dataMap.entrySet();
                    for (Map.Entry<String, List<EffectProcessItem>> entry : entrySet) {
                        refreshDownloadStatusWithList(itemId, status, entry.getValue(), localUrl);
                    }
                } else if (resourceInfo.dataList != null) {
                    refreshDownloadStatusWithList(itemId, status, resourceInfo.dataList, localUrl);
                }
            }
        }
    }

    /**
     * Sets the flag only on items whose id matches and leaves every other item's flag untouched,
     * so selecting one item does not deselect the rest.
     */
    private void refreshSelectedStatusWithList(String itemId, boolean isSelected, List<EffectProcessItem> dataList) {
        if (dataList == null) {
            return;
        }
        for (EffectProcessItem item : dataList) {
            if (TextUtils.equals(item.itemId, itemId)) {
                item.setSelected(isSelected);
            }
        }
    }

    /**
     * Matches by item type rather than id, so it sets or clears the flag on all of a type's items
     * at once.
     */
    private void refreshSelectedStatusWithList(EffectProcessItem.EffectType type, boolean isSelected, List<EffectProcessItem> dataList) {
        if (dataList == null) {
            return;
        }
        for (EffectProcessItem item : dataList) {
            if (item.itemType == type) {
                item.setSelected(isSelected);
            }
        }
    }

    @Override
    public void refreshSelected(String itemId, EffectProcessItem.EffectType effectType, boolean isSelected) {
        if (effectResourceInfoMap.containsKey(effectType)) {
            EffectResourceInfo resourceInfo = effectResourceInfoMap.get(effectType);
            if (resourceInfo != null) {
                if (resourceInfo.dataMap != null && !resourceInfo.dataMap.isEmpty()) {
                    Set<Map.Entry<String, List<EffectProcessItem>>> entrySet = resourceInfo.dataMap.entrySet();
                    for (Map.Entry<String, List<EffectProcessItem>> entry : entrySet) {
                        refreshSelectedStatusWithList(itemId, isSelected, entry.getValue());
                    }
                } else if (resourceInfo.dataList != null) {
                    refreshSelectedStatusWithList(itemId, isSelected, resourceInfo.dataList);
                }
            }
        }
    }

    /**
     * Works on the passed resource directly rather than on the one stored for the type.
     */
    @Override
    public void refreshSelected(EffectResourceInfo resourceInfo, EffectProcessItem.EffectType type, boolean isSelected) {
        if (resourceInfo != null) {
            if (resourceInfo.dataMap != null && !resourceInfo.dataMap.isEmpty()) {
                Set<Map.Entry<String, List<EffectProcessItem>>> entrySet = resourceInfo.dataMap.entrySet();
                for (Map.Entry<String, List<EffectProcessItem>> entry : entrySet) {
                    refreshSelectedStatusWithList(type, isSelected, entry.getValue());
                }
            } else if (resourceInfo.dataList != null) {
                refreshSelectedStatusWithList(type, isSelected, resourceInfo.dataList);
            }
        }
    }

    private void refreshDownloadStatusWithList(String itemId, EffectProcessItem.EffectDownloadStatus status, List<EffectProcessItem> dataList, String localUrl) {
        if (dataList == null) {
            return;
        }
        for (EffectProcessItem item : dataList) {
            if (TextUtils.equals(item.itemId, itemId)) {
                item.itemDownloadStatus = status;
                item.itemLocalUrl = localUrl;
            }
        }
    }

    /**
     * Starts from the literal "无" and replaces it with "{name+progress}" for the first selected
     * item not named "无"; a null or empty list gives "".
     */
    private String getSelectedJsonStringCosmetic(List<EffectProcessItem> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder jsonStringBuilder = new StringBuilder("无");
        for (EffectProcessItem item : list) {
            if (item.isSelected() && !item.itemName.equals("无")) {
                jsonStringBuilder = new StringBuilder("");
                jsonStringBuilder.append("{");
                jsonStringBuilder.append(item.itemName);
                jsonStringBuilder.append("+");
                jsonStringBuilder.append(item.getCurProgress());
                jsonStringBuilder.append("}");
                break;
            }
        }
        return jsonStringBuilder.toString();
    }

    /**
     * Produces "{}" when nothing is selected, otherwise "{name+progress}" for the first selected
     * item only.
     */
    private String getSelectedJsonString(List<EffectProcessItem> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder jsonStringBuilder = new StringBuilder("{");

        for (EffectProcessItem item : list) {
            if (item.isSelected()) {
                jsonStringBuilder.append(item.itemName);
                jsonStringBuilder.append("+");
                jsonStringBuilder.append(item.getCurProgress());
                break;
            }
        }
        jsonStringBuilder.append("}");
        return jsonStringBuilder.toString();
    }

    /**
     * Lists every item in order as "(name+progress,...)", selected or not; a null or empty list
     * gives "".
     */
    private String getAllJsonString(List<EffectProcessItem> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder jsonStringBuilder = new StringBuilder("(");
        int counter = 0;
        int totalCount = list.size();
        for (EffectProcessItem item : list) {
            jsonStringBuilder.append(item.itemName);
            jsonStringBuilder.append("+");
            jsonStringBuilder.append(item.getCurProgress());
            if (counter < totalCount - 1) {
                jsonStringBuilder.append(",");
            }
            counter++;
        }
        jsonStringBuilder.append(")");
        return jsonStringBuilder.toString();
    }

    /**
     * The list's first item decides which type's file is written, so items of other types in the
     * same list go to that same file. Items without a saveKey are skipped, and when several
     * saveable items are selected, the last one's id wins.
     */
    private void setSaveInfoFromList(List<EffectProcessItem> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        EffectProcessItem.EffectType type = list.get(0).itemType;
        SharedPreferences tabSharedPreferences = mContext.getSharedPreferences(EFFECT_SAVE_SP_PRE + type, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = tabSharedPreferences.edit();
        boolean isEditot = false;
        for (EffectProcessItem item : list) {
            if (TextUtils.isEmpty(item.saveKey)) {
                continue;
            }
            // Only items flagged selectedSave record their id as the saved selection; progress is
            // saved for every item with a saveKey regardless.
            if (item.isSelected() && item.selectedSave) {
                isEditot = true;
                editor.putString(EFFECT_TYPE_SELECT_KEY, item.itemId);
            }
            if (!TextUtils.isEmpty(item.saveKey)) {
                editor.putInt(EFFECT_TYPE_PROGRESS_KEY + item.saveKey, item.getCurProgress());
            }
        }
        // When no savable item is selected and the stored selection belongs to this list, it is
        // cleared to "", which loading treats as "keep current flags".
        if (!isEditot) {
            String savedKey = tabSharedPreferences.getString(EFFECT_TYPE_SELECT_KEY, "");
            for (EffectProcessItem item : list) {
                if (TextUtils.equals(item.itemId, savedKey)) {
                    editor.putString(EFFECT_TYPE_SELECT_KEY, "");
                    break;
                }
            }
        }
        editor.commit();
    }

    /**
     * Items with an empty itemId or saveKey are left untouched. With a saved id, only the matching
     * item among the rest ends up selected; with no saved id, selected items stay selected and the
     * others are cleared. Progress falls back to the item's default when nothing was saved, e.g.
     * getDefProgress 50 gives 50 on first load.
     */
    private void loadSaveInfoFromList(List<EffectProcessItem> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        String selectedKey;
        EffectProcessItem.EffectType type = list.get(0).itemType;
        SharedPreferences tabSharedPreferences = mContext.getSharedPreferences(EFFECT_SAVE_SP_PRE + type, Context.MODE_PRIVATE);
        selectedKey = tabSharedPreferences.getString(EFFECT_TYPE_SELECT_KEY, "");
        for (EffectProcessItem item : list) {
            if (TextUtils.isEmpty(item.itemId) || TextUtils.isEmpty(item.saveKey)) {
                continue;
            }
            if (TextUtils.isEmpty(selectedKey) && item.isSelected()) {
                item.setSelected(true);
            } else if (item.itemId.equals(selectedKey)) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
            if (!TextUtils.isEmpty(item.saveKey)) {
                item.setCurProgress(tabSharedPreferences.getInt(EFFECT_TYPE_PROGRESS_KEY + item.saveKey, item.getDefProgress()));
            }
        }
    }

}
