package com.common;

import java.util.List;

/**
 * Answer of a permission request made through {@link LocationHelper}.
 */
public interface PermissionCallback {
    /**
     * @param permissions the permissions granted
     * @param all         whether every permission asked for was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions denied
     * @param never       whether the user denied them for good (the system will not ask again)
     */
    void onDenied(List<String> permissions, boolean never);
}
