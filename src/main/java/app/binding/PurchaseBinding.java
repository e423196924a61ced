package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class PurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoPurchase;

  @NonNull
  public final TabLayout myPurchaseTabs;

  @NonNull
  public final ViewPager myPurchaseViewPager;

  @NonNull
  public final LinearLayout noPurchaseContainer;

  @NonNull
  public final RecyclerView rvPurchases;

  public PurchaseBinding(View _root,
      ImageView ivNoPurchase, TabLayout myPurchaseTabs, ViewPager myPurchaseViewPager,
      LinearLayout noPurchaseContainer, RecyclerView rvPurchases) {
    super(_root);
    this.ivNoPurchase = ivNoPurchase;
    this.myPurchaseTabs = myPurchaseTabs;
    this.myPurchaseViewPager = myPurchaseViewPager;
    this.noPurchaseContainer = noPurchaseContainer;
    this.rvPurchases = rvPurchases;
  }
}
