/*
 * Handles clicks on a PdfNotesAdapter row and picks the action by type. Type 0 opens the note's
 * PDF in PdfViewerActivity with its title, link, save flag and validity. Type 1 asks the hosting
 * activity to show a purchase dialog for notes that are not free. Any other type opens the demo
 * PDF. The adapter's context is used to start each activity and, for type 1, is cast to the
 * activity that shows the dialog.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import app.support.CoreUtils;
import app.util.AppUtils;

import java.util.Objects;

public final class PdfNotesClickListener implements View.OnClickListener {
    public final PDFNotesDynamicListDataModel notes;
    public final PdfNotesAdapter owner;
    // Selects which click action this listener performs
    public final int type;

    public PdfNotesClickListener(PdfNotesAdapter pdfNotesAdapter, PDFNotesDynamicListDataModel notesModel, int type) {
        this.type = type;
        this.owner = pdfNotesAdapter;
        this.notes = notesModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PdfNotesAdapter pdfNotesAdapter = this.owner;
                PDFNotesDynamicListDataModel notesModel = this.notes;
                Intent intent = new Intent(pdfNotesAdapter.context, PdfViewerActivity.class);
                intent.putExtra("title", notesModel.getTitle());
                intent.putExtra("url", notesModel.getPdfLink());
                intent.putExtra("save_flag", notesModel.getSaveFlag());
                intent.putExtra("validity", notesModel.getValidity());
                pdfNotesAdapter.context.startActivity(intent);
                break;
            case 1:
                PdfNotesAdapter pdfNotesAdapter2 = this.owner;
                PDFNotesDynamicListDataModel notesModel2 = this.notes;
                // The free status is parsed as an int, so it must be a numeric string or parseInt
                // throws NumberFormatException. A value of 1 skips the purchase dialog entirely.
                if (Integer.parseInt(notesModel2.getFreeStatus()) != 1) {
                    Context context = pdfNotesAdapter2.context;
                    // Only a PDFDynamicCategoryActivity or PDFNotesDynamicActivity context shows
                    // the dialog; with any other context the click does nothing.
                    if (context instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity activity = (PDFDynamicCategoryActivity) context;
                        String id = notesModel2.getId();
                        String title = notesModel2.getTitle();
                        String installmentAmount = notesModel2.getInstallmentAmount();
                        // An installment counts only when it is non-empty and neither "-1" nor
                        // "0". Example: "250" sends "EMI - 250" as the price text, while "0" sends
                        // getPrice() instead.
                        boolean hasInstallment = !(AppUtils.isNullOrEmpty(installmentAmount) || Objects.equals(installmentAmount, "-1")
                                || Objects.equals(installmentAmount, "0"));
                        activity.showPurchaseDialog(id, title, hasInstallment
                                ? CoreUtils.newBuilder("EMI - ").append(notesModel2.getInstallmentAmount()).toString() : notesModel2.getPrice());
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        // Same installment rule and dialog arguments as the branch above, for the
                        // other activity type.
                        PDFNotesDynamicActivity activity = (PDFNotesDynamicActivity) context;
                        String id = notesModel2.getId();
                        String title = notesModel2.getTitle();
                        String installmentAmount = notesModel2.getInstallmentAmount();
                        boolean hasInstallment = !(AppUtils.isNullOrEmpty(installmentAmount) || Objects.equals(installmentAmount, "-1")
                                || Objects.equals(installmentAmount, "0"));
                        activity.showPurchaseDialog(id, title, hasInstallment
                                ? CoreUtils.newBuilder("EMI - ").append(notesModel2.getInstallmentAmount()).toString() : notesModel2.getPrice());
                    }
                }
                break;
            default:
                PdfNotesAdapter pdfNotesAdapter3 = this.owner;
                PDFNotesDynamicListDataModel notesModel3 = this.notes;
                Intent demoIntent = new Intent(pdfNotesAdapter3.context, PdfViewerActivity.class);
                demoIntent.putExtra("title", notesModel3.getTitle());
                // Only the title and the demo link are sent; unlike type 0, there is no save flag
                // or validity.
                demoIntent.putExtra("url", notesModel3.getDemoPdf());
                pdfNotesAdapter3.context.startActivity(demoIntent);
                break;
        }
    }
}
