package app.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.tornevo.core.model.UpdateNameResponse;
import com.edudrive.exampur.R;
import pd.b_2;
import pd.d_2;
import pd.x_2;

public final class UpdateNameCallback implements d_2<UpdateNameResponse> {
    public final GeneralFragment fragment;
    public final ProgressDialog dialog;

    public UpdateNameCallback(GeneralFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(b_2<UpdateNameResponse> apiCall, x_2<UpdateNameResponse> apiResponse) {
        if (apiResponse.a()) {
            if (apiResponse.b.getData() != null) {
                fragment.userPrefs.setName(fragment.binding.nameInput.getText().toString());
                Toast.makeText(fragment.getActivity(), apiResponse.b.getMessage(), 1).show();
            }
        } else {
            if (401 == apiResponse.a.d) {
                f.a_2.o(fragment.activity, R.string.session_timeout, fragment.activity, 0);
                fragment.logout();
            } else {
                Toast.makeText(fragment.getActivity(), "error " + apiResponse.c.toString(), 0).show();
            }
        }
        dialog.dismiss();
    }

    @Override
    public final void onFailure(b_2<UpdateNameResponse> apiCall, Throwable th) {
        dialog.dismiss();
        Toast.makeText(fragment.getActivity(), th.getMessage(), 0).show();
    }
}
