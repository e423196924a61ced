/*
 * Shows study-material items in a RecyclerView with two row layouts, picked by whether an item has
 * an image. Image rows use card bindings with price, strikethrough MRP, buy, view and demo
 * buttons. Other rows use list bindings with alternating backgrounds and price or view-PDF text.
 * Both view holders reach adapter-wide settings through their outer reference: the sharing flag,
 * the listener, the button label and the highlight flag. Every click is delegated to small
 * listener objects built with a mode number during binding.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.InstructorBinding;
import app.binding.PdfProductBinding;
import app.callbacks.DynamicLinkView;
import app.util.AppUtils;
import app.util.DateFormatUtils;
import com.tornevo.core.model.StudyModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import logging.Logger2;

import java.util.List;

public final class StudyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Computed once when the adapter is created. It is true only when the configuration has been
     * updated and the ebook dynamic-link setting is "1", so later configuration changes do not
     * affect an existing adapter.
     */
    public boolean ebookSharingEnabled = AppConfig.INSTANCE.isConfigurationUpdated() && "1".equals(AppConfig.INSTANCE.getConfiguration().getSocial().getEBOOKS_DYNAMIC_LINK_SHARING());
    public final boolean highlightSelected;
    public final List<StudyModel> models;
    public final DynamicLinkView listener;
    /**
     * Label for every buy button in this adapter. Comparing it case-insensitively to "add to cart"
     * decides the button width.
     */
    public String buttonLabel = AppConfig.getBuyNowText();

    /**
     * Keeps the given list by reference, so callers that change the list must notify the adapter
     * themselves.
     */
    public StudyListAdapter(Context context, List<StudyModel> models,boolean highlightSelected, DynamicLinkView listener) {
        this.context = context;
        this.models = models;
        this.highlightSelected = highlightSelected;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if(viewType==1){
            return new ContentViewHolder(PdfProductBinding.inflate(inflater, parent));
        }else if(viewType==0){
            return new PdfViewHolder(InstructorBinding.inflate(inflater, parent));
        }
        return new PdfViewHolder(InstructorBinding.inflate(inflater, parent));
    }

    @Override
    public int getItemViewType(int pos) {
        // An item with a non-empty image URL gets type 1. A null or empty image gives type 0.
        if(!AppUtils.isNullOrEmpty(models.get(pos).getImage())){
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type is derived again from the position, so the cast below matches the holder built in
        // onCreateViewHolder.
        int pos = getItemViewType(position);
        Logger2.log(models.get(position).toString());
        if(pos==1) {
            ContentViewHolder holder1 = (ContentViewHolder) holder;
            StudyModel model = models.get(position);
            holder1.binding.mrpView.setText(model.getTitle());

            Glide.with(holder1.outer.context)
                    .load(model.getImage())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(holder1.binding.imageView);

            ((LinearLayout) holder1.binding.priceLayout).setVisibility(holder1.outer.ebookSharingEnabled && holder1.outer.listener != null ? View.VISIBLE : View.GONE);
            ((LinearLayout) holder1.binding.priceLayout).setOnClickListener(new StudyPdfClickListener(holder1, model, 0));

            // A price of null, empty or exactly "0" hides both price views. Prices such as "00"
            // still pass this check.
            if (!AppUtils.isNullOrEmpty(model.getPrice()) && !model.getPrice().equals("0")) {
                ((TextView) holder1.binding.imageHolder).setVisibility(View.VISIBLE);
                // For example, a price of "499" displays as "₹ 499".
                String price = "₹ " + model.getPrice();
                ((TextView) holder1.binding.imageHolder).setText(price);

                // Integer.parseInt throws NumberFormatException on non-integer text such as
                // "499.00". Example: MRP "999" and price "499" pass every test, so the MRP is
                // shown struck through. MRP "499" and price "499" fail the greater-than test, and
                // the MRP view is hidden.
                if (!AppUtils.isNullOrEmpty(model.getMrp())
                        && !AppUtils.isNullOrEmpty(model.getPrice())
                        && Integer.parseInt(model.getMrp()) > Integer.parseInt(model.getPrice())
                        && Integer.parseInt(model.getMrp()) > 0
                        && Integer.parseInt(model.getPrice()) > 0) {

                    holder1.binding.titleView.setVisibility(View.VISIBLE);

                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    String str = String.format("%s %s",
                            holder1.outer.context.getResources().getString(R.string.rs),
                            model.getMrp());
                    // Setting the text as SPANNABLE lets getText be cast to Spannable for the
                    // strikethrough below, which covers the whole string.
                    holder1.binding.titleView.setText(str, TextView.BufferType.SPANNABLE);
                    ((Spannable) holder1.binding.titleView.getText()).setSpan(strikethroughSpan, 0,
                            holder1.binding.titleView.getText().toString().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    holder1.binding.titleView.setVisibility(View.GONE);
                }
            } else {
                ((TextView) holder1.binding.imageHolder).setVisibility(View.GONE);
                holder1.binding.titleView.setVisibility(View.GONE);
            }

            // A free or purchased item shows the view button instead of the buy button. Either
            // flag set to "1" is enough.
            if ("1".equals(model.getFreeStatus())) {
                ((Button) holder1.binding.buyButton).setVisibility(View.GONE);
                ((Button) holder1.binding.viewButton).setVisibility(View.VISIBLE);
            } else if ("1".equals(model.getPurchasedStatus())) {
                ((Button) holder1.binding.buyButton).setVisibility(View.GONE);
                ((Button) holder1.binding.viewButton).setVisibility(View.VISIBLE);
            } else {
                ((Button) holder1.binding.buyButton).setVisibility(View.VISIBLE);
                ((Button) holder1.binding.viewButton).setVisibility(View.GONE);
            }

            // The image tap and the buy button share one listener class; mode 0 and mode 1 tell
            // them apart.
            holder1.binding.imageView.setOnClickListener(new StudyClickListener(holder1, model, 0));
            ((Button) holder1.binding.viewButton).setOnClickListener(new StudyPdfClickListener(holder1, model, 1));
            Context context =  ((CardView) holder1.binding.cardView).getContext();

            ((Button) holder1.binding.buyButton).setText(holder1.outer.buttonLabel);
            // An "add to cart" label needs more room, so the button is widened to 150dp.
            if(holder1.outer.buttonLabel.equalsIgnoreCase("add to cart")) {
                ViewGroup.LayoutParams params = ((Button) holder1.binding.buyButton).getLayoutParams();
                params.width = DateFormatUtils.dpToPx(context, 150);
                ((Button) holder1.binding.buyButton).setLayoutParams(params);
            }

            ((Button) holder1.binding.buyButton).setEnabled(true);
            ((Button) holder1.binding.buyButton).setOnClickListener(new StudyClickListener(holder1, model, 1));

            ((Button) holder1.binding.demoButton).setVisibility(AppUtils.isNullOrEmpty(model.getDemoPdf()) ? View.GONE : View.VISIBLE);

            // When neither the demo nor the view button is visible, the buy button gets fresh
            // LinearLayout params. These give zero width plus weight 1.5, so the parent's weight
            // sharing sets its width.
            if (((Button) holder1.binding.demoButton).getVisibility() == View.GONE && ((Button) holder1.binding.viewButton).getVisibility() == View.GONE) {
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                params1.weight = 1.5f;
                ((Button) holder1.binding.buyButton).setLayoutParams(params1);
            }

            ((Button) holder1.binding.demoButton).setOnClickListener(new StudyPdfClickListener(holder1, model, 2));
        }else if (pos == 0) {
            PdfViewHolder holder1 = (PdfViewHolder) holder;
            StudyModel pdf = models.get(position);

            // Even positions get a white background and odd positions grey, giving striped rows.
            switch (position % 2) {
                case 0:
                    ((LinearLayout) holder1.binding.containerLayout).setBackgroundColor(holder1.outer.context.getResources().getColor(R.color.white));
                    break;
                case 1:
                    ((LinearLayout) holder1.binding.containerLayout).setBackgroundColor(holder1.outer.context.getResources().getColor(R.color.background_list_grey));
                    break;
            }

            holder1.binding.titleView.setText(pdf.getTitle());
            // Every row gets the same selected state, taken from the adapter-wide flag.
            holder1.binding.titleView.setSelected(holder1.outer.highlightSelected);

            LinearLayout mainLayout = (LinearLayout) holder1.binding.shareLayout;
            mainLayout.setVisibility(holder1.outer.ebookSharingEnabled && holder1.outer.listener != null ? View.VISIBLE : View.GONE);
            mainLayout.setOnClickListener(new StudyActionListener(holder1, pdf, 0));

            // Set PDF actions or pricing
            if (pdf.getFreeStatus() != null) {
                // && binds tighter than ||, so the last clause means a non-empty price equal to 0.
                // The purchased flag is parsed only when the free flag is not 1, and a null or
                // non-numeric value there throws NumberFormatException. Any of the three
                // conditions switches the row to "view PDF".
                if (Integer.parseInt(pdf.getFreeStatus()) == 1 || Integer.parseInt(pdf.getPurchasedStatus()) == 1
                        || !AppUtils.isNullOrEmpty(pdf.getPrice()) && Integer.parseInt(pdf.getPrice()) == 0) {

                    ((TextView) holder1.binding.priceView).setText(holder1.outer.context.getResources().getString(R.string.view_pdf));
                    ((TextView) holder1.binding.priceView).setOnClickListener(new StudyMaterialClickListener(holder1, pdf, 0));
                    holder1.binding.mrpView.setVisibility(View.GONE);
                    ((LinearLayout) holder1.binding.mrpLayout).setVisibility(View.GONE);
                    holder1.binding.buyButton.setVisibility(View.GONE);
                } else {
                    // Paid row: the price follows the rs string resource. The view-PDF click is
                    // cleared so a recycled row does not keep a listener from a free item.
                    String price = pdf.getPrice();
                    ((TextView) holder1.binding.priceView).setText(String.format("%s %s", AppUtils.getAppString(R.string.rs), price));
                    ((TextView) holder1.binding.priceView).setOnClickListener(null);
                    holder1.binding.buyButton.setVisibility(View.VISIBLE);

                    if (!AppUtils.isNullOrEmpty(pdf.getMrp())
                            && !AppUtils.isNullOrEmpty(pdf.getPrice())
                            && Integer.parseInt(pdf.getMrp()) > Integer.parseInt(pdf.getPrice())
                            && Integer.parseInt(pdf.getMrp()) > 0
                            && Integer.parseInt(pdf.getPrice()) > 0) {

                        holder1.binding.mrpView.setVisibility(View.VISIBLE);
                        ((LinearLayout) holder1.binding.mrpLayout).setVisibility(View.VISIBLE);

                        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                        // The "MRP : " prefix is six characters, so starting the span at index 6
                        // strikes through only the currency and amount.
                        String str = String.format("MRP : %s %s",
                                holder1.outer.context.getResources().getString(R.string.rs),
                                pdf.getMrp());
                        holder1.binding.mrpView.setText(str, TextView.BufferType.SPANNABLE);
                        ((Spannable) holder1.binding.mrpView.getText()).setSpan(strikethroughSpan, 6,
                                holder1.binding.mrpView.getText().toString().length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    } else {
                        // Both the MRP text and its container are hidden, so an MRP not above the
                        // price leaves no empty gap.
                        holder1.binding.mrpView.setVisibility(View.GONE);
                        ((LinearLayout) holder1.binding.mrpLayout).setVisibility(View.GONE);
                    }
                }
            } else {
                ((TextView) holder1.binding.priceView).setText(holder1.outer.context.getResources().getString(R.string.view_pdf));
                ((TextView) holder1.binding.priceView).setOnClickListener(new StudyActionListener(holder1, pdf, 1));
                holder1.binding.buyButton.setVisibility(View.GONE);
            }

            Context context =  holder1.binding.getRoot().getContext();
            holder1.binding.buyButton.setText(holder1.outer.buttonLabel);

            // List rows widen "add to cart" to 100dp, narrower than the 150dp used on cards.
            if(holder1.outer.buttonLabel.equalsIgnoreCase("add to cart")) {
                ViewGroup.LayoutParams params = holder1.binding.buyButton.getLayoutParams();
                params.width = DateFormatUtils.dpToPx(holder1.binding.getRoot().getContext(), 100);
                holder1.binding.buyButton.setLayoutParams(params);
            }

            holder1.binding.buyButton.setEnabled(true);
            holder1.binding.buyButton.setOnClickListener(new StudyMaterialClickListener(holder1, pdf, 1));

            // Demo PDF
            ((LinearLayout) holder1.binding.demoLayout).setVisibility(AppUtils.isNullOrEmpty(pdf.getDemoPdf()) ? View.GONE : View.VISIBLE);
            ((LinearLayout) holder1.binding.demoLayout).setOnClickListener(new StudyActionListener(holder1, pdf, 2));

            // When the demo link and the buy button are both shown, the buy button is given fixed
            // dp80 by dp25 RelativeLayout params. These align it to the parent's start, below the
            // header, with a dp5 top margin.
            if (((LinearLayout) holder1.binding.demoLayout).getVisibility() == View.VISIBLE && holder1.binding.buyButton.getVisibility() == View.VISIBLE) {
                RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(
                        holder1.outer.context.getResources().getDimensionPixelSize(R.dimen.dp80),
                        holder1.outer.context.getResources().getDimensionPixelSize(R.dimen.dp25));

                relParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                relParams.addRule(RelativeLayout.BELOW, ((LinearLayout) holder1.binding.headerLayout).getId());
                relParams.topMargin = holder1.outer.context.getResources().getDimensionPixelSize(R.dimen.dp5);
                holder1.binding.buyButton.setLayoutParams(relParams);
            }
        }
    }

    /**
     * Holder for list rows. Both outer and adapter point to the adapter that created it.
     */
    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        // adapter that created this holder
        final StudyListAdapter outer = StudyListAdapter.this;
        public final StudyListAdapter adapter = StudyListAdapter.this;
        public final InstructorBinding binding;

        public PdfViewHolder(InstructorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Holder for image card rows. Its item view is the binding's card rather than the binding
     * root.
     */
    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        // adapter that created this holder
        final StudyListAdapter outer = StudyListAdapter.this;
        public final StudyListAdapter adapter = StudyListAdapter.this;
        public final PdfProductBinding binding;

        public ContentViewHolder(PdfProductBinding binding) {
            super((CardView) binding.cardView);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

}
