/*
 * Lists folders with one layout per row, each bound from a CourseModel in items as a round
 * thumbnail, the folder name and click handlers. onCreateViewHolder always builds a
 * FolderViewHolder, whose TestScreenBinding is resolved once. onBindViewHolder then reads the
 * model at the given position into that binding.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.edudrive.exampur.R;

import java.util.ArrayList;

import app.binding.TestScreenBinding;
import app.callbacks.BaseView;
import helpers.LayoutInflaterHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FolderAdapter2 extends RecyclerView.Adapter {
    public final FolderClickListener listener;
    public ArrayList items;

    public FolderAdapter2(FolderClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        FolderViewHolder viewHolder = (FolderViewHolder) holder;
        CourseModel folder = (CourseModel) this.items.get(position);
        // Glide loads the thumbnail circle-cropped. It shows app_logo while loading and also when
        // the load fails, and DiskCacheStrategy.ALL caches both the source and the transformed
        // image on disk.
        TestScreenBinding binding = viewHolder.binding;

        ((RequestBuilder) Glide
                .with(viewHolder.itemView.getContext())
                .load(folder.getCourseThumbnail())
                .apply(((RequestOptions) RequestOptions
                        .circleCropTransform()
                        .placeholder(R.drawable.app_logo))
                        .error(R.drawable.app_logo))
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into((ImageView) binding.bottomBar);

        ((TextView) binding.footer).setText(folder.getCourseName());

        ((TextView) binding.container).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, folder, 18));

        ((ImageView) binding.bottomBar).setOnClickListener(new ProxyClickListener(binding, 0));

        // Three targets get handlers. The container's handler is built with the adapter and the
        // folder model, while the thumbnail's and the root's handlers are built only with the
        // binding.
        binding.getLinearLayout().setOnClickListener(new HolderClickListener(binding, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new FolderViewHolder(
                LayoutInflaterHelper.inflate(parent, R.layout.folder_level_folder_item_layout_new, parent, false, "inflate(...)")
        );
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Extends BaseView, so an implementer must also supply BaseView's methods.
     */
    public interface FolderClickListener extends BaseView {
        void onFolderClick(CourseModel folder);
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final TestScreenBinding binding;

        public FolderViewHolder(View itemView) {
            super(itemView);
            this.binding = TestScreenBinding.bindListItem(itemView);
        }
    }
}
