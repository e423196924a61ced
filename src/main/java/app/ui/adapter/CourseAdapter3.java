/*
 * Shows a list of courses in a RecyclerView, where a null entry in the list stands for a loading
 * row. getItemViewType maps each entry to type 0 (course) or 1 (null), and onCreateViewHolder
 * turns type 0 into a CourseViewHolder and every other type into a PlaceholderViewHolder.
 * onBindViewHolder fills a course row from its CourseModel: name, thumbnail, price, content
 * counts, MRP with discount, exam tags, a new-batch GIF and the free or paid buttons. setData and
 * setCourses replace the list, addData and addCourses append to it, and each ends with a full
 * notifyDataSetChanged.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.SocialLinksBinding;
import app.callbacks.BaseView;
import app.callbacks.DynamicLinkView;
import app.util.AppUtils;

import app.binding.LoadingItemBinding;

import kotlin.collections.CollectionsKt;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import helpers.LayoutInflaterHelper;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class CourseAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final Activity activity;

    /**
     * Backing list for every position; entries may be null, which getItemViewType reports as
     * loading rows. setData and setCourses replace it, addData and addCourses append to it, and
     * getCourseList hands out this same list, so changes made through it reach the screen only
     * after a notify call.
     */
    public List<CourseModel> courses;
    public final DynamicLinkView dynamicLinkListener;

    /**
     * Appends to the current list and redraws every row; unlike addData there is no null check, so
     * a null argument fails inside addAll.
     */
    public void addCourses(List<? extends CourseModel> list) {
        this.courses.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list with a new ArrayList copy, so later changes to the caller's list do not
     * reach the adapter; same effect as setData without its null check.
     */
    public void setCourses(List<? extends CourseModel> list) {
        this.courses = new java.util.ArrayList<>(list);
        notifyDataSetChanged();
    }

    public final CourseClickListener listener;
    public final boolean newCourseLayout;

    /**
     * Read once from AppConfig in the constructor; decides whether each course row shows the
     * telegramIcon layout.
     */
    public final boolean showWatchButton;

    public interface CourseClickListener extends BaseView {
        void onCourseSelected( CourseModel courseModel );

        void onDetailsClick( CourseModel courseModel );
    }

    /**
     * Binds one course row; the constructor looks up all fourteen child views the row needs and
     * wraps them in a SocialLinksBinding.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder
    {
        public final SocialLinksBinding binding;

        public CourseViewHolder( View view )
        {
            super( view );
            // i is set to each id before its lookup, so the exception at the end names the first
            // view the layout lacks.
            int i = R.id.contents;
            TextView textView = ( TextView ) ViewBindings.findChildViewById( view, i );
            if ( textView != null )
            {
                i = R.id.discount_percentage;
                TextView textView2 = ( TextView ) ViewBindings.findChildViewById( view, i );
                if ( textView2 != null )
                {
                    i = R.id.discount_price;
                    TextView textView3 = ( TextView ) ViewBindings.findChildViewById( view, i );
                    if ( textView3 != null )
                    {
                        i = R.id.free;
                        Button button = ( Button ) ViewBindings.findChildViewById( view, i );
                        if ( button != null )
                        {
                            // The image and title ids are taken from com.razorpay.R rather than
                            // the app's R, so the layout's views must carry those ids.
                            i = com.razorpay.R.id.image;
                            ImageView imageView = ( ImageView ) ViewBindings.findChildViewById( view, i );
                            if ( imageView != null )
                            {
                                i = R.id.new_batch_tag;
                                ImageView imageView2 = ( ImageView ) ViewBindings.findChildViewById( view, i );
                                if ( imageView2 != null )
                                {
                                    i = R.id.price;
                                    TextView textView4 = ( TextView ) ViewBindings.findChildViewById( view, i );
                                    if ( textView4 != null )
                                    {
                                        i = R.id.price_layout;
                                        LinearLayout linearLayout = ( LinearLayout ) ViewBindings.findChildViewById( view, i );
                                        if ( linearLayout != null )
                                        {
                                            i = R.id.share;
                                            ImageView imageView3 = ( ImageView ) ViewBindings.findChildViewById( view, i );
                                            if ( imageView3 != null )
                                            {
                                                i = R.id.share_layout;
                                                LinearLayout linearLayout2 = ( LinearLayout ) ViewBindings.findChildViewById( view, i );
                                                if ( linearLayout2 != null )
                                                {
                                                    i = R.id.share_tv;
                                                    TextView textView5 = ( TextView ) ViewBindings.findChildViewById( view, i );
                                                    if ( textView5 != null )
                                                    {
                                                        i = R.id.tags;
                                                        RecyclerView recyclerView = ( RecyclerView ) ViewBindings.findChildViewById( view, i );
                                                        if ( recyclerView != null )
                                                        {
                                                            i = com.razorpay.R.id.title;
                                                            TextView textView6 = ( TextView ) ViewBindings.findChildViewById( view, i );
                                                            if ( textView6 != null )
                                                            {
                                                                i = R.id.view;
                                                                Button button2 = ( Button ) ViewBindings.findChildViewById( view, i );
                                                                if ( button2 != null )
                                                                {
                                                                    // The root view is cast to LinearLayout, so the row
                                                                    // layout's top element must be one; the holder is
                                                                    // only built when all fourteen views were found.
                                                                    this.binding = new SocialLinksBinding( ( LinearLayout ) view, textView, textView2, textView3, button, imageView, imageView2, textView4, linearLayout, imageView3, linearLayout2, textView5, recyclerView, textView6, button2 );
                                                                    return;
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
                        }
                    }
                }
            }
            // Reached when any lookup returns null; getResourceName turns the last tried id into
            // its resource name for the message.
            throw new NullPointerException( "Missing required view with ID: ".concat( view.getResources().getResourceName( i ) ) );
        }
    }

    public final class EmptyViewHolder extends RecyclerView.ViewHolder
    {
        protected EmptyViewHolder()
        {
            super( null );
        }
    }

    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder
    {
        public PlaceholderViewHolder( View view )
        {
            super( view );
            // The binding returned by bind is discarded; this holder keeps no view references.
            LoadingItemBinding.bind( view );
        }
    }

    /**
     * activity, listener and dynamicLinkListener must be non-null or checkNotNullParameter throws;
     * the list starts empty, so getItemCount is 0 until data is set.
     */
    public CourseAdapter3( Activity activity, CourseClickListener courseClickListener, boolean newCourseLayout, DynamicLinkView dynamicLinkListener )
    {
        super();
        Intrinsics.checkNotNullParameter( activity, "activity" );
        Intrinsics.checkNotNullParameter( courseClickListener, "listener" );
        Intrinsics.checkNotNullParameter( dynamicLinkListener, "dynamicLinkListener" );
        this.activity = activity;
        this.listener = courseClickListener;
        this.newCourseLayout = newCourseLayout;
        this.dynamicLinkListener = dynamicLinkListener;
        this.courses = new ArrayList<>();
        // Sampled only here, so a later change to that AppConfig setting shows up only in a newly
        // built adapter.
        this.showWatchButton = AppConfig.isCourseDynamicLinkSharing();
    }

    /**
     * Keeps a mutable copy of list made by toMutableList, so addData can append later and the
     * caller's list stays untouched.
     */
    public final void setData( List<? extends CourseModel> list )
    {
        Intrinsics.checkNotNullParameter( list, "data" );
        this.courses = CollectionsKt.toMutableList( list );
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder holder, int i )
    {
        String str;
        // Only type 0 rows get a CourseViewHolder, and getItemViewType gives type 1 to null
        // entries, so the non-null check below holds for every course row.
        if ( holder instanceof CourseViewHolder )
        {
            CourseViewHolder courseViewHolder = ( CourseViewHolder ) holder;
            Object obj = this.courses.get( i );
            Intrinsics.checkNotNull( obj );
            CourseModel courseModel = ( CourseModel ) obj;
            Logger2.log( "bindCourse : " + courseModel.getCourseName() );
            ( ( TextView ) courseViewHolder.binding.webIcon ).setText( courseModel.getCourseName() );
            AppUtils.loadImage( courseViewHolder.binding.getRoot().getContext(), ( ImageView ) courseViewHolder.binding.linkedinIcon, courseModel.getCourseThumbnail() );
            ( ( TextView ) courseViewHolder.binding.facebookIcon ).setText( "₹ " + AppUtils.pickPrice( courseModel.getPrice(), courseModel.getPriceWithoutGst(), false ) );
            // Builds a summary of the course contents; each count is a string and is skipped when
            // null, empty or "0". Example: videos "12", files "0", tests "3" and no images or
            // quizzes give "12 video(s), 3 test(s), ", whose trailing comma stays unless a quiz
            // count ends the text.
            if ( AppUtils.isNullOrEmpty( courseModel.getVideosCount() ) || courseModel.getVideosCount().equals( "0" ) )
            {
                str = "";
            }
            else
            {
                str = "" + courseModel.getVideosCount() + " video(s), ";
            }
            if ( !AppUtils.isNullOrEmpty( courseModel.getFilesCount() ) && !courseModel.getFilesCount().equals( "0" ) )
            {
                str = str + courseModel.getFilesCount() + " file(s), ";
            }
            if ( !AppUtils.isNullOrEmpty( courseModel.getTestsCount() ) && !courseModel.getTestsCount().equals( "0" ) )
            {
                str = str + courseModel.getTestsCount() + " test(s), ";
            }
            if ( !AppUtils.isNullOrEmpty( courseModel.getImagesCount() ) && !courseModel.getImagesCount().equals( "0" ) )
            {
                str = str + courseModel.getImagesCount() + " image(s), ";
            }
            if ( !AppUtils.isNullOrEmpty( courseModel.getQuizCount() ) && !courseModel.getQuizCount().equals( "0" ) )
            {
                str = str + courseModel.getQuizCount() + " quiz(s)";
            }
            // When every count was skipped, str is empty and the summary view is hidden (8 is
            // View.GONE, 0 is View.VISIBLE).
            if ( AppUtils.isNullOrEmpty( str ) )
            {
                courseViewHolder.binding.followUsText.setVisibility( 8 );
            }
            else
            {
                courseViewHolder.binding.followUsText.setVisibility( 0 );
                courseViewHolder.binding.followUsText.setText( str );
            }
            // The MRP views are hidden when there is no MRP, when it is "0" or "-10", or when it
            // equals the price as a string, so "499" against a price of "499.00" still shows.
            // Otherwise the MRP is shown struck through and getDiscountPercent receives the MRP
            // and the same picked price as the price line above.
            if ( AppUtils.isNullOrEmpty( courseModel.getMrp() ) || courseModel.getMrp().equals( "0" ) || courseModel.getMrp().equals( "-10" ) || courseModel.getMrp().equals( courseModel.getPrice() ) )
            {
                ( ( TextView ) courseViewHolder.binding.socialLayout ).setVisibility( 8 );
                ( ( TextView ) courseViewHolder.binding.instagramIcon ).setVisibility( 8 );
            }
            else
            {
                ( ( TextView ) courseViewHolder.binding.socialLayout ).setVisibility( 0 );
                ( ( TextView ) courseViewHolder.binding.instagramIcon ).setVisibility( 0 );
                ( ( TextView ) courseViewHolder.binding.socialLayout ).setText( "₹ " + courseModel.getMrp() );
                TextView textView = ( TextView ) courseViewHolder.binding.socialLayout;
                // strike through the original price
                textView.setPaintFlags( textView.getPaintFlags() | 16 );
                ( ( TextView ) courseViewHolder.binding.instagramIcon ).setText( AppUtils.getDiscountPercent( courseModel.getMrp(), AppUtils.pickPrice( courseModel.getPrice(), courseModel.getPriceWithoutGst(), false ) ) );
            }
            if ( AppUtils.isNullOrEmpty( courseModel.getExamName() ) )
            {
                ( ( RecyclerView ) courseViewHolder.binding.twitterIcon ).setVisibility( 8 );
            }
            else
            {
                // A fresh tag adapter and a horizontal layout manager (orientation 0) are attached
                // on every bind, so a recycled row never keeps the previous course's tags.
                FolderExamNameAdapter examTagAdapter = new FolderExamNameAdapter();
                ( ( RecyclerView ) courseViewHolder.binding.twitterIcon ).setVisibility( 0 );
                RecyclerView recyclerView = ( RecyclerView ) courseViewHolder.binding.twitterIcon;
                courseViewHolder.binding.getRoot().getContext();
                recyclerView.setLayoutManager( new LinearLayoutManager( courseViewHolder.binding.getRoot().getContext(), 0, false ) );
                ( ( RecyclerView ) courseViewHolder.binding.twitterIcon ).setAdapter( examTagAdapter );
                AsyncListDiffer<String> differ = examTagAdapter.differ;
                String examName = courseModel.getExamName();
                Intrinsics.checkNotNull( examName );
                // Splits on commas with no limit and no trimming: "SSC,Banking" gives ["SSC",
                // "Banking"], while "SSC, Banking" keeps the leading space in " Banking".
                differ.submitList( StringsKt.split( examName, new String[]{ "," } , false, 0) );
            }
            // The animated badge appears only when gifdisplay is exactly "1"; null, empty or any
            // other value hides it.
            if ( AppUtils.isNullOrEmpty( courseModel.getGifdisplay() ) )
            {
                ( ( ImageView ) courseViewHolder.binding.emailIcon ).setVisibility( 8 );
            }
            else if ( courseModel.getGifdisplay().equals( "1" ) )
            {
                Glide.with( courseViewHolder.binding.getRoot().getContext() ).asGif().load( R.drawable.newbatch ).into( ( ImageView ) courseViewHolder.binding.emailIcon );
                ( ( ImageView ) courseViewHolder.binding.emailIcon ).setVisibility( 0 );
            }
            else
            {
                ( ( ImageView ) courseViewHolder.binding.emailIcon ).setVisibility( 8 );
            }
            // An isPaid of "0" shows the socialContainer layout and hides the whatsappIcon button,
            // and a price of "-10" then swaps the container for the youtubeIcon button. Any other
            // isPaid, null included, shows only whatsappIcon.
            if ( Intrinsics.areEqual( courseModel.getIsPaid(), "0" ) )
            {
                ( ( LinearLayout ) courseViewHolder.binding.socialContainer ).setVisibility( 0 );
                ( ( Button ) courseViewHolder.binding.whatsappIcon ).setVisibility( 8 );
                if ( Intrinsics.areEqual( "-10", courseModel.getPrice() ) )
                {
                    ( ( LinearLayout ) courseViewHolder.binding.socialContainer ).setVisibility( 8 );
                    ( ( Button ) courseViewHolder.binding.youtubeIcon ).setVisibility( 0 );
                }
                else
                {
                    ( ( Button ) courseViewHolder.binding.youtubeIcon ).setVisibility( 8 );
                }
            }
            else
            {
                ( ( LinearLayout ) courseViewHolder.binding.socialContainer ).setVisibility( 8 );
                ( ( Button ) courseViewHolder.binding.youtubeIcon ).setVisibility( 8 );
                ( ( Button ) courseViewHolder.binding.whatsappIcon ).setVisibility( 0 );
                Button viewButton = ( Button ) courseViewHolder.binding.whatsappIcon;
                // The button's own text is saved in a tag the first time the view is bound in this
                // branch, so a recycled row that showed "View Installments" gets its text back
                // when showEmiPay is not 1.
                if ( viewButton.getTag( R.id.view ) == null )
                {
                    viewButton.setTag( R.id.view, viewButton.getText() );
                }
                if ( courseModel.getShowEmiPay() == 1 )
                {
                    ( ( Button ) courseViewHolder.binding.whatsappIcon ).setText( "View Installments" );
                }
                else
                {
                    viewButton.setText( ( CharSequence ) viewButton.getTag( R.id.view ) );
                }
            }
            ( ( Button ) courseViewHolder.binding.youtubeIcon ).setOnClickListener( new CourseClickListener2( this, courseModel ) );
            ( ( Button ) courseViewHolder.binding.whatsappIcon ).setOnClickListener( new CourseClickListener3( courseModel, this ) );
            // Listeners are reattached on every bind with the current courseModel, so a recycled
            // row never acts on the course it showed before.
            courseViewHolder.binding.getRoot().setOnClickListener( new CourseClickListener2( courseModel, this ) );
            if ( this.showWatchButton )
            {
                ( ( LinearLayout ) courseViewHolder.binding.telegramIcon ).setVisibility( 0 );
            }
            else
            {
                ( ( LinearLayout ) courseViewHolder.binding.telegramIcon ).setVisibility( 8 );
            }
            ( ( LinearLayout ) courseViewHolder.binding.telegramIcon ).setOnClickListener( new CourseClickListener3( this, courseModel ) );
            return;
        }
        if ( holder instanceof EmptyViewHolder )
        {
            EmptyViewHolder emptyViewHolder = ( EmptyViewHolder ) holder;
            Object obj2 = this.courses.get( i );
            Intrinsics.checkNotNull( obj2 );
            CourseModel courseModel2 = ( CourseModel ) obj2;
            throw null;
        }
        if ( holder instanceof PlaceholderViewHolder )
        {
            PlaceholderViewHolder placeholderViewHolder = ( PlaceholderViewHolder ) holder;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i )
    {
        Intrinsics.checkNotNullParameter( viewGroup, "parent" );
        // Type 0 gets a course row; every other type, including 1 for null entries, gets the
        // loading layout.
        if ( i == 0 )
        {
            // Both branches inflate folder_new_course_item_layout, so newCourseLayout does not
            // change which row is built.
            if ( this.newCourseLayout )
            {
                View inflate = LayoutInflaterHelper.inflate( viewGroup, R.layout.folder_new_course_item_layout, viewGroup, false, "inflate(...)" );
                return new CourseViewHolder( inflate );
            }
            View inflate2 = LayoutInflaterHelper.inflate( viewGroup, R.layout.folder_new_course_item_layout, viewGroup, false, "inflate(...)" );
            return new CourseViewHolder( inflate2 );
        }
        if ( i != 1 )
        {
            View inflate4 = LayoutInflaterHelper.inflate( viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)" );
            return new PlaceholderViewHolder( inflate4 );
        }
        View inflate3 = LayoutInflaterHelper.inflate( viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)" );
        return new PlaceholderViewHolder( inflate3 );
    }

    /**
     * Returns the adapter's own list, not a copy; callers that change it must notify the adapter
     * themselves.
     */
    public final List<CourseModel> getCourseList()
    {
        return this.courses;
    }

    /**
     * Appends and redraws every row; either setter leaves a mutable list here, as does the
     * constructor, so addAll does not fail on list type.
     */
    public final void addData( List<? extends CourseModel> list )
    {
        Intrinsics.checkNotNullParameter( list, "data" );
        this.courses.addAll( list );
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount()
    {
        return this.courses.size();
    }

    @Override
    public final int getItemViewType( int i )
    {
        // A null entry is the loading marker and maps to type 1; every other entry maps to type 0.
        return ( CourseModel ) this.courses.get( i ) == null ? 1 : 0;
    }
}
