package ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.edudrive.exampur.R;
import com.tornevo.core.activity.BottomMyCourseActivity;
import com.tornevo.core.activity.SearchSharesActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;

import app.alerts.AppConfig;
import app.util.AppUtils;

/**
 * Clicks on the finance home screen, selected by type: 0 switches the app language (en/hi) and restarts the screen,
 * 1 opens the main tile's courses, 2 opens the testimonials, 3 opens the share search, 4 Instagram, 5 Telegram,
 * 6 e-mail, 7 the website, any other value dials the phone number of the social links.
 */
public final class FinanceClickListener implements View.OnClickListener {
    public final int type;
    public final FinanceMainHomeFragment fragment;

    public FinanceClickListener(FinanceMainHomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FinanceMainHomeFragment home = this.fragment;
        switch (this.type) {
            case 0: {
                if ("en".equals(home.settingViewModel.getLanguage())) {
                    home.settingViewModel.setLanguage("hi");
                } else if ("hi".equals(home.settingViewModel.getLanguage())) {
                    home.settingViewModel.setLanguage("en");
                }
                Activity activity = home.requireActivity();
                Intent intent = activity.getIntent();
                activity.finish();
                activity.startActivity(intent);
                return;
            }
            case 1: {
                AppConfig appConfig = AppConfig.instance;
                if (appConfig.isConfigurationUpdated() && appConfig.getConfiguration().getFilterKey() != null
                        && !AppUtils.isNullOrEmpty(appConfig.getConfiguration().getFilterKey().MAIN_TILE_FILTER_KEY)) {
                    AppUtils.getPrefs(home.requireContext()).edit()
                            .putString("NEW_COURSE_FILTER", appConfig.getConfiguration().getFilterKey().MAIN_TILE_FILTER_KEY).apply();
                }
                Intent intent = new Intent(home.requireContext(), BottomMyCourseActivity.class);
                intent.putExtra("title", AppUtils.getAppString(R.string.main_tile_title));
                home.startActivity(intent);
                return;
            }
            case 2:
                home.binding.testimonialsMainLayout.getRoot().callOnClick();
                return;
            case 3:
                home.startActivity(new Intent(home.requireContext(), SearchSharesActivity.class));
                return;
            case 4:
            case 7:
                AppUtils.openUrl(home.requireContext(), "");
                return;
            case 5:
                AppUtils.openTelegram("", home.requireContext());
                return;
            case 6:
                AppUtils.openEmail(home.requireContext());
                return;
            default:
                AppUtils.dialPhone(home.requireActivity(), home.socialLinks);
                return;
        }
    }
}
