/*
 * Gives the rest of the app read access to a feature configuration. A ConfigurationModel is parsed
 * once from the JSON stored under CONFIGURATION_MODEL in the app's preferences, or built from
 * hard-coded defaults when nothing is stored, and then cached in a static field. Most static
 * accessors first call isConfigurationUpdated, which goes through getConfiguration, so the first
 * accessor call of any kind triggers that load. Flags compare a string field to "1". When the
 * update flag is not "1", each gated accessor returns its own literal instead: true for features
 * that are on by default and false for the rest. Titles, positions and filter keys follow the same
 * gate with their own fallbacks, and several methods are plain aliases of others.
 */
package app.alerts;

import com.tornevo.core.Appx;
import com.tornevo.core.model.ApiVersions;
import com.tornevo.core.model.Authentication;
import com.tornevo.core.model.Basic;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.Course;
import com.tornevo.core.model.CurrentAffairs;
import com.tornevo.core.model.FilterKey;
import com.tornevo.core.model.FolderCourse;
import com.tornevo.core.model.JobAlerts;
import com.tornevo.core.model.PaidCourse;
import com.tornevo.core.model.Quiz;
import com.tornevo.core.model.Sections;
import com.tornevo.core.model.Social;
import com.tornevo.core.model.StudyMaterial;
import com.tornevo.core.model.Test;
import com.google.gson.Gson;
import app.util.AppUtils;

public final class AppConfig {
    /**
     * Process-wide cache filled lazily by getConfiguration. It is public and non-final, so any
     * assignment to it changes what every accessor sees, and setting it back to null makes the
     * next accessor reload from preferences.
     */
    public static ConfigurationModel configuration;
    /**
     * The shared object through which the static accessors reach getConfiguration and
     * isConfigurationUpdated. The class keeps no per-instance state, so this object only serves as
     * a call target.
     */
    public static final AppConfig instance = new AppConfig();
    /**
     * A second name for the same object (instance == INSTANCE), so callers may use either.
     */
    public static final AppConfig INSTANCE = instance;

    /**
     * Builds a new ConfigurationModel from literals on each call and does not store it;
     * getConfiguration does the caching. Gated accessors read these values only when the model's
     * update flag is "1" and otherwise return their own literals, so editing a default here does
     * not change those fallbacks.
     */
    public final ConfigurationModel createDefaultConfiguration() {
        // Every argument is positional and nearly all are Strings, so reordering fields in a model
        // constructor shifts later values without any compile error. Some literals here, such as
        // "Vacancy", "Results", "Admit Card" and "Syllabus" in JobAlerts, match the fallbacks used
        // by the accessors further down.
        return new ConfigurationModel(
                "", new Authentication(
                "0", "0", "0",
                "0", "1",
                "1", "0",
                "0"),
                new Basic(
                        "0", "1", "0", "1", "0", "1", "1", "1", "1", "0", "1", "0", "10", "1", "1", "0", "1",
                        "0", "1", "300", "1", "1", "", "1", "10", "0", "1", "30", "0", "0", "1", "0", "1800", "0", "1", "0",
                        "1", "0", "0", "0", "https://codeeditor.example/code-editor123",
                        "https://codeeditor.example/code-fixer123", "0", "0", "0", "", "0", "0", "0", "0", "0", "3000",
                        "0", "1", "1", "0", "7", "1", "0", "0", "0", "0", "0", "0", "0", "0", "1", "0",
                        "https://backup-api.example", "https://website.example", "1", "0", "0", "0", "0", "1", "0", "0",
                        "0"
                ),
                "", new Course(
                "0", "0", "100",
                "1", "0",
                "1", "0",
                "0", "0",
                "1", "1", "0",
                "0", "Live",
                "1", "0", "Content",
                "Content", "0",
                "1", "0", "0",
                "0", "1", "0",
                "0", "0", "Tests",
                "1", "1", "",
                "Web", "0", "1",
                "0", "0", "0", "0", "VOD",
                "VOD", "0", "0", "0",
                "0", "0", "1", "1", "1",
                "0", "0", "0", "120", "120",
                "0", "0", "1", "0",
                "0", "0", "0", "1",
                "0", "0", "0", "0",
                "0", "Buy Now", "1", "7",
                "60", "0", "2", "0", "0",
                "0", "0", "0", "1",
                "0", "0", "0", "0",
                "0", "0", "", "0", "0",
                "1"
        ),
                new CurrentAffairs(
                        "-1", "0",
                        "-1", "0",
                        "-1", "0",
                        "-1", "0",
                        "-1", "0",
                        "-1", "0",
                        "Videos", "Daily",
                        "Monthly", "Quiz",
                        "PDF", "Bytes"
                ), false, "", -1, "",
                new JobAlerts(
                        "1", "1",
                        "1", "0",
                        "0", "2",
                        "1", "0",
                        "-1", "Vacancy",
                        "Results", "Admit Card",
                        "Syllabus"),
                new Quiz(
                        "0", "1",
                        "0", "0",
                        "0", "1",
                        "0", "1", "0",
                        "1", "0", "1"
                ), "",
                new Sections(
                        "2500", "1",
                        "0", "0"
                ), new Social(
                "0", "0",
                "0", "0",
                "0", "0",
                "0", "0",
                "0", "0",
                "0", "0",
                "0", "0",
                "0", "0",
                "0"
        ),
                new StudyMaterial(
                        "1", "E-Books",
                        "0", "0",
                        "1", "Notes",
                        "0", "Books",
                        "0", "Syllabus",
                        "0", "Books",
                        "0", "-1",
                        "-1", "-1",
                        "-1", "-1",
                        "0", "0"
                ), new ApiVersions(
                "1", "1", "1",
                "1", "1", "1",
                "1", "1", "1",
                "1", "1", "1",
                "1", "1",
                "1"
        ),
                new Test(
                        "0", "0",
                        "1", "0",
                        "0", "1",
                        "0", "0",
                        "0", "0", "0",
                        "1", "Previous Year Papers",
                        "1", "0", "1",
                        "1", "0",
                        "0", "0",
                        "1", "0",
                        "0", "0",
                        "0", "1",
                        "2", "3",
                        "Test Title", "Test PDF", "Test Subjective", "Telegram", "0", "0"),
                new FilterKey(
                        "", "", "",
                        "", "",
                        "", "", "",
                        "", "", "",
                        "", "", "",
                        "", "", "", "",
                        "", "", "",
                        "", ""
                ), "", false, new PaidCourse(
                "1", "Live",
                "1", "1",
                "Content", "0",
                "0", "Recorded Upcoming",
                "-1", "1",
                "Test", "2",
                "0", "Telegram",
                "-1", "0", "All Doubts",
                "-1", "0", "My Doubts",
                "-1", "0", "Demo",
                "-1", "0", "VOD",
                "-1", "0", "Feed",
                "-1", "0", "Live Doubts",
                "-1", "0", "Video Doubts",
                "-1", "0", "Quiz",
                "-1", "0", "Timetable",
                "-1", "0", "Groups",
                "-1"
        ), new FolderCourse(
                "1", "Live",
                "0", "1",
                "Content", "1",
                "0", "Recorded Upcoming",
                "-1", "0",
                "Test", "-1",
                "0", "Telegram",
                "-1", "0", "All Doubts",
                "-1", "0", "My Doubts",
                "-1", "0", "Demo",
                "-1", "0", "Web",
                "-1", "0", "Feed",
                "-1", "0", "Live Doubts",
                "-1", "0", "Video Doubts",
                "-1", "0", "Quiz",
                "-1", "0", "Timetable",
                "-1", "0", "Groups",
                "-1"
        ));
    }

