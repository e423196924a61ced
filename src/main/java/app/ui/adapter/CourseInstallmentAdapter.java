/*
 * Shows a course's installments in a RecyclerView for CourseInstallmentActivity. Each row shows
 * the installment number and its price in en-IN currency format. Paid rows also show an expiry
 * date, and unpaid rows show a validity in months. The card style depends on the activity's
 * selectedInstallments collection, the selectable flag and the paid flag, and that collection is
 * read on every bind. Every bind also attaches a ClickActionListener with code 10, which receives
 * the installment, this adapter and the row's binding.
 */
package app.ui.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;
import app.listeners.ClickActionListener;
import app.support.CoreUtils;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseInstallationModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import helpers.LayoutInflaterHelper;
import androidx.viewbinding.ViewBindings;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public final class CourseInstallmentAdapter
        extends RecyclerView.Adapter
{
    /**
     * The list is kept as given, and each adapter position is used directly as an index into it.
     */
    public final List<CourseInstallationModel> installments;

    public final CourseInstallmentActivity activity;

    public final class InstallmentViewHolder extends RecyclerView.ViewHolder
    {
        public final ItemBinding binding;

        /**
         * Looks up five child views in a fixed order. missingId is set to each view's ID before
         * its lookup, so the first absent view is the one named in the exception. For example, if
         * leading and no are found but price is absent, missingId is R.id.price when the loop
         * exits.
         */
        public InstallmentViewHolder(final View itemView)
        {
            super(itemView);

            final CardView cardView = (CardView) itemView;
            int missingId = R.id.leading;
            final ImageView leadingView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.leading);
            if (leadingView != null)
            {
                missingId = R.id.no;
                final TextView noView = (TextView) ViewBindings.findChildViewById(itemView, R.id.no);
                if (noView != null)
                {
                    missingId = R.id.price;
                    final TextView priceView = (TextView) ViewBindings.findChildViewById(itemView, R.id.price);
                    if (priceView != null)
                    {
                        missingId = R.id.status;
                        final FrameLayout statusLayout = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.status);
                        if (statusLayout != null)
                        {
                            missingId = com.razorpay.R.id.title;
                            final TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                            if (titleView != null)
                            {
                                // The root CardView is passed twice, once as the binding's root
                                // and once as the container whose background colour the bind code
                                // changes.
                                this.binding = new ItemBinding(cardView, cardView, leadingView, noView, priceView, statusLayout, titleView);
                                return;
                            }
                        }
                    }
                }
            }
            final String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        return position;
    }

    public CourseInstallmentAdapter(final List<CourseInstallationModel> installments, final CourseInstallmentActivity activity)
    {
        // Only the activity is checked for null; the installment list is stored without a check.
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.installments = installments;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The row is inflated without being attached to the parent, which is the form RecyclerView
        // expects from onCreateViewHolder.
        final View view = LayoutInflaterHelper.inflate(parent, R.layout.course_installment_item_layout, parent, false, "inflate(...)");
        return new InstallmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        final InstallmentViewHolder installmentHolder = (InstallmentViewHolder) holder;
        final CourseInstallationModel installment = this.installments.get(position);

        // The price is formatted with an en-IN currency NumberFormat, so the number is shown with
        // a rupee sign and the grouping of that locale.
        final ItemBinding binding = installmentHolder.binding;
        ((TextView) binding.titleView).setText(CoreUtils.newBuilder("Installment No : ")
                .append(installment.getInsNo())
                .toString());

        ((TextView) binding.timeView).setText(CoreUtils.newBuilder("Price : ")
                .append(NumberFormat.getCurrencyInstance(new Locale("en", "in")).
                        format(installment.getInsPrice()))
                .toString());
        
        // Only an insIspaid value of 1 counts as paid; every other value takes the validity
        // branch. In each branch the extra line is hidden when its source string is null or empty.
        if(installment.getInsIspaid() == 1)
        {
            if(!AppUtils.isNullOrEmpty(installment.getInsExpiryDate()))
            {
                ((TextView) binding.extraView).setVisibility(View.VISIBLE);
                ((TextView) binding.extraView).setText(CoreUtils.newBuilder("Expiry Date : ")
                        .append(AppUtils.formatShortDate(installment.getInsExpiryDate()))
                        .toString());
            } else{
                ((TextView) binding.extraView).setVisibility(View.GONE);
            }
        } else {
            // The validity string must parse as an int. "6" gives "Validity : 6 months" and "1"
            // gives "Validity : 1 month". "0" also gives "month", because only values above 1 get
            // the plural.
            if(!AppUtils.isNullOrEmpty(installment.getInsValidity()))
            {
                ((TextView) binding.extraView).setVisibility(View.VISIBLE);
                ((TextView) binding.extraView).setText(CoreUtils.newBuilder("Validity : ")
                        .append(installment.getInsValidity())
                        .append(' ')
                        .append(Integer.parseInt(installment.getInsValidity()) > 1 ? "months" : "month")
                        .toString());
            } else{
                ((TextView) binding.extraView).setVisibility(View.GONE);
            }
        }

        // A selected row gets the unpaid drawable and a blue_200 card. An unselected row that can
        // be selected is reset. An unselected row that cannot be selected keeps whatever style its
        // holder already had.
        if(this.activity.selectedInstallments.contains(installment)){

            applyUnpaidStyle(binding);
        }
        else if(installment.getInsCanselect() == 1) {

            resetItemState(binding);
        }

        // A paid row gets the tick icon and a white card. If that row is also selected, the white
        // overrides the blue set above, but the installment_unpaid frame background stays.
        if(installment.getInsIspaid() == 1) {
            Glide.with(binding.getCardRoot().getContext())
                    .load(R.drawable.tick)
                    .into((ImageView) binding.iconView);

            ((TextView) binding.titleView).setAlpha(1.0f);
            ((TextView) binding.timeView).setAlpha(1.0f);
            ((TextView) binding.extraView).setAlpha(1.0f);
            ((ImageView) binding.iconView).setAlpha(1.0f);
            ((CardView) binding.containerView).setCardBackgroundColor(ContextCompat.getColor(binding.getCardRoot().getContext(), R.color.white));
        }else if(installment.getInsCanselect() == 1){

            ((TextView) binding.titleView).setAlpha(1.0f);
            ((TextView) binding.timeView).setAlpha(1.0f);
            ((TextView) binding.extraView).setAlpha(1.0f);
            ((ImageView) binding.iconView).setAlpha(1.0f);
            ((CardView) binding.containerView).setCardBackgroundColor(ContextCompat.getColor(binding.getCardRoot().getContext(), R.color.white));
        }

        // A new listener is created on every bind, so each tap acts on the installment and binding
        // from the most recent bind.
        binding.getCardRoot().setOnClickListener(new ClickActionListener(installment,this,binding,10));
    }

    /**
     * Marks a row as selected by giving the status frame the installment_unpaid drawable, setting
     * full opacity on every text and icon view, and turning the card blue_200.
     */
    public final void applyUnpaidStyle(ItemBinding binding)
    {
        final Resources resources = binding.getCardRoot().getResources();
        // newTheme() gives an empty theme with no style applied, so the drawable is resolved
        // without the activity's theme attributes.
        final Resources.Theme theme = binding.getCardRoot()
                .getResources()
                .newTheme();
        ((FrameLayout) binding.contentView).setBackground(
                ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.installment_unpaid,
                        theme));

        ((TextView) binding.titleView).setAlpha(1f);
        ((TextView) binding.timeView).setAlpha(1f);
        ((TextView) binding.extraView).setAlpha(1f);
        ((ImageView) binding.iconView).setAlpha(1f);
        ((CardView) binding.containerView).setCardBackgroundColor(ContextCompat.getColor(binding.getCardRoot().getContext(), R.color.blue_200));
    }

    /**
     * Undoes applyUnpaidStyle by clearing the status frame's background and turning the card back
     * to white.
     */
    public final void resetItemState(ItemBinding binding)
    {
        ((FrameLayout) binding.contentView).setBackground(null);

        ((TextView) binding.titleView).setAlpha(1f);
        ((TextView) binding.timeView).setAlpha(1f);
        ((TextView) binding.extraView).setAlpha(1f);
        ((ImageView) binding.iconView).setAlpha(1f);
        ((CardView) binding.containerView).setCardBackgroundColor(ContextCompat.getColor(binding.getCardRoot().getContext(), R.color.white));
    }

    @Override
    public int getItemCount()
    {
        return this.installments.size();
    }

    /**
     * The item id is the position itself, matching the per-position view types.
     */
    @Override
    public long getItemId(int position)
    {
        return position;
    }
}
