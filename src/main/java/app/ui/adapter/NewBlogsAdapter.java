/*
 * Shows blog cards with a thumbnail and a title. An AsyncListDiffer's current list backs both the
 * row count and binding. The diff callback comes from a lazy built with NewBlogsAdapterProvider
 * and is read in the constructor, so it exists before any list is submitted. Each row's tap goes
 * to a DetailsClickListener that carries this adapter, the blog and action code 11.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding;
import app.util.AppUtils;

import com.tornevo.core.model.NewBlogsDataModel;
import com.edudrive.exampur.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import helpers.LayoutInflaterHelper;
import androidx.viewbinding.ViewBindings;

public class NewBlogsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final NewBlogListener listener;
    public final Lazy lazyFactory;
    /**
     * New data goes in through differ.submitList, which computes the diff on a background thread
     * and then dispatches the changes to this adapter; the current list is read-only.
     */
    public final AsyncListDiffer<NewBlogsDataModel> differ;

    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder makes only NewBlogViewHolder, so every holder bound here has that
        // type.
        NewBlogViewHolder viewHolder2 = (NewBlogViewHolder) viewHolder;
        NewBlogsDataModel item = this.differ.getCurrentList().get(i);
        CardItemBinding binding = viewHolder2.binding;
        binding.labelText.setText(item.getTitle());
        AppUtils.loadImage(binding.getRootCard().getContext(), binding.iconImage, item.getThumbnail());
        // A fresh listener is attached on each bind, so a recycled card reports the blog at its
        // current position.
        binding.getRootCard().setOnClickListener(new DetailsClickListener(this, item, 11));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new NewBlogViewHolder(
                LayoutInflaterHelper.inflate(viewGroup, R.layout.new_blog_item_layout, viewGroup, false, "inflate(...)")
        );
    }

    public NewBlogsAdapter(NewBlogListener newBlogListener) {
        Intrinsics.checkNotNullParameter(newBlogListener, "listener");
        this.listener = newBlogListener;
        // getValue on the next line forces the lazy immediately, so the diff callback is created
        // during construction.
        this.lazyFactory = LazyKt.lazy(NewBlogsAdapterProvider.INSTANCE);
        this.differ = new AsyncListDiffer<NewBlogsDataModel>(this, (BlogDiffCallback) this.lazyFactory.getValue());
    }

    public interface NewBlogListener {
        void onBlogSelected(NewBlogsDataModel newBlogsDataModel);
    }

    public final class NewBlogViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        /**
         * The image and title ids come from com.razorpay.R. id holds the lookup in progress so the
         * exception names the missing view, and the root must be a CardView or the cast throws.
         */
        public NewBlogViewHolder(View view) {
            super(view);

            int id = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
            if( image != null) {

                CardView root = (CardView)view;

                id = com.razorpay.R.id.title;
                TextView title= (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    this.binding = new CardItemBinding(root, image, root, title, 1);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

}
