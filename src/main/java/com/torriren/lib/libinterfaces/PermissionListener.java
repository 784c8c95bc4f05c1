package com.torriren.lib.libinterfaces;

/**
 * Answer to BaseActivity.checkPermission: granted when every asked permission is held, else
 * denied with the request code of the ask.
 */
public interface PermissionListener {
    void permissionGranted();

    /**
     * From BaseActivity the code is always its request code, 101.
     */
    void permissionDenied(int permissionCode);
}
