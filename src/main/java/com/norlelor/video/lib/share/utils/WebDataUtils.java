/*
 * Gives callers the common web page address for a page type, with pageType as its only added query
 * parameter.
 */
package com.norlelor.video.lib.share.utils;

import com.norlelor.video.lib.share.web.utils.WebUtils;

public class WebDataUtils {

    /**
     * The address of the common web page of that type.
     */
    public static String getCommonWebUrl(int pageType) {
        return WebUtils.generateCommonPageUrl(pageType, null);
    }
}
