/*
 * Shows eligibility results as rows, each with a title and a prepare button, on alternating white
 * and grey backgrounds. Each bind sets the title from the list item. It also gives the button an
 * ItemClickListener that carries this adapter, the position and a type code of 3.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.EligibilityListModel;
import com.edudrive.exampur.R;

import app.listeners.ItemClickListener;

import java.util.List;

public class EligibilityAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<EligibilityListModel> items;

    public class EligibilityViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RelativeLayout background;
        public Button prepareButton;

        /**
         * findViewById returns null when an id is absent from the layout, and binding would then
         * fail with a NullPointerException.
         */
        public EligibilityViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.listViewTitle);
            this.background = view.findViewById(R.id.layout);
            this.prepareButton = view.findViewById(R.id.prepareNow);
        }
    }

    public EligibilityAdapter(Context context, List<EligibilityListModel> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new EligibilityViewHolder(LayoutInflater.from(this.context).inflate(R.layout.new_eligibility_response_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        EligibilityViewHolder viewHolder = (EligibilityViewHolder) holder;
        viewHolder.title.setText(this.items.get(i).getTitle());
        viewHolder.prepareButton.setOnClickListener(new ItemClickListener(this, i, 3));
        // The colour depends only on position parity: positions 0, 2 and 4 are white, and 1, 3 and
        // 5 are grey. Both branches set it, so a recycled row never keeps the other colour.
        if (i % 2 == 0) {
            viewHolder.background.setBackgroundColor(this.context.getResources().getColor(R.color.white));
        }
        else {
            viewHolder.background.setBackgroundColor(this.context.getResources().getColor(R.color.background_list_grey));
        }
    }
}
