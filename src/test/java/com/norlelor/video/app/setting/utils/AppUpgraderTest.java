/*
 * Runs AppUpgrader.checkUpdate against a local HttpServer that is reached through the upgrade
 * server key in the DyKeyManifestSETTINGAPI store. The listener records "upgrade <version>" or
 * "none", and check() waits until one result arrives. Tests then look at the version stored by
 * HomeUpgradeModuleUtil and at the error pingbacks logged under "JPbSdk". A test that checks twice
 * stops the first server and clears the results before the second check.
 */
package com.norlelor.video.app.setting.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.norlelor.video.dynamic.DyKeyManifestSETTINGAPI;
import com.norlelor.video.lib.share.tvapi.CommonRequest;
import com.norlelor.video.lib.share.upgrate.AppVersion;
import com.norlelor.video.lib.share.upgrate.HomeUpgradeModuleUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * AppUpgrader's reading of the upgrade server's answers, with a server that gives one fixed answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpgraderTest {
    private HttpServer server;
    /**
     * Filled by the listener; each check expects exactly one entry, and check() stops waiting as
     * soon as it is non-empty.
     */
    private final List<String> results = new ArrayList<>();

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void check(int status, String body) throws IOException, InterruptedException {
        // Port 0 lets the system pick a free port, which getAddress then supplies for the server
        // address stored below.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/upgrade", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // For 204 the length -1 tells HttpServer there is no body; otherwise the body's UTF-8
            // byte count is sent as the length.
            exchange.sendResponseHeaders(status, status == 204 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        RuntimeEnvironment.getApplication().getSharedPreferences(DyKeyManifestSETTINGAPI.STORE, Context.MODE_PRIVATE)
                .edit().putString(CommonRequest.KEY_UPGRADE_SERVER, "http://127.0.0.1:" + server.getAddress().getPort()).commit();
        new AppUpgrader().checkUpdate(new AppUpgrader.UpgradeCheckListener() {
            @Override
            public void onUpgrade(AppVersion version) {
                results.add("upgrade " + version.getVersion());
            }

            @Override
            public void onFailure() {
                results.add("none");
            }
        });
        // Waits up to 100 × 30 ms = 3 s of real time, idling the main looper each round so a
        // callback posted there can run.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String pingbacks() {
        return ShadowLog.getLogsForTag("JPbSdk").stream().map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    private static void storeNewerVersion() {
        // A stored version of "99.0" lets a test tell whether the check kept it, with hasUpdate
        // still true, or reset it.
        AppVersion stored = new AppVersion();
        stored.setVersion("99.0");
        HomeUpgradeModuleUtil.setAppVersion(stored);
    }

    @Test
    public void firstModTypeOneEntryBecomesTheStoredVersion() throws Exception {
        // The first entry whose modType is 1 wins, even when written as the string "1": 15.2 is
        // stored, not the later 15.3 and not 16.0 with modType 2.
        check(200, "[{\"modType\":2,\"upVer\":\"16.0\"},{\"modType\":\"1\",\"upVer\":\"15.2\",\"upType\":2},"
                + "{\"modType\":1,\"upVer\":\"15.3\"}]");
        assertEquals(List.of("upgrade 15.2"), results);
        assertTrue(HomeUpgradeModuleUtil.hasUpdate());
        assertTrue(pingbacks().contains("event=has_new_apk"));
    }

    @Test
    public void noModTypeOneEntryKeepsTheStoredVersion() throws Exception {
        storeNewerVersion();
        // Without any modType 1 entry the listener gets onFailure, yet the stored 99.0 stays and
        // no error code is logged.
        check(200, "[{\"modType\":2,\"upVer\":\"16.0\"}]");
        assertEquals(List.of("none"), results);
        assertTrue(HomeUpgradeModuleUtil.hasUpdate());
        assertFalse(pingbacks().contains("errcode"));
    }

    @Test
    public void emptyBodyAndBadJsonResetTheStoredVersion() throws Exception {
        storeNewerVersion();
        // An empty body and truncated JSON both end in failure and clear the stored version, but
        // they log different error codes.
        check(200, "");
        assertEquals(List.of("none"), results);
        assertFalse(HomeUpgradeModuleUtil.hasUpdate());
        assertTrue(pingbacks().contains("errcode=4352"));

        server.stop(0);
        results.clear();
        storeNewerVersion();
        check(200, "[{\"modType\":1,");
        assertEquals(List.of("none"), results);
        assertFalse(HomeUpgradeModuleUtil.hasUpdate());
        assertTrue(pingbacks().contains("errcode=4101"));
    }

    @Test
    public void httpErrorsResetAndOnlyNon204SendsTheErrorPingback() throws Exception {
        storeNewerVersion();
        // A 204 resets the stored version without an error pingback, while a 500 logs one.
        check(204, "");
        assertEquals(List.of("none"), results);
        assertFalse(HomeUpgradeModuleUtil.hasUpdate());
        assertFalse(pingbacks().contains("errcode"));

        server.stop(0);
        results.clear();
        check(500, "down");
        assertEquals(List.of("none"), results);
        assertTrue(pingbacks().contains("errcode=4097"));
    }
}
