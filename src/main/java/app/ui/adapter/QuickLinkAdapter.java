/*
 * Shows quick-link cards, each with an image, a title, a card click and a view button.
 * onCreateViewHolder finds the four views it needs in quick_link_item and wraps them in a
 * MultiLayoutBinding, and onBindViewHolder fills them from the QuickLinkDataModel at that
 * position. Callers fill the public items list directly.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;
import app.util.AppUtils;

import com.tornevo.core.model.QuickLinkDataModel;
import com.edudrive.exampur.R;

import views.ViewInflater;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class QuickLinkAdapter extends RecyclerView.Adapter
{
    public final QuickLinkClickListener listener;

    /**
     * Holds QuickLinkDataModel entries only; there is no loading type, so a null entry fails in
     * onBindViewHolder.
     */
    public final ArrayList items = new ArrayList();

    /**
     * Has no methods; the adapter keeps the instance, and the click listeners built in
     * onBindViewHolder receive the adapter itself.
     */
    public interface QuickLinkClickListener
    {
    }

    public static final class QuickLinkViewHolder extends RecyclerView.ViewHolder
    {
        public MultiLayoutBinding binding;

        public QuickLinkViewHolder( MultiLayoutBinding multiLayoutBinding )
        {
            super( multiLayoutBinding.getCardRoot() );
            this.binding = multiLayoutBinding;
        }
    }

    public QuickLinkAdapter( QuickLinkClickListener quickLinkClickListener )
    {
        this.listener = quickLinkClickListener;
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder holder, int i )
    {
        // Listeners are rebuilt on every bind with the current model, so a recycled card acts on
        // the link it now shows; the card and the button get separate listener classes.
        QuickLinkViewHolder quickLinkViewHolder = ( QuickLinkViewHolder ) holder;
        QuickLinkDataModel quickLinkDataModel = ( QuickLinkDataModel ) this.items.get( i );
        ( ( TextView ) quickLinkViewHolder.binding.titleView ).setText( quickLinkDataModel.getTitle() );
        AppUtils.loadImage( quickLinkViewHolder.binding.getCardRoot().getContext(), ( ImageView ) quickLinkViewHolder.binding.pickerView, quickLinkDataModel.getImage() );
        ( ( CardView ) quickLinkViewHolder.binding.listView ).setOnClickListener( new ItemClickListener( this, quickLinkDataModel, 12 ) );
        ( ( Button ) quickLinkViewHolder.binding.actionView ).setOnClickListener( new DetailsClickListener( this, quickLinkDataModel, 18 ) );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i )
    {
        View view = ViewInflater.inflate( viewGroup, R.layout.quick_link_item, viewGroup, false );
        // id tracks the view being looked up so the exception names the first one missing; the
        // image and title ids come from com.razorpay.R, and the root must be a CardView.
        int id = R.id.home_layout;
        RelativeLayout relativeLayout = ( RelativeLayout ) ViewBindings.findChildViewById( view, id );
        if ( relativeLayout != null )
        {
            id = com.razorpay.R.id.image;
            ImageView imageView = ( ImageView ) ViewBindings.findChildViewById( view, id );
            if ( imageView != null )
            {
                CardView cardView = ( CardView ) view;
                id = com.razorpay.R.id.title;
                TextView textView = ( TextView ) ViewBindings.findChildViewById( view, id );
                if ( textView != null )
                {
                    id = R.id.view;
                    Button button = ( Button ) ViewBindings.findChildViewById( view, id );
                    if ( button != null )
                    {
                        MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding( cardView, relativeLayout, imageView, cardView, textView, button, 16 );
                        return new QuickLinkViewHolder( multiLayoutBinding );
                    }
                }
            }
        }
        throw new NullPointerException( "Missing required view with ID: ".concat( view.getResources().getResourceName( id ) ) );
    }

    @Override
    public final int getItemCount()
    {
        // AppUtils.isListEmpty decides the zero case before size is read.
        return AppUtils.isListEmpty( this.items ) ? 0 : this.items.size();
    }
}
