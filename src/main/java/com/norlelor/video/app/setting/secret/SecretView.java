/*
 * A settings row that shows a model's description on the left and, on the right, a control that
 * reads and writes that model's property through SecretManager. setData stores the model and
 * builds the children. After that, onClick and getSecretStatus can be used, since both read the
 * model. A model with exactly one value becomes an on/off toggle shown by a radio button. A model
 * with several values shows its current value as text and changes it through a single-choice
 * dialog. The right-hand widget is refreshed from the stored property after each change.
 */
package com.norlelor.video.app.setting.secret;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.norlelor.video.app.boot.api.BootInterfaceProvider;
import com.norlelor.video.app.setting.R;
import com.norlelor.video.kiwiui.toast.KiwiToast;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.secret.SecretManager;
import com.norlelor.video.lib.framework.core.secret.SecretModel;
import com.norlelor.video.lib.framework.core.utils.ListUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 秘密开关控件
 */
public class SecretView extends RelativeLayout {
    private static final String TAG = "QSecret/SecretView";
    /**
     * Stays null until setData runs. createViews, onClick and getSecretStatus all dereference it,
     * so setData must come first.
     */
    private SecretModel mSecretModel;
    private TextView mDesc = null;
    private RadioButton mRadioButton = null;
    private TextView mTextView;
    private Context mContext;

    public SecretView(Context context) {
        super(context);
        mContext = context;
    }

    public SecretView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public SecretView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Children are built only here, so each call fully rebuilds the row for the new model.
     */
    public void setData(SecretModel secretModel) {
        this.mSecretModel = secretModel;
        createViews();
    }

    SecretModel getData(){
        return mSecretModel;
    }

    /**
     * Exactly one value toggles in place. Any other count goes to the dialog path, including zero,
     * which dialogChoice rejects with a toast.
     */
    public void onClick(){
        if (isOnOff()) {
            switchOnOff();
        } else {
            dialogChoice();
        }
    }

    private void createViews() {
        // Clears children from an earlier setData, so reusing the view does not stack duplicate
        // labels and controls.
        removeAllViews();
        setGravity(Gravity.CENTER_VERTICAL);

        //左侧
        mDesc = new TextView(mContext);
        mDesc.setTextColor(ResourceUtil.getColor(R.color.setting_secret_text));
        mDesc.setTextSize(ResourceUtil.getDimen(R.dimen.dimen_12dp));
        mDesc.setText(mSecretModel.getDesc());
        int padding = ResourceUtil.getDimen(R.dimen.dimen_12dp);
        mDesc.setPadding(padding, padding, padding, padding);
        addView(mDesc);

        //右侧
        createOptionView();
    }

