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
        // saveSignIn clears "islogin1" and the splash opens the dashboard when isLoggedIn() is false; log out sets user id -2
        return session != null && !session.isLoggedIn() && !app.util.AppUtils.isNullOrEmpty(session.getUserId()) && !"-2".equals(session.getUserId());
    }

    public static void sendToLogin(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), OpeningActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
