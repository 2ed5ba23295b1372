/*
 * Process-wide singleton that holds the current filter manager, the last camera model that manager
 * reported, and a name-to-path map of AI model files. createFilterByModel builds a
 * LightFilterManager, registers this engine as its camera model callback and notifies the
 * registered listeners. restoreModel later replays the remembered model into the manager. clear
 * drops all of this state, listeners included, so listeners must be added again after it.
 */
package com.tencent.ilive.effect.light.render.engine;

import android.text.TextUtils;

import com.tencent.ilive.effect.light.render.chain.LightFilterManager;
import com.tencent.ilive.effect.light.render.listerner.CameraEngineListener;
import com.tencent.ilive.effect.light.render.listerner.RecordListener;
import com.tencent.ilive.effect.light.render.model.CameraModel;
import com.tencent.ilive.effect.light.render.protocal.IFilterManager;
import com.tencent.ilive.effect.light.render.protocal.IRender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.light.utils.FileUtils;

public class CameraLightEngine implements LightFilterManager.CameraModelCallback {
	public static final int LIGHT = 0;
	public static final int AE = 1;

	/**
	 * INSTANCE is created when getInstance first touches this holder class.
	 */
	public static class SingleHolder {
		private static final CameraLightEngine INSTANCE = new CameraLightEngine();

		private SingleHolder() {}
	}

	public static final CameraLightEngine getInstance() {
		return SingleHolder.INSTANCE;
	}

	private CameraModel currentCameraModel;
	private Map<String, String> aiModelPathMap = new HashMap<>();
	private IFilterManager filterManager;
	private List<CameraEngineListener> mCameraEngineListeners = new ArrayList<>();


	public void createFilterByModel(int model) {
		// Only AE skips creation. LIGHT and every other value build a new manager, replacing the
		// previous reference.
		if (model != AE) {
			filterManager = new LightFilterManager();
			((LightFilterManager)filterManager).setCameraModelListener(this);
			notifyFilterManagerCreated();
		}
	}

	private void notifyFilterManagerCreated() {
		for (CameraEngineListener listener: mCameraEngineListeners) {
			listener.onFilterManagerCreated(filterManager);
		}
	}

	public void clear() {
		currentCameraModel = null;
		mCameraEngineListeners.clear();
		aiModelPathMap.clear();
		filterManager = null;
	}

	public IFilterManager getLightFilterManager() {
		return filterManager;
	}

	/**
	 * Returns null before createFilterByModel or after clear; otherwise the cast assumes the
	 * manager implements IRender.
	 */
	public IRender getRender() {
		return (IRender)filterManager;
	}

	/**
	 * When no manager exists yet the listener is dropped, and it is not applied to managers
	 * created later.
	 */
	public void setRecordListener(RecordListener listener) {
		if (filterManager != null) {
			filterManager.setRecordListener(listener);
		}
	}

	/**
	 * Stores an entry only for a non-empty name whose path exists on disk. A repeated name
	 * overwrites the earlier path.
	 */
	public void setLightAIModelPath(String modelName, String path) {
		if (!TextUtils.isEmpty(modelName) && FileUtils.exists(path)) {
			aiModelPathMap.put(modelName, path);
		}
	}

	public void restoreModel() {
		if (filterManager != null && currentCameraModel != null) {
			// Replays the model most recently passed to recordCameraModelData.
			filterManager.updateCameraModel(currentCameraModel, -1);
		}
	}

	/**
	 * Empty or unknown names give an empty string instead of a lookup.
	 */
	public String getAIModelPath(String modelName) {
		if (TextUtils.isEmpty(modelName) || !aiModelPathMap.containsKey(modelName)) {
			return "";
		}
		return aiModelPathMap.get(modelName);
	}

	/**
	 * Returns the live map, so changes made by a caller affect later getAIModelPath lookups.
	 */
	public Map<String, String> getAiModelPathMap() {
		return aiModelPathMap;
	}

	@Override
	public void recordCameraModelData(CameraModel currentModel) {
		this.currentCameraModel = currentModel;
	}

	/**
	 * Duplicates are not filtered, so a listener added twice is notified twice.
	 */
	public void addCameraEngineListener(CameraEngineListener engineListener) {
		mCameraEngineListeners.add(engineListener);
	}

	public void removeCameraEngineListener(CameraEngineListener engineListener) {
		if (engineListener == null) {
			return;
		}
		mCameraEngineListeners.remove(engineListener);
	}
}
