/*
 * Loads three bitmaps whose URLs come from a JSON value read through DyKeyManifestSETTINGAPI,
 * picking the "max" or the normal key set. getBitmapList tags each request with its index, resets
 * the shared result array and counter, and hands every request to the image provider in one batch.
 * Results come back through MyImgCallback, which holds the model only weakly and forwards to
 * onSuccess or onFailure. Each result fills its slot and lowers the counter, and the last one
 * delivers the array unless release() was called first.
 */
package com.norlelor.video.app.setting.model;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norlelor.imageprovider.ImageProviderApi;
import com.norlelor.imageprovider.base.IImageCallbackV2;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.video.dynamic.DyKeyManifestSETTINGAPI;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.pingback.ImagePingBackProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class BitStreamImageModel extends IImageCallbackV2 {
    /**
     * The identity hash in hex lets log lines from separate instances be told apart.
     */
    private final String TAG = "setting/BitStreamImageModel@" + Integer.toHexString(hashCode());
    /**
     * Requests still outstanding; getBitmapList sets it and each success or failure lowers it by
     * one.
     */
    private AtomicInteger count;
    private IBitStreamBitmapListCallback callback;
    /**
     * One slot per request, indexed by the request tag; a failed load leaves its slot null.
     */
    private Bitmap[] bitmapList;
    /**
     * Once set it is never cleared, so a released model never delivers again.
     */
    private final AtomicBoolean mRelease = new AtomicBoolean(false);

    public interface IBitStreamBitmapListCallback {
        /**
         * bitmap加载完之后的回调
         * @param list bitmap list, null表示加载失败
         */
        void notifyDataReady(Bitmap[] list);
    }

    @Override
    public void onSuccess(ImageRequest imageRequest, Bitmap bitmap) {
        LogUtils.i(TAG, "loadBitmap success url = ", imageRequest.getUrl());
        // The tag is the decimal index set in getBitmapList, so tag "2" writes slot 2.
        bitmapList[Integer.parseInt(imageRequest.getTag())] = bitmap;
        checkComplete();
    }

    @Override
    public void onFailure(ImageRequest imageRequest, Exception e) {
        LogUtils.e(TAG, "loadBitmap failure url = ", imageRequest.getUrl());
        // A single failure does not fail the batch: the listener still gets the array, with only
        // this slot null.
        bitmapList[Integer.parseInt(imageRequest.getTag())] = null;
        checkComplete();
    }

    private void checkComplete() {
        // With three requests, the third result to arrive, in any order, brings remain to 0 and
        // triggers delivery.
        int remain = count.decrementAndGet();
        LogUtils.i(TAG, "loadBitmap, checkComplete, remain=", remain);
        if (remain == 0) {
            // The release flag is checked only here, so bitmaps are still stored after release but
            // never handed to the listener.
            if (mRelease.get()) {
                LogUtils.i(TAG, "loadBitmap, checkComplete，model has been released");
                return;
            }
            callback.notifyDataReady(bitmapList);
        }
    }

    /**
     * The weak reference keeps pending image loads from holding the model; if it has been
     * collected, results are dropped and notifyDataReady never fires.
     */
    private static class MyImgCallback extends IImageCallbackV2 {
        private final WeakReference<IImageCallbackV2> mOuter;

        MyImgCallback(IImageCallbackV2 outer) {
            mOuter = new WeakReference<IImageCallbackV2>(outer);
        }

        @Override
        public void onSuccess(ImageRequest imageRequest, Bitmap bitmap) {
            IImageCallbackV2 outer = mOuter.get();
            if (outer != null) {
                outer.onSuccess(imageRequest, bitmap);
            }
        }

        @Override
        public void onFailure(ImageRequest imageRequest, Exception e) {
            IImageCallbackV2 outer = mOuter.get();
            if (outer != null) {
                outer.onFailure(imageRequest, e);
            }
        }
    }

    /**
     * 加载三个码流然后处理回调结果
     * @param isMax 表示是否加载大尺寸资源
     * @param callback 拉取结束的回调
     */
    public void getBitmapList(boolean isMax, IBitStreamBitmapListCallback callback) {
        String[] drawablesUrl = getDrawablesUrl(isMax);
        // Any missing URL fails the whole request at once with null, before anything is loaded.
        if (drawablesUrl == null || drawablesUrl[0] == null || drawablesUrl[1] == null || drawablesUrl[2] == null) {
            LogUtils.e(TAG, "getDrawableList, drawablesUrl is null");
            callback.notifyDataReady(null);
            return;
        }

        List<ImageRequest> requests = new ArrayList<>();
        for (int i = 0; i < drawablesUrl.length; i++) {
            ImageRequest request = new ImageRequest(drawablesUrl[i]);
            request.setTag("" + i);
            request.setPingBackProvider(new ImagePingBackProvider(request.getUrl()));
            requests.add(request);
        }

        // Three slots, matching the fixed length of the array getDrawablesUrl returns.
        bitmapList = new Bitmap[3];
        // Set before loadImages so that results arriving early see an initialised counter and
        // array.
        count = new AtomicInteger(requests.size());
        this.callback = callback;

        ImageProviderApi.getImageProvider().loadImages(requests, (Activity) null, new MyImgCallback(this));
    }

    /**
     * 从DKM获取图片资源的url
     * @param isMax 表示是否加载大尺寸资源
     * @return requestList 请求图片的url
     */
    private String[] getDrawablesUrl(final boolean isMax) {
        int i = 0;
        // With the empty default, an unset key makes this method return null.
        String config = DyKeyManifestSETTINGAPI.getValue("zhenqiitem", "");
        LogUtils.i(TAG, "getDrawablesUrl, isMax=", isMax, ", config=", config);
        if (TextUtils.isEmpty(config)) {
            return null;
        }

        JSONObject json = null;
        // Any parse error, even a Throwable, is only printed, and the null check below turns it
        // into a null result.
        try {
            json = JSON.parseObject(config);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (json == null) {
            LogUtils.e(TAG, "getDrawablesUrl, parse config failed");
            return null;
        }

        String[] requestList = new String[3];
        // Slot order is hover, selected, default in both branches; getString gives null for an
        // absent key, which getBitmapList rejects.
        if (isMax) {
            String zqyhMaxFocusUrl = json.getString("zhenqimax_hover");
            String zqyhMaxSelectUrl = json.getString("zhenqimax_selected");
            String zqyhMaxDefaultUrl = json.getString("zhenqimax_default");
            LogUtils.i(TAG, "getDrawablesUrl, zqyhMax focusUrl=", zqyhMaxFocusUrl, ", selectUrl=", zqyhMaxSelectUrl, ", defaultUrl=", zqyhMaxDefaultUrl);
            requestList[i++] = zqyhMaxFocusUrl;
            requestList[i++] = zqyhMaxSelectUrl;
            requestList[i++] = zqyhMaxDefaultUrl;
        } else {
            String zqyhFocusUrl = json.getString("zhenqi_hover");
            String zqyhSelectUrl = json.getString("zhenqi_selected");
            String zqyhDefaultUrl = json.getString("zhenqi_default");
            LogUtils.i(TAG, "getDrawablesUrl, zqyh focusUrl=", zqyhFocusUrl, ", selectUrl=", zqyhSelectUrl, ", defaultUrl=", zqyhDefaultUrl);
            requestList[i++] = zqyhFocusUrl;
            requestList[i++] = zqyhSelectUrl;
            requestList[i++] = zqyhDefaultUrl;
        }
        return requestList;
    }

    /**
     * Only sets the flag; loads already started still run and fill the array.
     */
    public void release() {
        mRelease.set(true);
    }


    public static final int LOCAL_RES_WIDTH = 138;
    public static final int LOCAL_RES_HEIGHT = 40;
    public static final int LOCAL_RES_WIDTH_MAX = 208;
}
