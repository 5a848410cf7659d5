/*
 * Binds ParamDebugModel entries to grid rows, each showing a name, a description and either a
 * drop-down of options or a text field for the current value, and writes user changes back through
 * ParamDebugDataProvider. Values use a colon-separated form whose last segment is what the row
 * shows. Every bind looks up the row's views again into shared fields, so those fields always
 * refer to the most recently bound row, while the listeners find their model through view tags. A
 * per-spinner tag makes the first selection event after binding be skipped, so only later choices
 * are saved.
 */
package com.norlelor.video.app.setting.secret;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.norlelor.video.app.setting.R;
import com.norlelor.video.albumlist4.widget.RecyclerView;
import com.norlelor.video.lib.framework.core.utils.ListUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.framework.core.utils.StringUtils;
import com.norlelor.video.lib.share.apkchannel.test.ParamDebugDataProvider;
import com.norlelor.video.lib.share.apkchannel.test.ParamDebugModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ParamDebugRecycleAdapter extends RecyclerView.Adapter<ParamDebugRecycleAdapter.ParamDebugItem>
        implements View.OnClickListener, View.OnFocusChangeListener, AdapterView.OnItemSelectedListener, TextWatcher
{
    private static final String TAG = "ParamDebugRecycleAdapter";
    private Context mContext;
    private TextView mTitle;
    private TextView mDesc;
    private Spinner mResultSpinner;
    private EditText mResultEditText;
    private List<ParamDebugModel> mDataList;
    private ArrayAdapter<String> mOptionAdapter;
    /**
     * One flag per item, filled with true by setData; only the text-field path in initData writes
     * it again.
     */
    private boolean[] mIsFirstSelection;

    public ParamDebugRecycleAdapter(Context context)
    {
        this.mDataList = new ArrayList<>();

        LogUtils.d(TAG, "ParamDebugRecycleAdapter");
        this.mContext = context;
    }

    public List<ParamDebugModel> getData() {
        return this.mDataList;
    }

    public void setData(Map<String, ParamDebugModel> data)
    {
        // The provider turns the map into a list; the flag array is only rebuilt when that list is
        // non-empty.
        mDataList = ParamDebugDataProvider.get().buildData(data);
        if (!ListUtils.isEmpty(mDataList)) {
            mIsFirstSelection = new boolean[mDataList.size()];
            for (int i = 0; i < mIsFirstSelection.length; i++) {
                mIsFirstSelection[i] = true;
            }
        }
    }

    private void initViews(ParamDebugItem vh) {
        vh.itemView.setFocusable(true);
        mTitle = vh.itemView.findViewById(R.id.setting_param_debug_title);
        mDesc = vh.itemView.findViewById(R.id.setting_param_debug_desc);
        mResultSpinner = vh.itemView.findViewById(R.id.setting_param_debug_spinner);
        mResultEditText = vh.itemView.findViewById(R.id.setting_param_debug_editText);
        // A new option adapter is made on every bind, so options from an earlier row do not pile
        // up in it.
        mOptionAdapter = new ArrayAdapter<>(mContext, R.layout.setting_layout_param_spinner_dropdown_item);

        // Both value widgets start hidden, and initData shows at most one of them.
        mResultSpinner.setVisibility(View.GONE);
        mResultEditText.setVisibility(View.GONE);
    }

    private void initData(int position) {
        ParamDebugModel model = mDataList.get(position);
        if (model != null) {
            if (mTitle != null) {
                mTitle.setText(model.getParamName());
            }
            if (mDesc != null) {
                mDesc.setText(model.getParamDesc());
            }
            if (!StringUtils.isEmpty(model.getParamResult())) {
                // Example: a result of "1:on" splits into ["1","on"] and the row shows "on"; a
                // result with no colon is shown whole.
                String[] paramResultInfo = model.getParamResult().split(":");
                List<String> optionData = new ArrayList<>();
                if (!StringUtils.isEmpty(model.getParamOption())) {
                    String[] items = model.getParamOption();
                    for (String item : items) {
                        String[] option = item.split(":");
                        if (!StringUtils.isEmpty(option)) {
                            // Only the text after each option's last colon is listed, e.g. options
                            // "0:off" and "1:on" give "off" and "on".
                            optionData.add(option[option.length - 1]);
                        }
                    }
                    if (!ListUtils.isEmpty(optionData) &&
                            mResultSpinner != null) {
                        mOptionAdapter.addAll(optionData);
                        mResultSpinner.setAdapter(mOptionAdapter);
                        mResultSpinner.setPrompt(model.getParamDesc());
                        if (!StringUtils.isEmpty(paramResultInfo)) {
                            // Selects the option whose text matches the shown part of the result;
                            // in the example above, "on" is index 1.
                            mResultSpinner.setSelection(optionData.indexOf(paramResultInfo[paramResultInfo.length - 1]));
                        }
                        mResultSpinner.setTag(R.id.epg_param_debug_model_item_tag, model);
                        // Marks the spinner so onItemSelected skips the next selection event, the
                        // one caused by this bind.
                        mResultSpinner.setTag(R.id.epg_param_spinner_first_selection, true);
                        LogUtils.d(TAG, "onItemSelected, Tag set view:" + mResultSpinner + ", name:" + mResultSpinner.getPrompt() + ",true");
                        mResultSpinner.setVisibility(View.VISIBLE);
                    }

                } else if (mResultEditText != null) {
                    // Reached for rows that have a result but no options, which get a free-text
                    // field instead of a spinner.
                    if (!StringUtils.isEmpty(paramResultInfo)) {
                        LogUtils.d(TAG, "paramResultInfo[paramResultInfo.length - 1]:" + paramResultInfo[paramResultInfo.length - 1]);
                        mResultEditText.setText(paramResultInfo[paramResultInfo.length - 1]);
                    }
                    mIsFirstSelection[position] = true;
                    mResultEditText.setTag(R.id.epg_param_debug_model_item_tag, model);
                    mResultEditText.setTag(R.id.epg_param_spinner_first_selection, true);
                    mResultEditText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void initListeners(ParamDebugItem vh) {
        vh.itemView.setOnClickListener(this);
        vh.itemView.setOnFocusChangeListener(this);
        mResultSpinner.setOnItemSelectedListener(this);
        // The edit field saves only when it loses focus; the adapter is not added to it as a
        // TextWatcher, so typing alone saves nothing.
        mResultEditText.setOnFocusChangeListener(this);
    }

    public int getCount()
    {
        // Returns 0 after clearData has nulled the list.
        return this.mDataList != null ? this.mDataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(ParamDebugItem holder, int position)
    {
        LogUtils.d(TAG, "onBindViewHolder,position:" + position);
        if ((holder == null) || (holder.itemView == null)) {
            return;
        }
        // Order matters: the views must be looked up before initData fills them and before
        // initListeners attaches to them.
        initViews(holder);
        initData(position);
        initListeners(holder);
    }

    @Override
    public void onClick(View view)
    {
        // Only logs, and only when the clicked view carries a model tag.
        ParamDebugModel model = (ParamDebugModel)view.getTag(R.id.epg_param_debug_model_item_tag);
        if (model != null) {
            LogUtils.d(TAG, "onClick:" + model.toString());
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus)
    {
        LogUtils.d(TAG, "onFocusChange:" + view.getId());
        if (view.getId() == R.id.setting_param_debug_editText) {
            String text = ((EditText)view).getText().toString();
            // Saves only when the field loses focus, and only if the text differs from the part of
            // the stored result that the field shows (after the last ':').
            if (!view.hasFocus())
            {
                ParamDebugModel model = (ParamDebugModel)view.getTag(R.id.epg_param_debug_model_item_tag);
                // Example: with a stored result of "1:abc", the text "abc" matches and nothing is
                // saved; the text "xyz" replaces the whole result with "xyz", dropping the prefix,
                // and from then on lastIndexOf returns -1 so the whole result is compared.
                if ((model != null) && (!model.getParamResult().substring(model.getParamResult().lastIndexOf(':') + 1).equals(text) ))
                {
                    LogUtils.d(TAG, "need save:" + text);
                    model.setParamResult(text);

                    ParamDebugDataProvider.get().updateParamDebugModel(model);
                }
            }
        }
    }

    @Override
    public ParamDebugItem onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LogUtils.d(TAG, "onCreateViewHolder()");
        return new ParamDebugItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_layout_param_debug_item_view, parent, false));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        LogUtils.d(TAG, "onItemSelected, view.getId():" + view.getParent().toString());
        // The selected item view's parent is the spinner, which carries the model and
        // first-selection tags set in initData.
        Object tag = ((View)view.getParent()).getTag(R.id.epg_param_spinner_first_selection);
        LogUtils.d(TAG, "epg_param_spinner_first_selection:" + tag);
        // A spinner that initData never tagged is ignored.
        if ((tag == null) || (!(tag instanceof Boolean)))
        {
            return;
        }

        if (!(Boolean) tag)
        {
            LogUtils.d(TAG, "false,not first selection, operate: " + ((Spinner)view.getParent()).getPrompt());
            ParamDebugModel debugParamModel = (ParamDebugModel)((View)view.getParent()).getTag(R.id.epg_param_debug_model_item_tag);
            String checkedItem = ((TextView)view).getText().toString();
            if ((debugParamModel != null) && (!StringUtils.isEmpty(checkedItem)))
            {
                LogUtils.d(TAG, "onItemSelected, debugParamModel:" + debugParamModel.toString());
                String[] items = debugParamModel.getParamOption();
                for (String item : items)
                {
                    String[] option = item.split(":");
                    // Every option whose shown text matches is saved as the full option string,
                    // e.g. picking "on" stores "1:on". If two options share a shown text, each is
                    // saved in turn and the last one wins.
                    if (checkedItem.equals(option[(option.length - 1)])) {
                        debugParamModel.setParamResult(item);
                        ParamDebugDataProvider.get().updateParamDebugModel(debugParamModel);
                    }
                }
            }
        }
        else
        {
            // The first event only clears the flag, so the selection set while binding is not
            // written back.
            LogUtils.d(TAG, "true, first selection: " + ((Spinner)view.getParent()).getPrompt());
            ((View)view.getParent()).setTag(R.id.epg_param_spinner_first_selection, false);
        }
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        LogUtils.d(TAG, "afterTextChanged, s:" + s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    /**
     * Empties and drops the option adapter and the item list, after which getCount returns 0; a
     * later setData builds a new list.
     */
    public void clearData()
    {
        if (mOptionAdapter != null)
        {
            mOptionAdapter.clear();
            mOptionAdapter = null;
        }
        if (mDataList != null)
        {
            mDataList.clear();
            mDataList = null;
        }
    }

    /**
     * Holds no view fields of its own; the adapter finds each child view through itemView on every
     * bind.
     */
    class ParamDebugItem extends RecyclerView.ViewHolder {
        public ParamDebugItem(View view) {
            super(view);
            LogUtils.d(TAG, "ParamDebugItem(View itemView)");
        }
    }
}
