/*
 * Keeps the latest face and body detection lists delivered through AIDataListener; hand and bounds
 * updates are ignored. The getters return new ArrayList copies, so readers cannot change the
 * stored list.
 */
package com.tencent.ilive.effect.light.render.chain;

import androidx.annotation.NonNull;

import com.tencent.ilive.effect.light.render.listerner.AIDataListener;
import com.tencent.ilive.effect.light.render.model.BoundData;

import java.util.ArrayList;
import java.util.List;

import org.light.bean.BodyData;
import org.light.bean.FaceData;
import org.light.bean.HandData;

public class AiDataListenerImp implements AIDataListener {

    private List<BodyData> mBodyDataList = new ArrayList<>();
    private List<FaceData> mFaceDataList = new ArrayList<>();

    @Override
    public void onFaceDataUpdated(List<FaceData> aiData) {
        if (aiData == null) {
            // A null update empties the current list instead of storing null.
            mFaceDataList.clear();
            return;
        }

        // The caller's list is stored by reference, so a later null update calls clear() on that
        // same list object.
        mFaceDataList = aiData;
    }

    @Override
    public void onHandDataUpdated(List<HandData> aiData) {

    }

    @Override
    public void onBodyDataUpdated(List<BodyData> aiData) {
        if (aiData == null) {
            mBodyDataList.clear();
            return;
        }

        mBodyDataList = aiData;
    }

    @Override
    public void onBoundsUpdated(long timeStamp, List<BoundData> aiData) {

    }

    @NonNull
    public List<FaceData> getFaceDataList() {
        return new ArrayList<>(mFaceDataList);
    }

    @NonNull
    public List<BodyData> getBodyDataList() {
        return new ArrayList<>(mBodyDataList);
    }

}
