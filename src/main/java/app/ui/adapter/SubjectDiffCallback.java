package app.ui.adapter;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

public final class SubjectDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        TestSeriesSubjectDataModel testSeriesSubjectDataModel = (TestSeriesSubjectDataModel) obj;
        TestSeriesSubjectDataModel testSeriesSubjectDataModel2 = (TestSeriesSubjectDataModel) obj2;
        return u5.g_2.e(testSeriesSubjectDataModel, testSeriesSubjectDataModel2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        TestSeriesSubjectDataModel testSeriesSubjectDataModel = (TestSeriesSubjectDataModel) obj;
        TestSeriesSubjectDataModel testSeriesSubjectDataModel2 = (TestSeriesSubjectDataModel) obj2;
        return u5.g_2.e(testSeriesSubjectDataModel.getSubjectid(), testSeriesSubjectDataModel2.getSubjectid());
    }
}
