// Stand-in for com.github.tbruyelle:rxpermissions's RxPermissions (the library is not served by any registry).
// It does the work on the platform permission request: permissions already held answer at once, the others go
// through the activity's ActivityResultRegistry (RequestMultiplePermissions, i.e. Activity.requestPermissions)
// and each answer is emitted as a Permission, in the order asked, with RxJava 3 types. A permission without a
// name can't be asked for and is answered "denied".
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {

    private static final AtomicInteger nextKey = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** requestEach: asks for the permissions that are not held yet and emits one Permission per name. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> {
            final LinkedHashSet<String> toAsk = new LinkedHashSet<>();
            for (String name : permissions) {
                if (name != null && name.length() != 0 && !isGranted(name)) {
                    toAsk.add(name);
                }
            }
            if (toAsk.isEmpty()) {
                for (Permission permission : answer(permissions, null)) {
                    emitter.onNext(permission);
                }
                emitter.onComplete();
                return;
            }
            final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(
                    "rx_permissions_" + nextKey.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        launcher[0].unregister();
                        if (emitter.isDisposed()) {
                            return;
                        }
                        for (Permission permission : answer(permissions, result)) {
                            emitter.onNext(permission);
                        }
                        emitter.onComplete();
                    });
            launcher[0] = request;
            request.launch(toAsk.toArray(new String[0]));
        });
    }

    private boolean isGranted(String name) {
        return ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
    }

    private List<Permission> answer(String[] permissions, Map<String, Boolean> result) {
        List<Permission> answers = new ArrayList<>();
        for (String name : permissions) {
            boolean granted;
            if (name == null || name.length() == 0) {
                granted = false;
            } else if (result != null && result.containsKey(name)) {
                granted = Boolean.TRUE.equals(result.get(name));
            } else {
                granted = isGranted(name);
            }
            boolean rationale = !granted && name != null && name.length() != 0
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
            answers.add(new Permission(name, granted, rationale));
        }
        return answers;
    }
}
