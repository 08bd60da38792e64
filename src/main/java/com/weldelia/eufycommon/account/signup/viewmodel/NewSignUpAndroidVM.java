/*
 * Shares two LiveData values, a CountryEntity and a Boolean flag, which hold no value until a
 * caller posts one.
 */
package com.weldelia.eufycommon.account.signup.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldelia.eufycommon.database.entity.CountryEntity;

public class NewSignUpAndroidVM extends ViewModel {
    public MutableLiveData<CountryEntity> countryBean = new MutableLiveData<>();
    public MutableLiveData<Boolean> isNotRegister = new MutableLiveData<>();

}
