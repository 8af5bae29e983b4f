/*
 * Reports the outcome of a permission request: either granted, or denied with the list of denied
 * permissions.
 */
package com.evbelia.www.listener;

import java.util.List;

public interface PermissionListener {
    void onGranted();
    void onDenied(List<String> deniedPermission);
}
