/*
 * Binds the views of nine item layouts, numbered 0 to 8 by layoutType, through one class whose
 * fields are typed as View, ViewGroup or Object so that each layout's differing widgets fit. The
 * static bind method finds the children of an existing CardView for layout 4 and builds the
 * instance through that layout's constructor. The other constructors take views that have already
 * been found. The root getters cast the single rootView field to the type the caller expects, so
 * the caller must pick the getter that matches the layout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.edudrive.exampur.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import layouts.LayoutHolder;
import androidx.viewbinding.ViewBindings;

public final class StockItemBinding {
   // Selects which layout this instance binds; each constructor fills the fields with that layout's views.
   public final int layoutType;

   public final ViewGroup rootView;

   public final View container;

   public final View imgDown;

   public final View title;

   /**
    * Object rather than View because layout 1 passes an EmbeddedBinding here instead of a
    * TextView.
    */
   public final Object stockPrice;

   public final View upOrDownTitle;

   /**
    * Object because layout 1 passes an EditText here and layout 3 a LayoutHolder; every
    * constructor copies the same value into imageUp.
    */
   public final Object imgUp;

   public final Object itemRight;

   // The up / down arrows under the names the gainer and loser lists use.
   public final Object imageUp;

   /**
    * Always the same object as imgDown, because every constructor sets both from the same
    * argument.
    */
   public final Object imageDown;

   /**
    * Layout type 4, the one bind produces: a CardView item with up and down arrow images, a
    * right-hand panel, and price, title and direction texts.
    */
   public StockItemBinding(CardView rootView, CardView container,
       ImageView imgDown, ImageView imgUp, LinearLayout itemRight,
       TextView stockPrice, TextView title, TextView upOrDownTitle) {
     layoutType = 4;
     this.rootView = rootView;
     this.container = container;
     this.imgDown = imgDown;
     this.imgUp = imgUp;
     this.itemRight = itemRight;
     this.imageUp = imgUp;
     this.imageDown = imgDown;
     this.stockPrice = stockPrice;
     this.title = title;
     this.upOrDownTitle = upOrDownTitle;
   }

   /**
    * Looks up each required child in a fixed order inside a labelled block. The first missing
    * child breaks out of the block with id still holding that child's ID, so the exception names
    * it. For example, if imgUp is found but itemRight is absent, id equals R.id.itemRight and the
    * message ends with its full resource name.
    */
   public static StockItemBinding bind(View rootView) {
     int id;
     missingId: {
       // Throws ClassCastException before any lookup if the root is not a CardView.
       CardView home = (CardView) rootView;

       id = R.id.imgDown;
       ImageView imgDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (imgDown == null) {
         break missingId;
       }

       id = R.id.imgUp;
       ImageView imgUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (imgUp == null) {
         break missingId;
       }

       id = R.id.itemRight;
       LinearLayout itemRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (itemRight == null) {
         break missingId;
       }

       id = R.id.stock_price;
       TextView stockPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (stockPrice == null) {
         break missingId;
       }

       // This ID comes from a different package's R class than the other lookups.
       id = com.razorpay.R.id.title;
       TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (title == null) {
         break missingId;
       }

       id = R.id.up_or_down_title;
       TextView upOrDownTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (upOrDownTitle == null) {
         break missingId;
       }

       // The root is passed twice, so container and rootView refer to the same CardView.
       return new StockItemBinding((CardView) rootView, home, imgDown, imgUp, itemRight, stockPrice,
           title, upOrDownTitle);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Every branch applies the same cast, so this returns only for LinearLayout roots, which are
    * layout types 1, 2 and 3; any other layout throws ClassCastException.
    */
   public final LinearLayout getLinearLayoutRoot() {
     switch (layoutType) {
       case 1:
         return (LinearLayout) rootView;
       case 2:
         return (LinearLayout) rootView;
       default:
         return (LinearLayout) rootView;
     }
   }

   /**
    * Works only for the CardView-rooted layout types 4, 5 and 7.
    */
   public final CardView getCardRoot() {
     return (CardView) rootView;
   }

   /**
    * Gives the same result as getCardRoot for every layoutType, because both switch branches are
    * identical.
    */
   public final CardView getRoot() {
     switch (layoutType) {
       case 5:
         return (CardView) rootView;
       default:
         return (CardView) rootView;
     }
   }

   /**
    * Matches only layout types 0 and 8, whose roots are ConstraintLayouts. Layout 6 has a
    * RelativeLayout root, which none of these getters returns, so reach it through rootView.
    */
   public final ConstraintLayout getConstraintLayoutRoot() {
     switch (layoutType) {
       case 0:
         return (ConstraintLayout) rootView;
       default:
         return (ConstraintLayout) rootView;
     }
   }

   /**
    * Layout type 6: a RelativeLayout item with a RecyclerView in itemRight and, unlike the other
    * layouts, a TextView as imgDown.
    */
   public StockItemBinding(RelativeLayout rootView, LinearLayout container, TextView stockPrice,
       View imgUp, TextView title, TextView upOrDownTitle, RecyclerView itemRight, TextView imgDown) {
     layoutType = 6;
     this.rootView = rootView;
     this.container = container;
     this.stockPrice = stockPrice;
     this.imgUp = imgUp;
     this.title = title;
     this.upOrDownTitle = upOrDownTitle;
     this.itemRight = itemRight;
     this.imageUp = imgUp;
     this.imageDown = imgDown;
     this.imgDown = imgDown;
   }

   /**
    * Layout type 1: RecyclerViews in container and upOrDownTitle, a ProgressBar as title and an
    * embedded binding as stockPrice.
    */
   public StockItemBinding(LinearLayout rootView, RecyclerView container, EmbeddedBinding stockPrice,
       ProgressBar title, ImageView imgDown, RecyclerView upOrDownTitle, EditText imgUp,
       LayoutHolder itemRight) {
     layoutType = 1;
     this.rootView = rootView;
     this.container = container;
     this.stockPrice = stockPrice;
     this.title = title;
     this.imgDown = imgDown;
     this.upOrDownTitle = upOrDownTitle;
     this.imgUp = imgUp;
     this.itemRight = itemRight;
     this.imageUp = imgUp;
     this.imageDown = imgDown;
   }

   /**
    * Layout type 5: a web view in upOrDownTitle and a MathView in imgUp, which imageUp then
    * shares.
    */
   public StockItemBinding(CardView rootView, Button container, TextView stockPrice,
       AdvancedWebView upOrDownTitle, MathView imgUp, TextView title, CardView itemRight,
       View imgDown) {
     layoutType = 5;
     this.rootView = rootView;
     this.container = container;
     this.stockPrice = stockPrice;
     this.upOrDownTitle = upOrDownTitle;
     this.imgUp = imgUp;
     this.title = title;
     this.itemRight = itemRight;
     this.imageUp = imgUp;
     this.imageDown = imgDown;
     this.imgDown = imgDown;
   }

   /**
    * Layout type 2: FrameLayouts in container and upOrDownTitle, an EditText in imgUp and a
    * RecyclerView in itemRight.
    */
   public StockItemBinding(LinearLayout rootView, FrameLayout container, ImageView imgDown,
       LinearLayout title, TextView stockPrice, FrameLayout upOrDownTitle, EditText imgUp,
       RecyclerView itemRight) {
     layoutType = 2;
     this.rootView = rootView;
     this.container = container;
     this.imgDown = imgDown;
     this.title = title;
     this.stockPrice = stockPrice;
     this.upOrDownTitle = upOrDownTitle;
     this.imgUp = imgUp;
     this.itemRight = itemRight;
     this.imageUp = imgUp;
     this.imageDown = imgDown;
   }

   /**
    * Layout type 3: a WebView in itemRight and an ImageView in title.
    */
   public StockItemBinding(LinearLayout rootView, ImageView imgDown, ImageView title,
       RelativeLayout upOrDownTitle, Button container, TextView stockPrice, LayoutHolder imgUp,
       WebView itemRight) {
     layoutType = 3;
     this.rootView = rootView;
     this.imgDown = imgDown;
     this.title = title;
     this.upOrDownTitle = upOrDownTitle;
     this.container = container;
     this.stockPrice = stockPrice;
     this.imgUp = imgUp;
     this.itemRight = itemRight;
     this.imageUp = imgUp;
     this.imageDown = imgDown;
   }

   /**
    * Layout type 7: the container is a circular image and upOrDownTitle is a RatingBar.
    */
   public StockItemBinding(CardView rootView, CircularImageView container, ImageView imgDown,
       TextView stockPrice, RatingBar upOrDownTitle, TextView title, FrameLayout imgUp,
       ImageView itemRight) {
     layoutType = 7;
     this.rootView = rootView;
     this.container = container;
     this.imgDown = imgDown;
     this.stockPrice = stockPrice;
     this.upOrDownTitle = upOrDownTitle;
     this.title = title;
     this.imgUp = imgUp;
     this.itemRight = itemRight;
     this.imageUp = imgUp;
     this.imageDown = imgDown;
   }

   /**
    * Layout type 0: a Button container and EditTexts in imgUp and itemRight.
    */
   public StockItemBinding(ConstraintLayout rootView, Button container, TextView stockPrice,
       EditText imgUp, ImageView imgDown, EditText itemRight, TextView title,
       TextView upOrDownTitle) {
     layoutType = 0;
     this.rootView = rootView;
     this.container = container;
     this.stockPrice = stockPrice;
     this.imgUp = imgUp;
     this.imgDown = imgDown;
     this.itemRight = itemRight;
     this.imageUp = imgUp;
     this.imageDown = imgDown;
     this.title = title;
     this.upOrDownTitle = upOrDownTitle;
   }

   /**
    * Layout type 8: a SwipeRefreshLayout in itemRight and a RecyclerView as container.
    */
   public StockItemBinding(ConstraintLayout rootView, RecyclerView container, TextView stockPrice,
       TextView title, ImageView imgDown, RelativeLayout imgUp, TextView upOrDownTitle,
       SwipeRefreshLayout itemRight) {
     layoutType = 8;
     this.rootView = rootView;
     this.container = container;
     this.stockPrice = stockPrice;
     this.title = title;
     this.imgDown = imgDown;
     this.imgUp = imgUp;
     this.upOrDownTitle = upOrDownTitle;
     this.itemRight = itemRight;
     this.imageUp = imgUp;
     this.imageDown = imgDown;
   }
 }
