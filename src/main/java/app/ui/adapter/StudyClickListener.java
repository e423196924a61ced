/*
 * Handles taps on a study-material row. Action 0 is the row tap: it forwards to the holder's open
 * button when the item is free or purchased, otherwise to the buy button, so those buttons' own
 * listeners do the work. Any other action ignores free items and otherwise shows the material, in
 * place when the adapter's context is a StudyMaterialActivity, or else by starting one.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

public final class StudyClickListener implements View.OnClickListener {
    public final int action;
    public final StudyListAdapter.ContentViewHolder holder;
    public final StudyModel study;

    public StudyClickListener(StudyListAdapter.ContentViewHolder contentViewHolder, StudyModel studyModel, int i) {
        this.action = i;
        this.holder = contentViewHolder;
        this.study = studyModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StudyListAdapter.ContentViewHolder contentViewHolder = this.holder;
                StudyModel studyModel = this.study;
                // Statuses are compared with the string "1"; a null or any other value counts as
                // neither free nor purchased. callOnClick runs the button's listener without a
                // touch.
                if ("1".equals(studyModel.getFreeStatus())) {
                    ((Button) contentViewHolder.binding.openButton).callOnClick();
                    return;
                } else if ("1".equals(studyModel.getPurchasedStatus())) {
                    ((Button) contentViewHolder.binding.openButton).callOnClick();
                    return;
                } else {
                    ((Button) contentViewHolder.binding.buyButton).callOnClick();
                    return;
                }
            default:
                StudyListAdapter.ContentViewHolder contentViewHolder2 = this.holder;
                StudyModel studyModel2 = this.study;
                if ("1".equals(studyModel2.getFreeStatus())) {
                    return;
                }
                Context context = contentViewHolder2.adapter.context;
                // Showing in place passes id, title and the whole model; the intent fallback
                // passes only isEBook and no item data.
                if (context instanceof StudyMaterialActivity) {
                    ((StudyMaterialActivity) context).showStudyMaterial(studyModel2.getId(), studyModel2.getTitle(), studyModel2);
                    return;
                }
                Intent intent = new Intent(contentViewHolder2.adapter.context, (Class<?>) StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                contentViewHolder2.adapter.context.startActivity(intent);
                return;
        }
    }
}
