/*
 * Shows a list of combo models as cards in a RecyclerView: onCreateViewHolder inflates the combo
 * element layout and looks up its views once, and onBindViewHolder fills them from the model at
 * the position and wires the card and button listeners. The item count and every bind read the
 * list given to the constructor, so changes to that list show only after the adapter is notified.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiActionClickListener;
import app.util.AppUtils;

import com.tornevo.core.model.ComboModel;
import com.edudrive.exampur.R;

import views.ViewInflater;

import java.util.List;

public final class ComboAdapter extends RecyclerView.Adapter {

	public List<ComboModel> combos;
	public Activity activity;

	/**
	 * Keeps the list by reference; the activity serves as the context for image loading.
	 */
	public ComboAdapter(Activity activity_, List combos_) {
		super();
		combos = combos_;
		activity = activity_;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ComboViewHolder holder_ = (ComboViewHolder) holder;
		ComboModel combo_ = combos.get(position);
		holder_.titleView.setText(combo_.getTitle());
		holder_.feature1View.setText(combo_.getFeature1());
		holder_.feature2View.setText(combo_.getFeature2());
		holder_.feature3View.setText(combo_.getFeature3());
		holder_.descriptionView.setText(combo_.getDescription());
		AppUtils.loadImage(activity, holder_.thumbnail,
				combo_.getImageLink());
		holder_.comboCard.setOnClickListener(new app.listeners.ClickDispatcher2(
				this, combo_, 12));

		// Only a price exactly equal to "-3" hides the button, and every other value shows it
		// again, which resets a recycled holder; a null price throws here.
		if (combo_.getPrice().equals("-3")) {
			holder_.comboButton.setVisibility(View.GONE);
		} else {
			holder_.comboButton.setVisibility(View.VISIBLE);
		}
		holder_.comboButton.setOnClickListener(new MultiActionClickListener(holder_, 11));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = ViewInflater.inflate(parent,
				R.layout.element_combo, parent, false);
		return new ComboViewHolder(view);
	}

	@Override
	public final int getItemCount() {
		return combos.size();
	}

	public final class ComboViewHolder extends RecyclerView.ViewHolder {

		public CardView comboCard;
		public ImageView thumbnail;
		public TextView titleView;
		public TextView feature1View;
		public TextView feature2View;
		public TextView feature3View;
		public TextView descriptionView;
		public Button comboButton;

		/**
		 * Looks up each child once per inflated view; an absent id leaves its field null, and the
		 * first setText on it at bind throws.
		 */
		public ComboViewHolder(View view) {
			super(view);

			comboCard = (CardView) view.findViewById(R.id.combo_cardview);
			thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
			titleView = (TextView) view.findViewById(R.id.name);
			TextView detailsView = (TextView) view.findViewById(R.id.view_details);
			feature1View = (TextView) view.findViewById(R.id.feature_1);
			feature2View = (TextView) view.findViewById(R.id.feature_2);
			feature3View = (TextView) view.findViewById(R.id.feature_3);
			descriptionView = (TextView) view.findViewById(R.id.description);
			comboButton = (Button) view.findViewById(R.id.combo_button);
		}
	}
}
