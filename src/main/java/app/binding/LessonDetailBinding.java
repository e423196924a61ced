/*
 * Holds the views of three different layouts in one set of final fields, each constructor fixing
 * kind at 0, 1 or 2. A field's name does not tell its type: the same field can hold a Button in
 * one layout and a TextView or ImageView in another, which is why several fields are typed View or
 * Object. getRoot uses kind to pick which field holds the root of the layout. Callers must read
 * kind before casting any loosely typed field.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tornevo.core.youtube.YTubePlayerView;

import app.binding.BindingContext;

public final class LessonDetailBinding {
    // Selects which layout this shared binding class was created for.
    public final int kind;
    /**
     * Each constructor assigns every final field, but the view stored under a given name differs
     * by kind, so check kind before relying on a field.
     */
    public final LinearLayout headerLayout;
    /**
     * TextView-typed fields such as titleButton and buttonM can take Button arguments, because
     * Button extends TextView.
     */
    public final TextView titleButton;
    public final LinearLayout bodyLayout;
    public final ImageView imageA;
    public final ImageView imageB;
    public final ViewGroup containerRoot;
    public final View scrollView;
    public final View inputField;
    /**
     * inputProvider, providerV, holderW and holderX are Object because kind 0 passes nested
     * bindings while kinds 1 and 2 pass plain TextViews and ImageViews.
     */
    public final Object inputProvider;
    public final TextView buttonM;
    public final TextView buttonN;
    public final ViewGroup linearI;
    public final View linearJ;
    public final View relativeU;
    public final TextView buttonO;
    public final TextView textB;
    public final View linearK;
    public final Object providerV;
    public final TextView buttonP;
    public final TextView buttonQ;
    public final Object holderW;
    public final ImageView imageF;
    public final Object holderX;
    public final View playerY;

    /**
     * Kind 0: headerLayout is the root that getRoot returns. This layout passes nested bindings
     * and a player view, so the Object and View fields hold those here.
     */
    public LessonDetailBinding(LinearLayout headerLayout2, Button titleButton2, LinearLayout bodyLayout2, ImageView imageA2, ImageView imageB2, LinearLayout containerRoot2, ScrollView scrollView2, EditText inputField2, ItemBinding inputProvider2, Button buttonM2, Button buttonN2, LinearLayout linearI2, LinearLayout linearJ2, RelativeLayout relativeU2, Button buttonO2, TextView textB2, LinearLayout linearK2, ItemBinding providerV2, Button buttonP2, Button buttonQ2, BindingContext holderW2, ImageView imageF2, MaxAttemptDialogBinding holderX2, YTubePlayerView playerY2) {
        this.kind = 0;
        this.headerLayout = headerLayout2;
        this.titleButton = titleButton2;
        this.bodyLayout = bodyLayout2;
        this.imageA = imageA2;
        this.imageB = imageB2;
        this.containerRoot = containerRoot2;
        this.scrollView = scrollView2;
        this.inputField = inputField2;
        this.inputProvider = inputProvider2;
        this.buttonM = buttonM2;
        this.buttonN = buttonN2;
        this.linearI = linearI2;
        this.linearJ = linearJ2;
        this.relativeU = relativeU2;
        this.buttonO = buttonO2;
        this.textB = textB2;
        this.linearK = linearK2;
        this.providerV = providerV2;
        this.buttonP = buttonP2;
        this.buttonQ = buttonQ2;
        this.holderW = holderW2;
        this.imageF = imageF2;
        this.holderX = holderX2;
        this.playerY = playerY2;
    }

    /**
     * Kind 1: the root is the CardView stored in containerRoot, which is why getRoot switches on
     * kind. Fields such as scrollView and inputField hold a TextView and an ImageView here.
     */
    public LessonDetailBinding(CardView containerRoot2, TextView textB2, CardView linearI2, TextView linearJ2, TextView linearK2, TextView titleButton2, ImageView imageA2, TextView buttonM2, TextView buttonN2, TextView buttonO2, TextView buttonP2, TextView buttonQ2, TextView scrollView2, ImageView imageB2, LinearLayout headerLayout2, ImageView imageF2, ImageView inputField2, TextView inputProvider2, ImageView relativeU2, LinearLayout bodyLayout2, TextView providerV2, ImageView holderW2, TextView holderX2, TextView playerY2) {
        this.kind = 1;
        this.containerRoot = containerRoot2;
        this.textB = textB2;
        this.linearI = linearI2;
        this.linearJ = linearJ2;
        this.linearK = linearK2;
        this.titleButton = titleButton2;
        this.imageA = imageA2;
        this.buttonM = buttonM2;
        this.buttonN = buttonN2;
        this.buttonO = buttonO2;
        this.buttonP = buttonP2;
        this.buttonQ = buttonQ2;
        this.scrollView = scrollView2;
        this.imageB = imageB2;
        this.headerLayout = headerLayout2;
        this.imageF = imageF2;
        this.inputField = inputField2;
        this.inputProvider = inputProvider2;
        this.relativeU = relativeU2;
        this.bodyLayout = bodyLayout2;
        this.providerV = providerV2;
        this.holderW = holderW2;
        this.holderX = holderX2;
        this.playerY = playerY2;
    }

    /**
     * Kind 2: getRoot returns headerLayout, as for kind 0, while containerRoot holds an inner
     * LinearLayout instead of the root.
     */
    public LessonDetailBinding(LinearLayout headerLayout2, TextView textB2, CardView linearI2, TextView linearJ2, TextView linearK2, TextView titleButton2, TextView buttonM2, ImageView imageA2, TextView buttonN2, TextView buttonO2, TextView buttonP2, TextView buttonQ2, TextView scrollView2, LinearLayout bodyLayout2, TextView inputField2, ImageView imageB2, ImageView imageF2, TextView inputProvider2, TextView relativeU2, LinearLayout containerRoot2, TextView providerV2, ImageView holderW2, TextView holderX2, TextView playerY2) {
        this.kind = 2;
        this.headerLayout = headerLayout2;
        this.textB = textB2;
        this.linearI = linearI2;
        this.linearJ = linearJ2;
        this.linearK = linearK2;
        this.titleButton = titleButton2;
        this.buttonM = buttonM2;
        this.imageA = imageA2;
        this.buttonN = buttonN2;
        this.buttonO = buttonO2;
        this.buttonP = buttonP2;
        this.buttonQ = buttonQ2;
        this.scrollView = scrollView2;
        this.bodyLayout = bodyLayout2;
        this.inputField = inputField2;
        this.imageB = imageB2;
        this.imageF = imageF2;
        this.inputProvider = inputProvider2;
        this.relativeU = relativeU2;
        this.containerRoot = containerRoot2;
        this.providerV = providerV2;
        this.holderW = holderW2;
        this.holderX = holderX2;
        this.playerY = playerY2;
    }

    // The root view of the layout this binding was built from.
    public View getRoot() {
        // Any kind other than 1, including 0 and 2, falls through to default.
        switch (this.kind) {
            case 1:
                return this.containerRoot;
            default:
                return this.headerLayout;
        }
    }
}
