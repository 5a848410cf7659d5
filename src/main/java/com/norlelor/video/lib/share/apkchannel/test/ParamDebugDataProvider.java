/*
 * Serves the debug-parameter screen from one shared instance: initData and prepareOptimItemData
 * fill in-memory data from JSON lists, with results saved in SharedPreferences taking priority,
 * and announce it on ExtendDataBus. Edits go into a pending map through updateParamDebugModel or
 * addToModifiedList and reach the store only when saveParamDebugResults runs. Mutable state is
 * guarded by the instance lock, while bus posts happen after the lock is released. The application
 * context from AppRuntimeEnv must exist before any store access.
 */
package com.norlelor.video.lib.share.apkchannel.test;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.video.lib.framework.core.bus.ExtendDataBus;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The debug parameters of a test build: their definitions (the lists of param_debug.json beside
 * this class), the results the user changed, and the results saved in the store "param_debug",
 * which the next load shows.
 */
public class ParamDebugDataProvider {
    private static final String TAG = "ParamDebugDataProvider";
    private static final String STORE = "param_debug";
    /**
     * Keys of the two arrays in param_debug.json; OptimItemDefaultValue also reads
     * OPTIM_ITEM_LIST.
     */
    public static final String PARAM_DEBUG_LIST = "param_debug_list";
    public static final String OPTIM_ITEM_LIST = "optim_item_list";
    private static final ParamDebugDataProvider sInstance = new ParamDebugDataProvider();

    /**
     * Parameter name to model in the order of the JSON list; a repeated name keeps its first
     * position but holds the later model.
     */
    private final Map<String, ParamDebugModel> mData = new LinkedHashMap<>();
    /**
     * Pending name-to-result changes not yet saved; a second change of one name replaces the
     * first.
     */
    private final Map<String, String> mModified = new LinkedHashMap<>();
    private final List<PDOptimItemModel> mOptimItemData = new ArrayList<>();
    /**
     * Name of the last changed parameter that has options, or empty before any such change and
     * after a clear.
     */
    private String mPressBtn = "";

    public static ParamDebugDataProvider get() {
        return sInstance;
    }

    /**
     * Loads the debug parameters and tells "update_param_result" observers.
     */
    public void fetchAllData() {
        initData(PARAM_DEBUG_LIST);
        // Posted after initData returns and the lock is free, so observers can call getData
        // straight away.
        ExtendDataBus.getInstance().postName("update_param_result");
    }

    /**
     * Makes the named list of definitions, with the saved results, the current data.
     */
    public synchronized void initData(String listName) {
        mData.clear();
        for (ParamDebugModel model : readList(listName, ParamDebugModel.class)) {
            // The definition's own result is the fallback, so a parameter never saved shows its
            // JSON value.
            model.setParamResult(store().getString(model.getParamName(), model.getParamResult()));
            mData.put(model.getParamName(), model);
        }
    }

    /**
     * One item per function-optimisation option, then tells "pd_optim_item_data" observers.
     */
    public void prepareOptimItemData() {
        synchronized (this) {
            mOptimItemData.clear();
            mOptimItemData.addAll(readList(OPTIM_ITEM_LIST, PDOptimItemModel.class));
        }
        // Posted outside the lock, like fetchAllData's event.
        ExtendDataBus.getInstance().postName("pd_optim_item_data");
    }

    public synchronized List<PDOptimItemModel> getOptimItemData() {
        // Returns the live list, not a copy, so a later prepareOptimItemData or clear changes what
        // the caller holds.
        return mOptimItemData;
    }

    public synchronized Map<String, ParamDebugModel> getData() {
        // Also the live map; buildData gives an ordered snapshot of its values, or an empty list
        // for null.
        return mData;
    }

    public List<ParamDebugModel> buildData(Map<String, ParamDebugModel> data) {
        return data == null ? new ArrayList<>() : new ArrayList<>(data.values());
    }

    /**
     * Records a changed result; a changed parameter with options is the last pressed button.
     */
    public synchronized void updateParamDebugModel(ParamDebugModel model) {
        mModified.put(model.getParamName(), model.getParamResult());
        // Free-text parameters, whose option array is null, are recorded but never become the
        // pressed button.
        if (model.getParamOption() != null) {
            mPressBtn = model.getParamName();
        }
    }

    public synchronized void addToModifiedList(ParamDebugModel model) {
        // Records like updateParamDebugModel but leaves the pressed button unchanged.
        mModified.put(model.getParamName(), model.getParamResult());
    }

    public synchronized String getPressBtn() {
        return mPressBtn;
    }

    public synchronized void saveParamDebugResults() {
        SharedPreferences.Editor editor = store().edit();
        for (Map.Entry<String, String> change : mModified.entrySet()) {
            editor.putString(change.getKey(), change.getValue());
        }
        // All pending changes go in one commit, written before it returns, then the pending map
        // empties; mData keeps its results until the next initData.
        editor.commit();
        mModified.clear();
    }

    /**
     * Forgets every change, saved or not.
     */
    public synchronized void clearParamDebugModify() {
        // Wipes every key in the store, not only the pending ones, so the next initData shows the
        // JSON results.
        store().edit().clear().commit();
        mModified.clear();
        mPressBtn = "";
    }

    public synchronized void clear() {
        // Memory only; saved results stay in the store.
        mData.clear();
        mOptimItemData.clear();
        mModified.clear();
        mPressBtn = "";
    }

    private SharedPreferences store() {
        return AppRuntimeEnv.get().getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    public static <T> List<T> readList(String listName, Class<T> type) {
        // The resource is read and parsed again on every call; a missing file, bad JSON or absent
        // list name all end in the catch, so callers get an empty list after a logged error.
        try (InputStream in = ParamDebugDataProvider.class.getResourceAsStream("param_debug.json")) {
            JSONObject lists = JSONObject.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return lists.getJSONArray(listName).toJavaList(type);
        } catch (IOException | RuntimeException e) {
            LogUtils.e(TAG, "cannot read the list ", listName, e);
            return new ArrayList<>();
        }
    }
}
