package app.ui;

import android.content.Context;
import android.content.Intent;

import com.tornevo.core.activity.OpeningActivity;

import app.util.UserSession;

/** Session checks of the help screen: whether someone is signed in, and the way back to the sign-in screen. */
public final class Delight {
    private Delight() {
    }

    public static boolean validateSession(UserSession session) {
        return session != null && session.isLoggedIn() && !app.util.AppUtils.isNullOrEmpty(session.getUserId());
    }

    public static void sendToLogin(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), OpeningActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
