/*
 * A callback pair: onGranted when all are held, and onDenied, which names one refused permission.
 */
package com.fenbetor.library.util;

/**
 * The outcome of PermissionsManager.requestAllManifestPermissionsIfNecessary.
 */
public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
