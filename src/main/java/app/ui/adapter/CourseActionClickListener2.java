/*
 * Handles a tap on a row for one of five adapters, chosen by the integer mode fixed at
 * construction. The owner adapter and payload are cast to the types that mode expects, so a
 * listener built with a mismatched mode, owner or payload throws ClassCastException on click.
 * Modes 0 to 3 forward to a callback held by the owner adapter, and every other mode handles a
 * store product.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.alerts.CartManager;
import app.ui.QuizFragment;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizQuestionsModel;

public final class CourseActionClickListener2 implements View.OnClickListener {
   /**
    * Selects the branch in onClick; 0 to 3 are explicit cases and any other value falls through to
    * the store-product branch.
    */
   public final int mode;
   public final RecyclerView.Adapter owner;
   /**
    * Adapter position captured when the listener was created; the cart and store branches use it
    * as a list index.
    */
   public final int position;
   public final Object payload;

   public CourseActionClickListener2(RecyclerView.Adapter adapter, int position, Object payload, int mode) {
      this.mode=mode;
      owner = adapter;
      this.position = position;
      this.payload = payload;
   }

   @Override
   public void onClick(View v) {
      int m=mode;
      switch (m){
         case 0:
            HorizontalSectionAdapter adapter = (HorizontalSectionAdapter)owner;
            CourseCategoryItem item = (CourseCategoryItem)payload;
            adapter.navigator.showError(item.getExamCategory());
            break;
         case 1:
            CartAdapter cart = (CartAdapter) owner;
            int pos = position;
            DialogPaymentModel bundle = (DialogPaymentModel)payload;
            cart.items.size();
            // The cart branch needs position to still be a valid index into cart.items; the item
            // is removed before the full refresh and before the listener is told which bundle went
            // away.
            cart.items.remove(pos);
            cart.notifyDataSetChanged();
            cart.listener.onRemove(bundle);
            break;
         case 2:
            QuizNavAdapter nav_adapter = (QuizNavAdapter) owner;
            QuizQuestionsModel nav_q = (QuizQuestionsModel)payload;
            int idx = position;
            ((QuizFragment)nav_adapter.listener).enableOptionClicks(nav_q,idx);
            break;
         case 3:
            LivePollOptionAdapter LP_adapter = (LivePollOptionAdapter) owner;
            int idx0 = position;
            LivePollOptionModel LP_option = (LivePollOptionModel) payload;
            LP_adapter.listener.showPollError(String.valueOf(idx0), LP_option.getOption().toString());
            break;
         default:
            StoreProductAdapter storeAdapter = (StoreProductAdapter) owner;
            ProductDataItem productDataItem = (ProductDataItem) payload;
            int index = position;
            // The order of checks matters: a disabled buy button wins over add-to-cart, and the
            // store screen opens only when neither flag applies.
            if (AppConfig.isBuyButtonDisabled()) {
               Toast.makeText(storeAdapter.context, "This option isn't available", Toast.LENGTH_SHORT).show();
            } else if (AppConfig.isAddToCartEnabled()) {
               (new CartManager(storeAdapter.context)).addToCart(new DialogPaymentModel(productDataItem.getId(), PurchaseType.Store, productDataItem.getTitle(), productDataItem.getImage(), productDataItem.getPrice(), null, productDataItem.getMrp(), productDataItem.getPriceKicker(), 0, 0, "", null, null, null, false, null, null, null));
            } else {
               Intent intent = new Intent(storeAdapter.context, StoreActivity.class);
               // The extra comes from the adapter's own products list at the stored index, not
               // from the payload.
               intent.putExtra("data", storeAdapter.products.get(index));
               storeAdapter.context.startActivity(intent);
            }
            break;
      }
   }

   /**
    * Sets the same fields as the other constructor; only the order of the payload and position
    * parameters differs.
    */
   public CourseActionClickListener2(RecyclerView.Adapter owner, Object payload, int position, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.payload = payload;
      this.position = position;
   }
}
