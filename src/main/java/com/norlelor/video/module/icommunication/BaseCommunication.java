/*
 * Declares the endpoint contract that the icommunication ModuleManager stores by name and hands to
 * callers looking up a module.
 */
package com.norlelor.video.module.icommunication;

/**
 * An endpoint of the module bus: answers requests for data and takes requests to act.
 */
public abstract class BaseCommunication<T> {
    public abstract String getModuleName();

    public abstract <V> V getDataFromModule(T bean);

    public abstract <V> void sendDataToModule(T bean, Callback<V> callback);
}
