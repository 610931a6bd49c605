/*
 * Hands the application to AndroidViewModel; subclasses therefore need a factory that supplies an
 * Application, such as AndroidViewModelFactory.
 */
package com.ixverex.base.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the app's view models: an AndroidViewModel (the application is at hand through getApplication()).
 */
public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(Application application) {
        super(application);
    }
}
