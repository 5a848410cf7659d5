/*
 * Robolectric tests for the APM settings page, reached by the "/setting/apmSetting" route and
 * stored in the "apm_config" preferences. One test checks the defaults on an empty store, changes
 * two controls and saves. It expects six keys written, SettingActivity started and every open
 * activity finishing. The other shows that stored values no radio button matches leave their group
 * unchecked and survive a save unchanged.
 */
package com.norlelor.video.app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApmSettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Checks that the route resolves to this activity before building the page from the routed
     * intent.
     */
    private ApmSettingActivity openThroughRoute() {
        ARouter.getInstance().build("/setting/apmSetting").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ApmSettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ApmSettingActivity.class, intent).setup().get();
    }

    private SharedPreferences store() {
        return app.getSharedPreferences("apm_config", Context.MODE_PRIVATE);
    }

    @Test
    public void showsDefaultsAndSaveStoresAllKeysAndRestarts() {
        // Opened first so that the test can see saving finish activities other than the settings
        // page.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        ApmSettingActivity activity = openThroughRoute();
        assertTrue(((CheckBox) activity.findViewById(R.id.id_apm_signal_trace)).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.id_apm_trace_fps)).isChecked());
        assertEquals(R.id.id_io_mode_w, ((RadioGroup) activity.findViewById(R.id.id_apm_io_radio)).getCheckedRadioButtonId());
        assertEquals(R.id.id_io_rw_mode_w, ((RadioGroup) activity.findViewById(R.id.id_apm_io_rw_radio)).getCheckedRadioButtonId());
        assertEquals(R.id.id_io_info_mode_w, ((RadioGroup) activity.findViewById(R.id.id_apm_info_radio)).getCheckedRadioButtonId());

        // Turning FPS tracing on and choosing full I/O mode saves fps true and io log mode 3. The
        // untouched rw and info groups save their default buttons as 2.
        activity.findViewById(R.id.id_apm_trace_fps).performClick();
        ((RadioGroup) activity.findViewById(R.id.id_apm_io_radio)).check(R.id.id_io_mode_full);
        activity.findViewById(R.id.id_apm_save).performClick();

        SharedPreferences store = store();
        // Exactly six keys are written: three modes and three trace switches. All-trace stays
        // false and signal-ANR trace stays true, as their defaults showed.
        assertEquals(6, store.getAll().size());
        assertEquals(3, store.getInt("apm_io_log_mode", -1));
        assertEquals(2, store.getInt("apm_io_rw", -1));
        assertEquals(2, store.getInt("apm_io_info_monitor_mode", -1));
        assertTrue(store.getBoolean("apm_trace_fps_is_enable", false));
        assertFalse(store.getBoolean("apm_trace_all_trace_is_enable", true));
        assertTrue(store.getBoolean("apm_trace_singal_anr_trace_is_enable", false));
        // Saving starts SettingActivity by class name and finishes both this page and the other
        // activity.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.norlelor.video.app.setting.SettingActivity", restart.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void storedValueOutsideRangeLeavesGroupUncheckedAndIsKept() {
        // Neither 7 nor 0 matches a radio button, so both groups report -1, meaning nothing is
        // checked.
        store().edit().putInt("apm_io_log_mode", 7).putInt("apm_io_rw", 0).commit();
        ApmSettingActivity activity = openThroughRoute();
        assertEquals(-1, ((RadioGroup) activity.findViewById(R.id.id_apm_io_radio)).getCheckedRadioButtonId());
        assertEquals(-1, ((RadioGroup) activity.findViewById(R.id.id_apm_io_rw_radio)).getCheckedRadioButtonId());

        // Saving with a group unchecked keeps the stored value, so 7 and 0 come back unchanged.
        activity.findViewById(R.id.id_apm_save).performClick();

        assertEquals(7, store().getInt("apm_io_log_mode", -1));
        assertEquals(0, store().getInt("apm_io_rw", -1));
    }
}
