/*
 * Click handler for a StudyModel row whose behaviour is chosen by the type number given at
 * construction. Type 0 opens PdfViewerActivity with the study's title and demo PDF URL. Any other
 * type goes to the hosting StudyMaterialActivity's G6 method, but only for items whose free status
 * is not 1.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

import java.util.Objects;

public final class StudyClickListener2 implements View.OnClickListener {
    public final int type;
    public final StudyOwner owner;
    public final StudyModel study;

    public StudyClickListener2(StudyOwner studyOwner, StudyModel studyModel, int i) {
        this.type = i;
        this.owner = studyOwner;
        this.study = studyModel;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly; every other type value takes the default branch.
        switch (type) {
            case 0:
                StudyOwner owner = this.owner;
                StudyModel studyModel = this.study;
                // Fails fast with a NullPointerException if the listener was built without an
                // owner.
                Objects.requireNonNull(owner);
                Intent intent = new Intent(owner.activity, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                // The extras are sent under the keys "title" and "url", so the receiving activity
                // must read exactly these keys.
                intent.putExtra("url", studyModel.getDemoPdf());
                owner.activity.startActivity(intent);
                return;
            default:
                StudyOwner owner2 = this.owner;
                StudyModel studyModel2 = this.study;
                Objects.requireNonNull(owner2);
                // getFreeStatus() must hold an integer string; text such as "yes" throws
                // NumberFormatException. A value of 1 leaves the click without effect, and so does
                // an owner activity of any other type.
                if (Integer.parseInt(studyModel2.getFreeStatus()) != 1) {
                    Activity activity = owner2.activity;
                    if (activity instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) activity).G6(studyModel2.getId(), studyModel2.getTitle(), studyModel2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
