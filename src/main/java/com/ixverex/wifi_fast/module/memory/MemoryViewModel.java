/*
 * Builds a short list of installed apps, each as an icon and name pair, and publishes it through
 * LiveData. getMemoryData reads package names through the base AppUtils and looks each one up
 * through the blankj AppUtils. It then sets the finished list on memoryLiveData. The Application
 * used as context is read through a lazy delegate.
 */
package com.ixverex.wifi_fast.module.memory;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.LazyKt;
import com.ads.nativead.IconTitlePair;
import kotlin.Lazy;
import com.ads.nativead.Preconditions;
import com.ixverex.base.utils.AppUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class MemoryViewModel extends AndroidViewModel {

    private final Lazy contextDelegate;
    private MutableLiveData<List<IconTitlePair<Drawable, String>>> memoryLiveData;

    public MemoryViewModel(Application application) {
        super(application);
        Preconditions.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The delegate only wraps the given application; getContext reads it when getMemoryData
        // first needs a context.
        this.contextDelegate = LazyKt.lazy(new MemoryViewModel$ApplicationProvider(application));
        this.memoryLiveData = new MutableLiveData<>();
    }

    public final void getMemoryData() {
        Iterable packages = AppUtils.getInstalledAppPackages(getContext());
        Preconditions.checkNotNullExpressionValue(packages, StringDecoder.decode(new byte[]{}, new byte[]{}));
        List ret = new ArrayList();
        int count = 0;
        // Only the first six packages are looked up.
        for (Object element : (Iterable) packages) {
            // The check runs before the increment, so counts 0 to 5 pass and the seventh package
            // breaks the loop. Packages whose info lookup returns null are skipped but still use
            // up one of the six turns.
            if (count > 5) break;
            count++;
            com.blankj.utilcode.util.AppUtils.AppInfo appUtils = com.blankj.utilcode.util.AppUtils.getAppInfo((String) element);
            if (appUtils != null) {
                ret.add(new IconTitlePair(appUtils.getIcon(), appUtils.getName()));
            }
        }
        // setValue replaces the previous list in one step and must be called on the main thread.
        this.memoryLiveData.setValue(ret);
    }

    public final MutableLiveData<List<IconTitlePair<Drawable, String>>> getMemoryLiveData() {
        return this.memoryLiveData;
    }

    private final Application getContext() {
        return (Application) this.contextDelegate.getValue();
    }

    /**
     * Swapping the LiveData object means observers attached to the old one see no later updates.
     */
    public final void setMemoryLiveData(MutableLiveData<List<IconTitlePair<Drawable, String>>> data) {
        Preconditions.checkNotNullParameter(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.memoryLiveData = data;
    }
}
