/*
 * Handles the reply to a name-update request started from GeneralFragment, and closes the progress
 * dialog on every outcome. A success that carries data saves the name currently in the name field
 * to the login manager and shows the server's message. A 401 shows a session-timeout toast and
 * logs out. Other errors and network failures are shown as toasts.
 */
package app.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.tornevo.core.model.UpdateNameResponse;
import com.edudrive.exampur.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateNameCallback implements Callback<UpdateNameResponse> {
    public final GeneralFragment fragment;
    public final ProgressDialog dialog;

    public UpdateNameCallback(GeneralFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Call<UpdateNameResponse> apiCall, Response<UpdateNameResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            // A successful reply with null data changes nothing apart from closing the dialog.
            if (apiResponse.body().getData() != null) {
                // The name saved is read from the edit field when the reply arrives, not from the
                // request that was sent.
                fragment.loginManager.setName(fragment.binding.generalName.getText().toString());
                Toast.makeText(fragment.getActivity(), apiResponse.body().getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            // raw().code() is the HTTP status. A 401 is handled as an expired session.
            if (401 == apiResponse.raw().code()) {
                Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                fragment.logout();
            } else {
                Toast.makeText(fragment.getActivity(), "error " + apiResponse.errorBody().toString(), Toast.LENGTH_SHORT).show();
            }
        }
        // Dismissal comes after every branch, including logout, so the dialog never stays open on
        // a response.
        dialog.dismiss();
    }

    @Override
    public final void onFailure(Call<UpdateNameResponse> apiCall, Throwable th) {
        dialog.dismiss();
        Toast.makeText(fragment.getActivity(), th.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
