/*
 * Sends the upgrade check as one HTTP GET on a new thread named upgrade-request, and reports back
 * through the callback on that thread. The server address comes from dynamic config, read on the
 * calling thread. The query carries the package, shown version, version string and manual flag,
 * and the response code decides between onResponse and onFailure. The finally block disconnects
 * once the callback has run.
 */
package com.norlelor.video.lib.share.tvapi;

import android.net.Uri;

import com.norlelor.tvapi.api.ApiException;
import com.norlelor.tvapi.http.callback.HttpCallBack;
import com.norlelor.video.dynamic.DyKeyManifestSETTINGAPI;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Requests to the app's servers.
 */
public class CommonRequest {
    /** Config key of the upgrade server's address. */
    public static final String KEY_UPGRADE_SERVER = "upgrade_server";

    /**
     * Asks the upgrade server, whose address is the dynamic config "upgrade_server", for the
     * versions newer than the running one. Answers on a background thread: the body of a 200, or
     * an ApiException with the HTTP code (204: nothing newer) or the failure.
     */
    public static void requestUpgradeApp(final boolean manual, final HttpCallBack<String> callback,
            final String showVersion, final String versionString) {
        // The address is read before the thread starts, so a config change after this call does
        // not affect this request.
        final String server = DyKeyManifestSETTINGAPI.getValue(KEY_UPGRADE_SERVER, "");
        new Thread(() -> {
            // An empty address fails with code 0 rather than building a relative URL.
            if (StringUtils.isEmpty(server)) {
                callback.onFailure(new ApiException(0, "", "no upgrade server set", "", null));
                return;
            }
            String url = Uri.parse(server).buildUpon().appendPath("upgrade")
                    .appendQueryParameter("pkg", AppRuntimeEnv.get().getApplicationContext().getPackageName())
                    .appendQueryParameter("showVer", showVersion)
                    .appendQueryParameter("ver", versionString)
                    .appendQueryParameter("manual", manual ? "1" : "0")
                    .build().toString();
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Allows ten seconds to connect and ten to read; a timeout arrives as an
                // IOException in the catch below.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                int code = connection.getResponseCode();
                // Only 200 counts as success; 204, with its empty body, goes to onFailure like any
                // other code.
                if (code == HttpURLConnection.HTTP_OK) {
                    callback.onResponse(read(connection.getInputStream()));
                } else {
                    // The error stream can be null when there is no body, and an empty string is
                    // passed in that case.
                    InputStream error = connection.getErrorStream();
                    callback.onFailure(new ApiException(code, String.valueOf(code),
                            connection.getResponseMessage(), error == null ? "" : read(error), null));
                }
            } catch (IOException e) {
                // A failed connection or read reports code 0 and the exception's simple class
                // name, the same code as the empty-server case, and passes the exception as the
                // last argument.
                callback.onFailure(new ApiException(0, "", e.getClass().getSimpleName(), "", e));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "upgrade-request").start();
    }

    /**
     * Closes the stream it is given through try-with-resources, and decodes the whole body as
     * UTF-8.
     */
    private static String read(InputStream in) throws IOException {
        try (InputStream body = in) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
