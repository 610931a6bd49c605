/*
 * Produces a simulated junk scan and a list of four cards for the clean home screen. getJunkData
 * reports progress to the caller through a callback that takes a (code, package name, formatted
 * size) triple: code 1 marks one package in progress and code 3 marks a finished scan. If the last
 * scan ended less than 300000 ms ago, getJunkData reports the stored total straight away.
 * Otherwise it picks a tail of package names and launches ScanJunkTask in viewModelScope. Every
 * 300 ms that task adds a random size to a shared running total, and at the end it stores the
 * total and a timestamp in SettingsCache. getMiddleItemData builds four CleanItem cards and posts
 * them to middleItemLiveData; each card depends on whether its own SettingsCache timestamp is
 * 300000 ms old.
 */
package com.ixverex.wifi_fast.module.cleanhome.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.ads.nativead.CleanItem;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import com.ads.nativead.CoroutineIntrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ads.nativead.ByteSizeFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.ads.nativead.IntProgressionKt;
import kotlin.ranges.IntRange;
import com.ads.nativead.ListAccessor;
import kotlin.jvm.internal.Ref.LongRef;
import com.ads.nativead.Preconditions;
import kotlin.random.Random;
import com.ads.nativead.RecyclerConfig;
import kotlin.ResultKt;
import com.ads.nativead.SettingsCache;
import com.nativead.SuspendLambda;
import kotlin.Triple;
import com.ads.nativead.ValueBoxer;
import com.ixverex.base.utils.AppContextHolder;
import com.ixverex.base.utils.AppUtils;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;

public final class CleanHomeViewModel extends AndroidViewModel {
    public static final int MINUE_5 = 300000;
    public static final int STATE_JUNK_CLEAN = 3;
    public static final CleanHomeCompanion Companion = new CleanHomeCompanion(null);
    public static final int STATE_JUNK_SCANNING = 1;
    public static final int STATE_JUNK_SCAN_FINISHED = 2;
    /**
     * Set while a scan runs, so that overlapping getJunkData calls are ignored. The coroutine
     * clears it when it finishes.
     */
    private boolean isScaning;
    private MutableLiveData<List<CleanItem>> middleItemLiveData = new MutableLiveData<>();

