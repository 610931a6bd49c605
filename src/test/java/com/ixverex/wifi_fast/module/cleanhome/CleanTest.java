/*
 * Robolectric tests for the clean-home tab's package scan and feature grid, the junk-clean page's
 * grouped list and ticked total, and the memory, CPU and battery app lists. Every test starts from
 * the state `setUp` leaves: frames are paused and the MMKV store is empty. `tearDown` restores the
 * frames and the `IntSource` variant. The helpers work together: `install` seeds fake packages,
 * `cleanHomeTab` builds the tab screen under the clean-home variant, and `page` opens
 * `SecondPageActivity` for one page type. `followScan` then moves the clock in 100 ms steps until
 * the clean button's text turns the ready colour, checking each intermediate state on the way.
 */
package com.ixverex.wifi_fast.module.cleanhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.ixverex.wifi_fast.LooperClock.idleFor;
import static com.ixverex.wifi_fast.LooperClock.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.ByteSizeFormatter;
import com.ads.nativead.CleanItem;
import com.ads.nativead.IntSource;
import com.ads.nativead.JunkEntry;
import com.ads.nativead.SettingsCache;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseTabActivity;
import com.ixverex.wifi_fast.module.home.adapter.CleanAdapter;
import com.ixverex.wifi_fast.module.junkclean.JunkScanner;
import com.ixverex.wifi_fast.module.junkclean.adapter.JunkAdapter;
import com.ixverex.wifi_fast.module.memory.MemoryFragment;
import com.ixverex.wifi_fast.module.result.ResultPageActivity;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cleaning on Robolectric's PackageManager. The routes to the cleaning pages and the result page
 * are hidden strings, as are all extra and preference keys (all ""), so a page is started as its route
 * would start it: the type under the hidden key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone tall enough to show the junk groups and entries at once
public class CleanTest {
    /** The hidden extra/preference key, obtained the way the app obtains it. */
    private static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The variant that was registered before the test. `cleanHomeTab` overwrites it, so `tearDown`
     * puts it back and later tests in the same JVM see the original.
     */
    private Integer variant;

    /**
     * Frames run as the test moves the clock, from an empty store (it outlives one test in
     * this JVM).
     */
    @Before
    public void setUp() throws Exception {
        variant = IntSource.getVariant();
        // Pausing has to happen before any activity is built, so that every animation frame of the
        // scan waits for an `idleFor` and `followScan` can sample each step.
        ShadowChoreographer.setPaused(true);
        // A clean time stored by an earlier test (see the result-page test) would put the tab in
        // its done state instead of scanning.
        MMKV.defaultMMKV().clear();
    }

    @After
    public void tearDown() {
        // Both the paused choreographer and the registered variant are static, so leaving them set
        // would change every test that runs later in this JVM.
        ShadowChoreographer.setPaused(false);
        IntSource.register(variant);
    }

