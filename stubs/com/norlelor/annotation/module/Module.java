package com.norlelor.annotation.module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the module annotation of the maker's module framework: marks a module's API
 * implementation. The framework's annotation processor is not here; registration is done by
 * ModuleRegisterSetting.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Module {
    Class<?> api();

    boolean v2() default false;

    String value();
}
