/*
 * Lists a user's purchases in three row kinds, picked per item from its item type id: courses,
 * other items (study material, notes, products) and test series. getItemViewType maps the id to a
 * view type, and onCreateViewHolder inflates a data-binding layout and wraps it in the matching
 * holder. onBindViewHolder calls getItemViewType again for the same position, casts the holder
 * back and fills it from the MyPurchaseModel. The constructor sets neither purchases nor context:
 * purchases must be assigned before the RecyclerView asks for the count, and context is taken from
 * the first parent in onCreateViewHolder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.DataBindingBase;
import app.binding.PurchasedCourseItemBinding;
import app.callbacks.PurchaseListener;
import app.listeners.ClickHandler;
import logging.Logger2;
import app.support.CoreUtils;
import app.util.AppUtils;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;
import com.edudrive.exampur.R;

import java.util.List;

public final class PurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull public final PurchaseListener listener;
    /**
     * Not set in the constructor. getItemCount, getItemViewType and onBindViewHolder all read it,
     * so it must be assigned before the adapter is attached.
     */
    public List<MyPurchaseModel> purchases;
    public boolean showExpiryDate;
    public boolean showPurchaseDate;
    /**
     * Taken from the parent on the first onCreateViewHolder call and then kept. Binding reads
     * string resources through it, which works because a holder is always created before it is
     * bound.
     */
    public Context context;

    public PurchaseAdapter(@NonNull PurchaseListener listener) {
        // When the configuration has been updated, each flag is on only for the value "1". Before
        // that, the expiry date defaults to shown and the purchase date to hidden. Binding checks
        // expiry first, so the purchase date appears only when expiry is off.
        this.showExpiryDate = AppConfig.INSTANCE.isConfigurationUpdated()
                            ? kotlin.jvm.internal.Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfiguration().getBasic()
                                                                   .getSHOW_EXPIRY_DATE_IN_MY_PURCHASES())
                            : true;
        this.showPurchaseDate = AppConfig.INSTANCE.isConfigurationUpdated()
                              ? kotlin.jvm.internal.Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfiguration().getBasic()
                                                                     .getSHOW_PURCHASE_DATE_IN_MY_PURCHASES())
                              : false;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the item type id to a view type. Example: "1" gives 0 (course), "2", "4" or "5"
        // gives 1 (other), and "3" or any other id gives 2 (test series).
        if (purchases.get(position).getItemtypeid().equals("1")) {
            return 0;
        }
        if (purchases.get(position).getItemtypeid().equals("2")
                || purchases.get(position).getItemtypeid().equals("4")
                || purchases.get(position).getItemtypeid().equals("5")) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

      // The three branches must match the holder classes created for view types 0, 1 and 2 in
      // onCreateViewHolder.
      if (getItemViewType(position) == 0) {
        // for course types

        CoursePurchaseViewHolder viewHolder = (CoursePurchaseViewHolder) holder;
        MyPurchaseModel purchase = purchases.get(position);
        // A course row needs at least one course, and only the first is shown. Without one, the
        // method returns before binding anything.
        if (purchase.getCourse() == null || purchase.getCourse().size() <= 0) return;
        PurchasedCourseModel course = purchase.getCourse().get(0);
        Logger2.log(course.toString());
        // The renew button appears only when a download link exists. Its listener is built with
        // the holder, the purchase and 8.
        viewHolder.binding.renewButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getDownloadLink())
                                                   	? View.GONE : View.VISIBLE);
        viewHolder.binding.renewButton.setOnClickListener(new DetailsClickListener(viewHolder, purchase, 8));

        // The extend button needs three things: an extended validity above zero, an extension
        // price other than "-1", and an end date not past the end of its day. Example: validity
        // "3" gives "Extend the Purchase for 3 months". parseInt requires a numeric string here.
        if (Integer.parseInt(course.getExtendedValidity()) > 0
                && !course.getExtendedValidityPrice().equalsIgnoreCase("-1")
                && AppUtils.isNotExpiredEndOfDay(purchase.getEnddatetime())) {
              viewHolder.binding.shareButton.setText(String.format("Extend the Purchase for %s months", course.getExtendedValidity()));
            viewHolder.binding.shareButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.shareButton.setVisibility(View.GONE);
        }

        // The open button appears only with an invoice URL, and the download button only with a
        // certificate URL.
        if (AppUtils.isNullOrEmpty(purchase.getInvoiceURL())) {
            viewHolder.binding.openButton.setVisibility(View.GONE);
        } else {
            viewHolder.binding.openButton.setVisibility(View.VISIBLE);
        }
        if (AppUtils.isNullOrEmpty(purchase.getCertificateUrl())) {
            viewHolder.binding.downloadButton.setVisibility(View.GONE);
        } else {
            viewHolder.binding.downloadButton.setVisibility(View.VISIBLE);
        }

        viewHolder.binding.downloadButton.setOnClickListener(new PurchaseActionListener(this, purchase, 0));
        AppUtils.loadImage(viewHolder.binding.rootView.getContext(), viewHolder.binding.thumbnailImage, course.getCourseThumbnail());
        // Hands the course to the data binding for the fields the layout binds itself.
        viewHolder.binding.bindCourse(course);
        // With expiry on, isTwoYearsAgo true shows "Validity till exam". Otherwise the text is
        // "Expiry Date: " plus the short-formatted end date. With both flags off, the text view is
        // hidden.
        if (showExpiryDate) {
            String endDate = purchase.getEnddatetime();
            viewHolder.binding.titleText.setText(AppUtils.isTwoYearsAgo(endDate) ? "Validity till exam"
                    		: String.format("Expiry Date: %s", AppUtils.formatShortDate(endDate)));
        } else if (showPurchaseDate) {
            viewHolder.binding.titleText.setText(String.format("Purchased On : %s", AppUtils.formatShortDate(purchase.getDateTime())));
        } else {
            viewHolder.binding.titleText.setVisibility(View.GONE);
        }

        // The EMI info button shows only when getShowEmiPay() is 1.
        viewHolder.binding.infoButton.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.binding.infoButton.setOnClickListener(new DetailsClickListener(this, course, 9));
        viewHolder.binding.shareButton.setOnClickListener(new ClickHandler(this, course, purchase, 18));
          viewHolder.binding.openButton.setOnClickListener(new MyPurchaseClickListener(this, purchase, 0));
      } else if (getItemViewType(position) == 1) {
        // for study material, notes and product types

        OtherPurchaseViewHolder viewHolder = (OtherPurchaseViewHolder) holder;
        MyPurchaseModel purchase = purchases.get(position);
        viewHolder.binding.downloadButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getDownloadLink())
                                                   	? View.GONE : View.VISIBLE);
        // The download button is bound before the type switch, so it is set even when a case below
        // returns early.
        viewHolder.binding.downloadButton.setOnClickListener(new ItemClickListener(viewHolder, purchase, 3));

        // Only "2", "4" and "5" reach this branch through getItemViewType, so the switch has no
        // default.
        switch (Integer.parseInt(purchase.getItemtypeid())) {

          case 2:
              // Study material needs at least one entry, and its first title is shown. INVISIBLE
              // hides the subtitle but keeps its space. Invoice and certificate URLs decide the
              // info and share buttons, as in the other cases.
              if (purchase.getStudymaterial().size() <= 0) return;
              viewHolder.binding.infoButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getInvoiceURL())
                                                       ? View.GONE : View.VISIBLE);
              viewHolder.binding.shareButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getCertificateUrl())
                                                       ? View.GONE : View.VISIBLE);
              viewHolder.binding.titleText.setText(purchase.getStudymaterial().get(0).getTitle());
              viewHolder.binding.subtitleText.setVisibility(View.INVISIBLE);
              viewHolder.binding.openButton.setText(context.getResources().getString(R.string.view_pdf));
              viewHolder.binding.openButton.setOnClickListener(new MyPurchaseClickListener(this, purchase, 2));
              viewHolder.binding.infoButton.setOnClickListener(new PurchaseActionListener(this, purchase, 2));
              viewHolder.binding.shareButton.setOnClickListener(new MyPurchaseClickListener(this, purchase, 3));
            break;

          case 4:
              // Notes follow the study-material pattern, with their own listener numbers.
              if (purchase.getNotes().size() <= 0) return;
              viewHolder.binding.infoButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getInvoiceURL())
                                                       ? View.GONE : View.VISIBLE);
              viewHolder.binding.shareButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getCertificateUrl())
                                                       ? View.GONE : View.VISIBLE);
              viewHolder.binding.titleText.setText(purchase.getNotes().get(0).getTitle());
              viewHolder.binding.subtitleText.setVisibility(View.INVISIBLE);
              viewHolder.binding.openButton.setText(context.getResources().getString(R.string.view_pdf));
              viewHolder.binding.openButton.setOnClickListener(new PurchaseActionListener(this, purchase, 3));
              viewHolder.binding.infoButton.setOnClickListener(new MyPurchaseClickListener(this, purchase, 4));
              viewHolder.binding.shareButton.setOnClickListener(new PurchaseActionListener(this, purchase, 4));
            break;

          case 5:
              // The full product row needs at least one order and one product. With products but
              // no orders, it shows the first product title, hides the open button and returns.
              // With no products, it returns without binding these views.
              if (purchase.getOrders().size() <= 0 || purchase.getProducts().size() <= 0)
              {
                if (purchase.getProducts().size() > 0) {
                viewHolder.binding.infoButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getInvoiceURL())
                                                     ? View.GONE : View.VISIBLE);
                viewHolder.binding.shareButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getCertificateUrl())
                                                     ? View.GONE : View.VISIBLE);
                viewHolder.binding.titleText.setText(purchase.getProducts().get(0).getTitle());
                viewHolder.binding.subtitleText.setVisibility(View.INVISIBLE);
                viewHolder.binding.openButton.setText(context.getResources().getString(R.string.view_pdf));
                viewHolder.binding.openButton.setVisibility(View.GONE);
                viewHolder.binding.infoButton.setOnClickListener(new MyPurchaseClickListener(this, purchase, 1));
                viewHolder.binding.shareButton.setOnClickListener(new PurchaseActionListener(this, purchase, 1));
                }
                return;
              }
              viewHolder.binding.infoButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getInvoiceURL())
                                                       ? View.GONE : View.VISIBLE);
              viewHolder.binding.shareButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getCertificateUrl())
                                                       ? View.GONE : View.VISIBLE);
              viewHolder.binding.titleText.setText(purchase.getProducts().get(0).getTitle());
              // The subtitle shows only when the first order has a tracking id. Example: id "AB12"
              // reads "Tracking ID - AB12".
              viewHolder.binding.subtitleText.setVisibility(AppUtils.isNullOrEmpty(purchase.getOrders().get(0)
                                                                                .getTracking_id()) ? View.GONE : View.VISIBLE);
              viewHolder.binding.subtitleText.setText(CoreUtils.newBuilder("Tracking ID - ")
                                                .append(purchase.getOrders().get(0).getTracking_id()).toString());
              // The Track Order button shows only when the first order has a tracking link.
              viewHolder.binding.openButton.setVisibility(!AppUtils.isNullOrEmpty(purchase.getOrders().get(0)
                                                                               .getTracking_link()) ? View.VISIBLE : View.GONE);
              viewHolder.binding.openButton.setText("Track Order");
              viewHolder.binding.openButton.setOnClickListener(new MyPurchaseClickListener(this, purchase, 5));
              viewHolder.binding.infoButton.setOnClickListener(new PurchaseActionListener(this, purchase, 5));
              viewHolder.binding.shareButton.setOnClickListener(new MyPurchaseClickListener(this, purchase, 6));
            break;
        }
      } else {
        // for test series
        TestSeriesPurchaseViewHolder viewHolder = (TestSeriesPurchaseViewHolder) holder;
        MyPurchaseModel purchase = purchases.get(position);
        viewHolder.binding.downloadButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getDownloadLink())
                                                   	? View.GONE : View.VISIBLE);
        viewHolder.binding.downloadButton.setOnClickListener(new ItemClickListener(viewHolder, purchase, 4));
        // Returns when getCourse() is null or there is no test series. The download button above
        // is already bound even then.
        if (purchase.getCourse() == null || purchase.getTestseries().size() <= 0) return;

        if (AppUtils.isNullOrEmpty(purchase.getInvoiceURL())) {
            viewHolder.binding.infoButton.setVisibility(View.GONE);
        } else {
            viewHolder.binding.infoButton.setVisibility(View.VISIBLE);
        }
        if (AppUtils.isNullOrEmpty(purchase.getCertificateUrl())) {
            viewHolder.binding.shareButton.setVisibility(View.GONE);
        } else {
            viewHolder.binding.shareButton.setVisibility(View.VISIBLE);
        }
        // The first test series supplies the logo, the title and feature1 as subtitle. The
        // go-to-tests button is labelled but kept GONE.
        AppUtils.loadImage(viewHolder.binding.rootView.getContext(), viewHolder.binding.thumbnailImage, purchase.getTestseries().get(0).getLogo());
        viewHolder.binding.titleText.setText(purchase.getTestseries().get(0).getTitle());
        viewHolder.binding.subtitleText.setText(purchase.getTestseries().get(0).getFeature1());
        viewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
        viewHolder.binding.openButton.setText(context.getResources().getString(R.string.go_to_tests));
        viewHolder.binding.openButton.setVisibility(View.GONE);
        viewHolder.binding.openButton.setOnClickListener(new MyPurchaseClickListener(this, purchase, 7));
        viewHolder.binding.infoButton.setOnClickListener(new PurchaseActionListener(this, purchase, 6));
        viewHolder.binding.shareButton.setOnClickListener(new MyPurchaseClickListener(this, purchase, 8));
      }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept only from the first parent; later calls leave it unchanged.
        if (context == null) {
            context = parent.getContext();
        }
        // Types 1 and 2 inflate the same layout. They differ only in the holder class, which is
        // what onBindViewHolder casts to.
        if (viewType == 0) {
            // for course types
			   PurchasedCourseItemBinding binding = (PurchasedCourseItemBinding)
                                    		           androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                                                            R.layout.course_purchase_list_item, parent, false);
			   return new CoursePurchaseViewHolder(binding);
        } else if (viewType == 1) {
            // for study material, notes and product types
			   DataBindingBase binding = (DataBindingBase)
                                    		   androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                                                            R.layout.other_purchase_list_item, parent, false);
			   return new OtherPurchaseViewHolder(binding);
        } else {
            // for test series types
			   DataBindingBase binding = (DataBindingBase)
                                    		   androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                                                            R.layout.other_purchase_list_item, parent, false);
			   return new TestSeriesPurchaseViewHolder(binding);
        }
  	}



    @Override
    public int getItemCount() {
        // Reads purchases directly, so the list must be assigned before the RecyclerView queries
        // the count.
        return purchases.size();
    }

    /* ------------------- ViewHolder ------------------- */

    public static final class CoursePurchaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Course-row binding; the holder's item view is its rootView.
         */
        public PurchasedCourseItemBinding binding;

        public CoursePurchaseViewHolder(PurchasedCourseItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public static final class OtherPurchaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding of the shared other-purchase layout, used for study material, notes and
         * products.
         */
        public DataBindingBase binding;

        public OtherPurchaseViewHolder(DataBindingBase binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public static final class TestSeriesPurchaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding of the same shared layout as OtherPurchaseViewHolder. Only this holder type
         * marks the row as a test series.
         */
        public DataBindingBase binding;

        public TestSeriesPurchaseViewHolder(DataBindingBase binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
