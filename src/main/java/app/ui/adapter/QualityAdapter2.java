/*
 * Shows one button per EncryptedRecordModel, holding the list in an AsyncListDiffer that compares
 * old and new lists with EncryptedRecordDiffCallback off the main thread. Both getItemCount and
 * onBindViewHolder read the differ's current list. Each button shows the model's quality label,
 * and its click goes to a dispatcher built from this adapter and that model.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.EncryptedRecordModel;
import com.edudrive.exampur.R;
import app.binding.LoadingItemBinding;
import kotlin.LazyKt;
import helpers.LayoutInflaterHelper;
import kotlin.Lazy;

public final class QualityAdapter2 extends RecyclerView.Adapter {

    public final QualityListener listener;
    public final Lazy lazyModel$delegate;
    /**
     * The only source of items: new lists must go through the differ's submitList, since the
     * adapter keeps no list of its own.
     */
    public final AsyncListDiffer<EncryptedRecordModel> differ;

    public interface QualityListener {
        void onQualitySelected(EncryptedRecordModel encryptedRecordModel);
    }

    public final class QualityHolder extends RecyclerView.ViewHolder {

        public final LoadingItemBinding binding;

        public QualityHolder(View view) {
            super(view);
            // The inflated layout's root must itself be a Button; it is passed as both the root
            // and the button of the binding.
            Button button = (Button) view;
            this.binding = new LoadingItemBinding(button, button, 11);
        }
    }

    public QualityAdapter2(QualityListener qualityListener) {
        this.listener = qualityListener;
        // The diff callback is created lazily, but the next line reads it at once, so it is always
        // built during construction.
        this.lazyModel$delegate = (Lazy) LazyKt.lazy(() -> new EncryptedRecordDiffCallback());
        this.differ = new AsyncListDiffer<EncryptedRecordModel>(this, (EncryptedRecordDiffCallback) lazyModel$delegate.getValue());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new QualityHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.single_quality_button, viewGroup, false, "inflate(...)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EncryptedRecordModel encryptedRecordModel = this.differ.getCurrentList().get(position);
        LoadingItemBinding loadingItemBinding = ((QualityHolder) holder).binding;
        ((Button) loadingItemBinding.qualityButton).setText(encryptedRecordModel.getQuality());
        ((Button) loadingItemBinding.qualityButton).setOnClickListener(new ClickDispatcher2(this, encryptedRecordModel, 7));
    }
}
