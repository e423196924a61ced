/*
 * Tells DiffUtil how to compare test series subjects: two entries are the same item when their
 * subject ids match, and unchanged when the models are equal.
 */
package app.ui.adapter;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

public final class SubjectDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        TestSeriesSubjectDataModel testSeriesSubjectDataModel = (TestSeriesSubjectDataModel) obj;
        TestSeriesSubjectDataModel testSeriesSubjectDataModel2 = (TestSeriesSubjectDataModel) obj2;
        // areEqual is null-safe and otherwise falls back to the model's equals. DiffUtil asks this
        // only after areItemsTheSame has returned true.
        return kotlin.jvm.internal.Intrinsics.areEqual(testSeriesSubjectDataModel, testSeriesSubjectDataModel2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        TestSeriesSubjectDataModel testSeriesSubjectDataModel = (TestSeriesSubjectDataModel) obj;
        TestSeriesSubjectDataModel testSeriesSubjectDataModel2 = (TestSeriesSubjectDataModel) obj2;
        // Two subjects with equal ids, two null ids included, count as the same item.
        return kotlin.jvm.internal.Intrinsics.areEqual(testSeriesSubjectDataModel.getSubjectid(), testSeriesSubjectDataModel2.getSubjectid());
    }
}
