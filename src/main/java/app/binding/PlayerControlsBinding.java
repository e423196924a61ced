/*
 * Holds ten views of a controls layout, each stored in one positional field and copied into one or
 * two alias fields such as lock, pickFromGallery or retry. Callers can then use the names that fit
 * their screen. All names for a view refer to the same object, so a change made through one name
 * is seen through all of them. The kind tag is passed in by the caller and is not used within the
 * class.
 */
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
    // Names the doubt screens use for the same views.
    public final LinearLayout layout;
    public final LinearLayout linearA;
    public final ImageView lock;
    public final ImageView imageA;
    public final LinearLayout optionsLayout;
    public final LinearLayout linearB;
    public final LinearLayout inputLayout;
    public final ImageButton pickFromGallery;
    public final ImageButton imageButtonA;
    public final RelativeLayout preview;
    public final RelativeLayout layoutC;
    public final RelativeLayout previewLayout;
    public final ImageView previewImage;
    public final ImageView imageC;
    public final Button retry;
    public final Button buttonA;
    public final ImageButton takePhoto;
    public final ImageButton imageButtonB;
    public final Button upload;
    public final Button buttonB;

    /**
     * Alias groups: firstLayout to layout and linearA; firstImage to lock and imageA; secondLayout
     * to optionsLayout, linearB and inputLayout; firstImageButton to pickFromGallery and
     * imageButtonA; innerLayout to preview, layoutC and previewLayout; secondImage to previewImage
     * and imageC; firstButton to retry and buttonA; secondImageButton to takePhoto and
     * imageButtonB; secondButton to upload and buttonB.
     */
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
        // A new alias must be assigned here, since this is the only constructor and every final
        // field must be set in it.
        this.layout = firstLayout2;
        this.linearA = firstLayout2;
        this.lock = firstImage2;
        this.imageA = firstImage2;
        this.optionsLayout = secondLayout2;
        this.linearB = secondLayout2;
        this.inputLayout = secondLayout2;
        this.pickFromGallery = firstImageButton2;
        this.imageButtonA = firstImageButton2;
        this.preview = innerLayout2;
        this.layoutC = innerLayout2;
        this.previewLayout = innerLayout2;
        this.previewImage = secondImage2;
        this.imageC = secondImage2;
        this.retry = firstButton2;
        this.buttonA = firstButton2;
        this.takePhoto = secondImageButton2;
        this.imageButtonB = secondImageButton2;
        this.upload = secondButton2;
        this.buttonB = secondButton2;
    }
}
