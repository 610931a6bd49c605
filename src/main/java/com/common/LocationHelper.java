/*
 * Each getInstance call makes a new helper for the given activity. requestPermission registers a
 * one-off launcher in the activity's result registry and launches the request for both location
 * permissions. When the answer arrives, it unregisters the launcher and passes the result to
 * deliver, which splits it into granted and denied lists for the callback.
 */
package com.common;

import android.Manifest;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for the location permissions (Wi-Fi scan results need them) on behalf of an activity, through the
 * activity's result registry, and hands the answer to a {@link PermissionCallback}.
 */
public final class LocationHelper {
    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * This counter is shared by all helpers, so registration keys run location_helper#0, #1 and
     * onward, and overlapping requests never reuse a key.
     */
    private static final AtomicInteger nextRequest = new AtomicInteger();

    private final ComponentActivity activity;
    private String title;
    private String message;

    private LocationHelper(ComponentActivity activity) {
        this.activity = activity;
    }

    public static LocationHelper getInstance(ComponentActivity activity) {
        return new LocationHelper(activity);
    }

    /**
     * Keeps the title and message that explain the request; the helper banner (PermissionHelperActivity, which
     * the caller opens over the system prompt) shows the same texts.
     */
    public LocationHelper show(String title, String message) {
        this.title = title;
        this.message = message;
        return this;
    }

    public void requestPermission(final PermissionCallback callback) {
        // The callback cannot name the launcher before register has returned it, so it reads it
        // from this list. The add below comes before launch, so the entry is there when the answer
        // arrives.
        final List<ActivityResultLauncher<String[]>> holder = new ArrayList<>(1);
        String key = "location_helper#" + nextRequest.getAndIncrement();
        // Registering by key with no lifecycle owner is allowed at any time. The registration then
        // stays until unregister is called, which the callback does first.
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        holder.get(0).unregister();
                        deliver(result, callback);
                    }
                });
        holder.add(launcher);
        launcher.launch(PERMISSIONS);
    }

    private void deliver(Map<String, Boolean> result, PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            // A permission missing from the result map, as when the map is empty, counts as
            // denied.
            Boolean answer = result.get(permission);
            if (answer != null && answer) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (callback == null) {
            return;
        }
        // Any grant wins: fine denied and coarse granted gives onGranted([ACCESS_COARSE_LOCATION],
        // false).
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
            return;
        }
        // Denied for good when the system no longer offers to explain any of them
        boolean never = true;
        for (String permission : denied) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                never = false;
            }
        }
        callback.onDenied(denied, never);
    }
}
