package app.ui.adapter;

import com.tornevo.core.model.SocialHelpModel;

import kotlin.jvm.internal.Intrinsics;

public final class SocialHelpDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {
    @Override
    public boolean b(Object oldItem, Object newItem) {
        SocialHelpModel socialHelpModel = (SocialHelpModel) oldItem;
        SocialHelpModel socialHelpModel2 = (SocialHelpModel) newItem;
        return socialHelpModel.getIcon() == socialHelpModel2.getIcon();
    }

    @Override
    public boolean a(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((SocialHelpModel) oldItem, (SocialHelpModel) newItem);
    }
}