    /**
     * Registers `count` fake packages, `org.example.app0` up to `app{count-1}`, with the shadow
     * PackageManager, labelled "App 0" onward. It returns the labels so the list test can check
     * the row names. The app's own package is installed as well, so `install(8)` gives nine
     * packages in all.
     */
    private static List<String> install(int count) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = "org.example.app" + i;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = "App " + i;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            labels.add("App " + i);
        }
        return labels;
    }

    /** The tab screen with the clean-home tab first (the app's variant for it). */
    private static View cleanHomeTab() {
        // This must be registered before `buildActivity`, because the activity decides its tab set
        // while it is being set up.
        IntSource.register(IntSource.VARIANT);
        BaseTabActivity tabs = Robolectric.buildActivity(BaseTabActivity.class).setup().get();
        // Lets the fragment transactions and the first posted work run, so the tab's fragment and
        // view exist before the search below.
        idleFor(100);
        // The first `CleanHomeFragment` found supplies the view. If the variant produced no such
        // tab, the `AssertionError` below fails the test.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof CleanHomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no clean-home tab");
    }

    private static SecondPageActivity page(int type) {
        // The page type travels under `KEY`, the same extra the page reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondPageActivity.class).putExtra(KEY, type);
        SecondPageActivity activity = Robolectric.buildActivity(SecondPageActivity.class, intent).setup().get();
        idleFor(100);
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Follows the scan step by step: the package names it showed, then the total it ended with. */
    private static List<String> followScan(View tab) {
        List<String> seen = new ArrayList<>();
        View button = tab.findViewById(R.id.rl_goto_clean);
        TextView label = tab.findViewById(R.id.tv_goto_clean);
        int ready = tab.getResources().getColor(R.color.clean_button_text_ready);
        // Runs for at most 10 000 ms of looper time, in 100 ms steps, and stops as soon as the
        // label shows the ready colour. A title is recorded only when it differs from the previous
        // one, so titles A, A, B give [A, B]. Each new title must come with a positive running
        // total and a button that cannot be clicked.
        for (int t = 0; t < 10000 && label.getCurrentTextColor() != ready; t += 100) {
            String name = text(tab, R.id.tv_clean_title);
            if (!name.isEmpty() && (seen.isEmpty() || !seen.get(seen.size() - 1).equals(name))) {
                seen.add(name);
                assertTrue("a running total", Double.parseDouble(text(tab, R.id.tv_clean_desc)) > 0);
                assertFalse("no clean while scanning", button.isClickable());
            }
            idleFor(100);
        }
        // Fails here if the 10 s budget ran out before the ready colour appeared.
        assertEquals(ready, label.getCurrentTextColor());
        assertTrue("the clean is offered", button.isClickable());
        // Once the scan ends, the title view holds the total, which must parse as a positive
        // number.
        assertTrue("the total", Double.parseDouble(text(tab, R.id.tv_clean_title)) > 0);
        assertTrue("scan time stored", System.currentTimeMillis() - SettingsCache.getCursor() < 60000);
        return seen;
    }

    // The scan steps through the installed packages after a random start (at least the first is left
    // out; the last one's step gives way to the end at once), with a running total; it ends with the total
    // and the clean button. The grid holds the four features, each opening its page.
    @Test
    public void cleanHomeScansManyPackagesWithARunningTotalThenOffersTheClean() {
        // Eight fake packages plus the app itself make nine packages for the scan.
        install(8);
        View tab = cleanHomeTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.lottie_view).getVisibility());
        List<String> seen = followScan(tab);
        // The scan skips at least the first package and ends at once on the last step, so only
        // part of the nine can be shown.
        assertTrue(seen.toString(), seen.size() <= 6);
        String self = RuntimeEnvironment.getApplication().getPackageName();
        for (String name : seen) {
            // The pattern accepts exactly the eight installed names. The app's own package name is
            // the only other name allowed.
            assertTrue(name, name.matches("org\\.example\\.app[0-7]") || name.equals(self));
        }

        RecyclerView grid = tab.findViewById(R.id.fbl_mid_list);
        List<Integer> types = new ArrayList<>();
        for (CleanItem item : ((CleanAdapter) grid.getAdapter()).getData()) {
            types.add(item.getType());
        }
        // The grid must list page types 3, 6, 5 and 1 in this order. Opening type 3 must give
        // `MemoryFragment`, which matches the memory list checked in the last test.
        assertEquals(Arrays.asList(3, 6, 5, 1), types);
        assertTrue(page(types.get(0)).getSupportFragmentManager().getFragments().get(0) instanceof MemoryFragment);
    }

    // With only the app itself installed the scan still ends with its total and the clean.
    @Test
    public void cleanHomeScansASingleInstalledPackage() {
        View tab = cleanHomeTab();
        // With only one package, the skipped first package leaves no step to show, yet
        // `followScan` still demands the ready button and a total.
        assertTrue(followScan(tab).isEmpty());
    }

    // After a clean (its result page stores the time) the tab shows the done state for 5 minutes,
    // then scans again.
    @Test
    public void cleanHomeShowsTheDoneStateWithinFiveMinutesOfAClean() {
        // Building the result page for type 4 is what stores the clean time that the tab reads
        // next.
        Robolectric.buildActivity(ResultPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResultPageActivity.class).putExtra(KEY, 4)).setup();
        View tab = cleanHomeTab();
        assertEquals(View.GONE, tab.findViewById(R.id.lottie_view).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_result_view).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_clean_title).getVisibility());
        assertFalse(tab.findViewById(R.id.rl_goto_clean).isClickable());
        RecyclerView grid = tab.findViewById(R.id.fbl_mid_list);
        // The first grid cell's description must take the done colour.
        TextView desc = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(com.organdroids.iconcts.wifi.R.id.h3);
        assertEquals(tab.getResources().getColor(R.color.clean_item_desc_done), desc.getCurrentTextColor());

        // 301 000 ms is 1 s past the five-minute window of 300 000 ms, so a freshly built tab must
        // scan again.
        SettingsCache.putPrefixedLong(KEY, System.currentTimeMillis() - 301000L);
        View later = cleanHomeTab();
        assertEquals(View.VISIBLE, later.findViewById(R.id.lottie_view).getVisibility());
        followScan(later);
    }

    private static JunkAdapter.JunkGroupViewHolder group(RecyclerView list, int position) {
        return (JunkAdapter.JunkGroupViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static JunkAdapter.JunkItemViewHolder entry(RecyclerView list, int position) {
        return (JunkAdapter.JunkItemViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Returns the resource id the drawable was created from, so the expanded and folded icons can
     * be told apart.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    // Three groups load, the first opens with its entries, groups fold and unfold.
    @Test
    public void junkCleanListsThreeGroupsAndExpands() throws Exception {
        // Page type 4 is the junk-clean page hosting `rv_junk_clean`.
        SecondPageActivity activity = page(4);
        RecyclerView list = activity.findViewById(R.id.rv_junk_clean);
        // The adapter loads in the background. `waitFor` gives it up to 5000 ms, and a `false`
        // result fails the assert.
        assertTrue(waitFor(() -> !((JunkAdapter) list.getAdapter()).isLoading(), 5000));
        idleFor(100);
        // Five rows are three group headers plus the two entries of type 4, whose group opens
        // expanded. Rows 0 to 4 are: group 4, its two entries, group 1, group 2.
        assertEquals(5, list.getAdapter().getItemCount());
        int groups = 0;
        for (int i = 0; i < 5; i++) {
            groups += list.findViewHolderForAdapterPosition(i) instanceof JunkAdapter.JunkGroupViewHolder ? 1 : 0;
        }
        assertEquals(3, groups);
        assertEquals(2, JunkScanner.INSTANCE.getItemsOfType(4).size());
        // The header of the first group shows that group's size formatted by `ByteSizeFormatter`.
        assertEquals(ByteSizeFormatter.formatSize(JunkScanner.INSTANCE.sizeOfType(4)), group(list, 0).getBinding().tvFileSize.getText().toString());
        assertTrue(entry(list, 1).getBinding().checkBoxJunk.isChecked());
        int open = icon(group(list, 0).getBinding().ivExpand);

        // Folding removes the two entries (5 becomes 3), and unfolding brings them back (3 becomes
        // 5).
        group(list, 0).itemView.performClick();
        idleFor(100);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue("another icon when folded", open != icon(group(list, 0).getBinding().ivExpand));
        group(list, 0).itemView.performClick();
        idleFor(100);
        assertEquals(5, list.getAdapter().getItemCount());
    }

    // An unticked entry (or group) is left out of the total that the clean removes.
    @Test
    public void junkCleanUntickedEntriesAreLeftOutOfTheTotal() throws Exception {
        SecondPageActivity activity = page(4);
        RecyclerView list = activity.findViewById(R.id.rv_junk_clean);
        assertTrue(waitFor(() -> !((JunkAdapter) list.getAdapter()).isLoading(), 5000));
        idleFor(100);
        // The starting total is the sum over the three groups, because every entry begins ticked.
        long all = 0;
        for (int type : new int[]{4, 1, 2}) {
            all += JunkScanner.INSTANCE.sizeOfType(type);
        }
        TextView total = activity.findViewById(R.id.text_view1);
        assertEquals(ByteSizeFormatter.formatSize(all), total.getText().toString());

        JunkEntry first = JunkScanner.INSTANCE.getItemsOfType(4).get(0);
        // Unticking the first entry subtracts exactly its own size. That leaves the group partly
        // ticked, so the group's box clears while the sibling entry stays ticked.
        entry(list, 1).getBinding().checkBoxJunk.performClick();
        idleFor(100);
        assertEquals(ByteSizeFormatter.formatSize(all - first.getSize()), total.getText().toString());
        assertTrue("the other entry stays ticked", entry(list, 2).getBinding().checkBoxJunk.isChecked());
        assertFalse("its group is no longer all ticked", group(list, 0).getBinding().checkBox.isChecked());

        // Position 3 is the type-1 group header while the first group is expanded. Unticking it
        // removes all of `sizeOfType(1)` from the total.
        group(list, 3).getBinding().checkBox.performClick();
        idleFor(100);
        long left = all - first.getSize() - JunkScanner.INSTANCE.sizeOfType(1);
        assertEquals(ByteSizeFormatter.formatSize(left), total.getText().toString());

        // Re-ticking the entry adds its size back and makes its group fully ticked again.
        entry(list, 1).getBinding().checkBoxJunk.performClick();
        idleFor(100);
        assertEquals(ByteSizeFormatter.formatSize(left + first.getSize()), total.getText().toString());
        assertTrue(group(list, 0).getBinding().checkBox.isChecked());
    }

    // Memory boost, CPU cooler and battery saver list the first six installed apps (icon and
    // name).
    @Test
    public void memoryCpuAndBatteryListUpToSixInstalledApps() {
        List<String> labels = install(8);
        // The app's own label is accepted too, because the app itself is one of the installed apps
        // that can be listed.
        labels.add(RuntimeEnvironment.getApplication().getApplicationInfo().loadLabel(RuntimeEnvironment.getApplication().getPackageManager()).toString());
        // Each pair holds a page type and the id of the list that page shows.
        int[][] pages = {{3, R.id.rv_memory}, {6, R.id.rv_cpu_cooler}, {5, R.id.rv_battery}};
        for (int[] p : pages) {
            SecondPageActivity activity = page(p[0]);
            RecyclerView list = activity.findViewById(p[1]);
            // All three pages cap the list at six items, even though nine apps are installed.
            assertEquals("type " + p[0], 6, list.getAdapter().getItemCount());
            // Only rows that are attached to the RecyclerView are checked. The assert after the
            // loop makes sure at least one row was.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                String name = text(row, R.id.item_tv_mid_title);
                assertTrue(name, labels.contains(name));
                assertNotNull(((ImageView) row.findViewById(R.id.item_iv_icon)).getDrawable());
            }
            assertTrue(list.getChildCount() > 0);
        }
    }
}
