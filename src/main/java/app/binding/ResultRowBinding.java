/*
 * Holds the views of a result row or, in variant 2, a row of social link icons. The first
 * constructor takes the variant from its caller and fills the row fields; the second fixes variant
 * at 2 and stores each icon both in a field named after its layout id and in a generic row field.
 * getRoot returns rootLayout whichever constructor ran.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultRowBinding {
    /**
     * Caller-supplied in the first constructor, always 2 in the second; getRoot branches on it but
     * returns the same field in every case.
     */
    public final int variant;
    public final LinearLayout rootLayout;

    public final LinearLayout contentLayout;
    public final ImageView avatarImage;
    /**
     * TextView in the first constructor, ImageView in the second, so nameView, scoreView and the
     * time, accuracy and attempts views are typed View.
     */
    public final View nameView;
    public final View scoreView;
    /**
     * A TextView or, in variant 2, the socials RecyclerView.
     */
    public final View rankView;
    public final View timeView;
    public final View accuracyView;
    public final View attemptsView;
    public final View badgeLayout;
    public final View divider;
    public final View titleView;
    public final ImageView trophyImage;
    /** The social links row (variant 2) under its layout id names. */
    public ImageView facebook, instagram, linkedin, socialEmail, telegram, telephone, twitter, web, whatsapp, youtube;
    /**
     * Like the icon fields, assigned only by the variant-2 constructor and null after the first.
     */
    public LinearLayout socialLayout;
    public RecyclerView socialsRecycler;

    /**
     * Leaves every social field null, even if the caller passes 2 as variant.
     */
    public ResultRowBinding(
            LinearLayout rootLayout,
            LinearLayout contentLayout,
            ImageView avatarImage,
            TextView nameView,
            TextView scoreView,
            TextView rankView,
            TextView timeView,
            TextView accuracyView,
            TextView attemptsView,
            ImageView trophyImage,
            RelativeLayout badgeLayout,
            View divider,
            View titleView,
            int variant
    ) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.nameView = nameView;
        this.scoreView = scoreView;
        this.rankView = rankView;
        this.timeView = timeView;
        this.accuracyView = accuracyView;
        this.attemptsView = attemptsView;
        this.trophyImage = trophyImage;
        this.badgeLayout = badgeLayout;
        this.divider = divider;
        this.titleView = titleView;
    }


    public final LinearLayout getRoot() {
        switch (this.variant) {
        case 0:
            return this.rootLayout;
        case 1:
            return this.rootLayout;
        default:
            return this.rootLayout;
        }
    }

    /**
     * Each argument is assigned twice, for example the first ImageView becomes both facebook and
     * avatarImage and the RecyclerView both socialsRecycler and rankView, so reassigning one field
     * later does not change the other.
     */
    public ResultRowBinding(
            LinearLayout rootLayout,
            ImageView avatarImage,
            ImageView trophyImage,
            ImageView nameView,
            ImageView scoreView,
            LinearLayout contentLayout,
            RecyclerView rankView,
            ImageView timeView,
            ImageView accuracyView,
            ImageView attemptsView,
            ImageView badgeLayout,
            ImageView divider,
            ImageView titleView
    ) {
        super();
        this.variant = 2;
        this.facebook = avatarImage;
        this.instagram = trophyImage;
        this.linkedin = nameView;
        this.socialEmail = scoreView;
        this.socialLayout = contentLayout;
        this.socialsRecycler = rankView;
        this.telegram = timeView;
        this.telephone = accuracyView;
        this.twitter = attemptsView;
        this.web = badgeLayout;
        this.whatsapp = divider;
        this.youtube = titleView;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.trophyImage = trophyImage;
        this.nameView = nameView;
        this.scoreView = scoreView;
        this.contentLayout = contentLayout;
        this.rankView = rankView;
        this.timeView = timeView;
        this.accuracyView = accuracyView;
        this.attemptsView = attemptsView;
        this.badgeLayout = badgeLayout;
        this.divider = divider;
        this.titleView = titleView;
    }
}
