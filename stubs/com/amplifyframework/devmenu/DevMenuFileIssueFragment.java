// Stands in for Amplify's developer-menu "file issue" screen (DevMenuFileIssueFragment): its copy action (W, as R8 named the click
// handler) puts the issue text with the device's environment details on the clipboard; its file action (V) opens a new issue page.
package com.amplifyframework.devmenu;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class DevMenuFileIssueFragment extends Fragment {
    public String issueDescription = "";

    /** The issue text: the description followed by the device and OS details. */
    public String issueBody() {
        return issueDescription + "\n\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL + "\nAndroid: " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")";
    }

    /** File-issue action of the screen (V, as R8 named the click handler): opens a new issue page with the issue text in a browser. */
    public static void V(DevMenuFileIssueFragment fragment, View view) {
        android.net.Uri uri = android.net.Uri.parse("https://github.com/aws-amplify/amplify-android/issues/new").buildUpon()
                .appendQueryParameter("title", fragment.issueDescription)
                .appendQueryParameter("body", fragment.issueBody()).build();
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, uri);
        try {
            fragment.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            W(fragment, view.getContext(), view);
        }
    }

    /** Copy action of the screen: the issue text goes to the clipboard. */
    public static void W(DevMenuFileIssueFragment fragment, Context context, View view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("Issue", fragment.issueBody()));
            Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        }
    }
}
