package com.tornevo.core;

import static com.tornevo.core.AppStartTest.await;
import static com.tornevo.core.CommunityJobsTest.boundRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.edudrive.exampur.R;
import com.google.gson.JsonParser;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.ui.FolderCoursesFragment2;
import app.ui.NewDownloadFragment2;
import app.ui.PdfDownloadFragment;
import app.ui.adapter.FolderContentAdapter;

/** Jobs of the PDF viewer: a course folder's PDFs and images, opening a PDF, downloading it for offline use. */
@RunWith(RobolectricTestRunner.class)
public class PdfJobsTest extends SignedInTestBase {
    private static String base;

    @BeforeClass
    public static void addSeedData() {
        base = System.getProperty("api.base.url");
        add("{\"id\":\"914\",\"title\":\"Notes\",\"courseId\":\"114\",\"materialType\":\"FOLDER\",\"parentId\":\"0\",\"quizTitleId\":\"0\"}");
        add("{\"id\":\"915\",\"parentId\":\"914\",\"title\":\"Algebra notes\",\"courseId\":\"114\",\"materialType\":\"PDF\",\"freeFlag\":\"0\",\"liveStatus\":\"1\",\"ytFlag\":0,\"quizTitleId\":\"0\",\"dateAndTime\":\"\",\"thumbnail\":\"\",\"pdfLink\":\"" + base + "files/algebra/notes.pdf\",\"saveFlag\":\"1\"}");
        add("{\"id\":\"916\",\"parentId\":\"914\",\"title\":\"Geometry formulas\",\"courseId\":\"114\",\"materialType\":\"PDF\",\"freeFlag\":\"0\",\"liveStatus\":\"1\",\"ytFlag\":0,\"quizTitleId\":\"0\",\"dateAndTime\":\"\",\"thumbnail\":\"\",\"pdfLink\":\"" + base + "files/geometry/notes.pdf\",\"saveFlag\":\"3\"}");
        add("{\"id\":\"917\",\"parentId\":\"914\",\"title\":\"Formula chart\",\"courseId\":\"114\",\"materialType\":\"IMAGE\",\"freeFlag\":\"0\",\"liveStatus\":\"1\",\"ytFlag\":0,\"quizTitleId\":\"0\",\"dateAndTime\":\"\",\"thumbnail\":\"https://example.com/formula-chart.png\"}");
    }

    private static void add(String json) {
        ApiServer.data().getAsJsonArray("records").add(JsonParser.parseString(json));
    }

    /** The folder course's contents as the course lists open them (the course kept as SELECTED_FOLDER_COURSE), once listed. */
    private FolderCourseTabContentsActivity folderContents(String isPaid) throws Exception {
        app.util.AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("SELECTED_FOLDER_COURSE",
                "{\"id\":\"114\",\"courseName\":\"Maths notes course\",\"isPaid\":\"" + isPaid + "\",\"folderWiseCourse\":\"1\"}").apply();
        FolderCourseTabContentsActivity activity = Robolectric.buildActivity(FolderCourseTabContentsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = contents(activity);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        return activity;
    }

    private static RecyclerView contents(FolderCourseTabContentsActivity activity) {
        return ((FolderCoursesFragment2) activity.getSupportFragmentManager().getFragments().get(0)).binding.recordRecycler;
    }

    private PdfViewerActivity openViewer(Intent intent) throws Exception {
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
        await(() -> ((View) viewer.binding.extendedFab).getVisibility() == View.VISIBLE);
        return viewer;
    }

    @Test
    public void folderListsItsPdfsAndOpensOneInTheViewerWithDownloadOffered() throws Exception {
        FolderCourseTabContentsActivity activity = folderContents("1");
        RecyclerView list = contents(activity);
        FolderContentAdapter.PdfViewHolder first = (FolderContentAdapter.PdfViewHolder) boundRow(list, 0);
        FolderContentAdapter.PdfViewHolder second = (FolderContentAdapter.PdfViewHolder) boundRow(list, 1);
        assertEquals("Algebra notes", first.binding.titleView.getText().toString());
        assertEquals("Geometry formulas", second.binding.titleView.getText().toString());
        assertEquals(View.GONE, first.binding.lockView.getVisibility());

        first.binding.getRootLayout().performClick();
        Intent next = AppStartTest.nextStarted(activity);
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(base + "files/algebra/notes.pdf", next.getStringExtra("url"));
        assertEquals("1", next.getStringExtra("save_flag"));

        PdfViewerActivity viewer = openViewer(next);
        assertEquals("Algebra notes", viewer.titleView.getText().toString());
        assertEquals(View.GONE, ((View) viewer.binding.loadingLayout).getVisibility());
        assertEquals(View.VISIBLE, ((View) viewer.binding.downloadFab).getVisibility());
        assertEquals(View.VISIBLE, ((View) viewer.binding.shareFab).getVisibility());
        assertTrue(viewer.pdfView.file.exists());

        ((View) viewer.binding.extendedFab).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, viewer.getRequestedOrientation());
        assertTrue(viewer.isFullscreen);

        // the second PDF, whose link ends in the same file name, shows its own pages
        second.binding.getRootLayout().performClick();
        PdfViewerActivity other = openViewer(AppStartTest.nextStarted(activity));
        assertTrue(new String(java.nio.file.Files.readAllBytes(other.pdfView.file.toPath()), "ISO-8859-1").contains("(geometry notes.pdf)"));
    }

