/*
 * Shows a list of book categories in a RecyclerView, one card per entry of the supplied list, with
 * that entry's category text as the card title. Each bound card gets an ItemClickListener built
 * from this adapter, the row position and the value 2, so what a tap does is decided in that
 * listener and not in this class.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.BookView;
import app.listeners.ItemClickListener;
import views.ViewInflater;
import com.tornevo.core.model.CategorizedBookDataModel;
import com.edudrive.exampur.R;

import java.util.List;

public final class CategorizedBookAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference and not copied, so the item count and the titles follow whatever the list
     * holds when RecyclerView asks; the positions handed to the click listener index into this
     * same list.
     */
    public final List<CategorizedBookDataModel> categories;

    public final BookView bookView;

    public static final class CategorizedBookViewHolder extends RecyclerView.ViewHolder {

        public ImageView logo;

        public CardView card;

        public TextView title;

        /**
         * Looks up the card, title and logo once per inflated row so that binding only sets
         * values; findViewById returns null for an id missing from category_book_item, and that
         * would surface as a NullPointerException on first use.
         */
        public CategorizedBookViewHolder(View view) {
            super(view);
            this.card = (CardView) itemView.findViewById(R.id.categorized_book_card);
            this.title = (TextView) itemView.findViewById(R.id.categorized_book_title);
            this.logo = (ImageView) itemView.findViewById(R.id.categorized_book_logo);
        }
    }

    public CategorizedBookAdapter(List<CategorizedBookDataModel> list, BookView bookView) {
        this.categories = list;
        this.bookView = bookView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        CategorizedBookViewHolder categorizedBookViewHolder = (CategorizedBookViewHolder) viewHolder;
        categorizedBookViewHolder.title.setText(this.categories.get(i10).getCategory());
        // A new listener is attached on every bind, so a recycled holder drops the listener for
        // its previous position and gets one for the new position.
        categorizedBookViewHolder.card.setOnClickListener(new ItemClickListener(this, i10, 2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        return new CategorizedBookViewHolder(ViewInflater.inflate(viewGroup, R.layout.category_book_item, viewGroup, false));
    }
}
