/*
 * Marks an observer class with its delivery thread and stickiness; ExtendDataBus reads it by
 * reflection from the observer's own class, so it must be kept at runtime, and without @Inherited
 * a superclass's annotation is not seen.
 */
package com.norlelor.video.lib.framework.core.bus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * How an observer class receives its events: on which thread, and whether it gets the last event
 * posted before it registered.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeOnType {
    ThreadMode threadMode() default ThreadMode.POSTING;

    boolean sticky() default false;
}
