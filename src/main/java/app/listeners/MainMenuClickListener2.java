/*
 * Dispatches the main screen's header and social buttons by mode. Mode 0 opens the cart and mode 1
 * opens search tagged with the "Dashboard" screen name. Modes 2 through 5 and any other value call
 * the activity's openSocialLink. Only mode 2 computes a prefix from the installed Facebook app;
 * every other social mode passes an empty string.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.SearchActivity;

public final class MainMenuClickListener2 implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View pView) {
        switch (this.mode) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, NewCartActivity.class));
                return;
            case 1:
                {
                    Intent intent = new Intent(this.activity, SearchActivity.class);
                    intent.putExtra("ScreenName", "Dashboard");
                    this.activity.startActivity(intent);
                    return;
                }
            case 2:
                try {
                    PackageManager packageManager = this.activity.getPackageManager();
                    String prefix = "";
                    try {
                        // An installed versionCode of 3002850 or more selects the facewebmodal
                        // prefix, and a lower one selects the page prefix.
                        prefix = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850
                                ? "fb://facewebmodal/f?href=" : "fb://page/";
                    } catch (PackageManager.NameNotFoundException e) {
                        // Facebook app not installed; keep the empty prefix
                    }
                    // Reached with an empty prefix when the package lookup failed, matching what
                    // modes 3 to 5 pass.
                    this.activity.openSocialLink(prefix);
                } catch (Exception e) {
                    this.activity.openSocialLink("");
                    e.printStackTrace();
                }
                return;
            case 3:
                this.activity.openSocialLink("");
                return;
            case 4:
                this.activity.openSocialLink("");
                return;
            case 5:
                this.activity.openSocialLink("");
                return;
            default:
                this.activity.openSocialLink("");
                return;
        }
    }

    public MainMenuClickListener2(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }
}
