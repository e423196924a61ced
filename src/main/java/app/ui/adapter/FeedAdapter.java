/*
 * Shows a feed of cards with an image, a title and an elapsed-time label, where null entries in
 * items become loading rows. getItemViewType maps null to type 1 and anything else to 0,
 * onCreateViewHolder builds a FeedViewHolder or a LoadingViewHolder to match, and onBindViewHolder
 * fills only type 0 rows. Each card forwards its clicks to the FeedView given to the constructor.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.QuizLayoutBinding;
import app.callbacks.FeedView;
import app.listeners.ClickDispatcher2;
import app.util.AppUtils;

import com.tornevo.core.model.FeedDataModel;
import com.edudrive.exampur.R;
import com.github.chrisbanes.photoview.PhotoView;

import helpers.LayoutInflaterHelper;

import views.ViewInflater;

import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final FeedView listener;

    /**
     * Raw list of FeedDataModel entries and null loading markers; nothing in this class adds to
     * it, so whoever fills it must notify the adapter.
     */
    public final ArrayList items = new ArrayList();

    public FeedAdapter( FeedView feedView )
    {
        this.listener = feedView;
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder holder, int i )
    {
        // Loading rows carry no data, so only type 0 rows are bound.
        if ( getItemViewType( i ) != 1 )
        {
            FeedViewHolder feedViewHolder = ( FeedViewHolder ) holder;
            // Each entry is cast here, so an element of any other type fails with
            // ClassCastException.
            FeedDataModel feedDataModel = ( FeedDataModel ) this.items.get( i );
            final FeedView feedView = this.listener;
            ( ( TextView ) feedViewHolder.binding.secondary ).setText( feedDataModel.getTitle() );
            TextView textView = ( TextView ) feedViewHolder.binding.quaternary;
            String addedOn = feedDataModel.getAddedOn();
            Date date = null;
            try
            {
                // addedOn is parsed as "yyyy-MM-dd HH:mm:ss" in the IST zone id; a null or
                // malformed value throws, is printed and leaves date null.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
                simpleDateFormat.setTimeZone( TimeZone.getTimeZone( "IST" ) );
                date = simpleDateFormat.parse( addedOn );
            }
            catch ( Exception e )
            {
                e.printStackTrace();
            }
            // Elapsed time since the item was added, shown in its largest non-zero unit
            long time = date == null ? 0 : System.currentTimeMillis() - date.getTime();
            // Example: an elapsed time of 90,061,000 ms is 1 day (86,400,000 ms) with 3,661,000 ms
            // left, that is 1 hr, 1 min and 1 sec, yet only "1 day ago" is shown. A null date or a
            // time in the future gives no positive unit and an empty label.
            long days = time / 86400000;
            long dayRemainder = time % 86400000;
            long hours = dayRemainder / 3600000;
            long hourRemainder = dayRemainder % 3600000;
            long minutes = hourRemainder / 60000;
            long seconds = ( hourRemainder % 60000 ) / 1000;
            textView.setText( days > 0 ? days == 1 ? LayoutInflaterHelper.concat( days, " day ago" ) : LayoutInflaterHelper.concat( days, " days ago" ) : hours > 0 ? hours == 1 ? LayoutInflaterHelper.concat( hours, " hr ago" ) : LayoutInflaterHelper.concat( hours, " hrs ago" ) : minutes > 0 ? minutes == 1 ? LayoutInflaterHelper.concat( minutes, " min ago" ) : LayoutInflaterHelper.concat( minutes, " mins ago" ) : seconds > 0 ? seconds == 1 ? LayoutInflaterHelper.concat( seconds, " sec ago" ) : LayoutInflaterHelper.concat( seconds, " secs ago" ) : "" );
            AppUtils.loadImage( feedViewHolder.binding.getCardView().getContext(), ( PhotoView ) feedViewHolder.binding.primary, feedDataModel.getImageUrl() );
            ( ( CardView ) feedViewHolder.binding.tertiary ).setOnClickListener( new ClickDispatcher2( feedView, feedDataModel, 19 ) );
            ( ( TextView ) feedViewHolder.binding.quaternary ).setVisibility( feedViewHolder.hideAddedOn ? 8 : 0 );
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i )
    {
        // Type 0 needs the feed_item layout with feedAddedOn, feedImage and feedTitle; id tracks
        // the last lookup so the exception names the missing view, and the root must be a
        // CardView.
        if ( i == 0 )
        {
            View view = ViewInflater.inflate( viewGroup, R.layout.feed_item, viewGroup, false );
            int id = R.id.feedAddedOn;
            TextView textView = ( TextView ) ViewBindings.findChildViewById( view, id );
            if ( textView != null )
            {
                id = R.id.feedImage;
                PhotoView photoView = ( PhotoView ) ViewBindings.findChildViewById( view, id );
                if ( photoView != null )
                {
                    id = R.id.feedTitle;
                    TextView textView2 = ( TextView ) ViewBindings.findChildViewById( view, id );
                    if ( textView2 != null )
                    {
                        CardView cardView = ( CardView ) view;
                        QuizLayoutBinding quizLayoutBinding = new QuizLayoutBinding( cardView, ( Object ) photoView, ( Object ) cardView, ( Object ) textView, ( Object ) textView2, 6 );
                        return new FeedViewHolder( quizLayoutBinding );
                    }
                }
            }
            throw new NullPointerException( "Missing required view with ID: ".concat( view.getResources().getResourceName( id ) ) );
        }
        // Every other type gets the plain loading layout with no binding.
        return new LoadingViewHolder( ViewInflater.inflate( viewGroup, R.layout.item_loading, viewGroup, false ) );
    }

    @Override
    public final int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public final int getItemViewType( int i )
    {
        return this.items.get( i ) == null ? 1 : 0;
    }

    public static final class FeedViewHolder extends RecyclerView.ViewHolder
    {
        public static final int itemType = 0;
        public boolean hideAddedOn;
        public final QuizLayoutBinding binding;

        public FeedViewHolder( QuizLayoutBinding quizLayoutBinding )
        {
            super( quizLayoutBinding.getCardView() );
            AppConfig appConfig = AppConfig.INSTANCE;
            // Read once when the holder is built: the added-on label is hidden only if the
            // configuration has been loaded and HIDE_TIME_FROM_FEED is "1"; an unloaded
            // configuration keeps it visible.
            this.hideAddedOn = appConfig.isConfigurationUpdated() ? Intrinsics.areEqual( "1", appConfig.getConfiguration().getBasic().getHIDE_TIME_FROM_FEED() ) : false;
            this.binding = quizLayoutBinding;
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder
    {
        public LoadingViewHolder( View view )
        {
            super( view );
        }
    }
}
