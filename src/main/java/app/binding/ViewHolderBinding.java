/*
 * Serves two unrelated jobs through one class. Kinds 0 to 8 bind item layouts: each constructor
 * stores its eleven views in the same eleven Object slots in its own order. bind() and inflate()
 * build kinds 7 and 1, the getters cast slots back according to kind, and the no-argument
 * constructor (kind 9) leaves every slot null. Kind 10 turns chart values into pixels: mapPoints,
 * mapRect and transformPath apply viewMatrix, the ViewPortHandler's touch matrix and contentMatrix
 * in that order, and the inverse methods undo them in reverse. setScaleMatrix and resetTranslation
 * must run before mapping, or both matrices stay at the identity a new Matrix starts with.
 */
package app.binding;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.edudrive.exampur.R;
import com.github.barteksc.pdfviewer.PDFView;

import app.binding.BindingContext;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;
import androidx.viewbinding.ViewBindings;

public class ViewHolderBinding {
    // Selects which layout the generic slots hold; kind 10 is the value-to-pixel transformer.
    public final int kind;
    /**
     * The slot names fit kind 10. For kinds 0 to 8 they just hold views, so read each constructor
     * to see which view sits where.
     */
    public Object viewMatrix;
    public Object contentMatrix;
    public Object transformHolder;
    public Object xBuffer;
    public Object yBuffer;
    public Object scratchBuffer;
    public Object inverseMatrix;
    public Object pointBuffer;
    public Object scaleMatrix;
    public Object extraMatrix;
    public Object tempBuffer;

