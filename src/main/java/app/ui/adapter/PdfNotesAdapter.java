/*
 * Displays PDF notes in a RecyclerView in two row styles: items without an image use a list row
 * with an alternating background, and items with an image use a product card. getItemViewType
 * picks the style from the image field, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder fills the title, the price block and the buy, view and demo buttons from each
 * item's free, purchased, MRP and price strings. Clicks go to PdfNotesClickListener or
 * PdfNotesClickListener2, each built with the adapter, the item and a mode number. Items are only
 * appended, through addItems.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.LayoutVariantBinding;
import app.binding.PdfProductBinding;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;

public final class PdfNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Label for every buy button; the constructor reads it from AppConfig and each bind applies
     * it.
     */
    public String buyText;
    public final Context context;
    /**
     * Raw list; each element is cast to PDFNotesDynamicListDataModel when read.
     */
    public final ArrayList items;

    /**
     * List-row holder, used for items whose image is null or empty.
     */
    public static final class PdfNotesViewHolder extends RecyclerView.ViewHolder {

        public final LayoutVariantBinding binding;

        public PdfNotesViewHolder(LayoutVariantBinding layoutVariantBinding) {
            super(layoutVariantBinding.getLinearRoot());
            this.binding = layoutVariantBinding;
        }
    }

    /**
     * Card holder, used for items whose image is non-empty.
     */
    public static final class PdfNotesCardHolder extends RecyclerView.ViewHolder {

        public final PdfProductBinding binding;

        public PdfNotesCardHolder(PdfProductBinding binding) {
            super(binding.cardView);
            this.binding = binding;
        }
    }

    public PdfNotesAdapter(Context context) {
        this.buyText = AppConfig.getBuyNowText();
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PdfNotesAdapter.PdfNotesViewHolder) {
            PdfNotesAdapter.PdfNotesViewHolder pdfHolder = (PdfNotesAdapter.PdfNotesViewHolder) holder;
            final PDFNotesDynamicListDataModel pdfNotes = (PDFNotesDynamicListDataModel) this.items.get(position);

            // Even positions get white and odd positions grey; position 4 gives 4 % 2 = 0, so
            // white.
            switch (position % 2) {
                case 0:
                    ((LinearLayout)pdfHolder.binding.containerLayout).setBackgroundColor(context.getResources().getColor(R.color.white));
                    break;
                case 1:
                    ((LinearLayout)pdfHolder.binding.containerLayout).setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                    break;
            }

            ((TextView)pdfHolder.binding.actionView).setText(pdfNotes.getTitle());
            ((TextView)pdfHolder.binding.actionView).setSelected(true);
            ((TextView)pdfHolder.binding.subtitleView).setVisibility(View.GONE);

            if (!AppUtils.isNullOrEmpty(pdfNotes.getImage())) {
                Glide.with(pdfHolder.binding.getLinearRoot().getContext()).load(pdfNotes.getImage()).into((ImageView)pdfHolder.binding.iconView);
            }

            // The buy button (titleView) is hidden when the free status is missing, or when the
            // free or purchased status parses to 1; the purchased status is parsed only when the
            // free status is not 1. A non-numeric status string makes Integer.parseInt throw
            // NumberFormatException during binding.
            if (AppUtils.isNullOrEmpty(pdfNotes.getFreeStatus())) {
                ((TextView)pdfHolder.binding.titleView).setVisibility(View.GONE);
            } else if (Integer.parseInt(pdfNotes.getFreeStatus()) == 1 || Integer.parseInt(pdfNotes.getPurchasedStatus()) == 1) {
                ((TextView)pdfHolder.binding.titleView).setVisibility(View.GONE);
            } else {
                // The struck-through MRP line (subtitleView) shows only when both strings are
                // present, both parse above 0 and MRP is greater than price. MRP 500 with price
                // 400 shows it, while 400 with 400, or any price of 0, keeps the GONE set earlier.
                // Afterwards a price of exactly "0" hides the buy button and shows buttonView
                // instead.
                if (AppUtils.isNullOrEmpty(pdfNotes.getMrp()) || AppUtils.isNullOrEmpty(pdfNotes.getPrice()) || Integer.parseInt(pdfNotes.getMrp()) <= Integer.parseInt(pdfNotes.getPrice()) || Integer.parseInt(pdfNotes.getMrp()) <= 0 || Integer.parseInt(pdfNotes.getPrice()) <= 0) {
                    ((LinearLayout)pdfHolder.binding.headerView).setVisibility(View.GONE);
                } else {
                    ((LinearLayout)pdfHolder.binding.headerView).setVisibility(View.VISIBLE);
                    ((TextView)pdfHolder.binding.subtitleView).setVisibility(View.VISIBLE);
                    // The span starts at offset 6 of "Price : ...", which is the colon, and runs
                    // to the end of the text, so the currency string and the MRP are struck
                    // through.
                    StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
                    ((TextView)pdfHolder.binding.subtitleView).setText(String.format("Price : %s %s", this.context.getResources().getString(R.string.rs), pdfNotes.getMrp()), TextView.BufferType.SPANNABLE);
                    ((Spannable)((TextView)pdfHolder.binding.subtitleView).getText()).setSpan(STRIKE_THROUGH_SPAN, 6, ((TextView)pdfHolder.binding.subtitleView).getText().toString().length(), 33);
                }

                ((LinearLayout)pdfHolder.binding.headerView).setVisibility(View.VISIBLE);
                ((TextView)pdfHolder.binding.bodyView).setText(String.format("%s %s", this.context.getResources().getString(R.string.rs), pdfNotes.getPrice()));

                ((TextView)pdfHolder.binding.titleView).setVisibility("0".equals(pdfNotes.getPrice()) ? View.GONE : View.VISIBLE);
                ((TextView)pdfHolder.binding.buttonView).setVisibility("0".equals(pdfNotes.getPrice()) ? View.VISIBLE : View.GONE);
            }

            // The buy label, enabled state and all listeners are applied on every bind, whichever
            // branch ran, so a recycled row always carries the current item's listeners.
            pdfHolder.binding.getLinearRoot().getContext();
            ((TextView)pdfHolder.binding.titleView).setText(this.buyText);
            ((TextView)pdfHolder.binding.titleView).setEnabled(true);
            ((TextView)pdfHolder.binding.titleView).setOnClickListener(new PdfNotesClickListener2(this, pdfNotes, 0));

            ((TextView)pdfHolder.binding.footerView).setVisibility(AppUtils.isNullOrEmpty(pdfNotes.getDemoPdf())?View.GONE:View.VISIBLE);
            ((TextView)pdfHolder.binding.buttonView).setOnClickListener(new PdfNotesClickListener(this, pdfNotes, 0));
            ((TextView)pdfHolder.binding.footerView).setOnClickListener(new PdfNotesClickListener2(this, pdfNotes, 1));
        } else if (holder instanceof PdfNotesAdapter.PdfNotesCardHolder) {
            // The card applies the same free, purchased and price rules as the list row, using
            // buyButton, viewButton, rootLayout and titleView in place of the list row's views.
            PdfNotesAdapter.PdfNotesCardHolder pdfHolder = (PdfNotesAdapter.PdfNotesCardHolder) holder;
            final PDFNotesDynamicListDataModel pdfNotes = (PDFNotesDynamicListDataModel) this.items.get(position);

            pdfHolder.binding.mrpView.setText(pdfNotes.getTitle());
            pdfHolder.binding.mrpView.setSelected(true);
            // Here titleView holds the struck-through MRP; it is hidden first and shown again only
            // when MRP is greater than a positive price.
            pdfHolder.binding.titleView.setVisibility(View.GONE);

            // The image is loaded without an empty check because only items with a non-empty image
            // get this holder.
            Glide.with(((CardView) pdfHolder.binding.cardView).getContext()).load(pdfNotes.getImage()).into(pdfHolder.binding.imageView);

            // Items with a missing free status, and free or purchased items, show viewButton and
            // hide both buyButton and the price block.
            if (AppUtils.isNullOrEmpty(pdfNotes.getFreeStatus())) {
                pdfHolder.binding.buyButton.setVisibility(View.GONE);
                ((View) pdfHolder.binding.viewButton).setVisibility(View.VISIBLE);
                pdfHolder.binding.rootLayout.setVisibility(View.GONE);
            } else if (Integer.parseInt(pdfNotes.getFreeStatus()) == 1 || Integer.parseInt(pdfNotes.getPurchasedStatus()) == 1) {
                pdfHolder.binding.buyButton.setVisibility(View.GONE);
                ((View) pdfHolder.binding.viewButton).setVisibility(View.VISIBLE);
                pdfHolder.binding.rootLayout.setVisibility(View.GONE);
            } else {
                if (AppUtils.isNullOrEmpty(pdfNotes.getMrp()) || AppUtils.isNullOrEmpty(pdfNotes.getPrice()) || Integer.parseInt(pdfNotes.getMrp()) <= Integer.parseInt(pdfNotes.getPrice()) || Integer.parseInt(pdfNotes.getMrp()) <= 0 || Integer.parseInt(pdfNotes.getPrice()) <= 0) {
                    pdfHolder.binding.rootLayout.setVisibility(View.GONE);
                } else {
                    pdfHolder.binding.rootLayout.setVisibility(View.VISIBLE);
                    pdfHolder.binding.titleView.setVisibility(View.VISIBLE);
                    StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
                    pdfHolder.binding.titleView.setText(String.format("Price : %s %s", this.context.getResources().getString(R.string.rs), pdfNotes.getMrp()), TextView.BufferType.SPANNABLE);
                    ((Spannable) pdfHolder.binding.titleView.getText()).setSpan(STRIKE_THROUGH_SPAN, 6, pdfHolder.binding.titleView.getText().toString().length(), 33);
                }
                pdfHolder.binding.rootLayout.setVisibility(View.VISIBLE);
                ((TextView)pdfHolder.binding.imageHolder).setText(String.format("%s %s", this.context.getResources().getString(R.string.rs), pdfNotes.getPrice()));
                // A price of exactly "0" swaps buyButton for viewButton; any other price string
                // shows buyButton.
                pdfHolder.binding.buyButton.setVisibility("0".equals(pdfNotes.getPrice()) ? View.GONE : View.VISIBLE);
                ((View) pdfHolder.binding.viewButton).setVisibility("0".equals(pdfNotes.getPrice()) ? View.VISIBLE : View.GONE);
            }

            ((CardView) pdfHolder.binding.cardView).getContext();
            ((Button)pdfHolder.binding.buyButton).setText(this.buyText);
            ((Button)pdfHolder.binding.buyButton).setEnabled(true);
            ((Button)pdfHolder.binding.buyButton).setOnClickListener(new PdfNotesClickListener(this,pdfNotes,1));

            // The demo button shows only when the demo PDF value is non-empty.
            pdfHolder.binding.demoButton.setVisibility(AppUtils.isNullOrEmpty(pdfNotes.getDemoPdf())?View.GONE:View.VISIBLE);

            ((Button)pdfHolder.binding.viewButton).setOnClickListener(new PdfNotesClickListener2(this, pdfNotes, 2));
            ((Button)pdfHolder.binding.demoButton).setOnClickListener(new PdfNotesClickListener(this,pdfNotes,2));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 1 (an item with an image) gets the product card; any other value gets the list
        // row, inflated without being attached to parent.
        if (viewType == 1) {
            return new PdfNotesAdapter.PdfNotesCardHolder(PdfProductBinding.inflate(inflater, parent));
        }
        return new PdfNotesAdapter.PdfNotesViewHolder(LayoutVariantBinding.bind(inflater.inflate(R.layout.item_pdf_notes_dynamic, parent, false)));
    }

    public final void addItems(List<PDFNotesDynamicListDataModel> items) {
        // The count is taken before addAll so the inserted range starts at the old end: with 10
        // items and 5 added, rows 10 to 14 are announced as inserted.
        int itemCount = getItemCount();
        this.items.addAll(items);
        notifyItemRangeInserted(itemCount, items.size());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty image gives 0 (list row); any other image gives 1 (card).
        return AppUtils.isNullOrEmpty(((PDFNotesDynamicListDataModel) this.items.get(position)).getImage()) ? 0 : 1;
    }
}
