package com.norlelor.video.lib.share.albumlist.utils;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the host app's album list module, which is not here: opening the search result
 * page is logged.
 */
public class AlbumUtils {
    public static void startSearchResultPageForResultOpenApi(Context context, int channelId, String keyword,
            int clickType, String qpId, int requestCode, String from) {
        Log.i("SearchStandIn", "startSearchResultPage keyword=" + keyword + " channel=" + channelId
                + " clickType=" + clickType + " qpId=" + qpId + " requestCode=" + requestCode + " from=" + from);
    }
}
