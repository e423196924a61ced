package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.google.gson.Gson;

import java.util.List;

public class UserDetailsCallback implements pd.d_2<GeneralResponse> {

    public final PasswordChangeFragment owner;
    public UserDetailsCallback(PasswordChangeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(final pd.b_2<GeneralResponse> call, final Throwable t) {
        owner.hideProgress();
        owner.passwordChanged = false;
        RelativeLayout relativeLayout = (RelativeLayout) owner.binding.userDetailsLayout;
        relativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(final pd.b_2<GeneralResponse> call, final pd.x_2<GeneralResponse> response) {
        owner.hideProgress();

        if (response.a()) {
            if (response.b.getData() != null) {
                final List<GeneralModel> details = response.b.getData();
                final String json = new Gson().toJson(details.get(0));
                
                owner.appPrefs.edit().putString("USER_DETAILS", json).apply();
                owner.passwordChanged = details.get(0).isBlank();
                RelativeLayout relativeLayout = (RelativeLayout) owner.binding.userDetailsLayout;
                relativeLayout.setVisibility(owner.passwordChanged ? View.GONE : View.VISIBLE);
            }
        }
    }
}
