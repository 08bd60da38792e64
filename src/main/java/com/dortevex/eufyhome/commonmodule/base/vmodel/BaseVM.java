/*
 * Android view model base that publishes a load state and its data to observers through LiveData.
 */
package com.dortevex.eufyhome.commonmodule.base.vmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dortevex.eufyhome.commonmodule.base.model.LoadResultModel;

public class BaseVM<T> extends AndroidViewModel {

    /**
     * Starts in LOAD_LOADING, which LoadResultModel's constructor sets.
     */
    protected LoadResultModel<T> loadResultModel = new LoadResultModel<>();

    public MutableLiveData<LoadResultModel<T>> loadResultLiveData = new MutableLiveData<>();

    public BaseVM(Application application) {
        super(application);
    }
}
