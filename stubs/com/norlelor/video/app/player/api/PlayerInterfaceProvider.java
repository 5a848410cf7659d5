package com.norlelor.video.app.player.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.norlelor.sdk.player.ILevelAdaptiveStreamInfo;
import com.norlelor.sdk.player.ILevelVideoStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host app's player module and its SDK, which this machine lacks. The SDK starts
 * uninitialised and initialises when asked; the device's playable streams and adaptive stream are
 * what the host gives setDeviceStreams (none at first); ABS is a flag that enableAbs sets.
 */
public class PlayerInterfaceProvider {
    private static final String TAG = "PlayerStandIn";
    private static final PlayerSdk sPlayerSdk = new PlayerSdk();
    private static final PlayerUtil sPlayerUtil = new PlayerUtil();

    public static PlayerSdk getPlayerSdk() {
        return sPlayerSdk;
    }

    public static PlayerUtil getPlayerUtil() {
        return sPlayerUtil;
    }

    public interface OnInitializedListener {
        void onSuccess();
    }

    public static class PlayerSdk {
        private volatile boolean mInitialized;

        public boolean isInitialized() {
            return mInitialized;
        }

        /** For tests only: the SDK as a fresh start leaves it. */
        public void reset() {
            mInitialized = false;
        }

        /**
         * Initialises on the main thread's next turn, then tells the listener.
         */
        public void initialize(Context context, OnInitializedListener listener, boolean fromPlugin) {
            Log.i(TAG, "initialize fromPlugin=" + fromPlugin);
            new Handler(Looper.getMainLooper()).post(() -> {
                mInitialized = true;
                if (listener != null) {
                    listener.onSuccess();
                }
            });
        }
    }

    public static class PlayerUtil {
        private final List<ILevelVideoStream> mStreams = new ArrayList<>();
        private ILevelAdaptiveStreamInfo mAdaptiveStream;
        private boolean mAbsOpened;

        /**
         * The host's part: the streams this device plays, and its adaptive stream or null.
         */
        public void setDeviceStreams(List<ILevelVideoStream> streams, ILevelAdaptiveStreamInfo adaptiveStream) {
            mStreams.clear();
            mStreams.addAll(streams);
            mAdaptiveStream = adaptiveStream;
        }

        public List<ILevelVideoStream> getDeviceCanPlayBitStream() {
            return new ArrayList<>(mStreams);
        }

        public ILevelAdaptiveStreamInfo getDeviceAdaptiveStreamInfo() {
            return mAdaptiveStream;
        }

        public boolean isAbsOpened() {
            return mAbsOpened;
        }

        public void enableAbs(boolean open, int from) {
            Log.i(TAG, "enableAbs " + open + " from=" + from);
            mAbsOpened = open;
        }
    }
}
