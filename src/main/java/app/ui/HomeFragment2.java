package app.ui;

/** Home screen variant whose language switch (ClickDispatcher case 7) toggles the app language through the base's settingViewModel and restarts the activity. */
public class HomeFragment2 extends BaseFragment {
}
