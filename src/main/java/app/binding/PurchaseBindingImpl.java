package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.edudrive.exampur.R;

public final class PurchaseBindingImpl extends PurchaseBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.my_purchase_tabs, 1);
    sViewsWithIds.put(R.id.my_purchase_viewPager, 2);
    sViewsWithIds.put(R.id.rv_purchases, 3);
    sViewsWithIds.put(R.id.no_purchase_container, 4);
    sViewsWithIds.put(R.id.iv_no_purchase, 5);
  }

  public PurchaseBindingImpl(@NonNull View root) {
      this(root, ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
  }
  private PurchaseBindingImpl(View root, Object[] bindings) {
    super(root
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

}
