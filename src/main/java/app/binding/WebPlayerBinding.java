/*
 * Holds the views of two different layouts in one class without a kind tag. One constructor takes
 * buttons, image views, nested bindings and a web-based player view; the other takes only
 * TextViews, LinearLayouts and a scroll view. Many fields are typed View or Object so either
 * layout can fill them, and the two constructors put different view types under the same name.
 * Callers must know which constructor built an instance before casting those fields.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.tornevo.core.view.WebViewPlayerView;

import app.binding.BindingContext;

public final class WebPlayerBinding {
    /**
     * Object because the first constructor passes a BindingContext and the second a LinearLayout.
     */
    public final Object sessionProvider;
    public final LinearLayout topLayout;
    /**
     * imageView and avatarImage are not final and are set only by the first constructor; after the
     * second they stay null unless assigned later.
     */
    public ImageView imageView;
    public final View progressBar;
    public final View actionRoot;
    public final View playerView;
    public final TextView titleText;
    public final View footerImage;
    public final TextView subtitleText;
    public final View inputField;
    public final LinearLayout bottomLayout;
    public final TextView headerButton;
    public final NestedScrollView scrollView;
    public final TextView closeButton;
    public final Object inputProvider;
    public final View refreshButton;
    public final LinearLayout leftLayout;
    public ImageView avatarImage;
    public final LinearLayout listLayout;
    /**
     * A RelativeLayout from the first constructor and a LinearLayout from the second.
     */
    public final ViewGroup rootContainer;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    public final View headerView;
    // The download buttons (normal and high quality) under the names the player code uses.
    public final TextView downloadButton;
    public final TextView highQualityDownloadButton;
    /**
     * A third name for primaryButton, so it is the same object as downloadButton in both
     * constructors.
     */
    public final TextView actionButton;

    /**
     * Button arguments go into TextView fields, since Button extends TextView. downloadButton and
     * actionButton both point at primaryButton2, and highQualityDownloadButton points at
     * secondaryButton2.
     */
    public WebPlayerBinding(LinearLayout topLayout2, Button headerButton2, ImageView headerView2, ImageView imageView2, LinearLayout bottomLayout2, RelativeLayout actionRoot2, NestedScrollView scrollView2, EditText inputField2, ItemBinding inputProvider2, ImageView refreshButton2, Button primaryButton2, Button secondaryButton2, ImageView footerImage2, LinearLayout leftLayout2, LinearLayout spareLayout2, RelativeLayout rootContainer2, ProgressBar progressBar2, Button closeButton2, TextView titleText2, LinearLayout listLayout2, TextView subtitleText2, BindingContext sessionProvider2, ImageView avatarImage2, WebViewPlayerView playerView2) {
        this.topLayout = topLayout2;
        this.headerButton = headerButton2;
        this.headerView = headerView2;
        this.imageView = imageView2;
        this.bottomLayout = bottomLayout2;
        this.actionRoot = actionRoot2;
        this.scrollView = scrollView2;
        this.inputField = inputField2;
        this.inputProvider = inputProvider2;
        this.refreshButton = refreshButton2;
        this.primaryButton = primaryButton2;
        this.secondaryButton = secondaryButton2;
        this.downloadButton = primaryButton2;
        this.highQualityDownloadButton = secondaryButton2;
        this.actionButton = primaryButton2;
        this.footerImage = footerImage2;
        this.leftLayout = leftLayout2;
        this.rootContainer = rootContainer2;
        this.progressBar = progressBar2;
        this.closeButton = closeButton2;
        this.titleText = titleText2;
        this.listLayout = listLayout2;
        this.subtitleText = subtitleText2;
        this.sessionProvider = sessionProvider2;
        this.avatarImage = avatarImage2;
        this.playerView = playerView2;
    }

    /**
     * Nothing records which layout was bound, so the same field types mean different things:
     * headerButton is a Button after the first constructor and a plain TextView here, and
     * progressBar and playerView are TextViews here.
     */
    public WebPlayerBinding(NestedScrollView scrollView2, LinearLayout topLayout2, LinearLayout bottomLayout2, TextView titleText2, TextView subtitleText2, TextView headerButton2, TextView primaryButton2, TextView secondaryButton2, TextView closeButton2, TextView headerView2, LinearLayout leftLayout2, TextView refreshButton2, TextView footerImage2, LinearLayout spareLayout2, LinearLayout listLayout2, TextView actionRoot2, LinearLayout rootContainer2, LinearLayout inputField2, LinearLayout inputProvider2, TextView progressBar2, LinearLayout sessionProvider2, TextView playerView2) {
        this.scrollView = scrollView2;
        this.topLayout = topLayout2;
        this.bottomLayout = bottomLayout2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.headerButton = headerButton2;
        this.primaryButton = primaryButton2;
        this.secondaryButton = secondaryButton2;
        this.downloadButton = primaryButton2;
        this.highQualityDownloadButton = secondaryButton2;
        this.actionButton = primaryButton2;
        this.closeButton = closeButton2;
        this.headerView = headerView2;
        this.leftLayout = leftLayout2;
        this.refreshButton = refreshButton2;
        this.footerImage = footerImage2;
        this.listLayout = listLayout2;
        this.actionRoot = actionRoot2;
        this.rootContainer = rootContainer2;
        this.inputField = inputField2;
        this.inputProvider = inputProvider2;
        this.progressBar = progressBar2;
        this.sessionProvider = sessionProvider2;
        this.playerView = playerView2;
    }
}
