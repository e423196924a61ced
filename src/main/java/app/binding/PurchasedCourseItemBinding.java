/*
 * Defines an abstract data-binding holder for one purchased-course list item. The constructor
 * hands the root view to ViewDataBinding and keeps fifteen child widgets as final fields, while a
 * subclass implements bindCourse to attach a PurchasedCourseModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class  PurchasedCourseItemBinding extends ViewDataBinding {

    public final MaterialButton downloadButton;
    public final MaterialButton shareButton;
    public final MaterialButton openButton;
    public final MaterialButton infoButton;
    public final MaterialButton renewButton;
    public final MaterialTextView titleText;
    public final ImageView thumbnailImage;
    public final ImageView iconImage;
    public final MaterialCardView itemCard;
    public final MaterialTextView priceText;
    public final MaterialTextView validityText;
    public final MaterialTextView featureText;
    public final MaterialTextView statusText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView footerText;

    /**
     * Public and non-final; nothing in this class assigns it, so it stays null until something
     * sets it.
     */
    public PurchasedCourseModel mCourse;

    public PurchasedCourseItemBinding(View root, MaterialButton downloadButton, MaterialButton shareButton, MaterialButton openButton, MaterialButton infoButton, MaterialButton renewButton, MaterialTextView titleText, ImageView thumbnailImage, ImageView iconImage, MaterialCardView itemCard, MaterialTextView priceText, MaterialTextView validityText, MaterialTextView expiryText, MaterialTextView statusText, MaterialTextView descriptionText, MaterialTextView footerText) {
        // The root must go to the superclass first, since Java requires the super call before any
        // field assignment.
        super(root);
        this.downloadButton = downloadButton;
        this.shareButton = shareButton;
        this.openButton = openButton;
        this.infoButton = infoButton;
        this.renewButton = renewButton;
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.itemCard = itemCard;
        this.priceText = priceText;
        this.validityText = validityText;
        // The expiryText argument is stored in featureText, so code reading the expiry widget uses
        // that field.
        this.featureText = expiryText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }
    /**
     * Subclasses implement this to push course data into the widgets; the base class provides no
     * binding logic of its own.
     */
    public abstract void bindCourse(PurchasedCourseModel course);

}
