/*
 * One click listener class serves many adapters and view holders. The constructor stores an
 * untyped target (the adapter or holder), an untyped item (the bound model or string) and an int
 * type, and onClick switches on the type to cast both and run the matching action. The casts
 * succeed only when the type matches the pairing its creator used; for example, type 7 needs a
 * NotificationAdapter2 and a JobNotification, and a mismatch throws ClassCastException at click
 * time. Actions either start an activity with extras, call a listener held by the target, or show
 * a toast when content is locked.
 */
package app.ui.adapter;

import android.content.pm.PackageManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.edudrive.exampur.R;
import com.google.gson.Gson;

import app.ui.HomeFragment9;
import app.ui.RecordedCourseFragment;
import app.util.AppUtils;
import logging.Logger2;

import java.util.Objects;

public final class DetailsClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch: values 0 to 28 each have their own case, and every other value,
     * negatives included, uses the default test-section case.
     */
    public final int type;
    /**
     * The adapter or view holder that owns the clicked row; its concrete class is fixed by the
     * type.
     */
    public final Object target;
    /**
     * The model bound to the clicked row, or a plain String for type 17.
     */
    public final Object item;

    public DetailsClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SubjectGridAdapter adapter = (SubjectGridAdapter) this.target;
                YoutubeClassStudyModel model = (YoutubeClassStudyModel) this.item;
                // The adapter's title is sent as the exam id, alongside the clicked model's
                // subject id.
                Intent intent = new Intent(adapter.context, FreeCourseTopicActivity.class);
                intent.putExtra("examid", adapter.title);
                intent.putExtra("subjectid", model.getSubjectid());
                adapter.context.startActivity(intent);
                return;
            }
            case 1: {
                GoogleDriveCourseAdapter activity = (GoogleDriveCourseAdapter) this.target;
                GoogleDriveCourseModel model = (GoogleDriveCourseModel) this.item;
                Logger2.log(model.toString());
                activity.clickListener.showDriveCourse(model);
                // After the drive course is shown, exactly one refresh runs: the course list in
                // the student activity, or the player in the teacher activity when isTeacherView
                // is set.
                if (!activity.isTeacherView) {
                    activity.activity.refreshCourses();
                } else {
                    activity.teacherActivity.refreshPlayer();
                }
                return;
            }
            case 2: {
                HlsQualityAdapter adapter = (HlsQualityAdapter) this.target;
                HlsQualityModel model = (HlsQualityModel) this.item;
                adapter.listener.onQualityClicked(model);
                return;
            }
            case 3:
                ((FeaturedVideoAdapter) this.target).openVideo((NavigationLiveClassDataModel) this.item);
                return;
            case 4:
                ((HomeStudyMaterialAdapter) this.target).openCategory((PDFNotesDynamicDataModel) this.item);
                return;
            case 5: {
                HomeTestSeriesAdapter adapter = (HomeTestSeriesAdapter) this.target;
                TestSeriesModel model = (TestSeriesModel) this.item;
                ((HomeFragment9) adapter.listener).onTestSeriesSelected(model);
                return;
            }
            case 6: {
                InstantDoubtsAdapter adapter = (InstantDoubtsAdapter) this.target;
                MatchedQuestion question = (MatchedQuestion) this.item;
                InstantDoubtsAdapter.InstantDoubtListener listener = adapter.listener;
                listener.onQuestionClick(question);
                return;
            }
            case 7: {
                NotificationAdapter2 adapter = (NotificationAdapter2) this.target;
                JobNotification notification = (JobNotification) this.item;
                // Sharing needs write-storage permission. Without it the permission is requested
                // with request code 9 and nothing is shared on this click, so the user must tap
                // again after granting it.
                if (ContextCompat.checkSelfPermission(adapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    String text = "";
                    String title = notification.getTitle();
                    // The message template follows the adapter's view type: 1 builds a job vacancy
                    // message, 2 builds results and 3 builds an admit card message. Any other
                    // value leaves text at its initial value, and shareImage still runs.
                    int notificationType = adapter.viewType;
                    if (notificationType == 1) {
                        // Each template puts the title in quotes, then places the link and a
                        // download line on their own lines.
                        text = adapter.activity.getResources().getString(R.string.job_vacancy, "Learnova") + " \"" + title + " \"\n"
                                + notification.getLink() + "\n" + adapter.activity.getResources().getString(R.string.download_the);
                    } else if (notificationType == 2) {
                        text = adapter.activity.getResources().getString(R.string.job_results) + " \"" + title + " \" "
                                + adapter.activity.getResources().getString(R.string.job_results_more, "Learnova") + "\n"
                                + notification.getLink() + "\n" + adapter.activity.getResources().getString(R.string.download_the);
                    } else if (notificationType == 3) {
                        text = adapter.activity.getResources().getString(R.string.job_admit_card) + " \"" + title + " \" "
                                + adapter.activity.getResources().getString(R.string.job_admit_card_more, "Learnova")
                                + "\n" + notification.getLink() + "\n"
                                + adapter.activity.getResources().getString(R.string.download_the);
                    }
                    AppUtils.shareImage(adapter.activity, text);
                } else {
                    ActivityCompat.requestPermissions(adapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                return;
            }
            case 8: {
                PurchaseAdapter.CoursePurchaseViewHolder holder = (PurchaseAdapter.CoursePurchaseViewHolder) this.target;
                MyPurchaseModel purchase = (MyPurchaseModel) this.item;
                // The download link opens through a generic VIEW intent from the button's context,
                // so the system picks the app that handles the URI.
                holder.binding.downloadButton.getContext()
                        .startActivity(new Intent("android.intent.action.VIEW", Uri.parse(purchase.getDownloadLink())));
                return;
            }
            case 9: {
                PurchaseAdapter adapter = (PurchaseAdapter) this.target;
                PurchasedCourseModel course = (PurchasedCourseModel) this.item;
                // The installment screen gets the course as JSON in shared preferences under
                // COURSE_INSTALLMENT_MODEL, not as an intent extra. apply() updates the in-memory
                // preferences before returning, so the activity started next can read the value.
                AppUtils.getPrefs(adapter.context).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
                adapter.context.startActivity(new Intent(adapter.context, CourseInstallmentActivity.class));
                return;
            }
            case 10: {
                LiveClassAdapter adapter = (LiveClassAdapter) this.target;
                NavigationLiveClassDataModel model = (NavigationLiveClassDataModel) this.item;
                Logger2.log(model.toString());
                // The adapter's single intent is reused and videoId and title are overwritten on
                // each click; any other extras are whatever the adapter set earlier.
                adapter.intent.putExtra("videoId", model.getVideoId());
                adapter.intent.putExtra("title", model.getTitle());
                adapter.activity.startActivity(adapter.intent);
                return;
            }
            case 11: {
                NewBlogsAdapter adapter = (NewBlogsAdapter) this.target;
                NewBlogsDataModel blog = (NewBlogsDataModel) this.item;
                NewBlogsAdapter.NewBlogListener listener = adapter.listener;
                listener.onBlogSelected(blog);
                return;
            }
            case 12: {
                NoteCategoryAdapter adapter = (NoteCategoryAdapter) this.target;
                NoteCategoryModel category = (NoteCategoryModel) this.item;
                adapter.listener.addNoteCategory(category);
                return;
            }
            case 13: {
                RecordAdapter.PdfRowHolder holder = (RecordAdapter.PdfRowHolder) this.target;
                AllRecordModel record = (AllRecordModel) this.item;
                // Locked records only show a purchase toast. An unlocked PDF opens through the
                // static RecordAdapter.openPdf, which takes the adapter explicitly.
                if (holder.adapter.isLocked(record)) {
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    RecordAdapter.openPdf(holder.adapter, record);
                }
                return;
            }
            case 14: {
                RecordAdapter.QuizRowHolder holder = (RecordAdapter.QuizRowHolder) this.target;
                AllRecordModel record = (AllRecordModel) this.item;
                if (holder.adapter.isLocked(record)) {
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                } else {
                    // Quizzes and tests (next case) both start through startQuiz with the record's
                    // quiz title id.
                    holder.adapter.actions.startQuiz(record.getQuizTitleId());
                }
                return;
            }
            case 15: {
                RecordAdapter.TestRowHolder holder = (RecordAdapter.TestRowHolder) this.target;
                AllRecordModel record = (AllRecordModel) this.item;
                if (holder.adapter.isLocked(record)) {
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    holder.adapter.actions.startQuiz(record.getQuizTitleId());
                }
                return;
            }
            case 16: {
                SubjectAdapter2 adapter = (SubjectAdapter2) this.target;
                MyCourseStudyModel model = (MyCourseStudyModel) this.item;
                SubjectAdapter2.OnSubjectClickListener listener = adapter.listener;
                String subjectId = model.getSubjectid();
                // The listener is cast to RecordedCourseFragment. Its subjectId is set before
                // getAllTopics is called, so the value is already in place while the fragment,
                // passed as the callback, handles the topics.
                RecordedCourseFragment fragment = (RecordedCourseFragment) listener;
                fragment.subjectId = subjectId;
                fragment.recordedViewModel.getAllTopics(fragment.courseId, subjectId, fragment);
                return;
            }
            case 17: {
                PlayerSettingsAdapter adapter = (PlayerSettingsAdapter) this.target;
                String setting = (String) this.item;
                // The first argument is always true on this path.
                adapter.listener.onOptionSelected(true, setting);
                return;
            }
            case 18: {
                QuickLinkAdapter adapter = (QuickLinkAdapter) this.target;
                QuickLinkDataModel link = (QuickLinkDataModel) this.item;
                ((QuickLinksActivity) adapter.listener).openQuickLink(link);
                return;
            }
            case 19: {
                QuizListAdapter adapter = (QuizListAdapter) this.target;
                QuizTitleModel quiz = (QuizTitleModel) this.item;
                // With showSolutions on, the quiz becomes a DailyQuiz dynamic link built from its
                // id, title and image. Otherwise only its title is shared as text, using the
                // clicked view's context.
                if (adapter.showSolutions) {
                    adapter.quizCallback.openDynamicLink(new DynamicLinkModel(quiz.getId(), quiz.getTitle(), AppLinkType.DailyQuiz, quiz.getImage()));
                } else {
                    AppUtils.shareText(view.getContext(), quiz.getTitle());
                }
                return;
            }
            case 20: {
                QuizSolutionAdapter adapter = (QuizSolutionAdapter) this.target;
                QuizQuestionsModel question = (QuizQuestionsModel) this.item;
                Intent intent = new Intent(adapter.context, CustomExoPlayerActivity.class);
                // Plays the question's solution video in the custom player.
                intent.putExtra("model", new CustomExoPlayerBundle(question.getSolutionVideo(), ""));
                adapter.context.startActivity(intent);
                return;
            }
            case 21: {
                TestSeriesAdapter3 adapter = (TestSeriesAdapter3) this.target;
                TestPdfModel pdf = (TestPdfModel) this.item;
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", pdf.getTitle());
                // Both TestSeriesAdapter3 PDFs and study PDFs (case 24) pass title, save flag and
                // URL to the viewer; the store demo PDF in case 23 passes no save flag.
                intent.putExtra("save_flag", pdf.getSaveFlag());
                intent.putExtra("url", pdf.getPdfUrl());
                adapter.context.startActivity(intent);
                return;
            }
            case 22: {
                ShareAdapter adapter = (ShareAdapter) this.target;
                AllShareModel share = (AllShareModel) this.item;
                adapter.listener.onShareClick(share);
                return;
            }
            case 23: {
                StoreProductAdapter adapter = (StoreProductAdapter) this.target;
                ProductDataItem product = (ProductDataItem) this.item;
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", product.getTitle());
                intent.putExtra("url", product.getDemoPdf());
                adapter.context.startActivity(intent);
                return;
            }
            case 24: {
                StudyListAdapter adapter = (StudyListAdapter) this.target;
                StudyModel study = (StudyModel) this.item;
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", study.getTitle());
                intent.putExtra("url", study.getPdfLink());
                intent.putExtra("save_flag", study.getSaveFlag());
                adapter.context.startActivity(intent);
                return;
            }
            case 25: {
                StudyCategoryAdapter adapter = (StudyCategoryAdapter) this.target;
                StudyMaterialUniqueCategoryData category = (StudyMaterialUniqueCategoryData) this.item;
                adapter.openCategory(category);
                return;
            }
            case 26: {
                GridAdapter adapter = (GridAdapter) this.target;
                GridModel grid = (GridModel) this.item;
                adapter.listener.onItemClick(grid.getItemID());
                return;
            }
            case 27: {
                TestOmrAdapter adapter = (TestOmrAdapter) this.target;
                TestOmrAttemptModel attempt = (TestOmrAttemptModel) this.item;
                adapter.attemptListener.onAttemptClick(attempt);
                return;
            }
            case 28: {
                TestPdfAdapter adapter = (TestPdfAdapter) this.target;
                TestPdfModel pdf = (TestPdfModel) this.item;
                // Tests may only be opened while the device uses automatic date and time
                if (Settings.System.getString(adapter.context.getContentResolver(), "auto_time").equals("0")) {
                    // The settings screen opens right after the toast, and the PDF stays closed on
                    // this click.
                    Toast.makeText(adapter.context, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    adapter.context.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                } else {
                    // A free flag of "0" marks paid content. It opens only when the adapter's
                    // userCategory is set and not "0"; otherwise the purchase toast shows and the
                    // click ends.
                    if ("0".equals(pdf.getFreeFlag())) {
                        String purchased = adapter.userCategory;
                        if (purchased == null || "0".equals(purchased)) {
                            Toast.makeText(adapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // For OMR type (matched case-insensitively) the listener decides by attempt
                    // state. Attempted and completed sets ENDED and opens the PDF. Attempted but
                    // not completed sets RESUME and calls onPdfShare. Never attempted calls
                    // onPdfShare with no status change. For example, free flag "0", userCategory
                    // "1", type "OMR", attempted but not completed gives RESUME then onPdfShare.
                    if (!AppUtils.isNullOrEmpty(pdf.getType()) && pdf.getType().equalsIgnoreCase("omr")) {
                        if (adapter.listener.hasAttempted(pdf) && adapter.listener.getOmrDetails(pdf).getCompleted()) {
                            adapter.listener.onTestStatusChanged(TestOmrTestStatus.ENDED);
                            adapter.listener.onPdfOpen(pdf);
                        } else if (adapter.listener.hasAttempted(pdf)) {
                            adapter.listener.onTestStatusChanged(TestOmrTestStatus.RESUME);
                            adapter.listener.onPdfShare(pdf);
                        } else {
                            adapter.listener.onPdfShare(pdf);
                        }
                    } else {
                        // Non-OMR PDFs open directly in the viewer with title, save flag and URL.
                        Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                        intent.putExtra("title", pdf.getTitle());
                        intent.putExtra("save_flag", pdf.getSaveFlag());
                        intent.putExtra("url", pdf.getPdfUrl());
                        adapter.context.startActivity(intent);
                    }
                }
                return;
            }
            default: {
                TestSectionAdapter2 adapter = (TestSectionAdapter2) this.target;
                TestSectionServerModel section = (TestSectionServerModel) this.item;
                // Only sections whose isOptional is "1" reach showSection; any other value shows
                // the mandatory-section toast, so those sections cannot be toggled from this row.
                if ("1".equals(section.getIsOptional())) {
                    adapter.callback.showSection(section);
                } else {
                    Context context = adapter.activity;
                    Toast.makeText(context, context.getResources().getString(R.string.mandatory_section_cannot_be_deselected),
                            Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
