/*
 * Exercises the secret settings page, opened through its ARouter path. The page's list starts with
 * two header rows, then has one row for each SecretManager property. Clicking a switch row toggles
 * it and logs its event. Clicking a choice row opens an AlertDialog, and its pick persists in
 * SecretManager and shows again on reopening. Back after changing the plugin switch asks through a
 * GlobalDialog; confirming clears app data but keeps the nested my_secret.txt and
 * secret_switch.xml. Back with no such change returns a result and finishes at once.
 */
package com.norlelor.video.app.setting.secret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlelor.video.app.setting.R;
import com.norlelor.video.dynamic.DyKeyManifestSETTINGAPI;
import com.norlelor.video.lib.framework.core.secret.SecretManager;
import com.norlelor.video.lib.framework.core.secret.SecretModel;
import com.norlelor.video.lib.share.common.widget.GlobalDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecretActivityTest {
    /** Rows of the list: two header rows, then the switches in their definition order. */
    private static final int EPG_PLUGIN = 2;
    /**
     * DECODE_TYPE is a choice row with three options; API_ENVIRONMENT is one with two.
     */
    private static final int DECODE_TYPE = 4;
    private static final int API_ENVIRONMENT = 5;

    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<SecretActivity> open() {
        ARouter.getInstance().build("/setting/secret").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The Intent ARouter started on the application is caught and the activity is built from
        // it, so the page gets the routed extras.
        ActivityController<SecretActivity> controller = Robolectric.buildActivity(SecretActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void click(SecretActivity activity, int position) {
        ListView list = activity.findViewById(R.id.listview);
        // Child index and adapter position are used interchangeably, which holds only while every
        // row is on screen and the list has not scrolled.
        list.performItemClick(list.getChildAt(position), position, 0);
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    private static List<String> dialogItems() {
        // Reads the options of the most recently shown AlertDialog from its list adapter, as each
        // item's toString.
        ListAdapter items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) {
            texts.add(items.getItem(i).toString());
        }
        return texts;
    }

    @Test
    public void switchesToggleAndChoicesPersistAcrossReopening() {
        SecretActivity activity = open().get();
        ListView list = activity.findViewById(R.id.listview);
        // The row count is the two header rows plus one row per property.
        assertEquals(2 + SecretManager.getInstance().getProperties().size(), list.getAdapter().getCount());

        click(activity, EPG_PLUGIN);
        // Turning the plugin switch on logs a switchPlugin event with beta_event.
        assertTrue(logged("BootStandIn", "switchPlugin event=beta_event"));
        click(activity, DECODE_TYPE);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 0);

        SecretActivity reopened = open().get();
        ListView again = reopened.findViewById(R.id.listview);
        assertTrue(((RadioButton) ((SecretView) again.getChildAt(EPG_PLUGIN)).getChildAt(1)).isChecked());
        assertEquals("software", ((TextView) ((SecretView) again.getChildAt(DECODE_TYPE)).getChildAt(1)).getText().toString());

        // Clicking again on the new page turns the switch off, and the same list view shows the
        // unchecked button.
        click(reopened, EPG_PLUGIN);
        assertFalse(((RadioButton) ((SecretView) again.getChildAt(EPG_PLUGIN)).getChildAt(1)).isChecked());
    }

    @Test
    public void onOffSwitchesReadNullAndEmptyAsOff() {
        // Property 1 is read as an on/off switch: "true" reads as on, while the string "null" and
        // the empty string both read as off.
        SecretModel model = SecretManager.getInstance().getProperties().get(1);
        assertFalse(SecretManager.getInstance().getPropOnOff(model));
        SecretManager.getInstance().setProp(model.getKey(), "true");
        assertTrue(SecretManager.getInstance().getPropOnOff(model));
        SecretManager.getInstance().setProp(model.getKey(), "null");
        assertFalse(SecretManager.getInstance().getPropOnOff(model));
        SecretManager.getInstance().setProp(model.getKey(), "");
        assertFalse(SecretManager.getInstance().getPropOnOff(model));
    }

    @Test
    public void choiceListPutsAMissingDefaultFirst() {
        SecretActivity activity = open().get();
        click(activity, DECODE_TYPE);
        assertEquals(List.of("auto", "hardware", "software"), dialogItems());
        click(activity, API_ENVIRONMENT);
        assertEquals(List.of("online", "test"), dialogItems());
    }

    @Test
    public void backAfterARestartSwitchClearsDataButSecretFiles() throws Exception {
        // Files at two depths under files/ and cache/ let the clearing be checked for plain and
        // nested files and for a name containing "secret".
        File data = new File(app.getApplicationInfo().dataDir);
        File plain = touch(new File(data, "files/plain.txt"));
        File nestedSecret = touch(new File(data, "files/inner/my_secret.txt"));
        File nestedPlain = touch(new File(data, "cache/inner/plain.txt"));
        ActivityController<SecretActivity> controller = open();
        SecretActivity activity = controller.get();
        click(activity, EPG_PLUGIN);

        activity.onBackPressed();
        GlobalDialog dialog = (GlobalDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.setting_param_debug_exit_save_dialog_ensure_bt).performClick();
        // The test waits by real sleeping, up to 100 × 20 ms = 2 s, rather than by idling the
        // looper, until the activity is finishing.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
        assertFalse(plain.exists());
        assertFalse(nestedPlain.exists());
        // Besides the plain file, its emptied cache/inner directory is removed too.
        assertFalse(nestedPlain.getParentFile().exists());
        assertTrue(nestedSecret.exists());
        assertTrue(new File(data, "shared_prefs/secret_switch.xml").exists());
    }

    private static File touch(File file) throws IOException {
        // Parent directories are made first because createNewFile fails when they are missing.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Test
    public void backWithoutRestartChangeHandsTheResultAndCloses() {
        SecretActivity activity = open().get();
        // With no plugin switch change, back finishes at once and logs the result handed back,
        // setResultForFlutterPage 16.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(logged("FlutterStandIn", "setResultForFlutterPage 16"));
    }

    @Test
    public void headerAndFooterRowsReachTheirModules() {
        // The special upgrade address and the debuggable flag are both set before open() so the
        // page sees them when it starts; row 0 then starts a download from that address and row 1
        // routes to /debug_plugin/main.
        app.getSharedPreferences(DyKeyManifestSETTINGAPI.STORE, Context.MODE_PRIVATE).edit()
                .putString("specialUpgradeConfig", "http://127.0.0.1:1/special.apk").commit();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        ActivityController<SecretActivity> controller = open();
        SecretActivity activity = controller.get();
        click(activity, 0);
        assertTrue(logged("EpgStandIn", "startDownload url=http://127.0.0.1:1/special.apk"));
        click(activity, 1);
        assertTrue(logged("ARouter", "/debug_plugin/main"));

        ListView list = activity.findViewById(R.id.listview);
        // The last adapter row starts TestActivity; its Intent is taken from the activity's shadow
        // and built so a search button can be clicked.
        int footer = list.getAdapter().getCount() - 1;
        list.performItemClick(list.getChildAt(footer), footer, 0);
        Intent test = shadowOf(activity).getNextStartedActivity();
        TestActivity page = Robolectric.buildActivity(TestActivity.class, test).setup().get();
        page.findViewById(R.id.setting_test_search_2).performClick();
        assertTrue(logged("SearchStandIn", "keyword=太阳的后裔"));

        // Pausing and stopping the page logs that the special update started from row 0 was
        // cancelled.
        controller.pause().stop();
        assertTrue(logged("EpgStandIn", "special update cancel"));
    }
}