    /**
     * Each lookup sets i to its id first, so the exception names the first id not found. The root
     * is cast to RelativeLayout only after the icon lookup succeeds. A root of another type
     * therefore fails there with ClassCastException, not with the missing-view message.
     */
    public static ViewHolderBinding bind(View view) {

        int i = R.id.attempt;
        LinearLayout attempt = (LinearLayout) ViewBindings.findChildViewById(view, R.id.attempt);
        if (attempt != null) {
            i = R.id.attempt_text;
            TextView attemptText = (TextView) ViewBindings.findChildViewById(view, R.id.attempt_text);
            if (attemptText != null) {
                i = R.id.data_layout;
                LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.data_layout);
                if (dataLayout != null) {
                    i = com.razorpay.R.id.icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
                    if (icon != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        i = R.id.lock;
                        ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                        if (lock != null) {
                            i = R.id.reattempt;
                            TextView reattempt = (TextView) ViewBindings.findChildViewById(view, R.id.reattempt);
                            if (reattempt != null) {
                                i = R.id.status;
                                TextView status = (TextView) ViewBindings.findChildViewById(view, R.id.status);
                                if (status != null) {
                                    i = R.id.thumbnail_layout;
                                    RelativeLayout thumbnailLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.thumbnail_layout);
                                    if (thumbnailLayout != null) {
                                        i = com.razorpay.R.id.title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                        if (title != null) {
                                            // The root is passed twice, into scratchBuffer and
                                            // xBuffer of the kind 7 constructor; getRoot and
                                            // getRelativeLayout read scratchBuffer for that kind.
                                            return new ViewHolderBinding(root, attempt, attemptText, dataLayout, icon, root,
                                                    lock, reattempt, status, thumbnailLayout, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates course_e_book_layout with a null parent, so no parent LayoutParams are generated
     * for the root and the caller must attach the returned view itself.
     */
    public static ViewHolderBinding inflate(LayoutInflater inflater) {
        View inflatedView = inflater.inflate(R.layout.course_e_book_layout, null, false);

        int i = R.id.comboBookHeading;
        TextView heading = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.comboBookHeading);
        if (heading != null) {
            i = R.id.comboBookImage;
            ImageView comboImage = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.comboBookImage);
            if (comboImage != null) {
                i = R.id.comboBookOfferPrice;
                TextView offerPrice = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.comboBookOfferPrice);
                if (offerPrice != null) {
                    i = R.id.comboBookPrice;
                    TextView price = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.comboBookPrice);
                    if (price != null) {
                        i = R.id.comboBookPriceImage;
                        ImageView priceImage = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.comboBookPriceImage);
                        if (priceImage != null) {
                            i = R.id.comboBookPriceImage2;
                            ImageView priceImage2 = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.comboBookPriceImage2);
                            if (priceImage2 != null) {
                                i = R.id.comboBookProceed;
                                Button proceed = (Button) ViewBindings.findChildViewById(inflatedView, R.id.comboBookProceed);
                                if (proceed != null) {
                                    i = R.id.comboBookSkip;
                                    Button skip = (Button) ViewBindings.findChildViewById(inflatedView, R.id.comboBookSkip);
                                    if (skip != null) {
                                        i = R.id.comboBookTitle;
                                        TextView comboTitle = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.comboBookTitle);
                                        if (comboTitle != null) {
                                            i = R.id.header;
                                            FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(inflatedView, R.id.header);
                                            if (header != null) {
                                                // The root is cast to RelativeLayout and becomes
                                                // scratchBuffer of kind 1, the slot getRoot reads
                                                // for that kind.
                                                return new ViewHolderBinding((RelativeLayout) inflatedView, heading, comboImage, offerPrice, price,
                                                        priceImage, priceImage2, proceed, skip, comboTitle, header);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if comboBookProceed is found but comboBookSkip is not, i names
        // comboBookSkip.
        String missingId = inflatedView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Kind 6 puts its root LinearLayout in viewMatrix, which getRoot and getLinearLayout read by
     * default.
     */
    public ViewHolderBinding(LinearLayout linearLayout, TextView textView,
        LinearLayout linearLayout2, ImageView imageView, ImageView imageView2,
        LinearLayout linearLayout3, TextView textView2, LinearLayout linearLayout4,
        TextView textView3, TextView textView4, TextView textView5) {
        this.kind = 6;
        this.viewMatrix = linearLayout;
        this.xBuffer = textView;
        this.contentMatrix = linearLayout2;
        this.tempBuffer = imageView;
        this.yBuffer = imageView2;
        this.transformHolder = linearLayout3;
        this.scratchBuffer = textView2;
        this.inverseMatrix = linearLayout4;
        this.pointBuffer = textView3;
        this.scaleMatrix = textView4;
        this.extraMatrix = textView5;
    }

    /**
     * Kind 9 sets no slot, so all four view getters return null. The chart methods need kind 10.
     */
    public ViewHolderBinding() {
        this.kind = 9;
    }

    /**
     * Kind 7 puts a RelativeLayout in scratchBuffer and a LinearLayout in viewMatrix, so both
     * getRelativeLayout and getLinearLayout succeed for it.
     */
    public ViewHolderBinding(RelativeLayout linearLayout, LinearLayout textView,
        TextView imageView, LinearLayout imageView2, ImageView byBinding, RelativeLayout linearLayout2,
        ImageView textView2, TextView linearLayout3, TextView writeButtonBinding, RelativeLayout cardSliderBinding,
        TextView imageView3) {
        this.kind = 7;
        this.scratchBuffer = linearLayout;
        this.viewMatrix = textView;
        this.transformHolder = imageView;
        this.contentMatrix = imageView2;
        this.tempBuffer = byBinding;
        this.xBuffer = linearLayout2;
        this.yBuffer = textView2;
        this.inverseMatrix = linearLayout3;
        this.pointBuffer = writeButtonBinding;
        this.scaleMatrix = cardSliderBinding;
        this.extraMatrix = imageView3;
    }

    /**
     * Kind 2 keeps its root CardView in contentMatrix, which is why getRoot and getCardView treat
     * kind 2 separately; its transformHolder is a TextView.
     */
    public ViewHolderBinding(CardView cardView, ImageView relativeLayout, TextView cardView2,
        ImageView linearLayout, ImageView imageView, ImageView recyclerView,
        CardView imageView2, LinearLayout textView, CardView imageView3,
        TextView recyclerView2, TextView imageView4) {
        this.kind = 2;
        this.contentMatrix = cardView;
        this.tempBuffer = relativeLayout;
        this.transformHolder = cardView2;
        this.xBuffer = linearLayout;
        this.yBuffer = imageView;
        this.scratchBuffer = recyclerView;
        this.inverseMatrix = imageView2;
        this.viewMatrix = textView;
        this.pointBuffer = imageView3;
        this.scaleMatrix = recyclerView2;
        this.extraMatrix = imageView4;
    }

    /**
     * Kind 8 keeps its root CardView in transformHolder, the slot getCardView reads by default and
     * getRoot reads for kind 8.
     */
    public ViewHolderBinding(CardView buttonTitle, Button titleText, ImageView cardView, TextView circleProgressBar,
        View imageView, ImageView container, LinearLayout buttonText,
        TextView header, TextView textView, LinearLayout layout,
        TextView buttonY) {
        this.kind = 8;
        this.transformHolder = buttonTitle;
        this.pointBuffer = titleText;
        this.tempBuffer = cardView;
        this.xBuffer = circleProgressBar;
        this.yBuffer = imageView;
        this.scratchBuffer = container;
        this.viewMatrix = buttonText;
        this.inverseMatrix = header;
        this.scaleMatrix = textView;
        this.contentMatrix = layout;
        this.extraMatrix = buttonY;
    }

    /**
     * Kind 5 holds two CardViews. The root is in contentMatrix, returned by getRoot and
     * getCardView; the second is in transformHolder.
     */
    public ViewHolderBinding(CardView buttonInfo, CardView buttoninfo, TextView imageView,
        TextView imageView2, ImageView recyclerView, TextView cardView,
        TextView imageView3, LinearLayout linearLayout,
        ImageView recyclerView2, TextView imageView4,
        TextView nameText) {
        this.kind = 5;
        this.contentMatrix = buttonInfo;
        this.transformHolder = buttoninfo;
        this.xBuffer = imageView;
        this.yBuffer = imageView2;
        this.tempBuffer = recyclerView;
        this.scratchBuffer = cardView;
        this.inverseMatrix = imageView3;
        this.viewMatrix = linearLayout;
        this.pointBuffer = recyclerView2;
        this.scaleMatrix = imageView4;
        this.extraMatrix = nameText;
    }

    /**
     * Kind 4 keeps its root in viewMatrix and a RelativeLayout in scratchBuffer. Its
     * transformHolder is a TextView, so getCardView does not apply.
     */
    public ViewHolderBinding(LinearLayout linearLayout, ImageView textView, TextView imageView,
        TextView recyclerView, TextView header, TextView about,
        TextView textView2, ImageView ratingText,
        RelativeLayout relativeLayout, View view,
        View layout) {
        this.kind = 4;
        this.viewMatrix = linearLayout;
        this.tempBuffer = textView;
        this.contentMatrix = imageView;
        this.transformHolder = recyclerView;
        this.xBuffer = header;
        this.yBuffer = about;
        this.inverseMatrix = textView2;
        this.pointBuffer = ratingText;
        this.scratchBuffer = relativeLayout;
        this.scaleMatrix = view;
        this.extraMatrix = layout;
    }

    /**
     * Kind 0 keeps the root LinearLayout in viewMatrix, a RelativeLayout in scratchBuffer and the
     * BindingContext in extraMatrix.
     */
    public ViewHolderBinding(LinearLayout imageButton, LinearLayout tvAuthor, LinearLayout tvTime,
        ImageButton tvComment, RelativeLayout tvLike, ImageView tvDelete,
        PDFView comment, Button recyclerView,
        Button tvReply, ImageButton currentPageTextView, BindingContext totalPagesTextView) {
        this.kind = 0;
        this.viewMatrix = imageButton;
        this.contentMatrix = tvAuthor;
        this.transformHolder = tvTime;
        this.xBuffer = tvComment;
        this.scratchBuffer = tvLike;
        this.tempBuffer = tvDelete;
        this.inverseMatrix = comment;
        this.pointBuffer = recyclerView;
        this.scaleMatrix = tvReply;
        this.yBuffer = currentPageTextView;
        this.extraMatrix = totalPagesTextView;
    }

    /**
     * Kind 10 uses viewMatrix to scale values, transformHolder to supply the chart's touch (zoom
     * and drag) matrix, and contentMatrix to offset into the content area. pointBuffer is the
     * two-float scratch array shared by the point methods.
     */
    public ViewHolderBinding(ViewPortHandler transform) {
        this.kind = 10;
        this.viewMatrix = new Matrix();
        this.contentMatrix = new Matrix();
        this.xBuffer = new float[1];
        this.yBuffer = new float[1];
        this.scratchBuffer = new float[1];
        this.tempBuffer = new float[1];
        this.inverseMatrix = new Matrix();
        this.pointBuffer = new float[2];
        this.scaleMatrix = new Matrix();
        this.extraMatrix = new Matrix();
        this.transformHolder = transform;
    }

    /**
     * Kind 1 is built by inflate(). Its viewMatrix holds a TextView, so getLinearLayout does not
     * apply.
     */
    public ViewHolderBinding(RelativeLayout linearLayout, TextView textView, ImageView relativeLayout,
        TextView recyclerView, TextView imageView, ImageView progressText,
        ImageView recyclerView2, Button imageView2,
        Button tabLayout, TextView textView2, FrameLayout viewPager) {
        this.kind = 1;
        this.scratchBuffer = linearLayout;
        this.viewMatrix = textView;
        this.tempBuffer = relativeLayout;
        this.contentMatrix = recyclerView;
        this.transformHolder = imageView;
        this.xBuffer = progressText;
        this.yBuffer = recyclerView2;
        this.pointBuffer = imageView2;
        this.scaleMatrix = tabLayout;
        this.inverseMatrix = textView2;
        this.extraMatrix = viewPager;
    }

    /**
     * Kind 3 keeps its root SwipeRefreshLayout in contentMatrix; the WebView is the last argument
     * and lands in extraMatrix.
     */
    public ViewHolderBinding(SwipeRefreshLayout refreshLayout, TextView webView, TextView swipeRefreshLayout,
        Button relativeLayout, LinearLayout flexLayout, ConstraintLayout advancedWebView,
        TextView button, TextView linearLayout, TextView frameLayout,
        SwipeRefreshLayout textView, WebView progressBar) {
        this.kind = 3;
        this.contentMatrix = refreshLayout;
        this.transformHolder = webView;
        this.xBuffer = swipeRefreshLayout;
        this.pointBuffer = relativeLayout;
        this.viewMatrix = flexLayout;
        this.yBuffer = advancedWebView;
        this.scratchBuffer = button;
        this.tempBuffer = linearLayout;
        this.inverseMatrix = frameLayout;
        this.scaleMatrix = textView;
        this.extraMatrix = progressBar;
    }

    /**
     * Casts viewMatrix for every kind. It yields a LinearLayout for kinds 0, 2, 3, 4, 5, 6, 7 and
     * 8, and null for kind 9.
     */
    public final LinearLayout getLinearLayout() {
        switch (this.kind) {
            default:
                return (LinearLayout) this.viewMatrix;
        }
    }

    /**
     * Casts scratchBuffer, which is a RelativeLayout only for kinds 0, 1, 4 and 7.
     */
    public final RelativeLayout getRelativeLayout() {
        switch (this.kind) {
            default:
                return (RelativeLayout) this.scratchBuffer;
        }
    }

    // The layout's root view: the first view each constructor is given.
    public final View getRoot() {
        switch (this.kind) {
            case 1:
            case 7:
                return (View) this.scratchBuffer;
            case 2:
            case 3:
            case 5:
                return (View) this.contentMatrix;
            case 8:
                return (View) this.transformHolder;
            // Kinds 0, 4 and 6 keep their root in viewMatrix; kind 9 gives null here.
            default:
                return (View) this.viewMatrix;
        }
    }

    /**
     * Kinds 2 and 5 keep their root CardView in contentMatrix, and kind 8 keeps it in
     * transformHolder. No other kind stores a CardView in transformHolder.
     */
    public final CardView getCardView() {
        switch (this.kind) {
            case 2:
                return (CardView) this.contentMatrix;
            case 5:
                return (CardView) this.contentMatrix;
            default:
                return (CardView) this.transformHolder;
        }
    }

    /**
     * Writes the value into pointBuffer, maps it in place and copies it into a point from
     * MPPointD.getInstance; each call overwrites the buffer. Example: setScaleMatrix(0, 10, 5, 0)
     * on a 300 by 400 content area gives scales 30 and -80, so (2, 1) becomes (60, -80). With an
     * identity touch matrix and resetTranslation at contentLeft 40 and bottom 480, it ends at
     * (100, 400).
     */
    public final MPPointD transformPoint(float f, float f2) {
        float[] fArr = (float[])this.pointBuffer;
        fArr[0] = f;
        fArr[1] = f2;
        mapPoints(fArr);
        float[] fArr2 = (float[])this.pointBuffer;
        return MPPointD.getInstance(fArr2[0], fArr2[1]);
    }

    /**
     * Starts from a fresh point at (0, 0) and lets inverseTransformPointInto overwrite both
     * coordinates.
     */
    public final MPPointD inverseTransformPoint(float f, float f2) {
        MPPointD c = MPPointD.getInstance(0.0d, 0.0d);
        inverseTransformPointInto(f, f2, c);
        return c;
    }

    /**
     * Reverses transformPoint through the same pointBuffer; in that example, pixel (100, 400)
     * comes back as (2, 1). The coordinates pass through the float buffer before being widened
     * into the point's double fields.
     */
    public final void inverseTransformPointInto(float f, float f2, MPPointD screenPoint) {
        Object obj = this.pointBuffer;
        ((float[]) obj)[0] = f;
        ((float[]) obj)[1] = f2;

        inverseMapPoints((float[]) obj);

        Object obj2 = this.pointBuffer;
        screenPoint.x = ((float[]) obj2)[0];
        screenPoint.y = ((float[]) obj2)[1];
    }

    /**
     * Applies the three matrices in the same order as mapPoints, so a path built in value units
     * ends up in pixels.
     */
    public final void transformPath(Path path) {
        path.transform((Matrix) this.viewMatrix);
        path.transform(((ViewPortHandler) this.transformHolder).getMatrixTouch());
        path.transform((Matrix) this.contentMatrix);
    }

    // Applies the inverse of each matrix in reverse order, reusing inverseMatrix as scratch.
    public final void inverseMapPoints(float[] fArr) {
        Matrix k = (Matrix) this.inverseMatrix;
        // k starts as identity. Matrix.invert leaves its argument unchanged when the source cannot
        // be inverted, for example after setScaleMatrix zeroed a scale. In that case k still holds
        // the identity or the previous step's inverse, and that is what gets applied.
        k.reset();
        ((Matrix) this.contentMatrix).invert(k);
        k.mapPoints(fArr);
        ((ViewPortHandler) this.transformHolder).getMatrixTouch().invert(k);
        k.mapPoints(fArr);
        ((Matrix) this.viewMatrix).invert(k);
        k.mapPoints(fArr);
    }

    /**
     * The order is value scaling, then zoom and drag, then the offset into the content area.
     * Applying the offset before the touch matrix would let zoom scale the chart margins too.
     */
    public final void mapPoints(float[] mapPoints) {
        ((Matrix) this.viewMatrix).mapPoints(mapPoints);
        ((ViewPortHandler) this.transformHolder).getMatrixTouch().mapPoints(mapPoints);
        ((Matrix) this.contentMatrix).mapPoints(mapPoints);
    }

    /**
     * Moves the origin to the bottom-left of the content area. For example, chart height 500 and
     * offsetBottom 20 put value row 0 at pixel row 480. The reset first keeps repeated calls from
     * stacking translations.
     */
    public void resetTranslation() {
        ((Matrix) this.contentMatrix).reset();
        Matrix g = (Matrix) this.contentMatrix;
        ViewPortHandler h = (ViewPortHandler) this.transformHolder;
        g.postTranslate(h.contentLeft(), h.getChartHeight() - h.offsetBottom());
    }

    /**
     * As used, f is the x minimum, f2 the x range, f3 the y range and f4 the y minimum. The matrix
     * is rebuilt from reset: it translates by the minimums so they land on 0, then scales, with y
     * negated because pixel rows grow downward while values grow upward.
     */
    public final void setScaleMatrix(float f, float f2, float f3, float f4) {
        float a = ((ViewPortHandler) this.transformHolder).contentWidth() / f2;
        float height = ((ViewPortHandler) this.transformHolder).contentHeight() / f3;
        // A zero range with a nonzero content size divides to infinity, and the scale becomes 0
        // instead. For example, a 300 px width over a range of 10 gives 30 px per unit, but over a
        // range of 0 it gives 0.
        if (Float.isInfinite(a)) a = 0.0f;
        if (Float.isInfinite(height)) height = 0;
        ((Matrix) this.viewMatrix).reset();
        ((Matrix) this.viewMatrix).postTranslate(-f, -f4);
        ((Matrix) this.viewMatrix).postScale(a, -height);
    }

    /**
     * Matrix.mapRect stores the bounding box of the mapped corners, so the negative y scale leaves
     * top and bottom sorted rather than swapped.
     */
    public final void mapRect(RectF rectF) {
        ((Matrix) this.viewMatrix).mapRect(rectF);
        ((ViewPortHandler) this.transformHolder).getMatrixTouch().mapRect(rectF);
        ((Matrix) this.contentMatrix).mapRect(rectF);
    }

}
