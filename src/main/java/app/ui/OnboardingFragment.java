package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/** One page of the onboarding pager: shows the picture it was made with, filling the page. */
public final class OnboardingFragment extends Fragment {
    public static final Factory FACTORY = new Factory();

    public static final class Factory {
        public final OnboardingFragment newInstance(int imageRes) {
            OnboardingFragment fragment = new OnboardingFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("image", imageRes);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(requireContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getInt("image") != 0) {
            imageView.setImageResource(arguments.getInt("image"));
        }
        return imageView;
    }
}
