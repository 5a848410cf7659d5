/*
 * Loads a batch of images keyed by string and reports once, after every request has finished. The
 * constructor drops repeated keys. startReq tags each request with its key, sets a shared
 * countdown and hands the batch to ImageProviderApi. Each callback files its key into the success
 * or fail list under that list's own lock, then calls checkDone. The callback that brings the
 * count to zero delivers both lists to IReqResult. startReq must run before any callback arrives,
 * since it creates the counter.
 */
package com.norlelor.video.app.setting.utils;

import android.graphics.Bitmap;

import androidx.core.util.Pair;

import com.norlelor.imageprovider.ImageProviderApi;
import com.norlelor.imageprovider.base.IImageCallback;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.video.lib.framework.core.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiBitmapUtil {
    private final String TAG = "setting/MultiBitmapUtil@" + Integer.toHexString(hashCode());
    private final List<Pair<String, ImageRequest>> reqs;
    private AtomicInteger reqCount;
    private final IReqResult reqResult;
    private final List<Pair<String, Bitmap>> successResultList = new ArrayList<>();
    private final Object successLock = new Object();
    private final List<String> failResultList = new ArrayList<>();
    private final Object failLock = new Object();

    public interface IReqResult {
        /**
         * 所有的请求已完成
         */
        void done(List<Pair<String, Bitmap>> successBitmapList, List<String> failBitmapList);
    }

    public MultiBitmapUtil(IReqResult result, List<Pair<String, ImageRequest>> reqList) {
        // Deduplication happens once, here, so startReq works on the filtered list. Keys a, b, a
        // become a, b.
        reqs = distinct(reqList);
        reqResult = result;
    }

    private List<Pair<String, ImageRequest>> distinct(List<Pair<String, ImageRequest>> list) {
        List<Pair<String, ImageRequest>> newList = new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (Pair<String, ImageRequest> pair : list) {
            // Null pairs and null keys are skipped, and the first pair wins for a repeated key. A
            // later pair with the same key is dropped even if only its request is non-null.
            if (pair != null && pair.first != null && !set.contains(pair.first)) {
                set.add(pair.first);
                newList.add(pair);
            }
        }
        return newList;
    }

    public void startReq() {

        // On this early return, and on the one below, done is never invoked.
        if (reqs.isEmpty()) {
            LogUtils.i(TAG, "reqList is empty , do nothing ~~~");
            return;
        }
        final List<ImageRequest> reqList = new ArrayList<>();
        for (Pair<String, ImageRequest> pair : reqs) {
            if (pair.second != null) {
                // The callbacks receive only the ImageRequest, so the key is stored as its tag to
                // map each result back to its key.
                pair.second.setTag(pair.first);
                reqList.add(pair.second);
            }
        }
        if (reqList.isEmpty()) {
            LogUtils.i(TAG, "reqList is empty , do nothing ~~~");
            return;
        }
        // The count is the number of non-null requests, and each callback decrements it once. More
        // than one callback per request would reach zero too early.
        reqCount = new AtomicInteger(reqList.size());
        LogUtils.d(TAG, " start ", reqList.size(), " httpReq");
        ImageProviderApi.get().loadImages(reqList, new IImageCallback() {
            @Override
            public void onSuccess(ImageRequest imageRequest, Bitmap bitmap) {
                LogUtils.d(TAG, " loadBitmap success url = ", imageRequest.getUrl());
                // A success that carries a null bitmap is recorded as a failure for that key.
                if (bitmap != null) {
                    synchronized (successLock) {
                        successResultList.add(new Pair<>((String) imageRequest.getTag(), bitmap));
                    }
                } else {
                    synchronized (failLock) {
                        failResultList.add((String) imageRequest.getTag());
                    }
                }
                checkDone();
            }

            @Override
            public void onFailure(ImageRequest imageRequest, Exception e) {
                LogUtils.e(TAG, " loadBitmap onFailure ", e != null ? e.toString() : "");
                synchronized (failLock) {
                    failResultList.add((String) imageRequest.getTag());
                }
                checkDone();
            }
        });
    }

    private void checkDone() {
        // decrementAndGet is atomic, so exactly one callback sees zero. With 3 requests the
        // callbacks see 2, 1 and then 0.
        int count = reqCount.decrementAndGet();
        if (count == 0) {
            // The field lists themselves are passed, not copies, and done is called on whichever
            // thread ran the last callback.
            reqResult.done(successResultList, failResultList);
            LogUtils.i(TAG, " is done , successReq count is ", successResultList.size(),
                    " , failReq count is ", failResultList.size());
        } else {
            LogUtils.d(TAG, " has ", count, " request left ");
        }
    }

}
