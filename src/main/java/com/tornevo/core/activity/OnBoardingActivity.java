package com.tornevo.core.activity;

import android.os.Bundle;

/** Introduction pages (OnboardingPagerAdapter) and the button that goes on to sign in (a_2 case 26). */
public class OnBoardingActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("On Boarding"));
        viewPager = new androidx.viewpager.widget.ViewPager(this);
        viewPager.setId(android.view.View.generateViewId());
        viewPager.setAdapter(new app.ui.adapter.OnboardingPagerAdapter(getSupportFragmentManager(), this));
        container.addView(viewPager);
        startButton = new android.widget.Button(this);
        startButton.setText("Get started");
        startButton.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 26));
        rootLayout.addView(startButton);
    }

    /** The three introduction pages. */
    public androidx.viewpager.widget.ViewPager viewPager;
    /** Leaves the introduction for the sign-in screen. */
    public android.widget.Button startButton;
}
