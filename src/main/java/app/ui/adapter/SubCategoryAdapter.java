/*
 * Shows subcategories as card rows. Each bound row shows the subcategory name, and its card gets
 * an ItemClickListener made with this adapter, the position and a type code of 11. The BookView
 * listener is kept on the adapter.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.SubCategoryDataModel;
import com.edudrive.exampur.R;

import app.callbacks.BookView;
import app.listeners.ItemClickListener;
import views.ViewInflater;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter {
   public List<SubCategoryDataModel> subCategories;
   public BookView listener;

   public class SubCategoryViewHolder extends RecyclerView.ViewHolder {
      public CardView card;
      public TextView title;
      public ImageView logo;


      public SubCategoryViewHolder(View itemView) {
         super(itemView);
         // These casts expect the row layout to declare a CardView, a TextView and an ImageView
         // under these ids.
         this.card = (CardView)itemView.findViewById(R.id.categorized_book_card);
         this.title = (TextView)itemView.findViewById(R.id.categorized_book_title);
         this.logo = (ImageView)itemView.findViewById(R.id.categorized_book_logo);
      }
   }

   public SubCategoryAdapter(List<SubCategoryDataModel> subCategories, BookView listener) {
      this.subCategories = subCategories;
      this.listener = listener;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
      View view = ViewInflater.inflate(parent, R.layout.category_book_item, parent, false);
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each row spans the list's width and is only
      // as tall as its content, whatever params the inflated root had.
      view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
      return new SubCategoryAdapter.SubCategoryViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
      SubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder = (SubCategoryAdapter.SubCategoryViewHolder)holder;
      subCategoryViewHolder.title.setText(this.subCategories.get(i).getSubCategory());
      // The listener is set on the card, not on the row root, so only taps on the card register.
      subCategoryViewHolder.card.setOnClickListener(new ItemClickListener(this,i,11));
   }

   @Override
   public int getItemCount() {
      return this.subCategories.size();
   }
}
