/*
 * Robolectric tests for the About page, opened through its "/setting/aboutapp" route. open points
 * the upgrade check at a local UpgradeServer by writing the server's address into the settings
 * store, then builds the page from the intent the router started. The tests cover the version row
 * and upgrade dialog when the server answers with newer, only older or no entries because there is
 * no network. They also cover the link rows that open the device-info and web routes, and the log
 * recording that the page turns off while it is in front.
 */
package com.norlelor.video.app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norlelor.tvapi.server.UpgradeServer;
import com.norlelor.video.app.setting.ui.AboutItemView;
import com.norlelor.video.dynamic.DyKeyManifestSETTINGAPI;
import com.norlelor.video.lib.share.logrecord.LogRecordProvider;
import com.norlelor.video.lib.share.tvapi.CommonRequest;
import com.norlelor.video.lib.share.upgrate.HomeUpgradeModuleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    /** Stands for the web and device-info modules' pages, so that their routes can be seen. */
    @Route(path = "/web/common")
    public static class WebPage extends Activity {
    }

    /**
     * Registered under the device-info route so that the developer row's click resolves to this
     * class, which linksOpenTheirRoutes checks.
     */
    @Route(path = "/setting/deviceInfo")
    public static class DeviceInfoPage extends Activity {
    }

    /**
     * Its upVer, 15.1.0, is above the installed 15.0 shown in the title. Its tip and download
     * address are read back from the dialog and from the DownloadManager request.
     */
    private static final String NEWER = "{\"modType\":1,\"upVer\":\"15.1.0\",\"upTip\":\"Faster start\","
            + "\"upUrl\":\"http://127.0.0.1:1/app-15.1.0.apk\",\"upType\":1}";
    /**
     * Its upVer, 14.2.0, is below 15.0, so on its own it leaves the page reporting the latest
     * version.
     */
    private static final String OLDER = "{\"modType\":1,\"upVer\":\"14.2.0\",\"upTip\":\"old\",\"upUrl\":\"http://127.0.0.1:1/old.apk\"}";

    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<AboutActivity> open(UpgradeServer server) {
        // A null server stores an empty address. The offline and link tests pass null because they
        // never need an answer.
        app.getSharedPreferences(DyKeyManifestSETTINGAPI.STORE, Context.MODE_PRIVATE).edit()
                .putString(CommonRequest.KEY_UPGRADE_SERVER, server == null ? "" : server.getAddress()).commit();
        ARouter.getInstance().build("/setting/aboutapp").navigation();
        // The router starts the activity through the application; the started intent is taken back
        // so that the page is built from the routed intent rather than a bare one.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(AboutActivity.class, intent).setup();
    }

    /**
     * Polls up to 100 times. Each round sleeps 50 ms of real time for the server thread, then runs
     * 500 ms of main-looper time so posted and delayed work runs. That allows about 5 s of real
     * time and 50 s of looper time. The final assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads the description text inside the version row, where the page writes the result of the
     * upgrade check.
     */
    private String versionDesc(Activity activity) {
        AboutItemView row = activity.findViewById(R.id.setting_about_version);
        return ((TextView) row.findViewById(R.id.setting_about_item_desc)).getText().toString();
    }

    @Test
    public void newerVersionShowsNewVersionAndTheUpgradeDialog() throws Exception {
        // The older entry comes first, yet the dialog must still show the newer entry's tip.
        try (UpgradeServer server = new UpgradeServer("[" + OLDER + "," + NEWER + "]")) {
            AboutActivity activity = open(server).get();
            AboutItemView row = activity.findViewById(R.id.setting_about_version);
            // The title already shows the installed version before any answer arrives.
            assertEquals(activity.getString(R.string.setting_current_version, "15.0"),
                    ((TextView) row.findViewById(R.id.setting_about_item_title)).getText().toString());

            // The dialog and the new-version text appear only after the server's answer is handled
            // on the main looper.
            await(() -> ShadowDialog.getLatestDialog() != null);
            assertEquals(activity.getString(R.string.new_version), versionDesc(activity));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Faster start", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

            // Confirming the dialog queues a download, and the first DownloadManager request
            // carries NEWER's upUrl.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
            assertEquals(Uri.parse("http://127.0.0.1:1/app-15.1.0.apk"), shadowOf(shadowOf(downloads).getRequest(0)).getUri());
        }
    }

    @Test
    public void onlyOlderVersionsReadLatestVersion() throws Exception {
        try (UpgradeServer server = new UpgradeServer("[" + OLDER + "]")) {
            AboutActivity activity = open(server).get();
            await(() -> activity.getString(R.string.the_latest_version).equals(versionDesc(activity)));
            // With only older entries, hasUpdate stays false.
            assertFalse(HomeUpgradeModuleUtil.hasUpdate());
        }
    }

    @Test
    public void withoutNetworkTheDialogShowsAndTheRowIsEmpty() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network puts the page offline. The not-wifi dialog shows at once, with no
        // waiting, and the version row keeps an empty description.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AboutActivity activity = open(null).get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.new_version_not_wifi),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("", versionDesc(activity));
    }

    @Test
    public void linksOpenTheirRoutes() {
        AboutActivity activity = open(null).get();
        // The developer row opens the device-info route.
        activity.findViewById(R.id.setting_about_developer).performClick();
        assertEquals(DeviceInfoPage.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.setting_about_privacy).performClick();
        // The privacy row opens a web pageUrl whose query holds pageType 11 and tab 2, the same
        // shape that generateCommonPageUrl builds.
        Uri privacy = Uri.parse(shadowOf(activity).getNextStartedActivity().getStringExtra("pageUrl"));
        assertEquals("2", privacy.getQueryParameter("tab"));
        assertEquals("11", privacy.getQueryParameter("pageType"));
        activity.findViewById(R.id.setting_about_useragreement).performClick();
        // The user agreement row opens WebPage, with tab 1 in its pageUrl.
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPage.class.getName(), agreement.getComponent().getClassName());
        assertEquals("1", Uri.parse(agreement.getStringExtra("pageUrl")).getQueryParameter("tab"));
    }

    @Test
    public void logRecordingIsOffWhileThePageIsInFront() {
        // Recording is switched on first, so the test can see the page turn it off while resumed
        // and back on when paused.
        LogRecordProvider.getInstance().setLogcoreEnable(true);
        // setup runs create through resume, so recording is already off here.
        ActivityController<AboutActivity> controller = open(null);
        assertFalse(LogRecordProvider.getInstance().isLogcoreEnable());
        controller.pause();
        assertTrue(LogRecordProvider.getInstance().isLogcoreEnable());
    }
}
