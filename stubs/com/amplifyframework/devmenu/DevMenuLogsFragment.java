// Stands in for Amplify's developer-menu logs screen (DevMenuLogsFragment): it keeps the log lines it is given and its copy
// action (V, as R8 named the click handler) puts them on the clipboard.
package com.amplifyframework.devmenu;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class DevMenuLogsFragment extends Fragment {
    public final StringBuilder logs = new StringBuilder();

    public void addLog(String line) {
        logs.append(line).append('\n');
    }

    /** Copy action of the screen: the logs go to the clipboard. */
    public static void V(DevMenuLogsFragment fragment, View view) {
        Context context = view.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("Logs", fragment.logs.toString()));
            Toast.makeText(context, "Logs copied to clipboard", Toast.LENGTH_SHORT).show();
        }
    }
}
