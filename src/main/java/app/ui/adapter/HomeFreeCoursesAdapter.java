/*
 * Shows free-course exam cards, one per YoutubeClassExamListModel. onCreateViewHolder inflates the
 * card, and its holder checks that the category chip, price, thumbnail, title and view button are
 * present. onBindViewHolder fills the logo, the name and the cleaned category and attaches the
 * card and button click handlers. There is one view type and no loading rows.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeFreeCourseItemBinding;
import app.listeners.ClickDispatcher2;
import app.listeners.MultiActionClickListener;
import app.util.AppUtils;

import com.tornevo.core.model.YoutubeClassExamListModel;
import com.edudrive.exampur.R;
import com.google.android.material.chip.Chip;

import helpers.LayoutInflaterHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class HomeFreeCoursesAdapter extends RecyclerView.Adapter
{
    public final List<YoutubeClassExamListModel> exams;

    public HomeFreeCoursesAdapter( List<? extends YoutubeClassExamListModel> list )
    {
        // Keeps the caller's list itself rather than a copy, so later changes to it show up once
        // the adapter is notified; a null list makes getItemCount throw.
        this.exams = ( List<YoutubeClassExamListModel> ) list;
    }

    public final class HomeCourseViewHolder extends RecyclerView.ViewHolder
    {
        public final HomeFreeCourseItemBinding binding;

        public HomeCourseViewHolder( View view )
        {
            super( view );
            // i tracks the id being looked up so the exception names the first missing view; the
            // root must be a CardView and is passed to the binding twice.
            int i = R.id.category;
            Chip chip = ( Chip ) ViewBindings.findChildViewById( view, i );
            if ( chip != null )
            {
                CardView cardView = ( CardView ) view;
                i = R.id.price;
                TextView textView = ( TextView ) ViewBindings.findChildViewById( view, i );
                if ( textView != null )
                {
                    i = R.id.thumbnail;
                    ImageView imageView = ( ImageView ) ViewBindings.findChildViewById( view, i );
                    if ( imageView != null )
                    {
                        i = com.razorpay.R.id.title;
                        TextView textView2 = ( TextView ) ViewBindings.findChildViewById( view, i );
                        if ( textView2 != null )
                        {
                            i = R.id.viewButton;
                            Button button = ( Button ) ViewBindings.findChildViewById( view, i );
                            if ( button != null )
                            {
                                this.binding = new HomeFreeCourseItemBinding( cardView, chip, cardView, textView, imageView, textView2, button );
                                return;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException( "Missing required view with ID: ".concat( view.getResources().getResourceName( i ) ) );
        }
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder holder, int i )
    {
        // Only HomeCourseViewHolder is ever created, so this cast holds; listeners are replaced on
        // each bind, and the card's listener captures the exam now shown, so a recycled card never
        // acts on an earlier one.
        HomeCourseViewHolder homeCourseViewHolder = ( HomeCourseViewHolder ) holder;
        YoutubeClassExamListModel youtubeClassExamListModel = ( YoutubeClassExamListModel ) this.exams.get( i );
        HomeFreeCourseItemBinding homeFreeCourseItemBinding = homeCourseViewHolder.binding;
        AppUtils.loadImage( homeFreeCourseItemBinding.getRoot().getContext(), homeFreeCourseItemBinding.thumbnail, youtubeClassExamListModel.getExam_logo() );
        homeFreeCourseItemBinding.title.setText( youtubeClassExamListModel.getExam_name() );
        homeFreeCourseItemBinding.cardView.setOnClickListener( new ClickDispatcher2( homeFreeCourseItemBinding, youtubeClassExamListModel, 27 ) );
        homeFreeCourseItemBinding.viewButton.setOnClickListener( new MultiActionClickListener( homeFreeCourseItemBinding, 23 ) );
        // The category text goes through AppUtils.cleanWords before it is shown.
        homeFreeCourseItemBinding.category.setText( AppUtils.cleanWords( youtubeClassExamListModel.getExam_category() ) );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i )
    {
        Intrinsics.checkNotNullParameter( viewGroup, "parent" );
        View inflate = LayoutInflaterHelper.inflate( viewGroup, R.layout.horizontal_home_free_courses_item, viewGroup, false, "inflate(...)" );
        return new HomeCourseViewHolder( inflate );
    }

    @Override
    public final int getItemCount()
    {
        // Size of the stored list; this adapter itself never adds or removes entries.
        return this.exams.size();
    }
}
