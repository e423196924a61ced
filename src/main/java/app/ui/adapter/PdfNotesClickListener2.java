/*
 * Handles clicks on PdfNotesAdapter rows, choosing its behaviour from the action fixed at
 * construction. Action 0 passes a non-free item to the hosting activity together with a price
 * label. The other actions open PdfViewerActivity with either the demo link or the full link. All
 * work goes through the adapter's context.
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

public final class PdfNotesClickListener2 implements View.OnClickListener {
    // 0: paid item handed to the hosting activity, 1: demo PDF, otherwise: full PDF
    public final int action;
    public final PdfNotesAdapter adapter;
    public final PDFNotesDynamicListDataModel model;

    public PdfNotesClickListener2(PdfNotesAdapter pdfNotesAdapter, PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel, int action) {
        this.action = action;
        this.adapter = pdfNotesAdapter;
        this.model = pDFNotesDynamicListDataModel;
    }

    @Override
    public final void onClick(View view) {
        PdfNotesAdapter pdfNotesAdapter = this.adapter;
        PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel = this.model;
        // A null adapter fails right away with NullPointerException, before any branch runs.
        Objects.requireNonNull(pdfNotesAdapter);
        switch (action) {
            case 0:
                // freeStatus must parse as an integer, or NumberFormatException is thrown. A value
                // of 1 does nothing, and so does a context that is neither of the two activities.
                if (Integer.parseInt(pDFNotesDynamicListDataModel.getFreeStatus()) != 1) {
                    Context context = pdfNotesAdapter.context;
                    if (context instanceof PDFDynamicCategoryActivity) {
                        // The label is "EMI - " plus the installment amount when that amount is
                        // non-empty and is neither "-1" nor "0"; otherwise it is the plain price.
                        // So "499" gives "EMI - 499", while "0", "-1" or an empty value gives
                        // getPrice().
                        String installmentAmount = pDFNotesDynamicListDataModel.getInstallmentAmount();
                        ((PDFDynamicCategoryActivity) context).F6(pDFNotesDynamicListDataModel.getId(), pDFNotesDynamicListDataModel.getTitle(), !(AppUtils.isNullOrEmpty(installmentAmount) || kotlin.jvm.internal.Intrinsics.areEqual(installmentAmount, "-1") || kotlin.jvm.internal.Intrinsics.areEqual(installmentAmount, "0")) ? CoreUtils.newBuilder("EMI - ").append(pDFNotesDynamicListDataModel.getInstallmentAmount()).toString() : pDFNotesDynamicListDataModel.getPrice());
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        // Same label rule as above, passed to H6 instead.
                        String installmentAmount = pDFNotesDynamicListDataModel.getInstallmentAmount();
                        ((PDFNotesDynamicActivity) context).H6(pDFNotesDynamicListDataModel.getId(), pDFNotesDynamicListDataModel.getTitle(), !(AppUtils.isNullOrEmpty(installmentAmount) || kotlin.jvm.internal.Intrinsics.areEqual(installmentAmount, "-1") || kotlin.jvm.internal.Intrinsics.areEqual(installmentAmount, "0")) ? CoreUtils.newBuilder("EMI - ").append(pDFNotesDynamicListDataModel.getInstallmentAmount()).toString() : pDFNotesDynamicListDataModel.getPrice());
                    }
                }
                return;
            case 1: {
                // The demo view passes only the title and the demo URL.
                Intent intent = new Intent(pdfNotesAdapter.context, PdfViewerActivity.class);
                intent.putExtra("title", pDFNotesDynamicListDataModel.getTitle());
                intent.putExtra("url", pDFNotesDynamicListDataModel.getDemoPdf());
                pdfNotesAdapter.context.startActivity(intent);
                return;
            }
            default: {
                // The full view also passes save_flag and validity through to the viewer.
                Intent intent = new Intent(pdfNotesAdapter.context, PdfViewerActivity.class);
                intent.putExtra("title", pDFNotesDynamicListDataModel.getTitle());
                intent.putExtra("url", pDFNotesDynamicListDataModel.getPdfLink());
                intent.putExtra("save_flag", pDFNotesDynamicListDataModel.getSaveFlag());
                intent.putExtra("validity", pDFNotesDynamicListDataModel.getValidity());
                pdfNotesAdapter.context.startActivity(intent);
                return;
            }
        }
    }
}