    public CleanHomeViewModel(Application application) {
        super(application);
        Preconditions.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static read access to isScaning from outside the instance.
     */
    public static final boolean access$isScaning$p(CleanHomeViewModel model) {
        return model.isScaning;
    }

    private final void delay() {
    }

    public final void getJunkData(Function1<? super Triple<Integer, String, String>, RecyclerConfig> callback) {
        Preconditions.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A call made during a running scan returns without ever invoking its callback.
        if (this.isScaning) {
            return;
        }
        this.isScaning = true;
        // SettingsCache.getCursor holds the finish time of the last scan. For example, a scan that
        // ended 120000 ms ago is less than 300000 ms old, so the stored total is reported with
        // code 3 and no scan starts.
        if (!(System.currentTimeMillis() - SettingsCache.getCursor() >= MINUE_5)) {
            long retryCount = SettingsCache.getRetryCount();
            callback.invoke(new Triple<>(3, "", ByteSizeFormatter.formatSize(retryCount)));
            this.isScaning = false;
            return;
        }
        AppContextHolder appContextHolder = AppContextHolder.getInstance();
        Preconditions.checkNotNullExpressionValue(appContextHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<String> packageNames = AppUtils.getPackageNames(appContextHolder.getPages());
        Preconditions.checkNotNullExpressionValue(packageNames, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ArrayList arrayList = new ArrayList();
        // Only the packages after a random start index are reported as junk; the start leaves at least one
        // package after it, and with one or two packages all of them are reported.
        int startIndex = packageNames.size() > 2 ? IntProgressionKt.random(IntProgressionKt.until(1, packageNames.size() - 1), Random.Default) : -1;
        int index = 0;
        for (String packageName : packageNames) {
            // With five packages, the start index is drawn from 1..3; if it is 2, only indices 3
            // and 4 are kept. A start of -1 keeps every index.
            if (startIndex < index) {
                arrayList.add(packageName);
            }
            index++;
        }
        // This running byte total is shared with the coroutine and with every copy that create
        // makes, so all steps add to the same value.
        final LongRef longRef = new LongRef();
        longRef.element = 0L;
        // The task runs on viewModelScope, so it is cancelled when the view model is cleared. In
        // that case isScaning is not reset by the task.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanJunkTask(arrayList, this, callback, longRef, null));
    }

    public final void getMiddleItemData() {
        // Each card checks its own SettingsCache timestamp. When that timestamp is 300000 ms or
        // older, the card is flagged and its subtitle gets a random number; IntRange bounds are
        // inclusive, so this one draws 42 to 68.
        boolean expired = System.currentTimeMillis() - SettingsCache.getLastUpdateOf(StringDecoder.decode(new byte[]{}, new byte[]{})) >= MINUE_5;
        CleanItem cleanItem = new CleanItem(com.organdroids.iconcts.wifi.R.drawable.i7, StringDecoder.decode(new byte[]{}, new byte[]{}), expired ? StringDecoder.decode(new byte[]{}, new byte[]{}) + IntProgressionKt.random(new IntRange(42, 68), Random.Default) + "%" : StringDecoder.decode(new byte[]{}, new byte[]{}), 3, expired);
        boolean expired2 = System.currentTimeMillis() - SettingsCache.getLastUpdateOf(StringDecoder.decode(new byte[]{}, new byte[]{})) >= MINUE_5;
        CleanItem cleanItem2 = new CleanItem(com.organdroids.iconcts.wifi.R.drawable.hx, StringDecoder.decode(new byte[]{}, new byte[]{}), expired2 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + IntProgressionKt.random(new IntRange(40, 58), Random.Default) + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), 6, expired2);
        boolean expired3 = System.currentTimeMillis() - SettingsCache.getLastUpdateOf(StringDecoder.decode(new byte[]{}, new byte[]{})) >= MINUE_5;
        // This card's text differs between the two cases but carries no random number.
        CleanItem cleanItem3 = new CleanItem(com.organdroids.iconcts.wifi.R.drawable.ht, StringDecoder.decode(new byte[]{}, new byte[]{}), expired3 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), 5, expired3);
        boolean expired4 = System.currentTimeMillis() - SettingsCache.getLastUpdateOf(StringDecoder.decode(new byte[]{}, new byte[]{})) >= MINUE_5;
        CleanItem cleanItem4 = new CleanItem(com.organdroids.iconcts.wifi.R.drawable.ho, StringDecoder.decode(new byte[]{}, new byte[]{}), expired4 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + IntProgressionKt.random(new IntRange(1, 4), Random.Default) + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), 1, expired4);
        List list = CollectionsKt.listOf(new CleanItem[]{cleanItem, cleanItem2, cleanItem3, cleanItem4});
        MutableLiveData<List<CleanItem>> mutableLiveData = this.middleItemLiveData;
        if (mutableLiveData == null) {
            return;
        }
        // postValue can be called from any thread; observers get the list later on the main
        // thread, and only the newest posted list is delivered if several arrive first.
        mutableLiveData.postValue(list);
    }

    public final MutableLiveData<List<CleanItem>> getMiddleItemLiveData() {
        return this.middleItemLiveData;
    }