    @Test
    public void exportOnlyPdfOffersNoDownload() throws Exception {
        FolderCourseTabContentsActivity activity = folderContents("1");
        ((FolderContentAdapter.PdfViewHolder) boundRow(contents(activity), 1)).binding.viewLabel.performClick();
        Intent next = AppStartTest.nextStarted(activity);
        assertEquals("3", next.getStringExtra("save_flag"));

        PdfViewerActivity viewer = openViewer(next);
        assertEquals("Geometry formulas", viewer.titleView.getText().toString());
        assertEquals(View.GONE, ((View) viewer.binding.downloadFab).getVisibility());
        assertEquals(View.VISIBLE, ((View) viewer.binding.shareFab).getVisibility());
    }

    @Test
    public void pdfOfAnUnpurchasedCourseStaysLocked() throws Exception {
        FolderCourseTabContentsActivity activity = folderContents("0");
        FolderContentAdapter.PdfViewHolder first = (FolderContentAdapter.PdfViewHolder) boundRow(contents(activity), 0);
        assertEquals(View.VISIBLE, first.binding.lockView.getVisibility());
        first.binding.getRootLayout().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Purchase the course to view this pdf", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadedPdfIsListedInTheDownloadsTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)
                .putExtra("url", base + "files/algebra-notes.pdf").putExtra("title", "Algebra notes").putExtra("save_flag", "1");
        PdfViewerActivity viewer = openViewer(intent);
        ((View) viewer.binding.downloadFab).performClick();
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, ((View) viewer.binding.downloadFab).getVisibility());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_downloads);
        main.getSupportFragmentManager().executePendingTransactions();
        NewDownloadFragment2 downloads = (NewDownloadFragment2) main.getSupportFragmentManager().findFragmentByTag("NewDownloadFragment");
        // the PDFs tab is picked as the Downloads tab opens, so the download that it starts finishes there
        ((ViewPager) downloads.binding.viewPager).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        PdfDownloadFragment pdfs = null;
        for (androidx.fragment.app.Fragment f : downloads.getChildFragmentManager().getFragments()) {
            if (f instanceof PdfDownloadFragment) {
                pdfs = (PdfDownloadFragment) f;
            }
        }
        PdfDownloadFragment pdfTab = pdfs;
        await(() -> !Appx.downloadManager.downloads.isEmpty()
                && Appx.downloadManager.downloads.values().iterator().next().getStatus() == com.tonyodev.fetch2.Status.COMPLETED);
        RecyclerView list = (RecyclerView) pdfTab.binding.lockView;
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Algebra notes", pdfTab.adapter.shownDownloads.get(0).getTitle());

        boundRow(list, 0).itemView.performClick();
        Intent offline = AppStartTest.nextStarted(main);
        assertEquals(PdfViewerActivity.class.getName(), offline.getComponent().getClassName());
        PdfViewerActivity again = openViewer(offline);
        assertTrue(again.isDownloaded);
        // the page view gets the PDF itself, while the kept file stays scrambled
        byte[] kept = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(pdfTab.adapter.shownDownloads.get(0).model.getSavedPath()));
        assertTrue(new String(java.nio.file.Files.readAllBytes(again.pdfView.file.toPath()), "ISO-8859-1").startsWith("%PDF-1.4"));
        assertFalse(new String(kept, "ISO-8859-1").startsWith("%PDF"));
        assertEquals(View.GONE, ((View) again.binding.downloadFab).getVisibility());
    }

    @Test
    public void folderImageOpensInTheFullImageView() throws Exception {
        FolderCourseTabContentsActivity activity = folderContents("1");
        boundRow(contents(activity), 2).itemView.performClick();
        Intent next = AppStartTest.nextStarted(activity);
        assertEquals(FullImageViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/formula-chart.png", next.getStringExtra("image"));

        FullImageViewActivity image = Robolectric.buildActivity(FullImageViewActivity.class, next).setup().get();
        assertEquals("https://example.com/formula-chart.png", image.imageUrl);
        assertTrue(image.imageView.isShown());
    }
}
