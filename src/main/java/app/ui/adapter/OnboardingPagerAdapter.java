/*
 * Serves three onboarding pages, each an OnboardingFragment built from one of three drawables,
 * with page titles made from the index.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.ui.OnboardingFragment;

import com.edudrive.exampur.R;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter
{
    public OnboardingPagerAdapter( androidx.fragment.app.FragmentManager fragmentManager, Context context )
    {
        // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT; the context is only null-checked, not
        // stored.
        super( fragmentManager, 0 );
        Intrinsics.checkNotNullParameter( context, "context" );
    }

    @Override
    public final CharSequence getPageTitle( int i )
    {
        return android.support.v4.media.session.b_2.o( "Page ", i );
    }

    @Override
    public final Fragment getItem( int i )
    {
        Fragment fragment = null;
        // Positions 0, 1 and 2 map to onboarding_1, onboarding_2 and onboarding_3; any other index
        // leaves fragment null and checkNotNull throws, which a getCount of 3 keeps from
        // happening.
        if ( i != 0 )
        {
            if ( i != 1 )
            {
                if ( i == 2 )
                {
                    fragment = OnboardingFragment.FACTORY.newInstance( R.drawable.onboarding_3 );
                }
            }
            else
            {
                fragment = OnboardingFragment.FACTORY.newInstance( R.drawable.onboarding_2 );
            }
        }
        else
        {
            fragment = OnboardingFragment.FACTORY.newInstance( R.drawable.onboarding_1 );
        }
        Intrinsics.checkNotNull( fragment );
        return fragment;
    }

    @Override
    public final int getCount()
    {
        return 3;
    }
}
