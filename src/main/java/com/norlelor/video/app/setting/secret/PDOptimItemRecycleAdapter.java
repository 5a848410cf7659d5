/*
 * Adapter behind the parameter-debug list. Each row shows an option's name and description, plus
 * either a yes/no radio group or a text field holding the option's current value. That value is
 * read by reflection from a FunctionModeTool getter whose name is built from the option name. Row
 * views are looked up on every bind and kept in shared fields, so setView(int) works on the holder
 * that onBindViewHolder bound just before it. When the user checks a radio button, the row
 * position stored in the item view's tag selects the model. That model gets the button's text as
 * its result and is reported to ParamDebugDataProvider as modified.
 */
package com.norlelor.video.app.setting.secret;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norlelor.video.R;
import com.norlelor.video.albumlist4.widget.RecyclerView;
import com.norlelor.video.lib.framework.core.utils.ListUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.framework.core.utils.StringUtils;
import com.norlelor.video.lib.share.apkchannel.test.PDOptimItemModel;
import com.norlelor.video.lib.share.apkchannel.test.ParamDebugDataProvider;
import com.norlelor.video.lib.share.functionoptim.FunctionModeTool;
import com.norlelor.video.lib.share.functionoptim.cloudconfig.data.OptimItemDefaultValue;
import com.norlelor.video.lib.share.functionoptim.cloudconfig.tool.ConfigDataProvider;
import com.norlelor.video.lib.share.utils.ResourceUtil;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class PDOptimItemRecycleAdapter extends RecyclerView.Adapter<PDViewHolder> implements RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "PDOptimItemRecycleAdapter";
    Context mContext;

    TextView mItemDescTxt;
    TextView mItemTitleTxt;
    RadioGroup mOptimResultRG;
    EditText mOptimResultET;
    /**
     * Set through setView(List). While it is null, setView(int) binds nothing beyond hiding the
     * value widgets.
     */
    List<PDOptimItemModel> mData;

    public PDOptimItemRecycleAdapter(Context context) {
        LogUtils.d(TAG, "PDOptimItemRecycleAdapter");
        mContext = context;
        init();
    }

    /**
     * Compares the provider's pressed-button value against two keys and resets the config
     * parameters with "2" or "3" to match. Any other value leaves them unchanged. This runs on
     * each adapter construction, before any row is bound.
     */
    private void init() {
        LogUtils.d(TAG, "init, pressBtn:", ParamDebugDataProvider.get().getPressBtn());
        if ("APK_FORCE_LOW_MEMORY_OPTIM".equals(ParamDebugDataProvider.get().getPressBtn())) {
            ConfigDataProvider.resetParams("2", null);
        } else if ("APK_REDUCED_MODE".equals(ParamDebugDataProvider.get().getPressBtn())) {
            ConfigDataProvider.resetParams("3", null);
        }
    }

    @Override
    public void onBindViewHolder(PDViewHolder holder, int position) {
        LogUtils.d(TAG, "onBindViewHolder");
        // The position tag has to be on the item view before a check can fire, since
        // onCheckedChanged reads it back from the radio group's parent to find the model.
        setTag(holder, position);
        initView(holder);
        setView(position);
    }

    private void setTag(PDViewHolder holder, int position) {
        LogUtils.d(TAG, "setTag");
        holder.itemView.setTag(position);
    }

    public void initView(PDViewHolder holder) {
        LogUtils.d(TAG, "initView");
        mItemDescTxt = holder.itemView.findViewById(R.id.setting_param_debug_item_desc);
        mItemTitleTxt = holder.itemView.findViewById(R.id.setting_param_debug_item_title);
        mOptimResultRG = holder.itemView.findViewById(R.id.setting_param_debug_item_rg);
        mOptimResultET = holder.itemView.findViewById(R.id.setting_param_debug_item_et);

        if (mItemDescTxt != null) {
            mItemDescTxt.setTextColor(ResourceUtil.getColor(R.color.player_subtitle_color));
            mItemDescTxt.setTextSize(ResourceUtil.getPx(13));
        }

        if (mItemTitleTxt != null) {
            mItemTitleTxt.setTextColor(ResourceUtil.getColor(R.color.player_subtitle_color));
            mItemTitleTxt.setTextSize(ResourceUtil.getPx(8));
        }

        // Both value widgets are hidden first, so a recycled row doesn't keep the control of the
        // item it showed before. setView(int) then makes the matching one visible again.
        if (mOptimResultRG != null && mOptimResultRG.getVisibility() == View.VISIBLE) {
            mOptimResultRG.setVisibility(View.GONE);
        }

        if (mOptimResultET != null && mOptimResultET.getVisibility() == View.VISIBLE) {
            mOptimResultET.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        LogUtils.d(TAG, "initListener");
        mOptimResultRG.setOnCheckedChangeListener(this);
    }

    private void setView(int position) {
        if (mData != null && mData.get(position) != null) {
            if (mItemDescTxt != null) {
                mItemDescTxt.setText(mData.get(position).getOptimDesc());
            }

            if (mItemTitleTxt != null) {
                mItemTitleTxt.setText(mData.get(position).getOptimName());
            }

            Class<?> cls = FunctionModeTool.get().getClass();
            try {
                // Look up the FunctionModeTool getter named after the option
                String optimName = mData.get(position).getOptimName();
                Method method = null;
                // Names starting with "support" or "tiny" map to "is" plus the name with its first
                // letter capitalised, e.g. "supportFoo" -> isSupportFoo(); any other name maps to
                // "get", e.g. "fooBar" -> getFooBar(). An empty name throws inside substring and,
                // like a missing getter, is caught below, so the row keeps only its texts.
                if (optimName.startsWith("support") || optimName.startsWith("tiny")) {
                    method = cls.getMethod("is" + optimName.substring(0, 1).toUpperCase() + optimName.substring(1));
                } else {
                    method = cls.getMethod("get" + optimName.substring(0, 1).toUpperCase() + optimName.substring(1));
                }
                LogUtils.d(TAG, "method.getReturnType():", method.getReturnType());
                if (boolean.class.equals(method.getReturnType())) {
                    // The listener is detached while the check is cleared and set, so these
                    // programmatic changes don't reach onCheckedChanged and mark the item
                    // modified. It is attached again once the state is in place.
                    mOptimResultRG.setOnCheckedChangeListener(null);
                    mOptimResultRG.clearCheck();
                    // In reduced or low-performance mode the live getter value picks the button:
                    // true checks rb_1, false checks rb_0.
                    if (FunctionModeTool.isReducedMode() || FunctionModeTool.isLowPerformanceMode()) {
                        ((RadioButton)(mOptimResultRG.findViewById(
                                (Boolean)method.invoke(FunctionModeTool.get()) ? R.id.setting_param_debug_item_rb_1 : R.id.setting_param_debug_item_rb_0))
                        ).setChecked(true);
                    } else {
                        // Otherwise the default value for this option name decides. A name absent
                        // from the map parses as false and checks rb_0, while an empty map leaves
                        // both buttons unchecked.
                        Map<String, String> map = OptimItemDefaultValue.getoptimValueMap();
                        if (!ListUtils.isEmpty(map)) {
                            boolean isOptimOpen = Boolean.parseBoolean(map.get(optimName));
                            ((RadioButton)(mOptimResultRG.findViewById(
                                    (isOptimOpen) ? R.id.setting_param_debug_item_rb_1 : R.id.setting_param_debug_item_rb_0))
                            ).setChecked(true);
                        }
                    }
                    if (mOptimResultRG.getVisibility() != View.VISIBLE) {
                        mOptimResultRG.setVisibility(View.VISIBLE);
                    }
                    mOptimResultRG.setOnCheckedChangeListener(this);
                } else {
                    if (mOptimResultET != null) {
                        // Getters that don't return boolean show their value's string form in the
                        // text field.
                        mOptimResultET.setText(method.invoke(FunctionModeTool.get()).toString());
                        if (mOptimResultET.getVisibility() != View.VISIBLE) {
                            mOptimResultET.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public PDViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtils.d(TAG, "onCreateViewHolder");
        View view = LayoutInflater.from(mContext).inflate(R.layout.setting_secret_optim_item_layout, parent, false);
        return new PDViewHolder(view);
    }

    public int getCount() {
        if (!ListUtils.isEmpty(mData)) {
            LogUtils.d(TAG, "getCount(), mData:" + mData.size());
        }
        // Zero when ListUtils reports the list empty, otherwise the list's size.
        return (!ListUtils.isEmpty(mData) ? mData.size() : 0);
    }

    /**
     * Only stores the reference and redraws nothing, so the dialog's observer calls it before
     * handing the adapter to the grid.
     */
    public void setView(List<PDOptimItemModel> optimItemData) {
        mData = optimItemData;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        LogUtils.d(TAG, "onCheckedChanged, position:", radioGroup.getParent() != null ? ((View) radioGroup.getParent()).getTag() : "null");
        LogUtils.d(TAG, "onCheckedChanged, GETVALUE:", ((RadioButton)radioGroup.findViewById(checkedId)).getText());
        // The parent view's tag holds the position set by setTag. Parsed back to an index, it
        // selects the model, whose result becomes the checked button's text. The same model is
        // then added to the provider's modified list.
        mData.get(StringUtils.parseInt(((View) radioGroup.getParent()).getTag().toString())).
                setParamResult((((RadioButton)radioGroup.findViewById(checkedId)).getText().toString()));
        ParamDebugDataProvider.get().addToModifiedList(mData.get(StringUtils.parseInt(((View) radioGroup.getParent()).getTag().toString())));
    }
}
