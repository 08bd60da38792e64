/*
 * Holds no state of its own and only passes the Application to AndroidViewModel.
 */
package com.dortevex.selmetro.eufy;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class ViewModelWelcome extends AndroidViewModel {

    public ViewModelWelcome(@NonNull Application application) {
        super(application);
    }
}
