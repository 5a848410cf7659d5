/*
 * Single-method listener that sendDataToModule implementations may call with their answer.
 */
package com.norlelor.video.module.icommunication;

/**
 * Receives a module's answer.
 */
public interface Callback<T> {
    void onResult(T result);
}
