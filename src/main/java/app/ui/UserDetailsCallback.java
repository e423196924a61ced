/*
 * Handles the reply to a user-details request for a password-change fragment: it saves the first
 * returned record, without its password field, to preferences and shows or hides the
 * current-password row from that record.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.google.gson.Gson;

import java.util.List;

public class UserDetailsCallback implements retrofit2.Callback<GeneralResponse> {

    public final PasswordChangeFragment owner;
    public UserDetailsCallback(PasswordChangeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(final retrofit2.Call<GeneralResponse> call, final Throwable t) {
        owner.hideProgress();
        // A failed call clears the flag and shows the current-password row.
        owner.passwordChanged = false;
        RelativeLayout relativeLayout = (RelativeLayout) owner.binding.currentPasswordLayout;
        relativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(final retrofit2.Call<GeneralResponse> call, final retrofit2.Response<GeneralResponse> response) {
        owner.hideProgress();

        // An unsuccessful response or null data changes nothing beyond hiding progress.
        if (response.isSuccessful()) {
            if (response.body().getData() != null) {
                final List<GeneralModel> details = response.body().getData();
                // Only the first list element is kept; turning it into a JSON tree lets the
                // password key be dropped before saving.
                final com.google.gson.JsonObject json = new Gson().toJsonTree(details.get(0)).getAsJsonObject();
                json.remove("password");
                owner.appPrefs.edit().putString("USER_DETAILS", json.toString()).apply();
                owner.passwordChanged = details.get(0).isBlank();
                RelativeLayout relativeLayout = (RelativeLayout) owner.binding.currentPasswordLayout;
                // When isBlank() is true the row becomes GONE; otherwise it stays visible.
                relativeLayout.setVisibility(owner.passwordChanged ? View.GONE : View.VISIBLE);
            }
        }
    }
}
