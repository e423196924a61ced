/*
 * Shows test-series subjects as clickable items whose list is held by an AsyncListDiffer, so the
 * count and each bound row come from the differ's current list, not from a list field on the
 * adapter. The diff callback comes from a lazy holder that the constructor reads at once to build
 * the differ. Each bind sets the subject name and logo and attaches a click handler built from
 * this adapter and the subject.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.alerts.AppConfig;
import kotlin.LazyKt;
import helpers.LayoutInflaterHelper;
import kotlin.Lazy;
import app.util.AppUtils;
import app.binding.NoNetworkBinding;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.edudrive.exampur.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SubjectAdapter extends RecyclerView.Adapter {
    /**
     * Read once from app config at construction; later config changes do not reach an existing
     * adapter.
     */
    public final boolean titleScrollable;

    public final Lazy diffCallback;
    public final SubjectClickListener listener;

    public final AsyncListDiffer<TestSeriesSubjectDataModel> differ;

    public SubjectAdapter(SubjectClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.titleScrollable = AppConfig.isSubjectTitleScrollable();
        this.diffCallback = (Lazy) LazyKt.lazy(SubjectHelperFactory.INSTANCE);
        // getValue forces the lazy here, so the callback exists as soon as the differ is created
        // with this adapter as the target of its updates.
        this.differ = new AsyncListDiffer<>(this, (SubjectDiffCallback) this.diffCallback.getValue());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // New lists must go through differ.submitList; the count reflects only what the differ has
        // applied so far.
        return this.differ.getCurrentList().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubjectViewHolder subjectViewHolder = (SubjectViewHolder) viewHolder;
        TestSeriesSubjectDataModel testSeriesSubjectDataModel = this.differ.getCurrentList().get(position);
        // The name view's selected state follows titleScrollable, because a TextView set to
        // marquee scrolls only while selected.
        NoNetworkBinding noNetworkBinding = subjectViewHolder.binding;
        ((TextView) noNetworkBinding.nameView).setText(testSeriesSubjectDataModel.getSubjectName());
        ((TextView) noNetworkBinding.nameView).setSelected(this.titleScrollable);
        AppUtils.loadImage(noNetworkBinding.getRoot().getContext(), (CircleImageView) noNetworkBinding.logoView, testSeriesSubjectDataModel.getSubjectLogo());
        ((LinearLayout) noNetworkBinding.itemLayout).setOnClickListener(new ClickDispatcher2(this, testSeriesSubjectDataModel, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new SubjectViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.grid_view_subject_element, viewGroup, false, "inflate(...)"));
    }

    public interface SubjectClickListener {
        void onSubjectClick(TestSeriesSubjectDataModel subjectDataModel);
    }

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public final NoNetworkBinding binding;

        public SubjectViewHolder(View view) {
            super(view);
            this.binding = NoNetworkBinding.bind(view);
        }
    }
}
