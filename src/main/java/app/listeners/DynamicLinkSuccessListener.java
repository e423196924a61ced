/*
 * Serves as the success callback for three kinds of Google Play services tasks, and the action
 * code fixes both the type of the target and the type the result is cast to. Code 0 turns a
 * pending dynamic link, or else the activity's incoming intent data, into a type and an id and
 * hands them to a delayed UI action on DynamicLinksActivity, or otherwise falls back to the splash
 * screen. Code 1 reads a numeric database value and shows it as a badge count on MainActivity's
 * tab. Any other code forwards a field of a GetTokenResult to a token completion listener. A code
 * paired with the wrong target fails with ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeDrawable;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import java.util.List;
import java.util.Objects;

import app.callbacks.BadgeCountCallback;
import logging.Logger2;
import app.util.AppUtils;

public final class DynamicLinkSuccessListener implements OnSuccessListener {

    // Selects which success handler runs.
    public final int action;
    public final Object target;

    public DynamicLinkSuccessListener(final Object target, final int n) {
        this.action = n;
        this.target = target;
    }

    @Override
    public final void onSuccess(final Object o) {
        final int action = this.action;
        switch (action) {
            // Any code other than 0 and 1 arrives here, so the target must be a
            // GetTokenCompletionListener and the result a GetTokenResult; the result's a field is
            // passed to onSuccess unchanged.
            default: {
                ((TokenProvider.GetTokenCompletionListener)this.target).onSuccess(((GetTokenResult)o).a);
                return;
            }
            case 1: {
                // The callback is then cast to MainActivity, so only that activity can act as the
                // target for code 1.
                final BadgeCountCallback badgeCountCallback = (BadgeCountCallback)this.target;
                final DataSnapshot dataSnapshot = (DataSnapshot)o;
                // Nothing changes when dataSnapshot.b() is false, so the badge keeps whatever
                // state it had before.
                if (dataSnapshot.b()) {
                    final Long n = (Long)dataSnapshot.f();
                    final MainActivity activity = (MainActivity)badgeCountCallback;
                    Objects.requireNonNull(activity);
                    // Any exception while updating the badge, including the ArithmeticException
                    // below, is caught and ignored, so a failed update leaves the badge as far as
                    // it had got.
                    try {
                        final BadgeDrawable badge = activity.badgeTab.getOrCreateBadge();
                        // A null, zero or negative count hides the badge and clears its number.
                        // For example, 0 takes the else branch, while 5 makes the badge visible
                        // and shows 5.
                        if (n != null && n > 0) {
                            badge.setVisible(true);
                            final int n2 = (int)(long)n;
                            // The count must fit into an int.
                            if (n == n2) {
                                // Math.max cannot change the value here, since n is above 0 and
                                // equals n2.
                                final int max = Math.max(0, n2);
                                final BadgeDrawable state = badge;
                                final BadgeDrawable stateValues = state;
                                // The number is set and the drawable redrawn only when the value
                                // differs, so a repeated count of 5 causes no further work.
                                if (stateValues.getNumber() != max) {
                                    state.setNumber(max);
                                    stateValues.setNumber(max);
                                    badge.invalidateSelf();
                                }
                            }
                            else {
                                // This branch is reached for counts above Integer.MAX_VALUE, such
                                // as 3000000000. By then the badge has already been made visible,
                                // and the catch below swallows the exception.
                                throw new ArithmeticException();
                            }
                        }
                        else {
                            badge.setVisible(false);
                            // The number is cleared and the drawable redrawn only when a number is
                            // present, so repeated zero counts do not redraw.
                            if (badge.hasNumber()) {
                                final BadgeDrawable state2 = badge;
                                state2.clearNumber();
                                state2.clearNumber();
                                badge.invalidateSelf();
                            }
                        }
                    }
                    catch (Exception ex) {}
                }
                return;
            }
            case 0: {
                final DynamicLinksActivity dynamicLinksActivity = (DynamicLinksActivity)this.target;
                final PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData)o;
                Objects.requireNonNull(dynamicLinksActivity);
                Logger2.log("DeepLink:dynamic link caught");
                Uri parse = null;
                // The intent data is read only when the pending data itself is null. A non-null
                // pending object whose inner data or link string is null therefore leaves parse
                // null and leads to the splash screen.
                if (pendingDynamicLinkData != null) {
                    final DynamicLinkData linkData = pendingDynamicLinkData.a;
                    if (linkData != null) {
                        final String deepLink = linkData.b;
                        if (deepLink != null) {
                            parse = Uri.parse(deepLink);
                        }
                    }
                }
                else if (dynamicLinksActivity.getIntent().getData() != null) {
                    parse = dynamicLinksActivity.getIntent().getData();
                }
                if (parse != null) {
                    Logger2.log(android.support.v4.media.session.b_2.q("DeepLink:URL:", parse));
                    final List<String> pathSegments = parse.getPathSegments();
                    // The type comes from the type query parameter, or else from the first path
                    // segment. For a link path /course/42 with no query, pathSegments is [course,
                    // 42] and the type becomes course.
                    String queryParameter = parse.getQueryParameter("type");
                    if (!AppUtils.isListEmpty(pathSegments) && AppUtils.isNullOrEmpty(queryParameter)) {
                        queryParameter = pathSegments.get(0);
                    }
                    String queryParameter2;
                    // The id is the query parameter named by the type, or else the second path
                    // segment. For /course/42 the lookup of a course parameter finds nothing and
                    // the id becomes 42, while ?type=course&course=7 gives 7.
                    if (AppUtils.isNullOrEmpty(queryParameter2 = (queryParameter == null) ? null : parse.getQueryParameter(queryParameter)) && pathSegments.size() > 1) {
                        queryParameter2 = pathSegments.get(1);
                    }
                    // The type and id are handed to UiThreadAction2 after one second on a Handler
                    // bound to the calling thread's looper.
                    new Handler().postDelayed(new app.tasks.UiThreadAction2(dynamicLinksActivity, queryParameter2, queryParameter, 1), 1000L);
                }
                else {
                    // With no link URI, the activity opens SplashActivity and finishes itself, so
                    // it does not stay on the back stack.
                    dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, SplashActivity.class));
                    dynamicLinksActivity.finish();
                }
                return;
            }
        }
    }
}
