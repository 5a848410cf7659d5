package com.alibaba.android.arouter.facade.template;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * Stand-in for the router fork's per-route interceptor: a class with this type and the @Route of
 * a path runs before that path opens, and stops it by calling Postcard.intercept().
 */
public interface IUnitInterceptor {
    Postcard onIntercept(Context context, Postcard postcard);
}
