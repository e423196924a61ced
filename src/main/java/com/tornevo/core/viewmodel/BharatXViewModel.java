package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** BharatX pay-later transactions (the payment itself is not completed here). */
public class BharatXViewModel extends BaseViewModel {
    public BharatXViewModel(Application application) {
        super(application);
    }

    public void createTransaction(long amount, String email, String name, String phone, int itemType, int itemId, String teacherId,
                                  String couponCode, BharatXView view) {
        call(getApi().createTransaction(amount, email, name, phone, itemType, itemId, teacherId, couponCode, "android"), view,
                new Result<Object>() {
                    @Override
                    public void onData(Object body) {
                        BharatXDataModel data = dataObject(body, BharatXDataModel.class);
                        if (ok(body) && data != null) {
                            view.showBharatX(data);
                        } else {
                            view.showFailure(message(body));
                        }
                    }

                    @Override
                    public void onError(String message) {
                        view.showFailure(message);
                    }
                });
    }
}
