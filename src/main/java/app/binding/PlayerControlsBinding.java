package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class PlayerControlsBinding {
    // Selects which layout this shared binding class was created for.
    public final int kind;
    public final RelativeLayout root;
    public final LinearLayout firstLayout;
    public final ImageView firstImage;
    public final LinearLayout secondLayout;
    public final ImageButton firstImageButton;
    public final RelativeLayout innerLayout;
    public final ImageView secondImage;
    public final Button firstButton;
    public final ImageButton secondImageButton;
    public final Button secondButton;

    public PlayerControlsBinding(RelativeLayout root2, LinearLayout firstLayout2, ImageView firstImage2, LinearLayout secondLayout2, ImageButton firstImageButton2, RelativeLayout innerLayout2, ImageView secondImage2, Button firstButton2, ImageButton secondImageButton2, Button secondButton2, int kind2) {
        this.kind = kind2;
        this.root = root2;
        this.firstLayout = firstLayout2;
        this.firstImage = firstImage2;
        this.secondLayout = secondLayout2;
        this.firstImageButton = firstImageButton2;
        this.innerLayout = innerLayout2;
        this.secondImage = secondImage2;
        this.firstButton = firstButton2;
        this.secondImageButton = secondImageButton2;
        this.secondButton = secondButton2;
    }
}
