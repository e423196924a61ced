package app.ui;

import android.widget.TextView;

import app.util.UserSession;

/**
 * The greeting line ("Hello, Name") of the screen that shows it, registered in globalHolder while that screen is shown,
 * so that the profile screen can refresh it after the user's name changes. Nothing is registered: no refresh.
 */
public final class NotificationsAdapter {
    public static GreetingHolder globalHolder;

    public static final class GreetingHolder {
        public final Owner owner;

        public GreetingHolder(Owner owner) {
            this.owner = owner;
        }
    }

    public static final class Owner {
        public final UserSession session;
        public final Binding binding;

        public Owner(UserSession session, Binding binding) {
            this.session = session;
            this.binding = binding;
        }
    }

    public static final class Binding {
        public final TextView timerText;

        public Binding(TextView timerText) {
            this.timerText = timerText;
        }
    }
}