    private void createOptionView() {
        // The value count picks the widget: 1 gives a radio toggle and more than 1 a status text.
        // A count of 0 adds nothing, which leaves mTextView null.
        int count = ListUtils.getCount(mSecretModel.getValue());
        if (count == 1) {
            // radioButton
            mRadioButton = new RadioButton(mContext);
            mRadioButton.setChecked(SecretManager.getInstance().getPropOnOff(mSecretModel));
            // The radio button takes no input itself. It only mirrors the stored state, and
            // toggling is driven through onClick.
            mRadioButton.setFocusable(false);
            mRadioButton.setClickable(false);
            mRadioButton.setEnabled(false);
            // tintList and textSl are field initializers, so they are already set here, because
            // this runs only after construction, via setData.
            mRadioButton.setTextColor(textSl);
            // setButtonTintList exists from API 21. Older versions tint a wrapped copy of the
            // radio drawable instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mRadioButton.setButtonTintList(tintList);
            } else {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.setting_secret_radio);
                drawable = DrawableCompat.wrap(drawable);
                DrawableCompat.setTintList(drawable, tintList);
                mRadioButton.setButtonDrawable(drawable);
            }

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            int margin = ResourceUtil.getDimen(R.dimen.dimen_12dp);
            layoutParams.rightMargin = margin;
            layoutParams.leftMargin = margin;
            layoutParams.topMargin = margin;
            layoutParams.bottomMargin = margin;
            addView(mRadioButton, layoutParams);
        } else if (count > 1) {
            // textView
            mTextView = new TextView(mContext);
            mTextView.setText(getSecretStatus());
            mTextView.setTextColor(ResourceUtil.getColor(R.color.setting_secret_text));
            mTextView.setTextSize(ResourceUtil.getDimen(R.dimen.dimen_12dp));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            int margin = ResourceUtil.getDimen(R.dimen.dimen_12dp);
            // Right padding is doubled, so the status text sits further in from the row's right
            // edge than on the other sides.
            mTextView.setPadding(margin, margin, margin * 2, margin);
            addView(mTextView, layoutParams);
        }
    }

    //开关
    private boolean isOnOff() {
        return ListUtils.getCount(mSecretModel.getValue()) == 1;
    }

    public String getSecretStatus() {
        return SecretManager.getInstance().getPropString(mSecretModel);
    }

    private void switchOnOff() {
        SecretManager secretManager = SecretManager.getInstance();
        boolean propOnOff = secretManager.getPropOnOff(mSecretModel);
        LogUtils.d(TAG, "switchOnOff: propOnOff -> ", propOnOff);
        // On means a value is stored. Turning off writes the literal string "null", while turning
        // on writes the model's single value.
        if (propOnOff) {// 关
            mRadioButton.setChecked(false);
            secretManager.setProp(mSecretModel.getKey(), "null");
        } else {// 开
            mRadioButton.setChecked(true);
            secretManager.setProp(mSecretModel.getKey(), mSecretModel.getValue().get(0));
        }
        // Only for this exact key, the toggle also calls the plugin switch provider with the
        // current activity and the "beta_event" name.
        if ("switchEpgPlguin".equals(mSecretModel.getKey())) {
            BootInterfaceProvider.getIPluginSwitchProvider().switchPlugin(AppRuntimeEnv.get().getActivity(), "beta_event", "");
        }
    }


    //选择
    private void setText(final String text) {
        // Skips rows that built no status text, that is, models with zero or one value.
        if (mTextView != null) {
            mTextView.setText(text);
        }
    }

    private void updateSecretStatus() {
        setText(getSecretStatus());
    }

    private void dialogChoice() {
        if (ListUtils.isEmpty(mSecretModel.getValue())) {
            KiwiToast.showText("开关配置有误，请和对应开发进行联系", 3500L);
            return;
        }

        List<String> items = getItems();
        // indexOf returns -1 when the stored value is not among the options, and AlertDialog then
        // shows no item as checked.
        final int checkedItem = items.indexOf(getSecretStatus());//检查对应中间列表选中的位置
        final String[] itemArray = new String[items.size()];
        items.toArray(itemArray);
        LogUtils.d(TAG, "dialogChoice: checkedItem -> ", checkedItem);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setSingleChoiceItems(itemArray, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stores the chosen option, refreshes the right-hand text from the stored value
                // rather than from the click, then closes the dialog.
                SecretManager.getInstance().setProp(mSecretModel.getKey(), itemArray[which]);
                updateSecretStatus();
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * Builds the dialog options with the default value always present. For values [a, b] and
     * default d, the result is [d, a, b]. If d is already in the list, the values are copied in
     * their existing order.
     */
    private List<String> getItems() {
        List<String> valueList = mSecretModel.getValue();
        List<String> valueListNew = new ArrayList<>();
        if (valueList.contains(mSecretModel.getDefaultValue())) {
            valueListNew.addAll(valueList);
        } else {
            // The default is put into the model's own list only long enough to copy it, then
            // removed, so the model's list ends as it began.
            valueList.add(0, mSecretModel.getDefaultValue());
            valueListNew.addAll(valueList);
            valueList.remove(0);
        }
        return valueListNew;
    }

    //状态组件
    ColorStateList tintList = new ColorStateList(
            new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-android.R.attr.state_checked}},
            new int[]{ResourceUtil.getColor(R.color.setting_secret_checked), ResourceUtil.getColor(R.color.setting_secret_unchecked)}
    );
    /**
     * Uses the same checked and unchecked color pair as tintList, applied to the radio button's
     * text color rather than its mark.
     */
    ColorStateList textSl = new ColorStateList(
            new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-android.R.attr.state_checked}},
            new int[]{ResourceUtil.getColor(R.color.setting_secret_checked), ResourceUtil.getColor(R.color.setting_secret_unchecked)}
    );

}
