/*
 * Tells RecyclerView's list diffing when two blog entries are the same item (equal ids) and when a
 * rebind can be skipped (equal models). Both arguments are cast to NewBlogsDataModel, so any other
 * element type throws ClassCastException.
 */
package app.ui.adapter;

import com.tornevo.core.model.NewBlogsDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class BlogDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback
{
    // compares the whole models
    @Override
    public final boolean areContentsTheSame( Object obj, Object obj2 )
    {
        return Intrinsics.areEqual( ( NewBlogsDataModel ) obj, ( NewBlogsDataModel ) obj2 );
    }

    // compares the models by id
    @Override
    public final boolean areItemsTheSame( Object obj, Object obj2 )
    {
        NewBlogsDataModel newBlogsDataModel = ( NewBlogsDataModel ) obj;
        NewBlogsDataModel newBlogsDataModel2 = ( NewBlogsDataModel ) obj2;
        return Intrinsics.areEqual( newBlogsDataModel.getId(), newBlogsDataModel2.getId() );
    }
}
