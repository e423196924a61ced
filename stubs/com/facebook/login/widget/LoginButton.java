// Stand-in for Facebook Login's LoginButton. Facebook's sign-in server cannot be reached: the button shows its text and
// only calls the click listener the app sets.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginButton extends Button {
    public final List<String> permissions = new ArrayList<>();

    public LoginButton(Context context) { this(context, null); }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText() == null || getText().length() == 0) setText("Continue with Facebook");
    }

    public void setPermissions(String... permissions) {
        this.permissions.clear();
        this.permissions.addAll(Arrays.asList(permissions));
    }

    public void setReadPermissions(String... permissions) { setPermissions(permissions); }
}
