/*
 * Tests the DiDiActivity popup, opened from DiDiDemoActivity or through DiDiActivity.start on the
 * application context. The popup shows a countdown and a recommend image; a button tap or the end
 * of the countdown runs the video ad step and then starts SecondPageActivity for the feature.
 * After that the popup switches to its done image, and the next tap closes it. Each test builds
 * the popup from the captured intent, moves the main looper clock with idle, and checks the
 * started page by building it and reading its fragment.
 */
package com.oppo.didios.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixverex.wifi_fast.module.battery.BatteryFragment;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;
import com.ixverex.wifi_fast.module.speedup.fragment.SpeedUpFragment;
import com.organdroids.iconcts.wifi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** The outside popup (DiDiActivity): countdown, button, video ad stand-in, then the inner action. */
@RunWith(RobolectricTestRunner.class)
public class OutsidePopupTest {

    /**
     * The context the outside callers use; shadowOf(app) collects the activities started from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opened from the demo page; the button runs the video ad (no ad), then the feature's page opens. */
    @Test
    public void buttonRunsInnerAction() {
        DiDiDemoActivity demo = Robolectric.buildActivity(DiDiDemoActivity.class).setup().get();
        demo.findViewById(R.id.btn_outside_popup).performClick();
        DiDiActivity popup = show(shadowOf(demo).getNextStartedActivity());
        // The countdown starts at 5 s.
        assertEquals("5 s", text(popup, R.id.didi_tv_countdown));
        // The image ids are compared, and the demo page's popup shows the speed-up recommend
        // image.
        assertEquals(R.drawable.img_popup_recommend_speedup, imageOf(popup));

        popup.findViewById(R.id.didi_tv_btn).performClick();
        // idle(0) runs the tasks already due without moving the clock; that is enough for the ad
        // step, with no ad, to reach the inner action.
        idle(0);
        // Read before the second tap, so the null check at the end shows that the done-state tap
        // starts nothing.
        Intent page = shadowOf(popup).getNextStartedActivity();
        assertEquals("the done state", R.drawable.img_popupfinal_done, imageOf(popup));
        assertEquals(View.GONE, popup.findViewById(R.id.didi_tv_countdown).getVisibility());
        assertFalse(popup.isFinishing());

        View button = popup.findViewById(R.id.didi_tv_btn);
        // Checked right after the action; the test then moves 1000 ms of clock before the next
        // tap.
        assertFalse("taps ignored for a moment", button.isClickable());
        idle(1000);
        button.performClick();
        assertTrue("a tap in the done state closes the popup", popup.isFinishing());
        assertNull(shadowOf(popup).getNextStartedActivity());
        assertPageShows(page, SpeedUpFragment.class);
    }

    /** No tap: the countdown runs down on the button's line, then acts as a tap. */
    @Test
    public void countdownEndRunsInnerAction() {
        // Type 5 must open a page showing BatteryFragment.
        DiDiActivity popup = open(5);
        // After 2000 ms the countdown has gone from 5 s to 3 s, and nothing has started yet.
        idle(2000);
        assertEquals("3 s", text(popup, R.id.didi_tv_countdown));
        assertNull(shadowOf(popup).getNextStartedActivity());
        // 4000 ms more, 6 s in all, passes the end of the countdown, which then starts the page as
        // a tap would.
        idle(4000);
        assertPageShows(shadowOf(popup).getNextStartedActivity(), BatteryFragment.class);
        assertEquals(R.drawable.img_popupfinal_done, imageOf(popup));
    }

    /** The close button leaves without the inner action; the countdown then does nothing. */
    @Test
    public void closeLeavesWithoutInnerAction() {
        DiDiActivity popup = open(3);
        popup.findViewById(R.id.didi_iv_close).performClick();
        assertTrue(popup.isFinishing());
        // 7000 ms is past any countdown, yet no page starts and the image stays the recommend one.
        idle(7000);
        assertNull(shadowOf(popup).getNextStartedActivity());
        assertEquals(R.drawable.img_popup_recommend_speedup, imageOf(popup));
    }

    /** DiDiActivity.start from the application context, as the app's outside callers would, then the popup. */
    private DiDiActivity open(int pageType) {
        DiDiActivity.start(app, "", pageType);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // start is called with a non-activity context, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return show(intent);
    }

    private DiDiActivity show(Intent intent) {
        assertNotNull(intent);
        assertEquals(DiDiActivity.class.getName(), intent.getComponent().getClassName());
        // visible() attaches the window, so views are laid out and can be clicked as on screen.
        DiDiActivity popup = Robolectric.buildActivity(DiDiActivity.class, intent).setup().visible().get();
        idle(0);
        return popup;
    }

    /** The page the inner action started shows the feature's fragment. */
    private static void assertPageShows(Intent page, Class<? extends Fragment> feature) {
        assertNotNull("the inner action opens the feature's page", page);
        SecondPageActivity shown = Robolectric.buildActivity(SecondPageActivity.class, page).setup().get();
        idle(0);
        // getClass() must equal the feature exactly; a subclass would fail.
        assertEquals(feature, shown.getSupportFragmentManager().findFragmentById(R.id.g4).getClass());
    }

    private static int imageOf(DiDiActivity popup) {
        ImageView icon = popup.findViewById(R.id.didi_iv_icon);
        // Compares the resource id the drawable was created from, not its pixels.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static String text(DiDiActivity popup, int id) {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }

    private static void idle(long millis) {
        // idle() runs only tasks due now; idleFor then moves the clock and runs delayed tasks as
        // they fall due.
        shadowOf(Looper.getMainLooper()).idle();
        if (millis > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
        }
    }
}
