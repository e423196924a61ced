package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class SocialLinksBinding {
    public final int variant;
    @NonNull
    public final ViewGroup root;

    @NonNull
    public final View facebook;

    @NonNull
    public final TextView followUsText;

    @NonNull
    public final View instagram;

    @NonNull
    public final View linkedin;

    @NonNull
    public final View socialEmail;

    @NonNull
    public final View socialLayout;

    @NonNull
    public final View socialContainer;

    @NonNull
    public final Object socialsRecycler;

    @NonNull
    public final View telegram;

    @NonNull
    public final View telephone;

    @NonNull
    public final View twitter;

    @NonNull
    public final View web;

    @NonNull
    public final View whatsapp;

    @NonNull
    public final View youtube;

    public View facebookIcon;
    public View instagramIcon;
    public View linkedinIcon;
    public View emailIcon;
    public View telegramIcon;
    public View telephoneIcon;
    public View twitterIcon;
    public View webIcon;
    public View whatsappIcon;
    public View youtubeIcon;
    public View iconsLayout;
    /** The same views under the merged binding's field names. */
    public Object c, d, e, f, g, h, i, j, k, l, m, n, o, p;

    /** A folder video row (variant 3): duration text, thumbnail and lock icon. */
    public TextView durationText;
    public ImageView logoImage;
    public ImageView lockIcon;

    /** The icon names the screens use for the same views. */
    private void aliasIcons() {
        this.facebookIcon = this.facebook;
        this.instagramIcon = this.instagram;
        this.linkedinIcon = this.linkedin;
        this.emailIcon = this.socialEmail;
        this.telegramIcon = this.telegram;
        this.telephoneIcon = this.telephone;
        this.twitterIcon = this.twitter;
        this.webIcon = this.web;
        this.whatsappIcon = this.whatsapp;
        this.youtubeIcon = this.youtube;
        this.iconsLayout = this.socialContainer;
        this.c = this.instagram;
        this.d = this.followUsText;
        this.e = this.linkedin;
        this.f = this.facebook;
        this.g = this.socialEmail;
        this.h = this.telegram;
        this.i = this.socialLayout;
        this.j = this.socialContainer;
        this.k = this.socialsRecycler;
        this.l = this.telephone;
        this.m = this.twitter;
        this.n = this.web;
        this.o = this.whatsapp;
        this.p = this.youtube;
    }

    public final ViewGroup b() {
        return this.root;
    }
    public final ViewGroup getRootLayout() {
        return this.root;
    }

    public final ViewGroup getRoot() {
        return this.root;
    }

    public final View getSocialLayout() {
        return this.socialLayout;
    }

    public SocialLinksBinding(LinearLayout root, ImageView facebook, TextView followUsText, ImageView instagram,
            ImageView linkedin, ImageView socialEmail, LinearLayout socialLayout, LinearLayout socialContainer,
            RecyclerView socialsRecycler, ImageView telegram, ImageView telephone, ImageView twitter, ImageView web,
            ImageView whatsapp, ImageView youtube) {
        this.variant = 6;
        this.root = root;
        this.facebook = facebook;
        this.followUsText = followUsText;
        this.instagram = instagram;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.socialContainer = socialContainer;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
        aliasIcons();
    }

    @NonNull
    public static SocialLinksBinding bind(@NonNull View view) {
        int id = R.id.facebook;
        ImageView facebook = (ImageView) ViewBindings.findChildViewById(view, R.id.facebook);
        if (facebook != null) {
            id = R.id.follow_us_text;
            TextView followUsText = (TextView) ViewBindings.findChildViewById(view, R.id.follow_us_text);
            if (followUsText != null) {
                id = R.id.instagram;
                ImageView instagram = (ImageView) ViewBindings.findChildViewById(view, R.id.instagram);
                if (instagram != null) {
                    id = R.id.linkedin;
                    ImageView linkedin = (ImageView) ViewBindings.findChildViewById(view, R.id.linkedin);
                    if (linkedin != null) {
                        id = R.id.socialEmail;
                        ImageView socialEmail = (ImageView) ViewBindings.findChildViewById(view, R.id.socialEmail);
                        if (socialEmail != null) {
                            id = R.id.social_layout;
                            LinearLayout socialLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                    R.id.social_layout);
                            if (socialLayout != null) {
                                LinearLayout rootLayout = (LinearLayout) view;
                                id = R.id.socials_recycler;
                                RecyclerView socialsRecycler = (RecyclerView) ViewBindings.findChildViewById(view,
                                        R.id.socials_recycler);
                                if (socialsRecycler != null) {
                                    id = R.id.telegram;
                                    ImageView telegram = (ImageView) ViewBindings.findChildViewById(view,
                                            R.id.telegram);
                                    if (telegram != null) {
                                        id = R.id.telephone;
                                        ImageView telephone = (ImageView) ViewBindings.findChildViewById(view,
                                                R.id.telephone);
                                        if (telephone != null) {
                                            id = R.id.twitter;
                                            ImageView twitter = (ImageView) ViewBindings.findChildViewById(view,
                                                    R.id.twitter);
                                            if (twitter != null) {
                                                id = R.id.web;
                                                ImageView web = (ImageView) ViewBindings.findChildViewById(view,
                                                        R.id.web);
                                                if (web != null) {
                                                    id = R.id.whatsapp;
                                                    ImageView whatsapp = (ImageView) ViewBindings
                                                            .findChildViewById(view, R.id.whatsapp);
                                                    if (whatsapp != null) {
                                                        id = R.id.youtube;
                                                        ImageView youtube = (ImageView) ViewBindings
                                                                .findChildViewById(view, R.id.youtube);
                                                        if (youtube != null) {
                                                            return new SocialLinksBinding(rootLayout, facebook,
                                                                    followUsText, instagram, linkedin, socialEmail,
                                                                    socialLayout, rootLayout, socialsRecycler,
                                                                    telegram, telephone, twitter, web, whatsapp,
                                                                    youtube);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public final RelativeLayout getRelativeRoot() {
        switch (variant) {
            case 0:
                return (RelativeLayout) root;
            case 1:
                return (RelativeLayout) root;
            case 2:
                return (RelativeLayout) root;
            default:
                return (RelativeLayout) root;
        }
    }


    @NonNull
    public final LinearLayout getLinearRoot() {
        switch (variant) {
            case 4:
                return (LinearLayout) root;
            case 5:
                return (LinearLayout) facebook;
            default:
                return (LinearLayout) root;
        }
    }

    public SocialLinksBinding(RelativeLayout root, TextView followUsText, LinearLayout facebook,
            ImageView linkedin, ImageView socialEmail, LinearLayout socialLayout, LinearLayout socialContainer,
            TextView instagram, LinearLayout socialsRecycler, TextView telegram, TextView telephone,
            LinearLayout twitter, ImageView web, TextView whatsapp, TextView youtube) {
        this.variant = 3;
        this.root = root;
        // A folder video row: its views come in id order duration, duration_layout, icon, lock, main_layout, play, time, ...
        this.followUsText = instagram;
        this.durationText = followUsText;
        this.logoImage = linkedin;
        this.lockIcon = socialEmail;
        this.facebook = facebook;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.socialContainer = socialContainer;
        this.instagram = instagram;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
        aliasIcons();
    }

    public SocialLinksBinding(LinearLayout facebook, LinearLayout linkedin, LinearLayout socialEmail,
            ImageView socialLayout, TextView followUsText, TextView instagram, TextView socialContainer,
            TextView socialsRecycler, TextView telegram, TextView telephone, TextView twitter, ImageView web,
            RelativeLayout root, View whatsapp, View youtube) {
        this.variant = 5;
        this.facebook = facebook;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.followUsText = followUsText;
        this.instagram = instagram;
        this.socialContainer = socialContainer;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.root = root;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
        aliasIcons();
    }

    public SocialLinksBinding(LinearLayout root, TextView followUsText, TextView instagram, TextView facebook,
            Button youtube, ImageView linkedin, ImageView socialEmail, TextView socialLayout,
            LinearLayout socialContainer, ImageView socialsRecycler, LinearLayout telegram, TextView telephone,
            RecyclerView twitter, TextView web, Button whatsapp) {
        this.variant = 4;
        this.root = root;
        this.followUsText = followUsText;
        this.instagram = instagram;
        this.facebook = facebook;
        this.youtube = youtube;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.socialContainer = socialContainer;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.whatsapp = whatsapp;
        aliasIcons();
    }

    public SocialLinksBinding(RelativeLayout root, ImageView facebook, ImageView linkedin, CardView socialEmail,
            TextView followUsText, TextView instagram, TextView socialLayout, TextView socialContainer,
            LinearLayout socialsRecycler, TextView telegram, TextView telephone, LinearLayout twitter, TextView web,
            LinearLayout whatsapp, TextView youtube) {
        this.variant = 2;
        this.root = root;
        this.facebook = facebook;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.followUsText = followUsText;
        this.instagram = instagram;
        this.socialLayout = socialLayout;
        this.socialContainer = socialContainer;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
        aliasIcons();
    }

    public SocialLinksBinding(RelativeLayout root, CheckBox facebook, TextView followUsText, EditText linkedin,
            EditText socialEmail, EditText socialLayout, Spinner twitter, EditText socialContainer,
            TextView instagram, EditText socialsRecycler, TextInputEditText web, EditText telegram,
            ProgressBar whatsapp, Button youtube, EditText telephone) {
        this.variant = 0;
        this.root = root;
        this.facebook = facebook;
        this.followUsText = followUsText;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.twitter = twitter;
        this.socialContainer = socialContainer;
        this.instagram = instagram;
        this.socialsRecycler = socialsRecycler;
        this.web = web;
        this.telegram = telegram;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
        this.telephone = telephone;
        aliasIcons();
    }

    public SocialLinksBinding(RelativeLayout root, LinearLayout facebook, ImageView linkedin,
            RelativeLayout socialEmail, ImageView socialLayout, LinearLayout socialContainer,
            TimerLayoutBinding socialsRecycler, RecyclerView telegram, RelativeLayout telephone, PDFView twitter,
            LinearLayout web, ProgressBar whatsapp, TextView followUsText, TextView instagram, TextView youtube) {
        this.variant = 1;
        this.root = root;
        this.facebook = facebook;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.socialContainer = socialContainer;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.whatsapp = whatsapp;
        this.followUsText = followUsText;
        this.instagram = instagram;
        this.youtube = youtube;
        aliasIcons();
    }
}
