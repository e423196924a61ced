/*
 * Shows a list of Tile items in a RecyclerView and draws every row with one visual theme, chosen
 * by the int given at construction. The AsyncListDiffer holds the current list and supplies both
 * the row count and the item for each position. onCreateViewHolder maps the theme number to a
 * layout and a holder class, and onBindViewHolder finds the holder's class and calls its bind
 * method. Each bind sets the title, an optional text color, and click listeners that carry the
 * tile and a per-theme code. It then styles the image and card through TileImageLoader with a
 * theme code string. Because the theme is fixed for the whole adapter, all rows share one holder
 * class.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.Tile;
import com.edudrive.exampur.R;
import app.binding.CardHolderBinding;
import app.binding.CardItemBinding;
import app.binding.CategoryCardBinding;
import app.binding.QuizLayoutBinding;
import helpers.LayoutInflaterHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.listeners.ClickDispatcher;
import app.listeners.MultiActionClickListener;
import app.alerts.TileImageLoader;
import app.util.AppUtils;

/**
 * Keeps no per-row state of its own; each bind reads the row's tile from the differ by position.
 */
public final class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback supplied by the owner and not called directly in this class. Each holder passes the
     * adapter itself (TileAdapter.this) to every tile click listener along with the tile.
     */
    public final OnTileClickListener listener;
    /**
     * Owns the list on screen: getItemCount and onBindViewHolder both read getCurrentList(), so a
     * new list must go through this differ to keep counts and positions in step. AsyncListDiffer
     * computes the diff off the main thread and then posts the resulting updates to this adapter.
     */
    public final AsyncListDiffer<Tile> differ;
    /**
     * Theme number for every row. Unlike the viewType argument of onCreateViewHolder, this field
     * decides which layout and holder are used. It also picks the style code inside
     * ThemeOneHolder.bindThemeOne.
     */
    public final int viewType;
    /**
     * Field initializers run before the constructor body, so this lazy already exists when the
     * constructor calls getValue(). The callback is therefore created at once, one per adapter, by
     * TileDiffCallbackInitializer.
     */
    public final Lazy<TileDiffCallback> diffCallbackLazy = LazyKt.lazy(TileDiffCallbackInitializer.INSTANCE);

    public TileAdapter(int viewType, OnTileClickListener listener) {
        this.viewType = viewType;
        this.listener = listener;
        // Registers this adapter as the receiver of the differ's list updates, using the callback
        // taken from the lazy above.
        this.differ = new AsyncListDiffer<>(this, diffCallbackLazy.getValue());
    }

    /**
     * Callback type of the listener field; it receives a single Tile.
     */
    public interface OnTileClickListener {
        void onTileClick(Tile tile);
    }

    @Override
    public int getItemCount() {
        // Stays 0 until a list has been submitted and its diff applied, so an empty or unsubmitted
        // list shows no rows.
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position comes from RecyclerView and lies between 0 and getItemCount() - 1 of the same
        // current list.
        Tile tile = differ.getCurrentList().get(position);
        // Dispatches by holder class, not by view type. Each holder class is final and distinct,
        // so at most one branch matches, and a holder of any other class would be left unbound.
        if (holder instanceof ThemeOneHolder) {
            ThemeOneHolder themeOneHolder = (ThemeOneHolder) holder;
            // Only theme one receives the adapter's theme number, because its holder serves themes
            // 1, 7, 8 and 11 and must choose the matching style code.
            themeOneHolder.bindThemeOne(tile, viewType);
        }
        else if(holder instanceof ThemeTwoHolder) {
            ThemeTwoHolder themeTwoHolder = (ThemeTwoHolder) holder;
            themeTwoHolder.bindThemeTwo(tile);
        }
        else if(holder instanceof GridHolder) {
            GridHolder gridHolder = (GridHolder) holder;
            gridHolder.bindThemeGrid(tile);
        }
        else if(holder instanceof ThemeFourHolder) {
            ThemeFourHolder themeFourHolder = (ThemeFourHolder) holder;
            themeFourHolder.bindThemeFour(tile);
        }
        else if(holder instanceof ThemeFiveHolder) {
            ThemeFiveHolder themeFiveHolder = (ThemeFiveHolder) holder;
            themeFiveHolder.bindThemeFive(tile);
        }
        else if(holder instanceof ThemeSixHolder) {
            ThemeSixHolder themeSixHolder = (ThemeSixHolder) holder;
            themeSixHolder.bindThemeSix(tile);
        }
        else if (holder instanceof ThemeNineHolder) {
            ThemeNineHolder themeNineHolder = (ThemeNineHolder) holder;
            themeNineHolder.bindThemeNine(tile);
        }
        else if (holder instanceof ThemeTwelveHolder) {
            ThemeTwelveHolder themeTwelveHolder = (ThemeTwelveHolder) holder;
            themeTwelveHolder.bindThemeTwelve(tile);
        }
        else if (holder instanceof ThemeThreeHolder) {
            ThemeThreeHolder themeThreeHolder = (ThemeThreeHolder) holder;
            themeThreeHolder.bindThemeThree(tile);
        }
        else if (holder instanceof ThemeEighteenHolder) {
            ThemeEighteenHolder themeEighteenHolder = (ThemeEighteenHolder) holder;
            themeEighteenHolder.bindThemeEighteen(tile);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the adapter field, not on the viewType parameter. getItemViewType is not
        // overridden here, so the parameter is RecyclerView's default 0 for every row. Example:
        // new TileAdapter(8, l) inflates theme_one_layout into a ThemeOneHolder, and new
        // TileAdapter(16, l) inflates theme_three_layout into a ThemeThreeHolder.
        switch (this.viewType) {
            case 1:
                return new ThemeOneHolder(
                        LayoutInflaterHelper.inflate(parent, R.layout.theme_one_layout, parent, false, "inflate(...)"));
            case 2:
                return new ThemeTwoHolder(
                        LayoutInflaterHelper.inflate(parent, R.layout.theme_two_layout, parent, false, "inflate(...)"));
            case 3:
                // Theme 3 puts theme_three_layout into GridHolder, while theme 16 puts the same
                // layout into ThemeThreeHolder. The two holders differ in listener codes, image
                // listener class and card styling.
                return new GridHolder(
                        LayoutInflaterHelper.inflate(parent, R.layout.theme_three_layout, parent, false, "inflate(...)"));
            case 4:
                return new ThemeFourHolder(
                        LayoutInflaterHelper.inflate(parent, R.layout.theme_four_layout, parent, false, "inflate(...)"));
            case 5:
                return new ThemeFiveHolder(
                        LayoutInflaterHelper.inflate(parent, R.layout.theme_five_layout, parent, false, "inflate(...)"));
            case 6:
                return new ThemeSixHolder(
                        LayoutInflaterHelper.inflate(parent, R.layout.theme_six_layout, parent, false, "inflate(...)"));
            // Themes 7, 8 and 11 share theme one's layout and holder; they differ only in the
            // style code chosen at bind time.
            case 7:
                return new ThemeOneHolder(
                        LayoutInflaterHelper.inflate(parent, R.layout.theme_one_layout, parent, false, "inflate(...)"));
            case 8:
                return new ThemeOneHolder(
                        LayoutInflaterHelper.inflate(parent, R.layout.theme_one_layout, parent, false, "inflate(...)"));
            case 9:
                return new ThemeNineHolder(
                        LayoutInflaterHelper.inflate(parent, R.layout.theme_nine_layout, parent, false, "inflate(...)"));
            case 11:
                return new ThemeOneHolder(
                        LayoutInflaterHelper.inflate(parent, R.layout.theme_one_layout, parent, false, "inflate(...)"));
            case 12:
                return new ThemeTwelveHolder(
                        LayoutInflaterHelper.inflate(parent, R.layout.theme_twelve_layout, parent, false, "inflate(...)"));
            case 16:
                return new ThemeThreeHolder(
                        LayoutInflaterHelper.inflate(parent, R.layout.theme_three_layout, parent, false, "inflate(...)"));
            case 18:
                return new ThemeEighteenHolder(
                        LayoutInflaterHelper.inflate(parent, R.layout.theme_eighteen_layout, parent, false, "inflate(...)"));
            // Any theme without its own case, for instance 0, 10, 13 or 20, gets the
            // element_home_grid layout in a GridHolder.
            default:
                return new GridHolder(
                        LayoutInflaterHelper.inflate(parent, R.layout.element_home_grid, parent, false, "inflate(...)"));
        }

    }

    /**
     * Holder for themes 1, 7, 8 and 11. The root view must be a CardView that contains
     * home_layout, an image and a title.
     */
    public final class ThemeOneHolder extends RecyclerView.ViewHolder {
        public final CategoryCardBinding binding;

        public ThemeOneHolder(View view) {
            super(view);
            // Id of the view currently looked up, reported if it is missing
            int missingId = R.id.home_layout;
            // Each lookup first stores its id in missingId, so when a lookup returns null the
            // exception names that view. For example, if the image is absent, missingId holds the
            // image id when the throw is reached. home_layout is only checked for presence and is
            // not kept in the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    // Casting the root means a root of another view class fails here with
                    // ClassCastException, not with the missing-view message.
                    CardView cardView = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        // The root CardView is passed in two argument positions, and the final int
                        // is handed through unchanged.
                        this.binding = new CategoryCardBinding(cardView, imageView, cardView, titleView, 2);
                        return;
                    }
                }
            }
            // Reached only when some lookup returned null; getResourceName turns the id into its
            // package:type/entry name for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public void bindThemeOne(Tile item, int viewType) {
            binding.titleText.setText(item.getTitle());

            // Color is applied only for a non-empty string, which must be in a format
            // Color.parseColor accepts, such as "#RRGGBB"; any other text throws
            // IllegalArgumentException. With an empty value the title keeps whatever color the
            // view already has.
            if(!AppUtils.isNullOrEmpty(item.getTextColor()))
                binding.titleText.setTextColor(Color.parseColor(item.getTextColor()));

            // Listeners are rebuilt on every bind so they capture the tile now at this position.
            // Both tile listeners get this theme's code 4, the root the plain listener and the
            // card the card listener.
            binding.getRoot().setOnClickListener(new TileClickListener(TileAdapter.this, item, 4));
            binding.cardTwo.setOnClickListener(new TileCardClickListener(TileAdapter.this, item, 4));
            // The image listener is built on the binding, not on the tile.
            binding.imageView.setOnClickListener(new ClickDispatcher(binding, 20));

            ImageView imageView = binding.imageView;
            Context context = binding.getRoot().getContext();
            // Themes 7, 8 and 11 reuse the theme one layout with their own style code
            String themeCode;
            // Example: viewType 8 gives "t8", while viewType 1 or any value not listed gives "t1".
            switch (viewType) {
                case 7:
                    themeCode = "t7";
                    break;
                case 8:
                    themeCode = "t8";
                    break;
                case 11:
                    themeCode = "t11";
                    break;
                default:
                    themeCode = "t1";
            }
            // The image is styled first, then the card, each with a code derived from the same
            // viewType.
            TileImageLoader.applyImage(imageView, context, item, themeCode);
            CardView cardView = binding.cardTwo;
            Context lytparenttContext = binding.getRoot().getContext();
            String themeCode2;
            // Repeats the mapping above, so both loader calls receive equal codes.
            switch (viewType) {
                case 7:
                    themeCode2 = "t7";
                    break;
                case 8:
                    themeCode2 = "t8";
                    break;
                case 11:
                    themeCode2 = "t11";
                    break;
                default:
                    themeCode2 = "t1";
            }
            TileImageLoader.applyCardStyle(cardView, lytparenttContext, item, themeCode2);
        }
    }

    /**
     * Holder for theme 2. It runs the same checks as theme one, but home_layout is a
     * RelativeLayout and is stored in the binding.
     */
    public final class ThemeTwoHolder extends RecyclerView.ViewHolder {
        public final QuizLayoutBinding binding;

        public ThemeTwoHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (layout != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        // The root CardView is again passed twice, with home_layout and the image
                        // and title between; the final int is passed through unchanged.
                        this.binding = new QuizLayoutBinding(cardView, layout, imageView, cardView, titleView, 14);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * The binding's slots are cast back to TextView, CardView and ImageView here, so a slot
         * holding another view class throws ClassCastException.
         */
        public void bindThemeTwo(Tile item) {
            ((TextView) binding.quaternary).setText(item.getTitle());

            if(!AppUtils.isNullOrEmpty(item.getTextColor()))
                ((TextView) binding.quaternary).setTextColor(Color.parseColor(item.getTextColor()));

            // getCardView() is the root card; both tile listeners carry code 8.
            binding.getCardView().setOnClickListener(new TileClickListener(TileAdapter.this, item, 8));
            ((CardView) binding.tertiary).setOnClickListener(new TileCardClickListener(TileAdapter.this, item, 8));
            ((ImageView) binding.secondary).setOnClickListener(new ClickDispatcher(binding, 22));

            ImageView imageView = (ImageView) binding.secondary;
            Context context = binding.getCardView().getContext();
            // Theme two always uses the fixed code "t2" for both the image and the card.
            TileImageLoader.applyImage(imageView, context, item, "t2");
            CardView cardView = (CardView) binding.tertiary;
            Context lytparenttContext = binding.getCardView().getContext();
            TileImageLoader.applyCardStyle(cardView, lytparenttContext, item, "t2");
        }
    }

    /**
     * Holder for theme 3 and for every theme without its own case. It relies on
     * CategoryCardBinding.bind to find its views instead of the step-by-step lookups most other
     * holders perform.
     */
    public final class GridHolder extends RecyclerView.ViewHolder {
        public final CategoryCardBinding binding;

        public GridHolder(View view) {
            super(view);
            this.binding = CategoryCardBinding.bind(view);
        }

        public void bindThemeGrid(Tile item) {
            binding.titleText.setText(item.getTitle());

            if(!AppUtils.isNullOrEmpty(item.getTextColor()))
                binding.titleText.setTextColor(Color.parseColor(item.getTextColor()));

            // Compared with theme one, the listener classes are swapped: the card listener goes on
            // the root and the plain listener on cardTwo, both with code 1.
            binding.getRoot().setOnClickListener(new TileCardClickListener(TileAdapter.this, item, 1));
            binding.cardTwo.setOnClickListener(new TileClickListener(TileAdapter.this, item, 1));
            // The image uses MultiActionClickListener here, whereas themes one, two, four, six and
            // sixteen use ClickDispatcher.
            binding.imageView.setOnClickListener(new MultiActionClickListener(binding, 25));

            ImageView imageView = binding.imageView;
            Context context = binding.getRoot().getContext();
            // Style code "t3" is used for both the theme 3 layout and the default
            // element_home_grid layout.
            TileImageLoader.applyImage(imageView, context, item, "t3");
            CardView cardView = binding.cardTwo;
            Context lytparenttContext = binding.getRoot().getContext();
            TileImageLoader.applyCardStyle(cardView, lytparenttContext, item, "t3");
        }

    }

    /**
     * Holder for theme 4. Its root is a LinearLayout and the card is a separate child with id
     * lyt_parent, so four views are checked instead of three.
     */
    public final class ThemeFourHolder extends RecyclerView.ViewHolder {
        public final QuizLayoutBinding binding;

        public ThemeFourHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (layout != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    // The card is looked up as a child rather than taken from the root; missingId
                    // moves to lyt_parent first, so a missing card is reported under that id.
                    missingId = R.id.lyt_parent;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.lyt_parent);
                    if (cardView != null) {
                        missingId = com.razorpay.R.id.title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                        if (titleView != null) {
                            // The root is cast to LinearLayout, so a root of another class throws
                            // ClassCastException.
                            this.binding = new QuizLayoutBinding((LinearLayout) view, layout, imageView, cardView, titleView, 13);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public void bindThemeFour(Tile item) {
            ((TextView) binding.quaternary).setText(item.getTitle());

            if(!AppUtils.isNullOrEmpty(item.getTextColor()))
                ((TextView) binding.quaternary).setTextColor(Color.parseColor(item.getTextColor()));

            // Both tile listeners carry code 0.
            binding.getLinearLayout().setOnClickListener(new TileClickListener(TileAdapter.this, item, 0));
            ((CardView) binding.tertiary).setOnClickListener(new TileCardClickListener(TileAdapter.this, item, 0));
            ((ImageView) binding.secondary).setOnClickListener(new ClickDispatcher(binding, 18));

            ImageView imageView = (ImageView) binding.secondary;
            Context context = binding.getLinearLayout().getContext();
            // Theme four uses the fixed code "t4" for both image and card.
            TileImageLoader.applyImage(imageView, context, item, "t4");
            CardView cardView = (CardView) binding.tertiary;
            Context lytparenttContext = binding.getLinearLayout().getContext();
            TileImageLoader.applyCardStyle(cardView, lytparenttContext, item, "t4");
        }
    }

    /**
     * Holder for theme 5: a root CardView containing a RelativeLayout home_layout, an image and a
     * title.
     */
    public final class ThemeFiveHolder extends RecyclerView.ViewHolder {
        public final CardHolderBinding binding;

        public ThemeFiveHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        // Themes five, six and twelve check the same views and build the same
                        // binding; only the trailing int differs (0, 1 and 2).
                        this.binding = new CardHolderBinding(cardView, imageView, cardView, titleView, 0);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public void bindThemeFive(Tile item) {
            binding.titleText.setText(item.getTitle());

            if(!AppUtils.isNullOrEmpty(item.getTextColor()))
                binding.titleText.setTextColor(Color.parseColor(item.getTextColor()));

            // Card listener on the root and plain listener on cardTwo, both with code 7.
            binding.getRoot().setOnClickListener(new TileCardClickListener(TileAdapter.this, item, 7));
            binding.cardTwo.setOnClickListener(new TileClickListener(TileAdapter.this, item, 7));
            binding.imageView.setOnClickListener(new MultiActionClickListener(binding, 28));

            ImageView imageView = binding.imageView;
            Context context = binding.getRoot().getContext();
            TileImageLoader.applyImage(imageView, context, item, "t5");
            CardView cardView = binding.cardTwo;
            Context lytparenttContext = binding.getRoot().getContext();
            TileImageLoader.applyCardStyle(cardView, lytparenttContext, item, "t5");
        }
    }

    /**
     * Holder for theme 6, with the same view checks as theme five.
     */
    public final class ThemeSixHolder extends RecyclerView.ViewHolder {
        public final CardHolderBinding binding;

        public ThemeSixHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        this.binding = new CardHolderBinding(cardView, imageView, cardView, titleView, 1);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public void bindThemeSix(Tile item) {
            binding.titleText.setText(item.getTitle());

            if(!AppUtils.isNullOrEmpty(item.getTextColor()))
                binding.titleText.setTextColor(Color.parseColor(item.getTextColor()));

            // Plain listener on the root and card listener on cardTwo, as in theme one, with code
            // 6.
            binding.getRoot().setOnClickListener(new TileClickListener(TileAdapter.this, item, 6));
            binding.cardTwo.setOnClickListener(new TileCardClickListener(TileAdapter.this, item, 6));
            binding.imageView.setOnClickListener(new ClickDispatcher(binding, 21));

            ImageView imageView = binding.imageView;
            Context context = binding.getRoot().getContext();
            TileImageLoader.applyImage(imageView, context, item, "t6");
            CardView cardView = binding.cardTwo;
            Context lytparenttContext = binding.getRoot().getContext();
            TileImageLoader.applyCardStyle(cardView, lytparenttContext, item, "t6");
        }
    }

    /**
     * Holder for theme 9. Only the image and title are checked, with no home_layout lookup, so
     * missingId starts at the image id.
     */
    public final class ThemeNineHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public ThemeNineHolder(View view) {
            super(view);
            int missingId = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (imageView != null) {
                CardView cardView = (CardView) view;
                missingId = com.razorpay.R.id.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (titleView != null) {
                    // The root CardView fills two argument positions, as in the other card
                    // holders.
                    this.binding = new CardItemBinding(cardView, imageView, cardView, titleView, 2);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public void bindThemeNine(Tile item) {
            // CardItemBinding names its views labelText, iconImage, secondaryCard and
            // getRootCard(), but the binding steps follow the same pattern as the other holders.
            binding.labelText.setText(item.getTitle());

            if(!AppUtils.isNullOrEmpty(item.getTextColor()))
                binding.labelText.setTextColor(Color.parseColor(item.getTextColor()));

            // Card listener on the root card and plain listener on secondaryCard, both with code
            // 9.
            binding.getRootCard().setOnClickListener(new TileCardClickListener(TileAdapter.this, item, 9));
            binding.secondaryCard.setOnClickListener(new TileClickListener(TileAdapter.this, item, 9));
            binding.iconImage.setOnClickListener(new MultiActionClickListener(binding, 29));

            ImageView imageView = binding.iconImage;
            Context context = binding.getRootCard().getContext();
            TileImageLoader.applyImage(imageView, context, item, "t9");
            CardView cardView = binding.secondaryCard;
            Context lytparenttContext = binding.getRootCard().getContext();
            TileImageLoader.applyCardStyle(cardView, lytparenttContext, item, "t9");
        }
    }

    /**
     * Holder for theme 12, with the same view checks as themes five and six.
     */
    public final class ThemeTwelveHolder extends RecyclerView.ViewHolder {
        public final CardHolderBinding binding;

        public ThemeTwelveHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        this.binding = new CardHolderBinding(cardView, imageView, cardView, titleView, 2);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public void bindThemeTwelve(Tile item) {
            binding.titleText.setText(item.getTitle());

            if(!AppUtils.isNullOrEmpty(item.getTextColor()))
                binding.titleText.setTextColor(Color.parseColor(item.getTextColor()));

            // Card listener on the root and plain listener on cardTwo, both with code 5.
            binding.getRoot().setOnClickListener(new TileCardClickListener(TileAdapter.this, item, 5));
            binding.cardTwo.setOnClickListener(new TileClickListener(TileAdapter.this, item, 5));
            binding.imageView.setOnClickListener(new MultiActionClickListener(binding, 27));

            ImageView imageView = binding.imageView;
            Context context = binding.getRoot().getContext();
            TileImageLoader.applyImage(imageView, context, item, "t12");
            CardView cardView = binding.cardTwo;
            Context lytparenttContext = binding.getRoot().getContext();
            TileImageLoader.applyCardStyle(cardView, lytparenttContext, item, "t12");
        }
    }

    /**
     * Holder for theme 16 on theme_three_layout; like GridHolder, it relies on
     * CategoryCardBinding.bind.
     */
    public final class ThemeThreeHolder extends RecyclerView.ViewHolder {
        public final CategoryCardBinding binding;

        public ThemeThreeHolder(View view) {
            super(view);
            this.binding = CategoryCardBinding.bind(view);
        }

        public void bindThemeThree(Tile item) {
            binding.titleText.setText(item.getTitle());

            if(!AppUtils.isNullOrEmpty(item.getTextColor()))
                binding.titleText.setTextColor(Color.parseColor(item.getTextColor()));

            // Plain listener on the root and card listener on cardTwo, both with code 2.
            binding.getRoot().setOnClickListener(new TileClickListener(TileAdapter.this, item, 2));
            binding.cardTwo.setOnClickListener(new TileCardClickListener(TileAdapter.this, item, 2));
            binding.imageView.setOnClickListener(new ClickDispatcher(binding, 19));

            ImageView imageView = binding.imageView;
            Context context = binding.getRoot().getContext();
            // The image is styled with "t3", but the card below uses "t16".
            TileImageLoader.applyImage(imageView, context, item, "t3");
            CardView cardView = binding.cardTwo;
            Context lytparenttContext = binding.getRoot().getContext();
            TileImageLoader.applyCardStyle(cardView, lytparenttContext, item, "t16");

            // Set after applyCardStyle, so the card ends up flat whatever elevation that call
            // leaves.
            binding.cardTwo.setCardElevation(0);
        }
    }

    /**
     * Holder for theme 18, with the same view checks as theme one and a LinearLayout home_layout.
     */
    public final class ThemeEighteenHolder extends RecyclerView.ViewHolder {
        public final CategoryCardBinding binding;

        public ThemeEighteenHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        this.binding = new CategoryCardBinding(cardView, imageView, cardView, titleView, 1);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public void bindThemeEighteen(Tile item) {
            binding.titleText.setText(item.getTitle());

            // Unlike the other holders, an empty color resets the title to the black color
            // resource. Every bind therefore sets a color, and a recycled row never keeps an
            // earlier tile's color.
            if(!AppUtils.isNullOrEmpty(item.getTextColor()))
                binding.titleText.setTextColor(Color.parseColor(item.getTextColor()));
            else
                binding.titleText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.black));

            // Card listener on the root and plain listener on cardTwo, both with code 3.
            binding.getRoot().setOnClickListener(new TileCardClickListener(TileAdapter.this, item, 3));
            binding.cardTwo.setOnClickListener(new TileClickListener(TileAdapter.this, item, 3));
            binding.imageView.setOnClickListener(new MultiActionClickListener(binding, 26));

            ImageView imageView = binding.imageView;
            Context context = binding.getRoot().getContext();
            // The image is styled with "t3" and the card with "t18".
            TileImageLoader.applyImage(imageView, context, item, "t3");
            CardView cardView = binding.cardTwo;
            Context lytparenttContext = binding.getRoot().getContext();
            TileImageLoader.applyCardStyle(cardView, lytparenttContext, item, "t18");
        }
    }

}
