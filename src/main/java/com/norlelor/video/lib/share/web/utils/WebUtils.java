/*
 * Builds the addresses of the app's shared web pages: it reads a base page from dynamic config,
 * then adds pageType and any extra parameters to its query.
 */
package com.norlelor.video.lib.share.web.utils;

import android.net.Uri;

import com.norlelor.video.dynamic.DyKeyManifestSETTINGAPI;

import java.util.Map;

public class WebUtils {

    /**
     * The address of the app's common web page of that type, with the parameters in its query.
     * The page's base address comes from the dynamic config "common_web_url".
     */
    public static String generateCommonPageUrl(int pageType, Map<String, String> params) {
        // The bundled asset page is passed as the default argument, and buildUpon keeps any query
        // already in the configured address, so new parameters are added after it.
        Uri.Builder builder = Uri.parse(DyKeyManifestSETTINGAPI.getValue("common_web_url",
                "file:///android_asset/web/common.html")).buildUpon();
        builder.appendQueryParameter("pageType", String.valueOf(pageType));
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // appendQueryParameter encodes the pair and adds it rather than replacing, so
                // pageType 11 with {tab: 2} ends in ?pageType=11&tab=2. A pageType key inside
                // params would appear twice. Several params follow the map's own iteration order.
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        return builder.build().toString();
    }
}
