package com.tornevo.core.activity;

import android.os.Bundle;

/** Navigation Live Class screen: the live classes list (LiveClassFragment) under the title of the extra title. */
public class NavigationLiveClassActivity extends BaseViewActivity {
    public app.binding.NavigationLiveClassBinding binding;
    public app.ui.LiveClassFragment liveClassFragment;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Live Classes"));
        binding = app.binding.NavigationLiveClassBinding.inflate(getLayoutInflater());
        container.addView(binding.getRoot());
        liveClassFragment = new app.ui.LiveClassFragment(getIntent().getStringExtra("title"));
        getSupportFragmentManager().beginTransaction().replace(binding.fragmentContainer.getId(), liveClassFragment).commitAllowingStateLoss();
    }
}
