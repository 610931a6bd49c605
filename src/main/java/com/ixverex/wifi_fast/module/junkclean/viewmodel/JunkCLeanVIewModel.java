/*
 * View model for the junk-clean screen that builds the default list of junk groups and publishes
 * it through LiveData. Resource titles come from the Application, which is read lazily through the
 * provider on first use. The two ignore methods do not touch this model's data. They forward
 * selection changes to the shared JunkScanner singleton, so that state outlives this view model.
 */
package com.ixverex.wifi_fast.module.junkclean.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.organdroids.iconcts.wifi.R;
import kotlin.LazyKt;
import com.ads.nativead.JunkNode;
import kotlin.Lazy;
import com.ads.nativead.Preconditions;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.junkclean.JunkScanner;

import java.util.ArrayList;
import java.util.List;

public final class JunkCLeanVIewModel extends AndroidViewModel {
   private final Lazy contextLazy;
   private MutableLiveData<List<JunkNode>> junkData;

   public JunkCLeanVIewModel(Application application) {
      super(application);
      Preconditions.checkParameterNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Nothing is resolved here; the Application is fetched the first time getContext runs.
      this.contextLazy = LazyKt.lazy(new JunkCLeanVIewModel$ApplicationProvider(application));
      this.junkData = new MutableLiveData<>();
   }

   public final void getDefaultJunkGroupList() {
      List<JunkNode> groups = new ArrayList<>();
      String title = this.getContext().getResources().getString(R.string.aq);
      Preconditions.checkValueNotNull(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The three groups get ids 1, 2 and 3 in this order, with second values 4, 1 and 2; only the
      // third passes false in the fourth argument.
      groups.add(new JunkNode(1, 4, title, true, "", true, true, null, null, null, 896, null));
      title = this.getContext().getResources().getString(R.string.ar);
      Preconditions.checkValueNotNull(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
      groups.add(new JunkNode(2, 1, title, true, "", true, true, null, null, null, 896, null));
      title = this.getContext().getResources().getString(R.string.ap);
      Preconditions.checkValueNotNull(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
      groups.add(new JunkNode(3, 2, title, false, "", true, true, null, null, null, 896, null));
      // postValue can be called off the main thread, and observers get the list later on the main
      // thread. Several calls made before that delivery keep only the last list.
      this.junkData.postValue(groups);
   }

   public final MutableLiveData<List<JunkNode>> getJunkData() {
      return this.junkData;
   }

   public final void ignoreJunkFile(int code, boolean selected) {
      JunkScanner.INSTANCE.setItemsSelectedOfCode(code, selected);
   }

   public final void ignoreJunkType(int type, boolean selected) {
      JunkScanner.INSTANCE.setTypeSelected(type, selected);
   }

   /**
    * Observers on the old LiveData are not moved across, so they stop getting the lists that
    * getDefaultJunkGroupList posts later.
    */
   public final void setJunkData(MutableLiveData<List<JunkNode>> junkData) {
      Preconditions.checkParameterNotNull(junkData, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.junkData = junkData;
   }

   private final Application getContext() {
      return (Application)this.contextLazy.getValue();
   }
}
