/*
 * Lookup callback that returns a module's API object for the given name.
 */
package com.norlelor.video.module.v2;

/**
 * Gives a module's API on demand.
 */
public interface IModuleProvider {
    Object get(String moduleName);
}
