/*
 * Drives the parameter debug page and its optimisation dialog through their views. It checks what
 * the page shows, what ParamDebugDataProvider keeps and what lands in the "param_debug" shared
 * preferences. setUp clears pending changes and resets ConfigDataProvider because both are reached
 * through static accessors whose state would otherwise carry from one test into the next. change()
 * picks the third decode option and types 128 into the cache size row. Saving or resetting shows a
 * toast at once but starts the restart activity only later, so tests idle the main looper for 3.5
 * seconds before looking for it.
 */
package com.norlelor.video.app.setting.secret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.norlelor.video.app.setting.R;
import com.norlelor.video.lib.share.apkchannel.test.ParamDebugDataProvider;
import com.norlelor.video.lib.share.apkchannel.test.ParamDebugModel;
import com.norlelor.video.lib.share.common.widget.GlobalDialog;
import com.norlelor.video.lib.share.functionoptim.cloudconfig.tool.ConfigDataProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ParamDebugActivityTest {
    /**
     * Positions in the page's list: row 2 holds the APK_PLAYER_DECODE choice and row 3 the
     * APK_IMAGE_CACHE_SIZE value, as the keys read and written in the tests show.
     */
    private static final int DECODE = 2;
    private static final int CACHE_SIZE = 3;

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ParamDebugDataProvider.get().clearParamDebugModify();
        ConfigDataProvider.resetParams("0", null);
    }

    private ParamDebugActivity open() {
        ParamDebugActivity activity = Robolectric.buildActivity(ParamDebugActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(View root, int gridId, int position) {
        // The row is the position-th child of the first child of the view with gridId, so only
        // rows currently laid out can be reached.
        return ((ViewGroup) ((ViewGroup) root.findViewById(gridId)).getChildAt(0)).getChildAt(position);
    }

    private static String shown(ParamDebugActivity activity, int position) {
        View row = row(activity.getWindow().getDecorView(), R.id.epg_param_debug_recycle_view, position);
        Spinner spinner = row.findViewById(R.id.setting_param_debug_spinner);
        // A row shows its value either in a spinner or in an edit text; the spinner's visibility
        // decides which one is read.
        if (spinner.getVisibility() == View.VISIBLE) {
            return spinner.getSelectedItem().toString();
        }
        return ((EditText) row.findViewById(R.id.setting_param_debug_editText)).getText().toString();
    }

    private void change(ParamDebugActivity activity) {
        View decode = row(activity.getWindow().getDecorView(), R.id.epg_param_debug_recycle_view, DECODE);
        ((Spinner) decode.findViewById(R.id.setting_param_debug_spinner)).setSelection(2);
        // Spinner selection callbacks are posted to the main looper, so idling is needed before
        // the choice is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        EditText cache = row(activity.getWindow().getDecorView(), R.id.epg_param_debug_recycle_view, CACHE_SIZE)
                .findViewById(R.id.setting_param_debug_editText);
        // The text is set while the field has focus and focus is then dropped, as in a user edit;
        // later checks expect 128 to survive a save.
        cache.requestFocus();
        cache.setText("128");
        cache.clearFocus();
    }

    @Test
    public void saveKeepsTheChangesAcrossTheRestartAndResetDropsThem() {
        ParamDebugActivity activity = open();
        // Defaults before any change: row 0 and the decode spinner show their first options and
        // the cache field shows 64.
        assertEquals("关闭", shown(activity, 0));
        assertEquals("自动", shown(activity, DECODE));
        assertEquals("64", shown(activity, CACHE_SIZE));

        change(activity);
        activity.findViewById(R.id.epg_param_debug_save_button).performClick();
        assertEquals("已保存，即将重启！", ShadowToast.getTextOfLatestToast());
        // Right after the click only the toast exists; the restart activity is started only after
        // 3.5 seconds of looper time.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("2:软解", ParamDebugDataProvider.get().getData().get("APK_PLAYER_DECODE").getParamResult());

        // A fresh activity reads the saved values back, as the app would after the restart.
        ParamDebugActivity restarted = open();
        assertEquals("软解", shown(restarted, DECODE));
        assertEquals("128", shown(restarted, CACHE_SIZE));

        // Reset drops the saved changes and restarts the same delayed way, so the next page shows
        // the defaults again.
        restarted.findViewById(R.id.epg_param_debug_reset_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertNotNull(shadowOf(restarted).getNextStartedActivity());
        ParamDebugActivity reset = open();
        assertEquals("自动", shown(reset, DECODE));
        assertEquals("64", shown(reset, CACHE_SIZE));
    }

    @Test
    public void backOffersTheSaveDialogAndACancelledChangeIsNotSavedLater() {
        // Built through a controller so that the finished page can later be driven through pause,
        // stop and destroy.
        ActivityController<ParamDebugActivity> controller = Robolectric.buildActivity(ParamDebugActivity.class).setup();
        ParamDebugActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        change(activity);
        // Back with unsaved changes shows a GlobalDialog; its cancel button closes the page
        // without saving.
        activity.onBackPressed();
        GlobalDialog dialog = (GlobalDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.setting_param_debug_exit_save_dialog_cancel_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // A save on a new page after the cancelled one must store only defaults, which shows that
        // the cancelled change was dropped from the provider and not kept for a later save.
        controller.pause().stop().destroy();
        open().findViewById(R.id.epg_param_debug_save_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        ParamDebugActivity restarted = open();
        assertEquals("自动", shown(restarted, DECODE));
        assertEquals("64", shown(restarted, CACHE_SIZE));

        // Second half: the same change confirmed with the ensure button is saved, the page
        // finishes and the restart activity is started after the delay.
        ParamDebugActivity again = open();
        change(again);
        again.onBackPressed();
        ((GlobalDialog) ShadowDialog.getLatestDialog())
                .findViewById(R.id.setting_param_debug_exit_save_dialog_ensure_bt).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertTrue(again.isFinishing());
        assertNotNull(shadowOf(again).getNextStartedActivity());
        assertEquals("软解", shown(open(), DECODE));
    }

    @Test
    public void optimDialogShowsTheOptionValuesAndRecordsAChange() {
        ParamDebugActivity activity = open();
        ParamDebugOptimSettingDialog dialog = new ParamDebugOptimSettingDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 of the dialog's grid is supportAnimation and starts on its second radio button;
        // row 3 is an edit field starting at 60.
        View animation = row(dialog.getWindow().getDecorView(), R.id.setting_param_debug_optim_gridview, 0);
        assertEquals("supportAnimation", ((TextView) animation.findViewById(R.id.setting_param_debug_item_title)).getText().toString());
        assertTrue(((RadioButton) animation.findViewById(R.id.setting_param_debug_item_rb_1)).isChecked());
        View cache = row(dialog.getWindow().getDecorView(), R.id.setting_param_debug_optim_gridview, 3);
        assertEquals("60", ((EditText) cache.findViewById(R.id.setting_param_debug_item_et)).getText().toString());

        ((RadioGroup) animation.findViewById(R.id.setting_param_debug_item_rg)).check(R.id.setting_param_debug_item_rb_0);
        ParamDebugDataProvider.get().saveParamDebugResults();
        assertEquals("false", app.getSharedPreferences("param_debug", Context.MODE_PRIVATE).getString("supportAnimation", ""));
        dialog.dismiss();
        assertEquals(4, ParamDebugDataProvider.get().getData().size());
    }

    @Test
    public void pressedReducedModeShowsThePresetValues() {
        ParamDebugActivity activity = open();
        ParamDebugModel reduced = ParamDebugDataProvider.get().getData().get("APK_REDUCED_MODE");
        // Reduced mode is switched on through the provider before the dialog is created, so the
        // dialog builds its rows from the preset values.
        reduced.setParamResult("true:开启");
        ParamDebugDataProvider.get().updateParamDebugModel(reduced);
        ParamDebugOptimSettingDialog dialog = new ParamDebugOptimSettingDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        View animation = row(dialog.getWindow().getDecorView(), R.id.setting_param_debug_optim_gridview, 0);
        // With reduced mode on, the animation row moves to its first button while row 2 sits on
        // its second, and only one button of that group is checked.
        assertTrue(((RadioButton) animation.findViewById(R.id.setting_param_debug_item_rb_0)).isChecked());
        View tiny = row(dialog.getWindow().getDecorView(), R.id.setting_param_debug_optim_gridview, 2);
        assertTrue(((RadioButton) tiny.findViewById(R.id.setting_param_debug_item_rb_1)).isChecked());
        assertFalse(((RadioButton) tiny.findViewById(R.id.setting_param_debug_item_rb_0)).isChecked());
    }

    @Test
    public void resultsShowTheirLabelAndAChoiceStoresTheWholeOption() {
        // Values written straight into the preferences before opening are what the page loads;
        // they are in the stored "value:label" form.
        app.getSharedPreferences("param_debug", Context.MODE_PRIVATE).edit()
                .putString("APK_PLAYER_DECODE", "1:硬解").putString("APK_IMAGE_CACHE_SIZE", "size:256").commit();
        ParamDebugActivity activity = open();
        assertEquals("硬解", shown(activity, DECODE));
        assertEquals("256", shown(activity, CACHE_SIZE));
        EditText cache = row(activity.getWindow().getDecorView(), R.id.epg_param_debug_recycle_view, CACHE_SIZE)
                .findViewById(R.id.setting_param_debug_editText);
        // Focusing and leaving the cache field without typing must leave its stored value
        // unchanged, so "size:256" is still written on save.
        cache.requestFocus();
        cache.clearFocus();

        View decode = row(activity.getWindow().getDecorView(), R.id.epg_param_debug_recycle_view, DECODE);
        ((Spinner) decode.findViewById(R.id.setting_param_debug_spinner)).setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        ParamDebugDataProvider.get().saveParamDebugResults();
        assertEquals("0:自动", app.getSharedPreferences("param_debug", Context.MODE_PRIVATE).getString("APK_PLAYER_DECODE", ""));
        assertEquals("size:256", app.getSharedPreferences("param_debug", Context.MODE_PRIVATE).getString("APK_IMAGE_CACHE_SIZE", ""));
    }
}
