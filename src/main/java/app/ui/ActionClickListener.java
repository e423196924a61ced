package app.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;
import com.tornevo.core.viewmodel.CounsellingViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment owner;

    public ActionClickListener(HomeFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                HomeFragment fragment = owner;
                new ViewModelProvider(fragment).get(CounsellingViewModel.class).getCounsellingData(fragment);
                break;
            }
            case 2: {
                CheckoutFragment fragment = owner;
                AppUtils.openEmail(fragment.context);
                break;
            }
            default: {
                CheckoutFragment fragment = owner;
                AppUtils.openUrl(fragment.context, "");
            }
        }
    }
}