    // Loads the cached configuration from preferences once, falling back to built-in defaults.
    public final ConfigurationModel getConfiguration() {
        // Loading runs only while the cache is null. After the first success, every call returns
        // the cached object without touching preferences again.
        if (configuration == null) {
            // A missing key yields a null string and Gson returns null for it, as it does for
            // empty text, so both cases reach the default branch. Malformed JSON makes Gson throw,
            // and nothing here catches it, so the cache stays null and every later accessor call
            // throws again.
            configuration = new Gson().fromJson(AppUtils.getPrefs(Appx.context).getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
            if (configuration == null) {
                // The defaults are cached like a parsed model. Later writes to preferences are not
                // seen until the static field is reset.
                configuration = createDefaultConfiguration();
            }
        }
        // Never null here: either the parsed model or the defaults have been assigned.
        return configuration;
    }

    /**
     * The gate used by most accessors below. Only the exact string "1" counts, so null, "", "0" or
     * "true" all send the accessors to their literal fallbacks. Calling it loads the configuration
     * if that has not happened yet.
     */
    public final boolean isConfigurationUpdated() {
        return "1".equals(getConfiguration().getConfigurationUpdated());
    }

    /** Filter key of the first folder-courses tile, empty when the server configuration has none. */
    public static String getFolderFilterKey() {
        // Reads the public filterKey field directly and, unlike getFolderCoursesOneKey, skips the
        // isConfigurationUpdated gate. A stored key is therefore returned even when the update
        // flag is not "1".
        FilterKey filterKey = instance.getConfiguration().filterKey;
        // Both a null FilterKey group and a null key map to "", so callers never receive null from
        // this method.
        return filterKey == null || filterKey.FOLDER_COURSES_FILTER_ONE_KEY == null ? "" : filterKey.FOLDER_COURSES_FILTER_ONE_KEY;
    }

    /**
     * Sharing flags are opt-in. They are false until the update flag is "1", and then true only
     * for an exact "1". For example, updated with "0" gives false, and not updated gives false
     * whatever the field holds.
     */
    public static boolean isCourseDynamicLinkSharing() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getSocial().getCOURSE_DYNAMIC_LINK_SHARING());
    }

    /**
     * Same opt-in rule, applied to the books sharing field of the Social group.
     */
    public static boolean isBooksDynamicLinkSharing() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getSocial().getBOOKS_DYNAMIC_LINK_SHARING());
    }

    /**
     * Same opt-in rule, applied to the tests sharing field.
     */
    public static boolean isTestsDynamicLinkSharing() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getSocial().getTESTS_DYNAMIC_LINK_SHARING());
    }

    /**
     * Opt-out pattern: true whenever the update flag is not "1". Once updated, it follows
     * PDF_IN_DOWNLOADS, so a null, empty or "0" value there turns the feature off.
     */
    public static boolean isPdfInDownloads() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getBasic().getPDF_IN_DOWNLOADS());
    }

    /**
     * Same opt-out rule as the PDF flag, reading VIDEOS_IN_DOWNLOADS from the Basic group.
     */
    public static boolean isVideoDownloadsEnabled() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getBasic().getVIDEOS_IN_DOWNLOADS());
    }

    /**
     * Opt-in, unlike the notes and e-books flags below, which default to true before the update.
     */
    public static boolean isPdfInStudyMaterial() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getStudyMaterial().getPDF_IN_STUDY_MATERIAL());
    }

    /**
     * Opt-out: notes stay visible until an updated configuration sets this field to something
     * other than "1".
     */
    public static boolean isNotesInStudyMaterialEnabled() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL());
    }

    /**
     * Opt-out, like the notes flag: e-books are shown before the update.
     */
    public static boolean isEbooksInStudyMaterialEnabled() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL());
    }

    /**
     * True only for an exact "1". The emptiness test just short-circuits before the same
     * comparison, so null and "" both give false.
     */
    public static boolean isStudyMaterialSearchEnabled() {
        return instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SEARCH()) && "1".equals(instance.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SEARCH());
    }

    /**
     * Opt-in; reads WEB_STORE_IN_STUDY_MATERIAL, a separate field from the plain store flag below.
     */
    public static boolean isWebStoreInStudyMaterialEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL());
    }

    /**
     * Opt-in store flag; its label comes from getStoreName.
     */
    public static boolean isStoreInStudyMaterialEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL());
    }

    /**
     * Opt-in; its label comes from getStudyMaterialSyllabusName.
     */
    public static boolean isStudyMaterialSyllabusEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS());
    }

    /**
     * Opt-in flag from the StudyMaterial group.
     */
    public static boolean isExtraFieldsInBookOrder() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getStudyMaterial().getEXTRA_FIELDS_IN_BOOK_ORDER());
    }

    /**
     * Reads from the Sections group rather than Basic or Course.
     */
    public static boolean isToolbarBroadcast() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getSections().getTOOLBAR_BROADCAST());
    }

    /**
     * Opt-in flag from Basic, read through getVIEW_PDF_IN_ON_PAUSE.
     */
    public static boolean isPdfOnPauseViewEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getVIEW_PDF_IN_ON_PAUSE());
    }

    /**
     * Only this flag decides the broker-ID buying path; getBrokerRedirectUrl supplies its URL
     * separately and can be non-empty while this flag is false.
     */
    public static boolean isBuyUsingBrokerId() {
        return instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCourse().getBUY_USING_BROKER_ID()) && "1".equals(instance.getConfiguration().getCourse().getBUY_USING_BROKER_ID());
    }

    /**
     * True only for an exact "1" after the update; null or empty give false.
     */
    public static boolean isOpenPdfBelowVideo() {
        return instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCourse().getOPEN_PDF_BELOW_VIDEO()) && "1".equals(instance.getConfiguration().getCourse().getOPEN_PDF_BELOW_VIDEO());
    }

    /**
     * Same exact-"1" rule, applied to the categorized folder UI field.
     */
    public static boolean isCategorizedFolderUi() {
        return instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCourse().getCATEGORIZED_FOLDER_UI()) && "1".equals(instance.getConfiguration().getCourse().getCATEGORIZED_FOLDER_UI());
    }

    /**
     * Opt-out: true before the update, then follows PLAY_IN_WAKELOCK.
     */
    public static boolean isPlayInWakelock() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getCourse().getPLAY_IN_WAKELOCK());
    }

    /**
     * Opt-in Course flag read through getSHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER.
     */
    public static boolean isShowDateTimeInPaidCourseRecord() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getSHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER());
    }

    public static boolean isShowChatInRecordedVideos() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getSHOW_CHAT_IN_RECORDED_VIDEOS());
    }

    /**
     * Opt-in: scheduled videos are not hidden until an updated configuration says "1".
     */
    public static boolean isHideScheduledVideosEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getHIDE_SCHEDULED_VIDEOS());
    }

    public static boolean isPinnedMessageLinksEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getENABLE_LINKS_IN_PINNED_MESSAGE());
    }

    /**
     * Opt-in Course flag for the recorded tab layout.
     */
    public static boolean isListViewInRecordedTab() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getLIST_VIEW_IN_RECORDED_TAB());
    }

    /**
     * Opt-in. A true result here means PDF download should be removed, so the default (false)
     * keeps it.
     */
    public static boolean isRemovePdfDownloadEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getREMOVE_PDF_DOWNLOAD());
    }

    /**
     * Same inverted meaning as the PDF flag: true removes video download, and the default keeps
     * it.
     */
    public static boolean isRemoveVideoDownloadEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getREMOVE_VIDEO_DOWNLOAD());
    }

    /**
     * Opt-out: watermarking is on until an updated configuration disables it.
     */
    public static boolean isWaterMarkForVideosEnabled() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getBasic().getWATER_MARK_FOR_VIDEOS());
    }

    /**
     * Opt-out. This flag reads from Course, while the notes-title flag below reads from Basic.
     */
    public static boolean isSubjectTitleScrollable() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getCourse().getSUBJECT_TITLE_SCROLLABLE());
    }

    /**
     * Opt-out, read from Basic rather than Course.
     */
    public static boolean isNotesTitleScrollable() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getBasic().getNOTES_TITLE_SCROLLABLE());
    }

    /**
     * Opt-in, and independent of isFolderContentSearchEnabled and isContentSearchInFolderCourses,
     * which read other Course fields.
     */
    public static boolean isSearchInFolderCoursesEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getSEARCH_IN_FOLDER_COURSES());
    }

    /**
     * Opt-in flag from Course.
     */
    public static boolean isDynamicCoursesEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getDYNAMIC_COURSES());
    }

    /**
     * Opt-in; reads FOLDER_CONTENT_SEARCH.
     */
    public static boolean isFolderContentSearchEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getFOLDER_CONTENT_SEARCH());
    }

    /**
     * Exact-"1" rule on CONTENT_SEARCH_IN_FOLDER_COURSES, a different field from the two search
     * flags above.
     */
    public static boolean isContentSearchInFolderCourses() {
        return instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCourse().getCONTENT_SEARCH_IN_FOLDER_COURSES()) && "1".equals(instance.getConfiguration().getCourse().getCONTENT_SEARCH_IN_FOLDER_COURSES());
    }

    /**
     * True only for an exact "1" after the update.
     */
    public static boolean isGridUiInFolderCourses() {
        return instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCourse().getGRID_UI_IN_FOLDER_COURSES()) && "1".equals(instance.getConfiguration().getCourse().getGRID_UI_IN_FOLDER_COURSES());
    }

    /**
     * Opt-out: VOD courses in folders are allowed until the field says otherwise.
     */
    public static boolean isVodCoursesInFolderEnabled() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getCourse().getVOD_COURSES_IN_FOLDER());
    }

    /**
     * Opt-in flag from Course.
     */
    public static boolean isRedirectToVideoCourseDetail() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getREDIRECT_TO_VIDEO_COURSE_DETAIL());
    }

    /**
     * Opt-in. True means the slider is hidden, so the default keeps it visible.
     */
    public static boolean isHideSliderEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getHIDE_SLIDER());
    }

    /**
     * Opt-in flag from Basic.
     */
    public static boolean isShowFolderDetailTabOnSlider() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getSHOW_FOLDER_DETAIL_TAB_ON_SLIDER());
    }

    /**
     * Opt-in flag from Basic.
     */
    public static boolean isShowSocialsInHome() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getSHOW_SOCIALS_IN_HOME());
    }

    /**
     * Reads from the Test group although it concerns pricing.
     */
    public static boolean isShowTestSeriesPrice() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getTest().getSHOW_TEST_SERIES_PRICE());
    }

    /**
     * Reads TESTIMONIAL_DISPLAY; isShowTestimonials reads the separate SHOW_TESTIMONIALS field.
     */
    public static boolean isTestimonialDisplay() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getTESTIMONIAL_DISPLAY());
    }

    /**
     * Same field and expression as isPoweredByAppx further down, so the two always agree.
     */
    public static boolean isPoweredByLabelEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getPOWERED_BY_APPX());
    }

    /**
     * Opt-in, paired with the normal-courses flag below; each reads its own Basic field.
     */
    public static boolean isFeaturedFolderCoursesInHome() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getFEATURED_FOLDER_COURSES_IN_HOME());
    }

    public static boolean isFeaturedNormalCoursesInHome() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getFEATURED_NORMAL_COURSES_IN_HOME());
    }

    /**
     * Opt-in flag from Basic.
     */
    public static boolean isHelplineInHomeEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getHELPLINE_IN_HOME());
    }

    /**
     * Opt-out: unpurchased courses are shown until the update sets another value.
     */
    public static boolean isShowUnpurchasedCourses() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getBasic().getSHOW_UNPURCHASED_COURSES());
    }

    /**
     * Opt-in; independent of isInterestedPaymentFlow.
     */
    public static boolean isShowPaymentForm() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getSHOW_PAYMENT_FORM());
    }

    public static boolean isInterestedPaymentFlow() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getINTERESTED_PAYMENT_FLOW());
    }

    /**
     * This webview flag lives in the Test group.
     */
    public static boolean isWebviewWideViewportEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getTest().getWEBVIEW_WIDE_VIEWPORT());
    }

    /**
     * Opt-out: offline playback of downloads is allowed by default.
     */
    public static boolean isOfflineDownloadVideoPlay() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getBasic().getOFFLINE_DOWNLOAD_VIDEO_PLAY());
    }

    /**
     * Opt-out flag from Course.
     */
    public static boolean isExpiryDateEnabled() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getCourse().getEXPIRY_DATE_ENABLED());
    }

    /**
     * True means the buy button is disabled. It requires an exact "1", so the default leaves the
     * button enabled.
     */
    public static boolean isBuyButtonDisabled() {
        return instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getBasic().getDISABLE_BUY_BUTTON()) && "1".equals(instance.getConfiguration().getBasic().getDISABLE_BUY_BUTTON());
    }

    /**
     * Opt-in flag from Authentication.
     */
    public static boolean isAdvancePasswordValidation() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getAuthentication().getADVANCE_PASSWORD_VALIDATION());
    }

    /**
     * Opt-out, unlike the district field in isDistrictFieldInOtpSignup, which is opt-in.
     */
    public static boolean isStateFieldInSignup() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getAuthentication().getSTATE_FIELD_IN_SIGNUP());
    }

    /**
     * Opt-in. True disables the popup, so the default keeps it.
     */
    public static boolean isVideoPopupDisabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getDISABLE_VIDEO_POPUP());
    }

    /**
     * Opt-out: multi-currency stays on until an updated configuration turns it off.
     */
    public static boolean isMultiCurrencyEnabled() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getBasic().getENABLE_MULTI_CURRENCY());
    }

    /**
     * All six current-affairs sections are opt-in, so none is shown before the update flag is "1".
     */
    public static boolean isVideosAffairsEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS());
    }

    /**
     * Same opt-in rule, applied to the quiz section.
     */
    public static boolean isQuizAffairsEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS());
    }

    /**
     * Same opt-in rule, applied to the daily section.
     */
    public static boolean isDailyAffairsEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS());
    }

    /**
     * Same opt-in rule, applied to the monthly section.
     */
    public static boolean isMonthlyAffairsEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS());
    }

    /**
     * Same opt-in rule, applied to the PDF section.
     */
    public static boolean isPdfAffairsEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS());
    }

    /**
     * Same opt-in rule, applied to the bytes section.
     */
    public static boolean isBytesAffairsEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS());
    }

    /**
     * Falls back to the literal both before the update and when the server title is null or empty,
     * so the label is never blank. For example, updated with "" gives "Videos".
     */
    public static String getVideosAffairsTitle() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS_TITLE())) ? instance.getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS_TITLE() : "Videos";
    }

    /**
     * Same fallback rule: an empty or missing title gives "Daily".
     */
    public static String getDailyAffairsTitle() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS_TITLE())) ? instance.getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS_TITLE() : "Daily";
    }

    public static String getMonthlyAffairsTitle() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS_TITLE())) ? instance.getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS_TITLE() : "Monthly";
    }

    /**
     * Same fallback rule: an empty or missing title gives "Quiz".
     */
    public static String getQuizAffairsTitle() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS_TITLE())) ? instance.getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS_TITLE() : "Quiz";
    }

    public static String getPdfAffairsTitle() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS_TITLE())) ? instance.getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS_TITLE() : "PDF";
    }

    /**
     * Same fallback rule: an empty or missing title gives "Bytes".
     */
    public static String getBytesAffairsTitle() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS_TITLE())) ? instance.getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS_TITLE() : "Bytes";
    }

    /**
     * Parsed with Integer.parseInt after an emptiness check; -1 is returned when not updated or
     * empty. A non-numeric value such as "2a" throws NumberFormatException, which is not caught.
     */
    public static int getVideosAffairsPosition() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCurrentAffairs().getVIDEOS_CURRENT_AFFAIRS_POSITION())) ? Integer.parseInt(instance.getConfiguration().getCurrentAffairs().getVIDEOS_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    /**
     * Same parse rule with a -1 fallback. For example, updated with "3" gives 3.
     */
    public static int getDailyAffairsPosition() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCurrentAffairs().getDAILY_CURRENT_AFFAIRS_POSITION())) ? Integer.parseInt(instance.getConfiguration().getCurrentAffairs().getDAILY_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    public static int getMonthlyAffairsPosition() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCurrentAffairs().getMONTHLY_CURRENT_AFFAIRS_POSITION())) ? Integer.parseInt(instance.getConfiguration().getCurrentAffairs().getMONTHLY_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    /**
     * Same parse rule; a value with spaces such as " 1" also throws.
     */
    public static int getQuizAffairsPosition() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCurrentAffairs().getQUIZ_CURRENT_AFFAIRS_POSITION())) ? Integer.parseInt(instance.getConfiguration().getCurrentAffairs().getQUIZ_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    public static int getPdfAffairsPosition() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCurrentAffairs().getPDF_CURRENT_AFFAIRS_POSITION())) ? Integer.parseInt(instance.getConfiguration().getCurrentAffairs().getPDF_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    /**
     * Same parse rule with a -1 fallback.
     */
    public static int getBytesAffairsPosition() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCurrentAffairs().getBYTES_CURRENT_AFFAIRS_POSITION())) ? Integer.parseInt(instance.getConfiguration().getCurrentAffairs().getBYTES_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    /**
     * Opt-out flag from Basic.
     */
    public static boolean isRateTeacherEnabled() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getBasic().getRATE_TEACHER());
    }

    /**
     * Admit card, result and vacancy tabs are opt-out. Syllabus, below, is opt-in.
     */
    public static boolean isJobAlertAdmitCard() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_ADMIT_CARD());
    }

    public static boolean isJobAlertResult() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_RESULT());
    }

    public static boolean isJobAlertVacancy() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_VACANCY());
    }

    /**
     * Opt-in, unlike the three other job-alert tabs.
     */
    public static boolean isJobAlertSyllabus() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_SYLLABUS());
    }

    /**
     * The fallbacks give the three default-on tabs distinct positions: vacancy 0, result 1, admit
     * card 2. Syllabus falls back to -1. A non-numeric server value throws NumberFormatException.
     */
    public static int getJobAlertAdmitCardPosition() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_POSITION())) ? Integer.parseInt(instance.getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_POSITION()) : 2;
    }

    public static int getJobAlertResultPosition() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_POSITION())) ? Integer.parseInt(instance.getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_POSITION()) : 1;
    }

    /**
     * Fallback 0, the first of the default positions.
     */
    public static int getJobAlertVacancyPosition() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_POSITION())) ? Integer.parseInt(instance.getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_POSITION()) : 0;
    }

    /**
     * Fallback -1, matching the syllabus tab being off by default.
     */
    public static int getJobAlertSyllabusPosition() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_POSITION())) ? Integer.parseInt(instance.getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_POSITION()) : -1;
    }

    /**
     * Unlike the current-affairs titles, there is no emptiness check. Once updated, a null or
     * empty server value is returned as is.
     */
    public static String getJobAlertAdmitCardTitle() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_TITLE() : "Admit Card";
    }

    /**
     * Same rule: after the update, the server value is returned even when null or empty.
     */
    public static String getJobAlertResultTitle() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_TITLE() : "Results";
    }

    public static String getJobAlertVacancyTitle() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_TITLE() : "Vacancy";
    }

    /**
     * Same rule; "Syllabus" is used only before the update.
     */
    public static String getJobAlertSyllabusTitle() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_TITLE() : "Syllabus";
    }

    /**
     * Opt-in flag for reversing the job-alert tab order.
     */
    public static boolean isJobAlertReverseTab() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getJobAlerts().getJOB_ALERT_REVERSE_TAB());
    }

    /**
     * Opt-out flag from Course.
     */
    public static boolean isViewCourseIfNotPurchased() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getCourse().getVIEW_COURSE_IF_NOT_PURCHASED());
    }

    /**
     * Parsed with Long.parseLong and no emptiness check, so after the update the field must hold a
     * decimal number: null, "" or "5m" throw NumberFormatException. Before the update the result
     * is 300.
     */
    public static long getMarketingNotificationsDelay() {
        return instance.isConfigurationUpdated() ? Long.parseLong(instance.getConfiguration().getBasic().getMARKETING_NOTIFICATIONS_DELAY_IN_MINS()) : 300;
    }

    /**
     * Calls toString() on the getter's result, so once updated a null value throws
     * NullPointerException; "30" is used before the update.
     */
    public static String getMarketingNotificationsFrequency() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getBasic().getMARKETING_NOTIFICATIONS_FREQUENCY().toString() : "30";
    }

    /**
     * Guarded parse with a fallback of 10. getSliderScrollTime returns exactly this value.
     */
    public static int getSliderDelay() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getBasic().getSLIDER_DELAY())) ? Integer.parseInt(instance.getConfiguration().getBasic().getSLIDER_DELAY()) : 10;
    }

    /**
     * Filter keys two to eight are gated but not null-checked, so after the update they can return
     * null. A null FilterKey group throws NullPointerException. The getCourseFilter* methods
     * instead map both cases to "".
     */
    public static String getFolderCoursesTwoKey() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_TWO_KEY() : "";
    }

    public static String getFolderCoursesThreeKey() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_THREE_KEY() : "";
    }

    public static String getFolderCoursesFourKey() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOUR_KEY() : "";
    }

    public static String getFolderCoursesFiveKey() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FIVE_KEY() : "";
    }

    public static String getFolderCoursesSixKey() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_SIX_KEY() : "";
    }

    public static String getFolderCoursesSevenKey() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_SEVEN_KEY() : "";
    }

    public static String getFolderCoursesEightKey() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_EIGHT_KEY() : "";
    }

    /**
     * Goes through the getter and the update gate, while getFolderFilterKey reads the same key
     * ungated.
     */
    public static String getFolderCoursesOneKey() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_ONE_KEY() : "";
    }

    /**
     * The folder-one to folder-eight keys map null or empty values to "", so callers receive
     * either a non-empty key or "".
     */
    public static String getFolderCoursesFolderOneKey() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_ONE_KEY())) ? instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_ONE_KEY() : "";
    }

    public static String getFolderCoursesFolderTwoKey() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_TWO_KEY())) ? instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_TWO_KEY() : "";
    }

    public static String getFolderCoursesFolderThreeKey() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_THREE_KEY())) ? instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_THREE_KEY() : "";
    }

    public static String getFolderCoursesFolderFourKey() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FOUR_KEY())) ? instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FOUR_KEY() : "";
    }

    public static String getFolderCoursesFolderFiveKey() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FIVE_KEY())) ? instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FIVE_KEY() : "";
    }

    public static String getFolderCoursesFolderSixKey() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SIX_KEY())) ? instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SIX_KEY() : "";
    }

    public static String getFolderCoursesFolderSevenKey() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY())) ? instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY() : "";
    }

    public static String getFolderCoursesFolderEightKey() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY())) ? instance.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY() : "";
    }

    /**
     * The paid-course keys follow the ungarded pattern: after the update they can return null.
     */
    public static String getPaidCoursesOneKey() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFilterKey().getPAID_COURSES_FILTER_ONE_KEY() : "";
    }

    public static String getPaidCoursesTwoKey() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFilterKey().getPAID_COURSES_FILTER_TWO_KEY() : "";
    }

    public static String getPaidCoursesThreeKey() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFilterKey().getPAID_COURSES_FILTER_THREE_KEY() : "";
    }

    public static String getPaidCoursesFourKey() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFilterKey().getPAID_COURSES_FILTER_FOUR_KEY() : "";
    }

    /**
     * Home filter flags are opt-in; each reads its own Basic field.
     */
    public static boolean isFolderFilterOneInHome() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getFOLDER_FILTER_ONE_IN_HOME());
    }

    public static boolean isFolderFilterTwoInHome() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getFOLDER_FILTER_TWO_IN_HOME());
    }

    public static boolean isFolderFilterThreeInHome() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getFOLDER_FILTER_THREE_IN_HOME());
    }

    /**
     * Opt-in flag from Basic.
     */
    public static boolean isMainTileInHome() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getMAIN_TILE_IN_HOME());
    }

    /**
     * Folder-course titles return the server value unchecked once updated, so null or "" pass
     * through. The literals apply only before the update.
     */
    public static String getFolderLiveName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFolderCourse().getFC_LIVE_UPCOMING_TITLE() : "Live";
    }

    public static String getFolderRecordedName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFolderCourse().getFC_RECORDED_TITLE() : "Content";
    }

    /**
     * Same rule; the fallback is "Test", while getTestTabName falls back to "Tests".
     */
    public static String getFolderTestName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFolderCourse().getFC_TEST_TITLE() : "Test";
    }

    public static String getFolderTelegramName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFolderCourse().getFC_TELEGRAM_TITLE() : "Telegram";
    }

    public static String getFolderAllDoubtsName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFolderCourse().getFC_ALL_DOUBTS_TITLE() : "All Doubts";
    }

    public static String getFolderMyDoubtsName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFolderCourse().getFC_MY_DOUBTS_TITLE() : "My Doubts";
    }

    /**
     * Opt-in flag. Its title comes from getFolderDemoName, which is independent of this flag.
     */
    public static boolean isFolderDemoEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getFolderCourse().getFC_DEMO());
    }

    public static String getFolderDemoName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFolderCourse().getFC_DEMO_TITLE() : "Demo";
    }

    public static String getFolderWebName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFolderCourse().getFC_WEB_TITLE() : "Web";
    }

    public static String getFolderFeedName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFolderCourse().getFC_FEED_TITLE() : "Feed";
    }

    public static String getFolderLiveDoubtsName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFolderCourse().getFC_LIVE_DOUBTS_TITLE() : "Live Doubts";
    }

    public static String getFolderVideoDoubtsName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFolderCourse().getFC_VIDEO_DOUBTS_TITLE() : "Video Doubts";
    }

    public static String getFolderQuizName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFolderCourse().getFC_QUIZ_TITLE() : "Quiz";
    }

    /**
     * The label reads FC_ONLY_UPCOMING_TITLE; "Timetable" is only its pre-update fallback.
     */
    public static String getFolderTimetableName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFolderCourse().getFC_ONLY_UPCOMING_TITLE() : "Timetable";
    }

    /**
     * The only folder-course title here with an emptiness check, so an empty server value still
     * gives "Groups".
     */
    public static String getFolderGroupsName() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getFolderCourse().getFC_GROUPS_TITLE())) ? instance.getConfiguration().getFolderCourse().getFC_GROUPS_TITLE() : "Groups";
    }

    /**
     * Returned unchecked after the update, like most folder titles.
     */
    public static String getFolderRecordedUpcomingName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getFolderCourse().getFC_RECORDED_UPCOMING_TITLE() : "Recorded Upcoming";
    }

    /**
     * The test titles fall back on null or empty as well as before the update.
     */
    public static String getTestSubjectiveTitle() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getTest().getTEST_SUBJECTIVE_TITLE())) ? instance.getConfiguration().getTest().getTEST_SUBJECTIVE_TITLE() : "Test Subjective";
    }

    public static String getTestPdfTitle() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getTest().getTEST_PDF_TITLE())) ? instance.getConfiguration().getTest().getTEST_PDF_TITLE() : "Test PDF";
    }

    public static String getTestTelegramTitle() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getTest().getTEST_TELEGRAM_TITLE())) ? instance.getConfiguration().getTest().getTEST_TELEGRAM_TITLE() : "Telegram";
    }

    /**
     * Reads TEST_TITLE_TITLE; the fallback is "Test Title".
     */
    public static String getTestTitleTitle() {
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getTest().getTEST_TITLE_TITLE())) ? instance.getConfiguration().getTest().getTEST_TITLE_TITLE() : "Test Title";
    }

    /**
     * Opt-in quiz flag. Skip button, auto-next and clear attempt, below, are opt-out.
     */
    public static boolean isShowQuizNavigation() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getQuiz().getSHOW_QUIZ_NAVIGATION());
    }

    /**
     * Opt-out: the skip button is shown by default.
     */
    public static boolean isShowQuizSkipButton() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getQuiz().getSHOW_QUIZ_SKIP_BUTTON());
    }

    /**
     * Opt-in: answers are not mandatory until the update sets "1".
     */
    public static boolean isMandatoryQuizSelection() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getQuiz().getMANDATORY_QUIZ_SELECTION());
    }

    /**
     * Opt-out: automatic moving to the next question is on by default.
     */
    public static boolean isQuizAutoNextEnabled() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getQuiz().getQUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY());
    }

    public static boolean isQuizReadMoreQuestion() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getQuiz().getQUIZ_READ_MORE_QUESTION());
    }

    /**
     * Opt-out flag from Quiz.
     */
    public static boolean isShowClearAttemptEnabled() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getQuiz().getSHOW_CLEAR_ATTEMPT());
    }

    /**
     * Opt-out; read from the Test group.
     */
    public static boolean isMathsViewEnabled() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getTest().getMATHS_VIEW_ENABLED());
    }

    /**
     * Opt-in flag from Course.
     */
    public static boolean isShowVideoSize() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getSHOW_VIDEO_SIZE());
    }

    /**
     * Opt-in flags for the result screen, read from Test.
     */
    public static boolean isAppDetailsInResult() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getTest().getAPP_DETAILS_IN_RESULT());
    }

    public static boolean isCombinedInResult() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getTest().getCOMBINED_IN_RESULT());
    }

    /**
     * Opt-out flag from Test.
     */
    public static boolean isMyTestSeriesEnabled() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getTest().getENABLE_MY_TEST_SERIES());
    }

    /**
     * Opt-out flag from Test.
     */
    public static boolean isShowTestResultShare() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getTest().getSHOW_TEST_RESULT_SHARE());
    }

    /**
     * Opt-in, unlike the opt-out state field in isStateFieldInSignup.
     */
    public static boolean isDistrictFieldInOtpSignup() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getAuthentication().getDISTRICT_FIELD_IN_OTP_SIGNUP());
    }

    /**
     * Opt-out flag from Basic.
     */
    public static boolean isAppLogoForSharing() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getBasic().getAPP_LOGO_FOR_SHARING());
    }

    /**
     * Opt-in flag from Test.
     */
    public static boolean isTelegramInTestSeries() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getTest().getTELEGRAM_IN_TEST_SERIES());
    }

    /**
     * Opt-out; isNewCourseUiEnabled returns this same result.
     */
    public static boolean isNewUiInFolderCourses() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getBasic().getNEW_UI_IN_FOLDER_COURSES());
    }

    /**
     * The getter name is spelled getAPLHABETIC_TEST_OPTIONS and must be used as it stands.
     * Opt-out.
     */
    public static boolean isAlphabeticTestOptions() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getTest().getAPLHABETIC_TEST_OPTIONS());
    }

    /**
     * Opt-out flag from Test.
     */
    public static boolean isShowReportInFullSolution() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getTest().getSHOW_REPORT_IN_FULL_SOLUTION());
    }

    /**
     * Opt-out flag reading EXAMPUR_STYLE_PAID_COURSE. Three aliases below delegate here, so
     * changing this method changes all of them.
     */
    public static boolean isAlternatePaidCourseStyle() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getCourse().getEXAMPUR_STYLE_PAID_COURSE());
    }

    /**
     * Alias of isAlternatePaidCourseStyle.
     */
    public static boolean isExampurStylePaidCourse() {
        return isAlternatePaidCourseStyle();
    }

    /**
     * Same expression as isPoweredByLabelEnabled.
     */
    public static boolean isPoweredByAppx() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getPOWERED_BY_APPX());
    }

    /**
     * Same expression as isCardTypeSlider.
     */
    public static boolean isCardSliderEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getCARD_TYPE_SLIDER());
    }

    /**
     * Another alias of isAlternatePaidCourseStyle.
     */
    public static boolean isExampurStyleCourseEnabled() {
        return isAlternatePaidCourseStyle();
    }

    /**
     * Delegates to isTestimonialDisplay (TESTIMONIAL_DISPLAY), not to isShowTestimonials
     * (SHOW_TESTIMONIALS), so the two can disagree.
     */
    public static boolean isTestimonialsEnabled() {
        return isTestimonialDisplay();
    }

    /**
     * Alias of isNewUiInFolderCourses, so it is true by default.
     */
    public static boolean isNewCourseUiEnabled() {
        return isNewUiInFolderCourses();
    }

    /** Home tiles' course filters: the five folder-courses filter keys, then the four paid-courses ones; empty when unset. */
    public static String getCourseFilterPrimary() {
        // Before the update the group is taken as null, which makes the next line return ""
        // without reading the model's keys.
        FilterKey filterKey = instance.isConfigurationUpdated() ? instance.getConfiguration().filterKey : null;
        // A null group or a null key both give "".
        return filterKey == null || filterKey.FOLDER_COURSES_FILTER_ONE_KEY == null ? "" : filterKey.FOLDER_COURSES_FILTER_ONE_KEY;
    }

    public static String getCourseFilterSecondary() {
        FilterKey filterKey = instance.isConfigurationUpdated() ? instance.getConfiguration().filterKey : null;
        return filterKey == null || filterKey.FOLDER_COURSES_FILTER_TWO_KEY == null ? "" : filterKey.FOLDER_COURSES_FILTER_TWO_KEY;
    }

    public static String getCourseFilterTertiary() {
        FilterKey filterKey = instance.isConfigurationUpdated() ? instance.getConfiguration().filterKey : null;
        return filterKey == null || filterKey.FOLDER_COURSES_FILTER_THREE_KEY == null ? "" : filterKey.FOLDER_COURSES_FILTER_THREE_KEY;
    }

    public static String getCourseFilterQuaternary() {
        FilterKey filterKey = instance.isConfigurationUpdated() ? instance.getConfiguration().filterKey : null;
        return filterKey == null || filterKey.FOLDER_COURSES_FILTER_FOUR_KEY == null ? "" : filterKey.FOLDER_COURSES_FILTER_FOUR_KEY;
    }

    public static String getCourseFilterQuinary() {
        FilterKey filterKey = instance.isConfigurationUpdated() ? instance.getConfiguration().filterKey : null;
        return filterKey == null || filterKey.FOLDER_COURSES_FILTER_FIVE_KEY == null ? "" : filterKey.FOLDER_COURSES_FILTER_FIVE_KEY;
    }

    public static String getCourseFilterSenary() {
        FilterKey filterKey = instance.isConfigurationUpdated() ? instance.getConfiguration().filterKey : null;
        // From this method on, the getters switch from folder-course keys to paid-course keys: the
        // sixth returns paid key one.
        return filterKey == null || filterKey.PAID_COURSES_FILTER_ONE_KEY == null ? "" : filterKey.PAID_COURSES_FILTER_ONE_KEY;
    }

    public static String getCourseFilterSeptenary() {
        FilterKey filterKey = instance.isConfigurationUpdated() ? instance.getConfiguration().filterKey : null;
        return filterKey == null || filterKey.PAID_COURSES_FILTER_TWO_KEY == null ? "" : filterKey.PAID_COURSES_FILTER_TWO_KEY;
    }

    public static String getCourseFilterOctonary() {
        FilterKey filterKey = instance.isConfigurationUpdated() ? instance.getConfiguration().filterKey : null;
        return filterKey == null || filterKey.PAID_COURSES_FILTER_THREE_KEY == null ? "" : filterKey.PAID_COURSES_FILTER_THREE_KEY;
    }

    public static String getCourseFilterNonary() {
        FilterKey filterKey = instance.isConfigurationUpdated() ? instance.getConfiguration().filterKey : null;
        // The ninth getter returns paid key four, the last one.
        return filterKey == null || filterKey.PAID_COURSES_FILTER_FOUR_KEY == null ? "" : filterKey.PAID_COURSES_FILTER_FOUR_KEY;
    }

    /**
     * A third alias of isAlternatePaidCourseStyle.
     */
    public static boolean isExampurStyleEnabled() {
        return isAlternatePaidCourseStyle();
    }

    /**
     * Alias of getSliderDelay, with the same fallback of 10.
     */
    public static int getSliderScrollTime() {
        return getSliderDelay();
    }

    /**
     * Despite its name, this returns paid-course key one through getCourseFilterSenary, not folder
     * key one.
     */
    public static String getPrimaryFilter() {
        return getCourseFilterSenary();
    }

    public static String getSecondaryFilter() {
        return getCourseFilterSeptenary();
    }

    public static String getTertiaryFilter() {
        return getCourseFilterOctonary();
    }

    /**
     * Returns paid-course key four.
     */
    public static String getQuaternaryFilter() {
        return getCourseFilterNonary();
    }

    /**
     * getNewCourseFilter1 to getNewCourseFilter5 map to folder-course keys one to five through the
     * Primary to Quinary getters.
     */
    public static String getNewCourseFilter1() {
        return getCourseFilterPrimary();
    }

    public static String getNewCourseFilter2() {
        return getCourseFilterSecondary();
    }

    public static String getNewCourseFilter3() {
        return getCourseFilterTertiary();
    }

    public static String getNewCourseFilter4() {
        return getCourseFilterQuaternary();
    }

    /**
     * Returns folder-course key five, the last of the folder keys.
     */
    public static String getNewCourseFilter5() {
        return getCourseFilterQuinary();
    }

    public static String getRecordedTabNameInFolder() {
        // Before the update, the name is taken as null so the next line falls back.
        String name = instance.isConfigurationUpdated() ? instance.getConfiguration().getCourse().getRECORDED_TAB_NAME_IN_FOLDER() : null;
        // Only null falls back to "Content"; an empty server value is returned as "".
        return name != null ? name : "Content";
    }

    /**
     * No emptiness fallback: after the update, null or "" pass through.
     */
    public static String getStudyMaterialSyllabusName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_NAME() : "Syllabus";
    }

    /**
     * Same unchecked pattern; "Notes" is used only before the update.
     */
    public static String getNotesName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_NAME() : "Notes";
    }

    /**
     * Same expression as isCardSliderEnabled.
     */
    public static boolean isCardTypeSlider() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getCARD_TYPE_SLIDER());
    }

    /**
     * Opt-in tab flag from Course.
     */
    public static boolean isTelegramTabEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getTELEGRAM_TAB());
    }

    public static String getLiveTabName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getCourse().getLIVE_TAB_NAME() : "Live";
    }

    /**
     * Falls back to "Tests", while the folder-course test title falls back to "Test".
     */
    public static String getTestTabName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getCourse().getTEST_TAB_NAME() : "Tests";
    }

    public static String getCourseWebTabTitle() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getCourse().getCOURSE_WEB_TAB_TITLE() : "Web";
    }

    /**
     * Before the update the URL is ""; after it, the stored value is returned unchecked.
     */
    public static String getCourseWebTabUrl() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getCourse().getCOURSE_WEB_TAB_URL() : "";
    }

    /**
     * Opt-out flag from Course.
     */
    public static boolean isShowViewDetails() {
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getCourse().getSHOW_VIEW_DETAILS());
    }

    public static boolean isHideReportInLiveEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getHIDE_REPORT_IN_LIVE());
    }

    /**
     * Unchecked after the update; "E-Books" is used only before it.
     */
    public static String getEbooksName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_NAME() : "E-Books";
    }

    /**
     * Opt-in flag from Course.
     */
    public static boolean isHidePreviousLiveEnabled() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getHIDE_PREVIOUS_LIVE());
    }

    public static boolean isVideoMarkAsComplete() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getVIDEO_MARK_AS_COMPLETE());
    }

    public static boolean isHideQrPaymentEnabled() {
        // Null handling is inverted from the usual flags. It is true before the update, when the
        // field is null or empty, or when it is "1", and false only for a non-empty value other
        // than "1". For example, "0" gives false and "" gives true.
        return !instance.isConfigurationUpdated() || AppUtils.isNullOrEmpty(instance.getConfiguration().getBasic().getHIDE_QR_PAYMENT()) || "1".equals(instance.getConfiguration().getBasic().getHIDE_QR_PAYMENT());
    }

    public static boolean isAadhaarCheckRequired() {
        // Inverse of the usual test: true only when updated and the field is non-empty and not
        // "1". For example, "0" gives true, "1" gives false and "" gives false.
        return instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getBasic().getAADHAAR_CHECK_ON_VIEW_COURSE()) && !"1".equals(instance.getConfiguration().getBasic().getAADHAAR_CHECK_ON_VIEW_COURSE());
    }

    public static String getInfoInHome() {
        // Unchecked after the update, so null may be returned.
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getBasic().getINFO_IN_HOME() : "";
    }

    public static String getBackupApiUrl() {
        // Falls back to the same built-in URL that the default model carries, both before the
        // update and on empty.
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getBasic().getBACKUP_API_URL())) ? instance.getConfiguration().getBasic().getBACKUP_API_URL() : "https://backup-api.example";
    }

    /**
     * Unchecked after the update; it shares the "Books" fallback with getWebStoreName.
     */
    public static String getStoreName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_NAME() : "Books";
    }

    /**
     * Same "Books" fallback as getStoreName, but reads the web-store name field.
     */
    public static String getWebStoreName() {
        return instance.isConfigurationUpdated() ? instance.getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_NAME() : "Books";
    }

    /**
     * Opt-in flag from Basic.
     */
    public static boolean isContinuousPopUps() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getCONTINUOUS_POP_UPS());
    }

    public static String getDefaultChatMode() {
        // Only "1" or "2" pass through; anything else, including "0", "3", null or "", gives "2".
        // For example, updated with "1" gives "1".
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE()) && ("1".equals(instance.getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE()) || "2".equals(instance.getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE()))) ? instance.getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE() : "2";
    }

    public static boolean isShowTestimonials() {
        // Reads SHOW_TESTIMONIALS, not the TESTIMONIAL_DISPLAY field behind isTestimonialsEnabled.
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getSHOW_TESTIMONIALS());
    }

    public static int getChatCharacterLimit() {
        // Guarded parse with a fallback of 100; a non-numeric value throws NumberFormatException.
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCourse().getCHAT_CHARACTER_LIMIT())) ? Integer.parseInt(instance.getConfiguration().getCourse().getCHAT_CHARACTER_LIMIT()) : 100;
    }

    public static String getBrokerRedirectUrl() {
        // Empty or missing values give "", so callers can test for "" only.
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCourse().getBROKER_REDIRECT_URL())) ? instance.getConfiguration().getCourse().getBROKER_REDIRECT_URL() : "";
    }

    public static int getChatDelay() {
        // Guarded parse with a fallback of 0.
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCourse().getCHAT_DELAY())) ? Integer.parseInt(instance.getConfiguration().getCourse().getCHAT_DELAY()) : 0;
    }

    public static String getBuyNowText() {
        // An empty or missing text falls back to "Buy Now".
        return (instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCourse().getBUY_NOW_TEXT())) ? instance.getConfiguration().getCourse().getBUY_NOW_TEXT() : "Buy Now";
    }

    public static boolean isTopScorersEnabled() {
        // Opt-in flag from Test.
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getTest().getTOP_SCORERS_ENABLED());
    }

    public static boolean isStartEndLayoutEnabled() {
        // True only for an exact "1" after the update.
        return instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getCourse().getSTART_END_LAYOUT()) && "1".equals(instance.getConfiguration().getCourse().getSTART_END_LAYOUT());
    }

    public static boolean isPlayerZoomInZoomOut() {
        // True only for an exact "1" after the update.
        return instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(instance.getConfiguration().getBasic().getPLAYER_ZOOM_IN_ZOOM_OUT()) && "1".equals(instance.getConfiguration().getBasic().getPLAYER_ZOOM_IN_ZOOM_OUT());
    }

    public static boolean isAddToCartEnabled() {
        // Opt-in flag from Basic.
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getBasic().getADD_TO_CART());
    }

    public static boolean isPreviousYearInTestSeries() {
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getTest().getPREVIOUS_YEAR_IN_TEST_SERIES());
    }

    public static boolean isTestSeriesViewDemo() {
        // Opt-out flag from Test.
        return !instance.isConfigurationUpdated() || "1".equals(instance.getConfiguration().getTest().getTEST_SERIES_VIEW_DEMO());
    }

    public static boolean isAadharEnabled() {
        // Opt-in, and independent of isAadharVerified, which reads user details rather than the
        // configuration.
        return instance.isConfigurationUpdated() && "1".equals(instance.getConfiguration().getCourse().getENABLE_AADHAR());
    }

    /** Whether the signed-in user's Aadhaar is verified: the stored user details (USER_DETAILS) have aadhar status 1. */
    public static boolean isAadharVerified() {
        // Parses USER_DETAILS on every call without caching, through a different context field
        // than getConfiguration uses. The missing-key default "" makes Gson return null, which
        // leads to false.
        com.tornevo.core.model.GeneralModel userDetails = new Gson().fromJson(AppUtils.getPrefs(Appx.appContext).getString("USER_DETAILS", ""), com.tornevo.core.model.GeneralModel.class);
        // The status is boxed, so the null check must come before == 1 to avoid an unboxing
        // NullPointerException. For example, status 0 or a missing status gives false.
        return userDetails != null && userDetails.getAadharStatus() != null && userDetails.getAadharStatus() == 1;
    }
}
