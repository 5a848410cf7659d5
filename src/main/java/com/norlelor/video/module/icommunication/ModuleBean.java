/*
 * Pools bus requests so they are reused rather than allocated for each call. obtain takes a bean
 * from the shared stack, or makes one, and sets its module and action; callers add arguments with
 * putArg; release wipes all three and pushes the bean back. Do not use a bean after releasing it,
 * because the next obtain may hand it to another request.
 */
package com.norlelor.video.module.icommunication;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * A request on the module bus: the module it is for, the action and its arguments. Beans are
 * pooled: obtain one, and release it when it has been handled.
 */
public final class ModuleBean {
    private static final int POOL_SIZE = 8;
    private static final ArrayDeque<ModuleBean> sPool = new ArrayDeque<>();

    private int mModule;
    private int mAction;
    private final Map<String, Object> mArgs = new HashMap<>();

    private ModuleBean() {
    }

    public static ModuleBean obtain(int module, int action) {
        ModuleBean bean;
        // Only the poll is locked; the fields are set afterwards on a bean that no other caller
        // now holds.
        synchronized (sPool) {
            bean = sPool.poll();
        }
        if (bean == null) {
            bean = new ModuleBean();
        }
        bean.mModule = module;
        bean.mAction = action;
        return bean;
    }

    /**
     * Clears the bean and returns it to the pool; a null bean is ignored.
     */
    public static void release(ModuleBean bean) {
        if (bean == null) {
            return;
        }
        bean.mModule = 0;
        bean.mAction = 0;
        bean.mArgs.clear();
        synchronized (sPool) {
            // The pool never holds more than eight beans, and extra ones are dropped. The contains
            // check stops a double release from stacking one bean twice, which would let two later
            // obtains share it.
            if (sPool.size() < POOL_SIZE && !sPool.contains(bean)) {
                sPool.push(bean);
            }
        }
    }

    public int getModule() {
        return mModule;
    }

    public int getAction() {
        return mAction;
    }

    public ModuleBean putArg(String key, Object value) {
        mArgs.put(key, value);
        return this;
    }

    public Object getArg(String key) {
        return mArgs.get(key);
    }
}
