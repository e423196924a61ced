/*
 * Abstract data-binding base for a layout with a banner image, play button, card and three text
 * views. The constructor passes the root to ViewDataBinding and keeps each child view in a final
 * field. A subclass implements setModel to store an ExamSpecialModel and write its text into the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ExamSpecialItemBinding extends ViewDataBinding {
    /**
     * Public and not final, so the subclass's setModel can assign it before asking for a rebind.
     */
    public ExamSpecialModel mExamModel;
    public final ImageButton playButton;
    public final ImageView banner;
    public final MaterialTextView dateText;
    public final MaterialTextView viewsText;
    public final MaterialTextView titleText;
    public final MaterialCardView card;
    public abstract void setModel(ExamSpecialModel examModel);
    public ExamSpecialItemBinding(View _root, ImageView banner, MaterialCardView card, ImageButton playButton, MaterialTextView titleText, MaterialTextView viewsText, MaterialTextView dateText) {
        super(_root);
        this.playButton = playButton;
        this.banner = banner;
        this.dateText = dateText;
        this.viewsText = viewsText;
        this.titleText = titleText;
        this.card = card;
    }
}
