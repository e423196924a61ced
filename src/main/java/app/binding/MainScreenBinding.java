/*
 * Holds the views of three different screen layouts in one class; the constructors fix kind at 0,
 * 2 and 1 in the order they appear and store their arguments in shared final fields. The same
 * field holds different types per kind: inputBinding is a nested CommentBoxBinding for kind 0, an
 * EditText for kind 2 and a CardView for kind 1. For that reason most fields are typed View or
 * Object, and callers cast them according to kind. There are no methods, so callers read the
 * fields directly.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;

import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.tornevo.core.view.WebViewPlayerView;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.BindingContext;
import de.hdodenhof.circleimageview.CircleImageView;

public final class MainScreenBinding {
    // Selects which layout this shared binding class was created for.
    public final int kind;
    public final LinearLayout linearA;
    /**
     * profileBinding, inputBinding, listBinding, itemBinding, objA, objB and formBinding are
     * Object because some kinds pass nested bindings where others pass plain views. For example,
     * objA is a QuizLayoutBinding for kind 0, a TextInputEditText for kind 2 and an ImageView for
     * kind 1.
     */
    public final Object profileBinding;
    public final LinearLayout linearB;
    public final TextView textA;
    public final TextView textB;
    public final ImageView imageA;
    public final View viewA;
    public final Object inputBinding;
    public final LinearLayout linearC;
    public final Object listBinding;
    public final Object itemBinding;
    public final View viewB;
    public final View viewC;
    public final View viewD;
    public final View viewE;
    public final View viewF;
    /**
     * Typed ViewGroup because kind 0 passes a RelativeLayout, kind 2 a LinearLayout and kind 1 a
     * FrameLayout.
     */
    public final ViewGroup rootGroup;
    public final Object objA;
    public final Object objB;
    /**
     * Kind 1 passes an AppCompatSeekBar here, which fits because a seek bar is a ProgressBar
     * subclass.
     */
    public final ProgressBar progressBar;
    public final View viewG;
    public final TextView textC;
    public final View viewH;
    public final View viewI;
    public final Object formBinding;

    /**
     * Kind 0. Argument order differs from field order: the second argument goes to inputBinding
     * and the third to profileBinding, so swapping the two would still compile if the types
     * matched.
     */
    public MainScreenBinding(LinearLayout linearA2, CommentBoxBinding inputBinding2, LiveChatLayoutBinding profileBinding2, CircleImageView viewB2, TextView textA2, ImageButton viewC2, ImageButton viewD2, RelativeLayout viewE2, ImageView imageA2, QuizLayoutBinding objA2, QuestionBinding listBinding2, SubjectLayoutBinding itemBinding2, LinearLayout linearB2, OptionsBinding objB2, LinearLayout linearC2, RelativeLayout viewF2, ProgressBar progressBar2, QualitySelectionSpinner viewG2, ImageView viewA2, RelativeLayout rootGroup2, TextView textB2, BindingContext formBinding2, TextView textC2, Button viewH2, WebViewPlayerView viewI2) {
        this.kind = 0;
        this.linearA = linearA2;
        this.inputBinding = inputBinding2;
        this.profileBinding = profileBinding2;
        this.viewB = viewB2;
        this.textA = textA2;
        this.viewC = viewC2;
        this.viewD = viewD2;
        this.viewE = viewE2;
        this.imageA = imageA2;
        this.objA = objA2;
        this.listBinding = listBinding2;
        this.itemBinding = itemBinding2;
        this.linearB = linearB2;
        this.objB = objB2;
        this.linearC = linearC2;
        this.viewF = viewF2;
        this.progressBar = progressBar2;
        this.viewG = viewG2;
        this.viewA = viewA2;
        this.rootGroup = rootGroup2;
        this.textB = textB2;
        this.formBinding = formBinding2;
        this.textC = textC2;
        this.viewH = viewH2;
        this.viewI = viewI2;
    }

    /**
     * Kind 2 sets its fields with plain views only: EditTexts go into inputBinding,
     * profileBinding, viewF and viewA, the login button into viewC and a Spinner into viewG.
     */
    public MainScreenBinding(RelativeLayout viewE2, LinearLayout linearA2, TextView textA2, EditText inputBinding2, LinearLayout linearB2, EditText profileBinding2, LinearLayout linearC2, LinearLayout viewB2, LoginButton viewC2, LinearLayout viewD2, ImageView imageA2, TextView textB2, EditText viewF2, LinearLayout rootGroup2, EditText viewA2, TextView textC2, TextInputEditText objA2, LinearLayout listBinding2, LinearLayout itemBinding2, ProgressBar progressBar2, Button viewH2, LinearLayout objB2, Spinner viewG2, TextView formBinding2, TextView viewI2) {
        this.kind = 2;
        this.viewE = viewE2;
        this.linearA = linearA2;
        this.textA = textA2;
        this.inputBinding = inputBinding2;
        this.linearB = linearB2;
        this.profileBinding = profileBinding2;
        this.linearC = linearC2;
        this.viewB = viewB2;
        this.viewC = viewC2;
        this.viewD = viewD2;
        this.imageA = imageA2;
        this.textB = textB2;
        this.viewF = viewF2;
        this.rootGroup = rootGroup2;
        this.viewA = viewA2;
        this.textC = textC2;
        this.objA = objA2;
        this.listBinding = listBinding2;
        this.itemBinding = itemBinding2;
        this.progressBar = progressBar2;
        this.viewH = viewH2;
        this.objB = objB2;
        this.viewG = viewG2;
        this.formBinding = formBinding2;
        this.viewI = viewI2;
    }

    /**
     * Kind 1: a CardView goes into inputBinding and a seek bar into progressBar, while
     * profileBinding, listBinding, itemBinding and formBinding hold nested bindings as in kind 0.
     */
    public MainScreenBinding(LinearLayout linearA2, LiveChatLayoutBinding profileBinding2, LinearLayout linearB2, TextView textA2, TextView textB2, ImageView imageA2, ImageView viewA2, CardView inputBinding2, LinearLayout linearC2, QuestionBinding listBinding2, SubjectLayoutBinding itemBinding2, LinearLayout viewB2, LinearLayout viewC2, ImageView viewD2, ImageView viewE2, LinearLayout viewF2, FrameLayout rootGroup2, ImageView objA2, ImageView objB2, AppCompatSeekBar progressBar2, ImageView viewG2, TextView textC2, LinearLayout viewH2, TextView viewI2, BindingContext formBinding2) {
        this.kind = 1;
        this.linearA = linearA2;
        this.profileBinding = profileBinding2;
        this.linearB = linearB2;
        this.textA = textA2;
        this.textB = textB2;
        this.imageA = imageA2;
        this.viewA = viewA2;
        this.inputBinding = inputBinding2;
        this.linearC = linearC2;
        this.listBinding = listBinding2;
        this.itemBinding = itemBinding2;
        this.viewB = viewB2;
        this.viewC = viewC2;
        this.viewD = viewD2;
        this.viewE = viewE2;
        this.viewF = viewF2;
        this.rootGroup = rootGroup2;
        this.objA = objA2;
        this.objB = objB2;
        this.progressBar = progressBar2;
        this.viewG = viewG2;
        this.textC = textC2;
        this.viewH = viewH2;
        this.viewI = viewI2;
        this.formBinding = formBinding2;
    }
}
