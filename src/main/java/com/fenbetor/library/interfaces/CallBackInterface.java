package com.fenbetor.library.interfaces;

/**
 * A callback that hands one value back to its owner.
 */
public interface CallBackInterface<T> {
    void callBack(T t);
}
