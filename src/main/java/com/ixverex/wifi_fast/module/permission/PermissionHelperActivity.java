/*
 * Shows a small panel near the top of the screen with a caller-supplied title and message, then
 * closes it after three seconds or when the user touches outside it. Callers go through
 * startPermissionHelperActivity or Launcher.launch, which put both strings into the Intent under
 * the keys that onCreate reads back. onCreate sets the layout, calls config to size the window and
 * make it non-modal, fills the two text views and schedules the close. Both closing paths go
 * through the overridden finish, which applies the exit animation.
 */
package com.ixverex.wifi_fast.module.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ads.nativead.MainHandler;
import com.ads.nativead.Preconditions;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.R;

public final class PermissionHelperActivity extends AppCompatActivity {
    /**
     * Static handle for the launcher; startPermissionHelperActivity only forwards to it.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Launch and onCreate must use these same key constants, or the text never arrives.
     */
    private static final String EXTRA_MESSAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String EXTRA_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Pins the window to the top and sets its width to the screen width less dp_16, with height -2
     * (WRAP_CONTENT). For example, a 1080 px screen with dp_16 at 48 px gives a 1032 px panel.
     */
    private final void config() {
        Window window = getWindow();
        Preconditions.checkNotNull(window, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.gravity = Gravity.TOP;
        attributes.width = ScreenUtils.getScreenWidth();
        getWindow().setLayout((int) (ScreenUtils.getScreenWidth() - getResources().getDimension(R.dimen.dp_16)), -2);

        Window currentWindow = getWindow();
        Preconditions.checkNotNull(currentWindow, StringDecoder.decode(new byte[]{}, new byte[]{}));
        currentWindow.setAttributes(attributes);
        // FLAG_NOT_TOUCH_MODAL: touches outside the window reach the windows behind it
        // (with FLAG_WATCH_OUTSIDE_TOUCH: this window hears of them: ACTION_OUTSIDE)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
    }

    public static final void startPermissionHelperActivity(Context context, String title, String message) {
        Companion.launch(context, title, message);
    }

    /**
     * Outside touches only reach here as ACTION_OUTSIDE because config sets
     * FLAG_WATCH_OUTSIDE_TOUCH. Such a touch closes the panel, and the event is still passed on to
     * super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Preconditions.checkNotNullParameter(motionEvent, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            finish();
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Each close runs through here, so the exit animation is set right after super.finish, as
     * overridePendingTransition requires.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(com.organdroids.iconcts.wifi.R.anim.s, com.organdroids.iconcts.wifi.R.anim.t);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The layout must be set before config and the findViewById calls below.
        setContentView(com.organdroids.iconcts.wifi.R.layout.bl);
        config();
        if (getIntent() != null) {
            Intent intent = getIntent();
            String messageKey = EXTRA_MESSAGE;
            // The title is filled in only when a message extra is present; otherwise the layout's
            // own text stays. If either view is missing from the layout, a NullPointerException is
            // thrown.
            if (intent.hasExtra(messageKey)) {
                View messageView = findViewById(com.kwad.sdk.R.id.text2);
                if (messageView != null) {
                    ((TextView) messageView).setText(getIntent().getStringExtra(messageKey));

                    View titleView = findViewById(com.organdroids.iconcts.wifi.R.id.t2);
                    if (titleView != null) {
                        ((TextView) titleView).setText(getIntent().getStringExtra(EXTRA_TITLE));
                    } else {
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // Close the helper automatically after three seconds
        MainHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                PermissionHelperActivity.this.finish();
            }
        }, 3000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * This constructor ignores its argument and only calls the private one; Companion passes
         * null.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null context, title or message before the Intent is built, then starts the
         * activity with both strings as extras.
         */
        public final void launch(Context context, String title, String message) {
            Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Preconditions.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Preconditions.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(context, PermissionHelperActivity.class);
            context.startActivity(intent.putExtra(PermissionHelperActivity.EXTRA_TITLE, title).putExtra(PermissionHelperActivity.EXTRA_MESSAGE, message));
        }
    }
}