    /**
     * Replaces the LiveData object itself, so observers attached to the old instance stop
     * receiving cards.
     */
    public final void setMiddleItemLiveData(MutableLiveData<List<CleanItem>> mutableLiveData) {
        Preconditions.checkNotNullParameter(mutableLiveData, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.middleItemLiveData = mutableLiveData;
    }
    /**
     * Has no members; the constants live on the outer class.
     */
    public static final class CleanHomeCompanion {
        private CleanHomeCompanion() {
        }

        public /* synthetic */ CleanHomeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
    @DebugMetadata(c = "com.ixverex.wifi_fast.module.cleanhome.viewmodel.CleanHomeViewModel$getJunkData$1", f = "CleanHomeViewModel.kt", l = 127, m = "invokeSuspend")
    static final class ScanJunkTask extends SuspendLambda implements Function2 {
        /**
         * The callback, package list and running total are captured from getJunkData and passed
         * unchanged into each new instance.
         */
        final /* synthetic */ Function1<? super Triple<Integer, String, String>, RecyclerConfig> $callback;
        final /* synthetic */ List<String> $pages;
        final /* synthetic */ LongRef $scanTime;
        /**
         * I$0, L$0 and L$1 keep the index, current package name and iterator across a suspension,
         * and label records where to resume.
         */
        int I$0;
        Object L$0;
        Object L$1;
        int label;
        final /* synthetic */ CleanHomeViewModel this$0;

        ScanJunkTask(List<String> list, CleanHomeViewModel cleanHomeViewModel, Function1<? super Triple<Integer, String, String>, RecyclerConfig> function1, LongRef longRef, Continuation continuation) {
            super(2, continuation);
            this.$pages = list;
            this.this$0 = cleanHomeViewModel;
            this.$callback = function1;
            this.$scanTime = longRef;
        }

        /**
         * Builds a fresh task that shares the same list, callback and LongRef, so the total keeps
         * growing across instances.
         */
        @Override
        public final Continuation create(Object obj, Continuation<?> continuation) {
            Preconditions.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return (Continuation<RecyclerConfig>) (Continuation) new ScanJunkTask(this.$pages, this.this$0, this.$callback, this.$scanTime, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            // Starts the state machine with RecyclerConfig.INSTANCE as the initial result.
            return ((ScanJunkTask) (Object) create(obj, (Continuation) continuation)).invokeSuspend(RecyclerConfig.INSTANCE);
        }

        // Reports one package per step, suspending 300 ms between steps; label 1 resumes after a delay.
        @Override
        public final Object invokeSuspend(Object result) {
            // Marker returned by delay when the coroutine really suspends; passing it back up
            // suspends this task.
            Object suspended = CoroutineIntrinsics.getCoroutineSuspended();
            int state = this.label;
            int index;
            Iterator iterator;
            String packageName;
            // A nonzero label means this is a resume after a delay, so the saved locals are
            // restored.
            if (state != 0) {
                if (state != 1) {
                    // Only labels 0 and 1 exist, so any other value is an illegal resume.
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                index = this.I$0;
                iterator = (Iterator) this.L$1;
                packageName = (String) this.L$0;
                // Rethrows a failure delivered with the resume, such as cancellation during the
                // delay.
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                iterator = this.$pages.iterator();
                index = 0;
                if (!iterator.hasNext()) {
                    // nothing to scan: the scan ends at once with an empty total
                    SettingsCache.setRetryCount(0L);
                    SettingsCache.setCursor(System.currentTimeMillis());
                    this.this$0.isScaning = false;
                    this.$callback.invoke(new Triple<>(ValueBoxer.boxInt(3), "", ByteSizeFormatter.formatSize(0L)));
                    return RecyclerConfig.INSTANCE;
                }
                packageName = (String) iterator.next();
                this.L$0 = packageName;
                this.L$1 = iterator;
                this.I$0 = index;
                this.label = 1;
                // The first package is only reported after the first 300 ms delay. If delay
                // returns without suspending, execution falls through into the loop at once.
                if (DelayKt.delay(300L, this) == suspended) {
                    return suspended;
                }
            }
            do {
                // Draws between 222213 and 71083913 bytes. With three packages drawing 1,000,000
                // each, the progress totals are 1,000,000, 2,000,000 and 3,000,000.
                long size = IntProgressionKt.random(new IntRange(222213, 71083913), Random.Default);
                long total = this.$scanTime.element += size;
                String formatted = ByteSizeFormatter.formatSize(total);
                this.$callback.invoke(new Triple<>(ValueBoxer.boxInt(1), packageName, formatted));
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + index
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.$pages.size()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + formatted);
                // The last index triggers the finish. It stores the total as the retry count,
                // stamps the cursor used by the 300000 ms check, clears the scan flag and sends
                // code 3 right after that package's progress message.
                if (index == this.$pages.size() - 1) {
                    SettingsCache.setRetryCount(this.$scanTime.element);
                    SettingsCache.setCursor(System.currentTimeMillis());
                    this.this$0.isScaning = false;
                    this.$callback.invoke(new Triple<>(ValueBoxer.boxInt(3), "", ByteSizeFormatter.formatSize(this.$scanTime.element)));
                }
                index++;
                // After the last package the loop ends without another delay.
                if (!iterator.hasNext()) {
                    return RecyclerConfig.INSTANCE;
                }
                packageName = (String) iterator.next();
                this.L$0 = packageName;
                this.L$1 = iterator;
                this.I$0 = index;
                this.label = 1;
            } while (DelayKt.delay(300L, this) != suspended);
            return suspended;
        }
    }
}
