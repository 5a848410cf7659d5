package com.norlelor.video.performance.api;

/**
 * Stand-in for the host app's performance module, which is not here: the device supports the
 * detail page's small window unless a test says otherwise.
 */
public class PerformanceInterfaceProvider {
    private static final PerformanceConfiguration sConfiguration = new PerformanceConfiguration();

    public static PerformanceConfiguration getPerformanceConfiguration() {
        return sConfiguration;
    }

    public static class PerformanceConfiguration {
        private boolean mSupportDetailFloatSmallWindow = true;

        public boolean isSupportDetailFloatSmallWindow() {
            return mSupportDetailFloatSmallWindow;
        }

        /** For tests only. */
        public void setSupportDetailFloatSmallWindow(boolean support) {
            mSupportDetailFloatSmallWindow = support;
        }
    }
}
