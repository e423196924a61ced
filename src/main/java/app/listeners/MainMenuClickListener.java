/*
 * Dispatches clicks from the main screen's menus to one of eleven branches, chosen by the variant
 * fixed at construction. The branches open the preference category or settings screens, or pass a
 * new NotificationFragment to com.paytm.pgsdk.e_2.d. Others apply an empty filter, open Telegram,
 * start an email app, dial using the dashboard's social links, dismiss the popup, or open the
 * drawer.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ui.NotificationFragment;
import app.util.AppUtils;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.SettingActivity;
import com.razorpay.R;

import java.util.Objects;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 select a case and any other value opens the drawer; 0 and 2 act alike, as do 4
     * and 7.
     */
    public final int variant;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                Context context = this.activity;
                int i10 = MainActivity.requestCode;
                // requireNonNull throws a NullPointerException if the activity is null, before any
                // intent is built.
                Objects.requireNonNull(context);
                context.startActivity(new Intent(context, PreferenceCategoryActivity.class));
                return;
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                int i11 = MainActivity.requestCode;
                Objects.requireNonNull(mainActivity);
                com.paytm.pgsdk.e_2.d(mainActivity, R.id.content, new NotificationFragment(), "NotificationFragment");
                return;
            }
            case 2: {
                Context context2 = this.activity;
                int i12 = MainActivity.requestCode;
                Objects.requireNonNull(context2);
                context2.startActivity(new Intent(context2, PreferenceCategoryActivity.class));
                return;
            }
            case 3: {
                MainActivity mainActivity2 = this.activity;
                // The dialog is dismissed before the settings screen starts, so it is closed when
                // that screen appears.
                mainActivity2.dialog.dismiss();
                mainActivity2.startActivity(new Intent(mainActivity2, SettingActivity.class));
                return;
            }
            case 4: {
                MainActivity mainActivity3 = this.activity;
                int i13 = MainActivity.requestCode;
                mainActivity3.applyFilter("");
                return;
            }
            case 5: {
                MainActivity mainActivity4 = this.activity;
                int i14 = MainActivity.requestCode;
                Objects.requireNonNull(mainActivity4);
                // openTelegram receives an empty string as its first argument along with the
                // activity.
                AppUtils.openTelegram("", mainActivity4);
                return;
            }
            case 6: {
                Context context3 = this.activity;
                int i15 = MainActivity.requestCode;
                Objects.requireNonNull(context3);
                try {
                    // A bare "mailto:" VIEW intent opens a mail app with no address filled in. If
                    // no app handles it, startActivity throws and the "No App Found" toast is
                    // shown instead.
                    context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:")));
                    return;
                } catch (Exception unused) {
                    Toast.makeText(context3, "No App Found", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 7: {
                MainActivity mainActivity5 = this.activity;
                int i16 = MainActivity.requestCode;
                mainActivity5.applyFilter("");
                return;
            }
            case 8: {
                CourseCheckoutActivity courseCheckoutActivity = this.activity;
                int i17 = MainActivity.requestCode;
                // dialPhone receives the social links held by the dashboard view model.
                AppUtils.dialPhone(courseCheckoutActivity, courseCheckoutActivity.dashboardViewModel.getSocialLinks());
                return;
            }
            case 9: {
                this.activity.popup.dismiss();
                return;
            }
            default: {
                this.activity.drawerHelper.open();
                return;
            }
        }
    }

    public MainMenuClickListener(MainActivity mainActivity, int i10) {
        this.variant = i10;
        this.activity = mainActivity;
    }
}
