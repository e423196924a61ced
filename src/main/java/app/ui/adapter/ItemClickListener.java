/*
 * Routes a tap on a list row, slider page, link or card to the action that row stands for. Each
 * instance captures a pair of objects and an integer tag when the row is bound, and onClick uses
 * the tag to decide how to cast the pair and what to do. The work is one of three kinds: launching
 * an activity with extras, pushing a fragment onto the host's back stack, or calling a listener or
 * view model owned by the adapter. The tag and the two objects must match; a mismatched pair fails
 * with a ClassCastException at the first cast of that branch.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.InstructorDetailActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.google.gson.Gson;
import com.razorpay.R;

import app.binding.StockItemBinding;
import app.binding.ToolbarBinding;
import logging.Logger2;
import app.ui.InstructorFragment;
import app.ui.RecordedCourseFragment;
import app.util.AppUtils;

import java.util.Objects;

/**
 * One click handler shared by many adapters, with the integer tag choosing the behavior instead of
 * one listener class per row type.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * First captured object, usually the adapter or view holder; for tags 0, 14, 15, 18 and 20 it
     * is the data item instead, and model holds the adapter, holder or binding.
     */
    public final Object holder;
    /**
     * Second captured object, usually the row's data item; its runtime class must match what the
     * branch for this tag casts it to.
     */
    public final Object model;
    /**
     * Selects the branch in onClick; 0 to 28 have dedicated cases, and any other value falls to
     * the trending-news default.
     */
    public final int type;

    /**
     * Stores the pair and tag unchanged; nothing is checked here, so a wrong combination only
     * shows up when the row is tapped.
     */
    public ItemClickListener(Object holder, Object model, int type) {
        this.type = type;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Copies the fields into locals so each case can cast them under its own names.
        Object holder = this.holder;
        int type = this.type;
        Object model = this.model;
        switch (type) {
            // Index row: the item's id string picks one of three section callbacks on the holder's
            // listener; any id other than "2", "3" or "4" is ignored.
            case 0: {
                IndexesModel indexesModel = (IndexesModel) holder;
                IndexesHolder indexesHolder = (IndexesHolder) model;
                switch (indexesModel.getId()) {
                    case "2":
                        indexesHolder.listener.openSection2();
                        break;
                    case "3":
                        indexesHolder.listener.openSection3();
                        break;
                    case "4":
                        indexesHolder.listener.openSection4();
                        break;
                    default:
                        break;
                }
                return;
            }
            // Instructor row: skips a tap on the instructor already stored as selected, otherwise
            // records the choice and opens that instructor in a way that depends on the host
            // activity.
            case 1: {
                InstructorAdapter instructorAdapter = (InstructorAdapter) holder;
                InstructorDataItem instructorDataItem = (InstructorDataItem) model;
                // An empty string, the default when no instructor was ever selected, skips the
                // duplicate check so the first tap always proceeds.
                String selectedInstructorJson = AppUtils.getPrefs(instructorAdapter.context).getString("SELECTED_INSTRUCTOR", "");
                if (!selectedInstructorJson.equals("")) {
                    // The stored JSON is turned back into an InstructorDataItem with Gson, using
                    // the type token to describe the target type, so the ids can be compared.
                    InstructorDataItem selectedInstructor = (InstructorDataItem) new Gson().fromJson(selectedInstructorJson, new InstructorTypeToken().getType());
                    Logger2.log("Selected: %s , current %s", instructorDataItem.getId(), selectedInstructorJson);
                    // The tapped instructor is already the selected one
                    if (selectedInstructor.getId().equals(instructorDataItem.getId())) {
                        return;
                    }
                }
                // The adapter's context decides how detail is shown; a context that is none of the
                // four checked activity types does nothing.
                Context context = instructorAdapter.context;
                if (context instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) context;
                    // Stores the tapped id under CURRENT_INSTRUCTOR and gives the item to the
                    // shared course view model before the fragment is created.
                    mainActivity.prefs.edit().putString("CURRENT_INSTRUCTOR", String.valueOf(instructorDataItem.getId())).apply();
                    mainActivity.courseViewModel.setSelectedInstructor(instructorDataItem);
                    MainActivity hostActivity = (MainActivity) instructorAdapter.context;
                    String teacherId = instructorDataItem.getId();
                    Objects.requireNonNull(hostActivity);
                    // The fragment receives the instructor id through its arguments under the key
                    // "Teacher_ID".
                    InstructorFragment instructorFragment = new InstructorFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Teacher_ID", teacherId);
                    instructorFragment.setArguments(bundle);
                    // The transaction is kept on the activity's field rather than in a local; it
                    // adds the fragment over the content container and puts it on the back stack
                    // so Back returns to the list.
                    hostActivity.transaction = hostActivity.getSupportFragmentManager().beginTransaction();
                    hostActivity.transaction.add(R.id.content, instructorFragment, "INSTRUCTOR_DETAIL");
                    hostActivity.transaction.addToBackStack("INSTRUCTOR_DETAIL");
                    hostActivity.transaction.commit();
                } else if (context instanceof CourseActivity) {
                    // Same steps as the MainActivity branch, but the fragment goes into a
                    // different container and is committed with commitAllowingStateLoss, so a
                    // commit after state is saved does not throw.
                    CourseActivity courseActivity = (CourseActivity) context;
                    Objects.requireNonNull(courseActivity);
                    AppUtils.getPrefs(courseActivity).edit().putString("CURRENT_INSTRUCTOR", instructorDataItem.getId()).apply();
                    courseActivity.courseViewModel.setSelectedInstructor(instructorDataItem);
                    CourseActivity hostActivity = (CourseActivity) instructorAdapter.context;
                    String teacherId = instructorDataItem.getId();
                    Objects.requireNonNull(hostActivity);
                    InstructorFragment instructorFragment = new InstructorFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Teacher_ID", teacherId);
                    instructorFragment.setArguments(bundle);
                    FragmentTransaction transaction = hostActivity.getSupportFragmentManager().beginTransaction();
                    transaction.add(com.edudrive.exampur.R.id.layout, instructorFragment, "INSTRUCTOR_DETAIL");
                    transaction.addToBackStack("INSTRUCTOR_DETAIL");
                    transaction.commitAllowingStateLoss();
                } else if (context instanceof FitAppSliderCourseActivity) {
                    // Here the fragment replaces the container's content instead of being added
                    // over it.
                    FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) context;
                    Objects.requireNonNull(fitAppSliderCourseActivity);
                    AppUtils.getPrefs(fitAppSliderCourseActivity).edit().putString("CURRENT_INSTRUCTOR", instructorDataItem.getId()).apply();
                    fitAppSliderCourseActivity.courseViewModel.setSelectedInstructor(instructorDataItem);
                    FitAppSliderCourseActivity hostActivity = (FitAppSliderCourseActivity) instructorAdapter.context;
                    String teacherId = instructorDataItem.getId();
                    // Hides the slider, stops its player and shows the loader before the swap, so
                    // playback does not keep running under the instructor screen.
                    hostActivity.sliderView.setVisibility(View.GONE);
                    hostActivity.player.stop();
                    hostActivity.loaderView.setVisibility(View.VISIBLE);
                    InstructorFragment instructorFragment = new InstructorFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Teacher_ID", teacherId);
                    instructorFragment.setArguments(bundle);
                    FragmentTransaction transaction = hostActivity.getSupportFragmentManager().beginTransaction();
                    transaction.replace(com.edudrive.exampur.R.id.layout, instructorFragment, "INSTRUCTOR_DETAIL");
                    transaction.addToBackStack("INSTRUCTOR_DETAIL");
                    transaction.commitAllowingStateLoss();
                } else if (context instanceof InstructorSearchActivity) {
                    // The search screen opens a separate detail activity instead of a fragment;
                    // that activity is given no extras, only the saved preference and the view
                    // model state set just before.
                    InstructorSearchActivity instructorSearchActivity = (InstructorSearchActivity) context;
                    Objects.requireNonNull(instructorSearchActivity);
                    instructorSearchActivity.prefs.edit().putString("CURRENT_INSTRUCTOR", instructorDataItem.getId().toString()).apply();
                    instructorSearchActivity.courseViewModel.setSelectedInstructor(instructorDataItem);
                    instructorSearchActivity.startActivity(new Intent(instructorSearchActivity, InstructorDetailActivity.class));
                }
                return;
            }
            case 2: {
                // Live-video row: opens the PDF viewer with the item's PDF link, title and save
                // flag.
                LiveVideoAdapter4 liveVideoAdapter4 = (LiveVideoAdapter4) holder;
                LiveVideoModel liveVideoModel = (LiveVideoModel) model;
                Objects.requireNonNull(liveVideoAdapter4);
                Intent intent = new Intent(liveVideoAdapter4.context, PdfViewerActivity.class);
                intent.putExtra("url", liveVideoModel.getPdfLink());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveVideoAdapter4.context.startActivity(intent);
                return;
            }
            case 3: {
                // Download button on a purchase row: hands the download link to any app that can
                // view it via the generic VIEW action.
                PurchaseAdapter.OtherPurchaseViewHolder otherPurchaseViewHolder = (PurchaseAdapter.OtherPurchaseViewHolder) holder;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) model;
                otherPurchaseViewHolder.binding.downloadButton.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myPurchaseModel.getDownloadLink())));
                return;
            }
            case 4: {
                // Same download behavior for a test-series purchase row.
                PurchaseAdapter.TestSeriesPurchaseViewHolder testSeriesPurchaseViewHolder = (PurchaseAdapter.TestSeriesPurchaseViewHolder) holder;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) model;
                testSeriesPurchaseViewHolder.binding.downloadButton.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myPurchaseModel.getDownloadLink())));
                return;
            }
            case 5: {
                // Slider page: the string typeflag picks the destination; an empty or null flag
                // does nothing.
                SliderAdapter sliderAdapter = (SliderAdapter) holder;
                SliderModel sliderModel = (SliderModel) model;
                Objects.requireNonNull(sliderAdapter);
                Logger2.log("onClick: slider clicked \n" + sliderModel.getTypeflag());
                if (!AppUtils.isNullOrEmpty(sliderModel.getTypeflag())) {
                    // Every comparison parses typeflag again, so it must be an integer string; a
                    // non-numeric value throws NumberFormatException. Flags not handled below (for
                    // example 9, 12 to 19, or above 20) do nothing.
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 1) {
                        // Flag 1 opens a course, passing the flag, item id, URL and the adapter's
                        // autoScroll value as the isStudyPass extra.
                        Intent intent = new Intent(sliderAdapter.activity, SliderCourseActivity.class);
                        intent.putExtra("type", sliderModel.getTypeflag());
                        intent.putExtra("id", sliderModel.getItemid());
                        intent.putExtra("url", sliderModel.getUrl());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("isStudyPass", sliderAdapter.autoScroll);
                        sliderAdapter.activity.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 2) {
                        // Flag 2 opens a test series by item id.
                        Intent intent = new Intent(sliderAdapter.activity, SliderTestSeriesActivity.class);
                        intent.putExtra("type", sliderModel.getTypeflag());
                        intent.putExtra("id", sliderModel.getItemid());
                        intent.putExtra("is_notification", false);
                        sliderAdapter.activity.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 3) {
                        // Flag 3 plays the page's URL in the video player activity, marked as
                        // coming from the slider.
                        Intent intent = new Intent(sliderAdapter.activity, YoutubePlayer2Activity.class);
                        intent.putExtra("title", sliderModel.getTitle());
                        intent.putExtra("url", sliderModel.getUrl());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("is_slider", true);
                        sliderAdapter.activity.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 4) {
                        // Flag 4 opens the course screen with no extras.
                        Intent intent = new Intent(sliderAdapter.activity, CourseActivity.class);
                        sliderAdapter.activity.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 5) {
                        // Flag 5 is a web link: a URL containing the host string checked below
                        // goes to an outside app via VIEW, any other URL opens in the in-app
                        // WebView, and an empty URL only shows a toast.
                        if (!AppUtils.isNullOrEmpty(sliderModel.getUrl())) {
                            if (sliderModel.getUrl().contains("amazon.in")) {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse(sliderModel.getUrl()));
                                sliderAdapter.activity.startActivity(intent);
                                return;
                            }
                            Intent intent = new Intent(sliderAdapter.activity, WebViewActivity.class);
                            intent.putExtra("url", sliderModel.getUrl());
                            intent.putExtra("is_notification", false);
                            sliderAdapter.activity.startActivity(intent);
                            return;
                        }
                        Toast.makeText(sliderAdapter.activity, "Empty Url", Toast.LENGTH_SHORT).show();
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 6) {
                        // Flag 6 opens the live player for the page's special class, copying its
                        // link, ids, premiere and rewind flags, quiz id, special course and the
                        // whole class model; quality selection is turned off.
                        Intent intent = new Intent(sliderAdapter.activity, ExoLiveActivity.class);
                        intent.putExtra("url", sliderModel.getSpecialClass().getFileLink());
                        intent.putExtra("isPremiere", sliderModel.getSpecialClass().getIsPremiere());
                        intent.putExtra("chatID", sliderModel.getSpecialClass().getRecordingSchedule());
                        intent.putExtra("title", sliderModel.getSpecialClass().getTitle());
                        intent.putExtra("image", sliderModel.getSpecialClass().getThumbnail());
                        intent.putExtra("courseID", sliderModel.getSpecialClass().getCourseId());
                        intent.putExtra("liveCourseID", sliderModel.getSpecialClass().getVideoId());
                        intent.putExtra("isVideoSeekable", sliderModel.getSpecialClass().getLiveRewindEnable());
                        intent.putExtra("ytFlag", sliderModel.getSpecialClass().getYtFlag());
                        intent.putExtra("specialClass", true);
                        intent.putExtra("qualitySelectionEnabled", false);
                        intent.putExtra("live_quiz_id", sliderModel.getSpecialClass().getLiveQuizId());
                        intent.putExtra("specialCourseModel", sliderModel.getSpecialClass().getSpecialCourse());
                        intent.putExtra("mainModel", sliderModel.getSpecialClass());
                        sliderAdapter.activity.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 7) {
                        // Flag 7 opens a folder course by item id, using the explore screen on
                        // tablets and the detail screen otherwise.
                        Intent intent = sliderAdapter.tablet ? new Intent(sliderAdapter.activity, FolderCourseExploreActivity.class) : new Intent(sliderAdapter.activity, FolderNewCourseDetailActivity.class);
                        intent.putExtra("id", sliderModel.getItemid());
                        sliderAdapter.activity.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 8) {
                        // Flag 8 lets TileType build the intent for the page's tile type.
                        sliderAdapter.activity.startActivity(TileType.INSTANCE.getTileActivity(sliderAdapter.activity, sliderModel.getTileType()));
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 10) {
                        // Flag 10 opens study material with no extras; flag 11 opens the PDF notes
                        // screen.
                        sliderAdapter.activity.startActivity(new Intent(sliderAdapter.activity, StudyMaterialActivity.class));
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 11) {
                        Intent intent = new Intent(sliderAdapter.activity, PDFNotesDynamicActivity.class);
                        intent.putExtra("is_notification", false);
                        sliderAdapter.activity.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 20) {
                        // Flag 20 with item id "0" opens study material in book-only mode; any
                        // other id opens that item in the store.
                        if ("0".equals(sliderModel.getItemid())) {
                            Intent intent = new Intent(sliderAdapter.activity, StudyMaterialActivity.class);
                            intent.putExtra("isBook", false);
                            intent.putExtra("categorizedBook", false);
                            intent.putExtra("onlyBook", true);
                            sliderAdapter.activity.startActivity(intent);
                            return;
                        }
                        Intent intent = new Intent(sliderAdapter.activity, StoreActivity.class);
                        intent.putExtra("id", sliderModel.getItemid());
                        intent.putExtra("is_notification", false);
                        sliderAdapter.activity.startActivity(intent);
                    }
                }
                return;
            }
            case 6: {
                // Offline-center row: opens the center's course list, passing the center name.
                OfflineCenterAdapter offlineCenterAdapter = (OfflineCenterAdapter) holder;
                OfflineCenterModel offlineCenterModel = (OfflineCenterModel) model;
                Objects.requireNonNull(offlineCenterAdapter);
                Intent intent = new Intent(offlineCenterAdapter.activity, OfflineCenterCoursesActivity.class);
                intent.putExtra("centerName", offlineCenterModel.getOfflineCenter());
                offlineCenterAdapter.activity.startActivity(intent);
                return;
            }
            case 7: {
                // Concept row: opens the recorded-lecture screen; course, subject, topic and
                // purchase status come from the adapter, and only the concept id comes from the
                // tapped item.
                ConceptAdapter itemSelectedListener = (ConceptAdapter) holder;
                AllConceptModel allConceptModel = (AllConceptModel) model;
                Objects.requireNonNull(itemSelectedListener);
                Intent intent = new Intent(itemSelectedListener.context, PaidCourseRecordActivity.class);
                intent.putExtra("courseid", itemSelectedListener.courseId);
                intent.putExtra("subjectid", itemSelectedListener.subjectId);
                intent.putExtra("topicid", itemSelectedListener.topicId);
                intent.putExtra("isPurchased", itemSelectedListener.isPurchased);
                intent.putExtra("conceptid", allConceptModel.getConceptid());
                itemSelectedListener.context.startActivity(intent);
                return;
            }
            case 8: {
                // Record row: asks the adapter's actions to start the quiz whose title id the row
                // carries.
                RecordAdapter.TestRowHolder testRowHolder = (RecordAdapter.TestRowHolder) holder;
                testRowHolder.adapter.actions.startQuiz(((AllRecordModel) model).getQuizTitleId());
                return;
            }
            case 9: {
                // Subject row: the adapter's listener must be a RecordedCourseFragment, or the
                // cast throws.
                SubjectAdapter2 subjectAdapter2 = (SubjectAdapter2) holder;
                MyCourseStudyModel myCourseStudyModel = (MyCourseStudyModel) model;
                SubjectAdapter2.OnSubjectClickListener onSubjectClickListener = subjectAdapter2.listener;
                String subjectid = myCourseStudyModel.getSubjectid();
                RecordedCourseFragment recordedCourseFragment = (RecordedCourseFragment) onSubjectClickListener;
                // Stores the subject id on the fragment, then asks its view model for that
                // course's topics, passing the fragment as the last argument.
                recordedCourseFragment.subjectId = subjectid;
                recordedCourseFragment.recordedViewModel.getAllTopics(recordedCourseFragment.courseId, subjectid, recordedCourseFragment);
                return;
            }
            case 10: {
                // Topic row: the adapter's listener must be a PaidCourseTopicActivity; it stores
                // the topic id and then loads concepts for the course, subject and topic.
                TopicAdapter topicAdapter = (TopicAdapter) holder;
                AllTopicModel allTopicModel = (AllTopicModel) model;
                TopicAdapter.TopicListener topicListener = topicAdapter.listener;
                String topicid = allTopicModel.getTopicid();
                PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity) topicListener;
                paidCourseTopicActivity.topicId = topicid;
                paidCourseTopicActivity.conceptViewModel.getAllConcepts(paidCourseTopicActivity.courseId, paidCourseTopicActivity.subjectId, topicid, paidCourseTopicActivity);
                return;
            }
            case 11: {
                // Player settings row: the model is the option's label string, passed on with
                // false as the first argument.
                PlayerSettingsAdapter playerSettingsAdapter = (PlayerSettingsAdapter) holder;
                String item = (String) model;
                playerSettingsAdapter.listener.onOptionSelected(false, item);
                return;
            }
            case 12: {
                ((QuickLinksActivity) ((QuickLinkAdapter) holder).listener).openLink((QuickLinkDataModel) model);
                return;
            }
            case 13: {
                // Quiz row: plays the quiz's solution video in the custom player, bundling its URL
                // and title into one extra.
                QuizListAdapter.QuizViewHolder quizViewHolder = (QuizListAdapter.QuizViewHolder) holder;
                QuizTitleModel quizTitleModel = (QuizTitleModel) model;
                Intent intent = new Intent(quizViewHolder.binding.rootView.getContext(), CustomExoPlayerActivity.class);
                intent.putExtra("model", new CustomExoPlayerBundle(quizTitleModel.getQuizSolutionsVideo(), quizTitleModel.getTitle()));
                quizViewHolder.binding.rootView.getContext().startActivity(intent);
                return;
            }
            case 14: {
                // Quiz solution text: here the holder field carries the raw text and model carries
                // the view holder.
                String text = (String) holder;
                QuizSolutionAdapter.QuizSolutionViewHolder quizSolutionViewHolder = (QuizSolutionAdapter.QuizSolutionViewHolder) model;
                // Opens the first link found in the text via VIEW; when extractHref returns null
                // nothing happens. The link is extracted twice, once for the check and once for
                // the intent.
                if (AppUtils.extractHref(text) != null) {
                    quizSolutionViewHolder.binding.getLinearRoot().getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppUtils.extractHref(text))));
                }
                return;
            }
            case 15: {
                // Social link: holder carries the link model and model carries the toolbar binding
                // whose context launches the intent.
                SocialLinksModel socialLinksModel = (SocialLinksModel) holder;
                ToolbarBinding toolbarBinding = (ToolbarBinding) model;
                String linkType = socialLinksModel.getType();
                // Objects.equals tolerates a null type, which falls through to the generic VIEW
                // branch at the end.
                if (Objects.equals(linkType, SocialLinksType.EMAIL.getType())) {
                    try {
                        // Email prefixes the stored address with mailto:; startActivity throws
                        // when no app handles the intent, and the catch turns that into a toast.
                        toolbarBinding.getRoot().getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + socialLinksModel.getUrl())));
                    } catch (Exception e) {
                        Toast.makeText(toolbarBinding.getRoot().getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (Objects.equals(linkType, SocialLinksType.PHONE.getType())) {
                    // Phone uses DIAL with a tel: URI, which fills the dialer rather than placing
                    // the call.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + socialLinksModel.getUrl()));
                    toolbarBinding.getRoot().getContext().startActivity(intent);
                } else if (Objects.equals(linkType, SocialLinksType.WHATSAPP.getType())) {
                    // The two messaging types are handed to AppUtils helpers, which take their
                    // arguments in opposite order.
                    AppUtils.openWhatsappLink(toolbarBinding.getRoot().getContext(), socialLinksModel.getUrl());
                } else if (Objects.equals(linkType, SocialLinksType.TELEGRAM.getType())) {
                    AppUtils.openTelegram(socialLinksModel.getUrl(), toolbarBinding.getRoot().getContext());
                } else {
                    // Any other type opens the stored URL as is.
                    toolbarBinding.getRoot().getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(socialLinksModel.getUrl())));
                }
                return;
            }
            case 16: {
                // Stock tracker row: forwards the tapped item to the adapter's listener.
                StockTrackerAdapter stockTrackerAdapter = (StockTrackerAdapter) holder;
                StockTrackerDataModel stockTrackerDataModel = (StockTrackerDataModel) model;
                StockTrackerAdapter.StockTrackerListener stockTrackerListener = stockTrackerAdapter.listener;
                stockTrackerListener.onItemClick(stockTrackerDataModel);
                return;
            }
            case 17: {
                StoreProductAdapter storeProductAdapter = (StoreProductAdapter) holder;
                ProductDataItem productDataItem = (ProductDataItem) model;
                // Store product: when the adapter shows the share layout, the listener gets a Book
                // dynamic-link model with the product's id, title and image; otherwise openUrl is
                // called with the product title.
                if (storeProductAdapter.showShareLayout) {
                    storeProductAdapter.listener.openDynamicLink(new DynamicLinkModel(productDataItem.getId(), productDataItem.getTitle(), AppLinkType.Book, productDataItem.getImage()));
                } else {
                    storeProductAdapter.listener.openUrl(productDataItem.getTitle());
                }
                return;
            }
            case 18: {
                // Study item: holder carries the item and model carries the list adapter.
                StudyModel studyModel = (StudyModel) holder;
                StudyListAdapter studyAdapter = (StudyListAdapter) model;
                String freeStatus = studyModel.getFreeStatus();
                // A free status of 1 does nothing; any other number opens the purchase flow, and a
                // non-numeric status throws NumberFormatException.
                if (Integer.parseInt(freeStatus) != 1) {
                    // Only the two PDF category hosts handle purchase; any other context does
                    // nothing.
                    Context context = studyAdapter.context;
                    if (context instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity categoryActivity = (PDFDynamicCategoryActivity) context;
                        String id = studyModel.getId();
                        String title = studyModel.getTitle();
                        String installmentAmount = studyModel.getInstallmentAmount();
                        // Show the EMI amount when a real installment amount is set, else the full price
                        categoryActivity.openPurchase(id, title, !(AppUtils.isNullOrEmpty(installmentAmount) || Objects.equals(installmentAmount, "-1") || Objects.equals(installmentAmount, "0")) ? "EMI - " + studyModel.getInstallmentAmount() : studyModel.getPrice());
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        // Same label rule as the category screen: installment "499" gives "EMI -
                        // 499", while null, empty, "-1" or "0" falls back to the price string.
                        PDFNotesDynamicActivity notesActivity = (PDFNotesDynamicActivity) context;
                        String id = studyModel.getId();
                        String title = studyModel.getTitle();
                        String installmentAmount = studyModel.getInstallmentAmount();
                        notesActivity.openPurchase(id, title, !(AppUtils.isNullOrEmpty(installmentAmount) || Objects.equals(installmentAmount, "-1") || Objects.equals(installmentAmount, "0")) ? "EMI - " + studyModel.getInstallmentAmount() : studyModel.getPrice());
                    }
                }
                return;
            }
            case 19: {
                // Study category: the adapter opens the tapped category itself.
                StudyCategoryAdapter studyCategoryAdapter = (StudyCategoryAdapter) holder;
                StudyMaterialUniqueCategoryData studyMaterialUniqueCategoryData = (StudyMaterialUniqueCategoryData) model;
                studyCategoryAdapter.openCategory(studyMaterialUniqueCategoryData);
                return;
            }
            case 20: {
                // Study pass: holder carries the pass model and model carries the adapter, whose
                // activity is the MainActivity used to launch.
                StudyPassDataModel studyPassDataModel = (StudyPassDataModel) holder;
                StudyPassAdapter instructorAdapter2 = (StudyPassAdapter) model;
                int itemType = StudyPassAdapter.InstructorViewHolder.ITEM_TYPE;
                // A pass with no API URL only shows a toast and stores nothing.
                if (!AppUtils.isNullOrEmpty(studyPassDataModel.getApiUrl())) {
                    MainActivity mainActivity = instructorAdapter2.activity;
                    boolean showHeader = instructorAdapter2.showHeader;
                    Objects.requireNonNull(mainActivity);
                    // Adds a trailing slash if missing, so "api/v1" is saved as "api/v1/"; this
                    // changes the model in place before it is serialized.
                    if (!studyPassDataModel.getApiUrl().endsWith("/")) {
                        studyPassDataModel.setApiUrl(studyPassDataModel.getApiUrl() + "/");
                    }
                    // The whole pass model is stored as JSON under SELECTED_STUDYPASS before
                    // either screen is started, and neither intent carries extras.
                    mainActivity.prefs.edit().putString("SELECTED_STUDYPASS", new Gson().toJson(studyPassDataModel)).apply();
                    // The adapter's showHeader flag picks the purchased-courses screen; without it
                    // the pass screen opens.
                    if (showHeader) {
                        mainActivity.startActivity(new Intent(mainActivity, StudyPassPurchasedCoursesActivity.class));
                    } else {
                        mainActivity.startActivity(new Intent(mainActivity, StudyPassActivity.class));
                    }
                } else {
                    Toast.makeText(instructorAdapter2.activity, "Base Url is Empty", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 21: {
                // Teacher row: the adapter's context must be a TeachersActivity, which opens
                // teacher details with the id under "teacher_id".
                InstructorAdapter3 instructorAdapter3 = (InstructorAdapter3) holder;
                InstructorDataItem instructorDataItem = (InstructorDataItem) model;
                Context context = (TeachersActivity) instructorAdapter3.context;
                String teacherId = instructorDataItem.getId();
                Objects.requireNonNull(context);
                Intent intent = new Intent(context, TeacherDetailsActivity.class);
                intent.putExtra("teacher_id", teacherId);
                context.startActivity(intent);
                return;
            }
            case 22: {
                // Test PDF row: asks the listener to download the PDF, passing true with the
                // model.
                TestPdfAdapter testPdfAdapter = (TestPdfAdapter) holder;
                testPdfAdapter.listener.onPdfDownload((TestPdfModel) model, true);
                return;
            }
            case 23: {
                TestSeriesAdapter5 testSeriesAdapter5 = (TestSeriesAdapter5) holder;
                // Test series row: the listener gets the series id first, then the adapter handles
                // the full model.
                TestSeriesModel testSeriesModel = (TestSeriesModel) model;
                testSeriesAdapter5.listener.onSeriesSelected(testSeriesModel.getId());
                testSeriesAdapter5.onItemClicked(testSeriesModel);
                return;
            }
            case 24: {
                SubjectiveTestsAdapter subjectiveTestsAdapter = (SubjectiveTestsAdapter) holder;
                TestSubjectiveModel testSubjectiveModel = (TestSubjectiveModel) model;
                Objects.requireNonNull(subjectiveTestsAdapter);
                // Subjective test: a paid test ("0" free flag) is blocked with a toast only when
                // the user flag is exactly "0"; a null user flag lets the tap through.
                if ("0".equals(testSubjectiveModel.getFreeFlag())) {
                    String userFlag = subjectiveTestsAdapter.userFlag;
                    if (userFlag != null && userFlag.equals("0")) {
                        Toast.makeText(subjectiveTestsAdapter.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Free tests, and paid tests for other user flags, are shown by the listener.
                subjectiveTestsAdapter.listener.showSubjectiveItem(testSubjectiveModel);
                return;
            }
            case 25: {
                TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) holder;
                TestTitleModel testTitleModel = (TestTitleModel) model;
                Objects.requireNonNull(testSeriesAdapter);
                // Test PDF: a paid title is blocked when the adapter's filter is null or "0"; any
                // other filter value opens the PDF.
                if ("0".equals(testTitleModel.getFreeFlag()) && (testSeriesAdapter.filter == null || "0".equals(testSeriesAdapter.filter))) {
                    Toast.makeText(testSeriesAdapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                Logger2.log(testTitleModel.toString());
                // Opens the viewer with the title, save flag and PDF URL.
                Intent intent = new Intent(testSeriesAdapter.context, PdfViewerActivity.class);
                intent.putExtra("title", testTitleModel.getTitle());
                intent.putExtra("save_flag", testTitleModel.getSaveFlag());
                intent.putExtra("url", testTitleModel.getPdfUrl());
                testSeriesAdapter.context.startActivity(intent);
                return;
            }
            case 26: {
                // Testimonial card: opens the approved-testimonials screen with the tapped
                // testimonial as an extra, launched from the card root's context.
                StockItemBinding stockItemBinding = (StockItemBinding) holder;
                TestimonialsDataModel testimonialsDataModel = (TestimonialsDataModel) model;
                Intent intent = new Intent(stockItemBinding.getCardRoot().getContext(), ApprovedTestimonialsActivity.class);
                intent.putExtra("testimonial", testimonialsDataModel);
                stockItemBinding.getCardRoot().getContext().startActivity(intent);
                return;
            }
            case 27: {
                // Top-gainer and top-loser rows forward the tapped item to their adapter's
                // listener.
                TopGainerAdapter topGainerAdapter = (TopGainerAdapter) holder;
                TopGainerX topGainerX = (TopGainerX) model;
                topGainerAdapter.listener.onGainerClick(topGainerX);
                return;
            }
            case 28: {
                TopLooserAdapter topLooserAdapter = (TopLooserAdapter) holder;
                TopLooser topLooser = (TopLooser) model;
                topLooserAdapter.listener.onLooserClick(topLooser);
                return;
            }
            default: {
                // Every tag outside 0 to 28 is treated as a trending-news row and asks the
                // listener to show the tapped news item.
                TrendingNewsAdapter trendingNewsAdapter = (TrendingNewsAdapter) holder;
                TrendingNew trendingNew = (TrendingNew) model;
                trendingNewsAdapter.listener.onReadNow(trendingNew);
                return;
            }
        }
    }
}
