// Stand-in for PdfViewPager's VerticalPdfViewPager.
package es.voghdev.pdfviewpager.library;

public class VerticalPdfViewPager extends androidx.viewpager.widget.ViewPager {
    public VerticalPdfViewPager(android.content.Context context) { super(context); }
    public VerticalPdfViewPager(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
