/*
 * Copies a rating bar's new value, cut to an int, into one of three places chosen by the variant.
 * These are PlayerRecordYoutube2Activity.teacherRating, the element of a shared Ref.IntRef, or
 * VideoDownloadActivity.ratingValue. The fromUser flag is not checked.
 */
package app.listeners;

import android.widget.RatingBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.VideoDownloadActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final int variant;
    /**
     * Its type must match the variant: the player activity for 0, an IntRef for 1, and
     * VideoDownloadActivity otherwise.
     */
    public final Object target;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f10, boolean z10) {
        switch (variant) {
            case 0: {
                PlayerRecordYoutube2Activity playerRecordYoutube2Activity = (PlayerRecordYoutube2Activity) this.target;
                int i10 = PlayerRecordYoutube2Activity.requestCode;
                Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity, "this$0");
                // The cast drops the fraction: 3.5 stars store 3.
                playerRecordYoutube2Activity.teacherRating = (int) f10;
                return;
            }
            case 1: {
                Ref.IntRef ratingHolder = (Ref.IntRef) this.target;
                int i11 = VideoDoubtPlayerActivity.requestCode;
                Intrinsics.checkNotNullParameter(ratingHolder, "$userRating");
                // This writes into the IntRef its creator also holds, so the creator sees the
                // latest rating.
                ratingHolder.element = (int) f10;
                return;
            }
            default:
                ((VideoDownloadActivity) this.target).ratingValue = (int) f10;
                return;
        }
    }

    public RatingChangeListener(Object obj, int i10) {
        this.variant = i10;
        this.target = obj;
    }
}
