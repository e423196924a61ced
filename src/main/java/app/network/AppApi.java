/*
 * Declares the app's remote HTTP calls as a Retrofit service interface. Each method pairs an HTTP
 * verb and a relative path with parameter annotations, and Retrofit builds the request from the
 * arguments at call time. Every method returns an unexecuted Call, so nothing reaches the network
 * until the caller runs execute() or enqueue(). A Call runs once, and clone() gives a fresh one
 * for a retry. Paths resolve against the base URL of the Retrofit instance that created the proxy,
 * while the @Url methods take their target from the caller. The methods share no state, so any
 * order between them, such as sending an OTP before verifying it, is up to the callers.
 */
package app.network;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.CommoditiesResponseModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.CreateOrderForCartResponseModel;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.CurrenciesResponseModel;
import com.tornevo.core.model.CurrencyConversionResponseModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.FAQResponseModel;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FeaturedStocksResponseModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.model.FolderCourseContentsResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.ParentFolderLevelCourseResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.PreviousLiveVideoResponseModel;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.QRCodePaymentStatusResponseModel;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.SearchSharesResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.ShareDetailResponseModel;
import com.tornevo.core.model.ShortsResponseModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StockTrackerResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestAnalysisUrlModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.TestimonialsResponseModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.model.TopGainersResponseModel;
import com.tornevo.core.model.TopLoosersResponseModel;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.TrendingNewsResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.model.UserSessionModel;
import com.tornevo.core.model.VideoDetailsResponseModel;
import com.tornevo.core.model.VideoDoubtUserResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.model.ZoomResponseModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Has no fields or default methods, so all behaviour comes from the annotations. Retrofit checks a
 * method's annotations when that method is first invoked, unless the instance validates eagerly,
 * and it throws IllegalArgumentException for a bad combination. Overloads such as the two
 * searchStoreItems methods are legal because Retrofit parses each Method object separately, and
 * the compiler picks one by the static type of the body argument.
 */
public interface AppApi {
    @GET("get/featuredcourselist")
    Call<CourseResponseModel> getFeaturedCourses(@Query("start") String start);
    /**
     * Each map entry becomes one urlencoded form field, in the map's iteration order. For example,
     * {"a":"1","b":"2"} gives the body a=1&b=2. A null key or value makes Retrofit throw
     * IllegalArgumentException while building the request, so callers must fill every entry before
     * the call.
     */
    @FormUrlEncoded
    @POST("post/userSignup")
    Call<SignUpResponse> signUp(@FieldMap Map<String, String> params);
    @POST("post/request_demo")
    @FormUrlEncoded
    Call<StatusResponseModel> requestDemo(@Field("userid") String userId, @Field("itemid") String itemId, @Field("itemtype") String itemType, @Field("phone") String phone);
    @POST("post/savepaymentaddressdetails")
    Call<CustomResponse> savePaymentAddress(@Body JsonObject json);
    /**
     * Unlike verifyOtp, which identifies the user by useremail, this call keys on phone and adds
     * device_id and devicetoken. All four values are query parameters in the URL, so a null
     * deviceToken just omits devicetoken.
     */
    @GET("get/otpverifywithoutuser")
    Call<OTPSignInResponse> verifyOtpWithoutUser(@Query("phone") String phone, @Query("otp") String otp, @Query("device_id") String deviceId, @Query("devicetoken") String deviceToken);
    /**
     * Takes the same phone and device_id pair as sendOtpV2 but hits get/sendotp. The two differ
     * only in path, so the caller decides which one to use.
     */
    @GET("get/sendotp")
    Call<StatusResponseModel> sendOtp(@Query("phone") String phone, @Query("device_id") String deviceId);
    /**
     * Shares the get/otpverify path with verifyOtpWithDevice, which adds device_id, devicetoken
     * and auth_type. With only two parameters, this call sends just useremail and otp.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtp(@Query("useremail") String email, @Query("otp") String otp);
    @GET("get/exam_notes")
    Call<CaResponse> getExamNotes(@Query("start") String start);
    @GET("get/approved_testimonials")
    Call<TestimonialsResponseModel> getApprovedTestimonials(@Query("start") String start);
    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getExamSpecials(@Query("start") String start);
    @GET("get-trending-news")
    Call<TrendingNewsResponseModel> getTrendingNews();
    @GET("get/currentaffairs")
    Call<CaResponse> getCurrentAffairs(@Query("start") String start);
    /**
     * start is an int here and is converted with String.valueOf, so 0 sends start=0. Unlike a
     * String start, it can never be omitted. language is sent beside it and is dropped when null.
     */
    @GET("get/current_affairs_byte")
    Call<CurrentAffairBytesResponseModel> getCurrentAffairBytes(@Query("start") int start, @Query("language") String language);
    /**
     * Both parameters are primitives, so start=0&category=3 is always present in full. A caller
     * cannot leave the category out; it must pass some number.
     */
    @GET("get/job_notifications")
    Call<JobNotificationResponse> getJobNotifications(@Query("start") int start, @Query("category") int category);
    @GET("get/counsellinglist")
    Call<CounsellingResponseModel> getCounsellingList();
    @GET("get/blogsv2")
    Call<NewBlogsResponseModel> getBlogs(@Query("start") String start);
    @GET("get/shorts")
    Call<ShortsResponseModel> getShorts(@Query("start") String start);
    /**
     * Takes no arguments, so the request is the bare path and the result depends only on the
     * server.
     */
    @GET("get/appsettings")
    Call<TilesResponse> getAppSettingsTiles();
    @GET("get/appsettingsurlv2")
    Call<DynamicTilesModel> getDynamicTiles();
    @GET("get/studymaterial_unique_categories")
    Call<StudyMaterialUniqueCategoryResponse> getStudyMaterialUniqueCategories();
    @GET("get/studymaterialbytype")
    Call<MaterialResponse> getStudyMaterialByType(@QueryMap Map<String, String> params);
    @GET("get/notes_unique_categories")
    Call<NoteCategoryResponseModel> getNoteCategories();
    /**
     * start is a primitive and category is a String. Passing start 10 and category "7" requests
     * get/notes_list?start=10&category=7, and a null category drops that pair.
     */
    @GET("get/notes_list")
    Call<MaterialResponse> getNotesList(@Query("start") int start, @Query("category") String category);
    @GET("get/notes2_unique_categories")
    Call<PDFNotesDynamicResponseModel> getPdfNoteCategories();
    /**
     * Same start and category shape as getNotesList, but aimed at the notes2 path and parsed into
     * PDFNotesDynamicListResponseModel. A response from one of these calls will not fit the
     * other's model.
     */
    @GET("get/notes2_list")
    Call<PDFNotesDynamicListResponseModel> getPdfNotesList(@Query("start") int start, @Query("category") String category);
    @GET("get/pdfsection")
    Call<MaterialResponse> getPdfSections(@QueryMap Map<String, String> params);
    /**
     * The whole query comes from the caller's map, so this call enforces no required keys. A
     * missing filter only shows up in what the server returns.
     */
    @GET("get/recent_classesv2")
    Call<AllRecordResponse> getRecentClasses(@QueryMap Map<String, String> params);
    /**
     * Like the other QueryMap endpoints, this call fixes only the path and the response type.
     * Which exam and type keys appear is decided entirely by the map the caller builds.
     */
    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getYoutubeClassesByExamAndType(@QueryMap Map<String, String> params);
    @GET("get/freeclassmaterialexamslist")
    Call<YoutubeClassExamListResponse> getFreeClassMaterialExams();
    @GET("get/examslist")
    Call<YoutubeClassExamListResponse> getYoutubeExams();
    @GET("get/youtubeclassstudyapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy(@QueryMap Map<String, String> params);
    @GET("get/youtubeclasstopicapi")
    Call<AllTopicYoutubeResponse> getYoutubeClassTopics(@QueryMap Map<String, String> params);
    /**
     * Returns AllRecordYoutubeClassResponse, the same model as getFreeClassMaterialsBySubTopic.
     * Code that handles one response can read the other, although the paths differ.
     */
    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    Call<AllRecordYoutubeClassResponse> getYoutubeClassesByConcept(@QueryMap Map<String, String> params);
    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    Call<AllRecordYoutubeClassResponse> getFreeClassMaterialsBySubTopic(@QueryMap Map<String, String> params);
    @GET("get/freeclassmaterialtopicapi")
    Call<AllTopicYoutubeResponse> getFreeClassTopics(@QueryMap Map<String, String> params);
    /**
     * The map is copied into the query string pair by pair. Passing {"course_id":"5","start":"0"}
     * yields ?course_id=5&start=0, in the map's iteration order.
     */
    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> getLiveClassesBySubTopicConcept(@QueryMap Map<String, String> params);
    /**
     * exam is a nullable String, so passing null drops it and the request carries only start.
     */
    @GET("get/live_class")
    Call<NavigationLiveClassModel> getLiveClasses(@Query("start") int start, @Query("exam") String exam);
    /**
     * Drops the exam parameter that getLiveClasses sends. Only start, an int that is always
     * present, goes out.
     */
    @GET("get/live_classv2")
    Call<NavigationLiveClassModel> getLiveClassesV2(@Query("start") int start);
    /**
     * start is the only parameter and is a primitive, so every request carries it, for example
     * start=0.
     */
    @GET("get/zoomclasses")
    Call<ZoomResponseModel> getZoomClasses(@Query("start") int start);
    /**
     * Parsed into YoutubeLiveAndUpcomingResponseModel, not the LiveUpcomingResponse used by the
     * other live/upcoming calls. Callers cannot share one parsing path across them.
     */
    @GET("get/live_upcoming_free_course_classv2")
    Call<YoutubeLiveAndUpcomingResponseModel> getFreeUpcomingLiveClasses(@QueryMap Map<String, String> params);
    @GET("get/live_upcoming_recorded_course_classv2")
    Call<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedClasses(@QueryMap Map<String, String> params);
    /**
     * None of the four category calls in this group take arguments. Each sends only its path, and
     * each parses into CourseCategoriesModel.
     */
    @GET("get/coursecategories")
    Call<CourseCategoriesModel> getCourseCategories();
    @GET("get/coursecategories_by_id")
    Call<CourseCategoriesModel> getCourseCategoriesById();
    @GET("get/gdcoursecategories_by_id")
    Call<CourseCategoriesModel> getGoogleDriveCourseCategories();
    @GET("get/course_multiple_categories")
    Call<CourseCategoriesModel> getCourseMultipleCategories();
    /**
     * start is a String, so null omits it, and "0" sends start=0.
     */
    @GET("get/freecourselistnew")
    Call<CourseResponseModel> getFreeCourseListNew(@Query("start") String start);
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseList();
    @GET("get/gdcoursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getGoogleDriveSubCategories(@Query("exam") String exam);
    @GET("get/coursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getCourseSubCategories(@Query("exam") String exam);
    /**
     * Sends start and exam_id as text, and a null for either one drops only that pair.
     */
    @GET("get/courselistnewv2")
    Call<FolderCourseResponseModel> getFolderCourses(@Query("start") String start, @Query("exam_id") String examId);
    @GET("get/featuredcourselistnewv2")
    Call<FolderCourseResponseModel> getFeaturedCoursesV2();
    /**
     * Needs both start and courseid for a full query. Passing "0" and "12" yields
     * start=0&courseid=12.
     */
    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingClasses(@Query("start") String start, @Query("courseid") String courseId);
    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> getAllConceptsFromLiveClass(@QueryMap Map<String, String> params);
    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> getAllTopicsFromLiveClass(@QueryMap Map<String, String> params);
    /**
     * Shares get/course_by_id with getCourseDetailsById, which sends only id and reads a
     * CourseResponseModel. This call takes arbitrary query pairs and parses the same endpoint as
     * SliderCourseResponse, so the response must fit whichever model the caller chose.
     */
    @GET("get/course_by_id")
    Call<SliderCourseResponse> getCourseById(@QueryMap Map<String, String> params);
    @GET("get/course_class_freecontentv2")
    Call<AllRecordResponse> getFreeCourseContents(@QueryMap Map<String, String> params);
    /**
     * The caller's category goes out as the zoomcategory query value and is URL-encoded by
     * Retrofit.
     */
    @GET("get/zoomcategory_courselist")
    Call<OfflineCenterCourseResponse> getZoomCategoryCourses(@Query("zoomcategory") String category);
    @GET("get/sociallinkurl")
    Call<CustomResponse> getSocialLinkUrl();
    /**
     * userid is an int, so the request always carries a number. A user id held as text must be
     * parsed before this call.
     */
    @GET("get/purchasedtest_series")
    Call<TestSeriesResponseModel> getPurchasedTestSeries(@Query("userid") int userId);
    /**
     * Starts with Test_Series rather than get, and URL paths are case-sensitive, so that
     * capitalisation must be kept.
     */
    @GET("Test_Series/test_series_by_id")
    Call<TestSeriesByIdResponseModel> getTestSeriesById(@Query("id") int id, @Query("folder_wise_course") String folderWisecourse);
    /**
     * Both start and quizid are primitives and always sent. For example, quiz 42 from the top
     * gives start=0&quizid=42.
     */
    @GET("get/quizquestion")
    Call<QuizQuestionsResponse> getQuizQuestions(@Query("start") int start, @Query("quizid") int quizId);
    @GET("get/quizuniqueexams")
    Call<QuizExamsResponse> getQuizExams();
    /**
     * Takes courseid and userid as Strings, while getTestTitlesByCourse takes them as ints.
     * Callers convert differently for each call.
     */
    @GET("get/quiztitlesbycourse")
    Call<QuizTitlesResponseModel> getQuizTitlesByCourse(@Query("courseid") String courseId, @Query("userid") String userId);
    /**
     * Three int parameters are always present, and only folder_wise_course can be dropped by
     * passing null.
     */
    @GET("get/test_titlebycourseidv2")
    Call<TestTitleResponseModel> getTestTitlesByCourse(@Query("start") int start, @Query("courseid") int courseId, @Query("userid") int userId, @Query("folder_wise_course") String folderWiseCourse);
    /**
     * quiz_title_id and userid are both Strings, so either one can be left out with null.
     */
    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> getQuizTitleById(@Query("quiz_title_id") String quizTitleId, @Query("userid") String userId);
    /**
     * uniqueexam is nullable, so the same call serves unfiltered and filtered listings. For
     * example, start 0 with a null exam sends just start and userid.
     */
    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitles(@Query("start") int start, @Query("userid") String userId, @Query("uniqueexam") String uniqueExam);
    /**
     * The free, live and plain test-series listings take only an int start and share
     * TestSeriesResponseModel. They differ only in path.
     */
    @GET("get/test_series_free")
    Call<TestSeriesResponseModel> getFreeTestSeries(@Query("start") int start);
    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> getLiveTestSeries(@Query("start") int start);
    @GET("get/test_series")
    Call<TestSeriesResponseModel> getTestSeries(@Query("start") int start);
    /**
     * All four parameters are ints. For example, series 3, user 9 and subject 2 from the top send
     * start=0&testseriesid=3&userid=9&subject_id=2, and no parameter can be omitted.
     */
    @GET("get/test_titleV2")
    Call<TestTitleResponseModel> getTestTitlesV2(@Query("start") int start, @Query("testseriesid") int testseriesId, @Query("userid") int userId, @Query("subject_id") int subjectId);
    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> getLiveCourseSubjects(@QueryMap Map<String, String> params);
    /**
     * testseries_id is a String here, although other test-series calls take ints. A null drops the
     * only parameter.
     */
    @GET("get/testseries_subjects")
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjects(@Query("testseries_id") String testSeriesId);
    /**
     * Shares get/course_by_teacher_id with getCoursesByTeacher but parses into
     * TeacherPaidCourseResponseModel. The same server reply is read through two different models,
     * depending on which method the caller picks.
     */
    @GET("get/course_by_teacher_id")
    Call<TeacherPaidCourseResponseModel> getPaidCoursesByTeacher(@Query("teacher_id") String teacherId);
    @GET("get/gdcourse_by_teacher_id")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCoursesByTeacher(@Query("teacher_id") String teacherId);
    /**
     * courseid is a primitive int, so it is always present.
     */
    @GET("get/getteacherbycourse")
    Call<TeacherCourseResponseModel> getTeachersByCourse(@Query("courseid") int courseId);
    @GET("get/audio_class")
    Call<AudioResponseModel> getAudioClasses(@Query("start") int start);
    /**
     * video_id is the only parameter. A null sends the bare path.
     */
    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> getLiveVideoQualities(@Query("video_id") String videoId);
    /**
     * Returns the loosely typed CustomResponse, so callers read quality details from it rather
     * than from a dedicated model.
     */
    @GET("get/getHlsQualtiesFromMediaId")
    Call<CustomResponse> getHlsQualitiesByMediaId(@Query("media_id") String mediaId);
    /**
     * The parameters come only from the map, so a missing key shows up only in the server's reply.
     */
    @GET("get/get_mpd_drm_links")
    Call<MpdDrmLinksResponse> getMpdDrmLinks(@QueryMap Map<String, String> params);
    @GET("get/get_previous_live_videos")
    Call<PreviousLiveVideoResponseModel> getPreviousLiveVideos(@QueryMap Map<String, String> params);
    @GET("get/featured_discounts_by_courseid")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscounts(@QueryMap Map<String, String> params);
    /**
     * Sends six query parameters. pricing_plan_id and installment_no are Strings, so a purchase
     * without a plan or an instalment can pass null and both keys are left off.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> getDiscountCoupon(@Query("coupon_code") String couponCode, @Query("user_id") String userId, @Query("item_type") String itemType, @Query("item_id") String itemId, @Query("pricing_plan_id") String pricingPlanId, @Query("installment_no") String installmentNo);
    /**
     * Posts seven form fields. watch_time and current_position are Strings, so the caller formats
     * the numbers, for example "120" and "95". Nulls are skipped.
     */
    @FormUrlEncoded
    @POST("post/update_video_views_watch_time")
    Call<CustomResponse> updateVideoWatchTime(@Field("user_id") String userId, @Field("course_id") String courseId, @Field("video_id") String videoId, @Field("ytFlag") String flag, @Field("watch_time") String watchTime, @Field("current_position") String position, @Field("folder_wise_course") String folderWiseCourse);
    /**
     * Takes one JSON body instead of seven form fields. The shape of the JsonObject is set
     * entirely by the caller.
     */
    @POST("post/bulk_update_video_views_watch_time")
    Call<CustomResponse> bulkUpdateVideoWatchTime(@Body JsonObject jsonObject);
    /**
     * Uses the same user, course, flag and folder keys as postWatchVideo, but as query parameters
     * of a GET plus live_course_id.
     */
    @GET("get/canviewvideo")
    Call<VideoRestrictionResponseModel> canViewVideo(@Query("user_id") String userId, @Query("course_id") String courseId, @Query("live_course_id") String liveCourseId, @Query("ytFlag") String flag, @Query("folder_wise_course") String folderWiseCourse);
    @GET("get/getallproductcategory")
    Call<CategorizedBookResponseModel> getProductCategories();
    /**
     * Takes the category key that getBooksByCategory also sends. A value from the category list
     * can be passed on unchanged.
     */
    @GET("get/getallproductsubcatbycat")
    Call<SubCategoryResponseModel> getProductSubCategories(@Query("category") String category);
    /**
     * Sends category and subcategory together. A null subcategory drops that pair and leaves only
     * category.
     */
    @GET("get/getallproductbycatandsubcat")
    Call<NewBookResponseModel> getBooksByCategory(@Query("category") String category, @Query("subcategory") String subcategory);
    /**
     * Posts the ReportQuestionRequestModel as the JSON body. The quiz variant below takes a
     * different body model but reads the same StatusResponseModel.
     */
    @POST("Test_Series/report_question")
    Call<StatusResponseModel> reportQuestion(@Body ReportQuestionRequestModel reportQuestionRequestModel);
    @POST("Test_Series/report_question_quiz")
    Call<StatusResponseModel> reportQuizQuestion(@Body ReportQuizQuestionBodyModel reportQuizQuestionBodyModel);
    /**
     * Fixes the path and TimeTableResponse as the result. The class type and user keys come only
     * from the map.
     */
    @GET("get/purchasedlivecourseclassbytypev2")
    Call<TimeTableResponse> getPurchasedLiveClassesByType(@QueryMap Map<String, String> params);
    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getUpcomingLiveClassesByCourse(@QueryMap Map<String, String> params);
    /**
     * Shares LiveUpcomingResponse with getCourseContentsByLiveStatus and the two dynamic
     * live-upcoming calls. All four can feed the same parsing code.
     */
    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> getUpcomingLiveClasses(@QueryMap Map<String, String> params);
    @GET("get/course_contents_by_live_status")
    Call<LiveUpcomingResponse> getCourseContentsByLiveStatus(@QueryMap Map<String, String> params);
    @GET
    Call<TestTermsResponse> getTestTermsDynamic(@Url String url, @Query("testtitleid") Integer testTitleId);
    /**
     * Sends the same start and teacher pair as getTestSeriesByTeacherDynamic and has the same
     * return type, so identical arguments produce identical requests.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesForTeacher(@Url String url, @Query("start") int start, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);
    @GET
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjectsDynamic(@Url String url, @Query("testseries_id") String testseriesId, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);
    /**
     * Joins a caller-chosen url with a free query map. A path and keys that do not match are not
     * caught until the server answers.
     */
    @GET
    Call<AllRecordResponse> getLiveClassesDynamic(@Url String url, @QueryMap Map<String, String> params);
    @GET
    Call<TestSeriesResponseModel> getPurchasedTestSeriesDynamic(@Url String url, @Query("userid") int userId, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);
    /**
     * Mirrors getTestSeriesById but takes its url from the caller and adds bharatstudy_teacher_id,
     * which is dropped when null.
     */
    @GET
    Call<TestSeriesByIdResponseModel> getTestSeriesByIdDynamic(@Url String url, @Query("id") int id, @Query("folder_wise_course") String folderWisecourse, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);
    @GET
    Call<VideoDetailsResponseModel> getVideoDetailsDynamic(@Url String url, @QueryMap Map<String, String> params);
    /**
     * Parses into FolderCourseContentsResponseModel, the same model as getFolderContents and
     * getParentFolderContents.
     */
    @GET
    Call<FolderCourseContentsResponseModel> getFolderContentsDynamic(@Url String url, @QueryMap Map<String, String> params);
    @GET
    Call<CourseResponseModel> getCourseByTeacherDynamic(@Url String url, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);
    /**
     * Returns AllRecordResponse, like getRecentClasses and several live-class calls. Only the url
     * and the map separate this call from them.
     */
    @GET
    Call<AllRecordResponse> getRecordsDynamic(@Url String url, @QueryMap Map<String, String> params);
    @GET
    Call<AllConceptsResponse> getAllConceptsDynamic(@Url String url, @QueryMap Map<String, String> params);
    @GET
    Call<AllTopicResponse> getAllTopicsDynamic(@Url String url, @QueryMap Map<String, String> params);
    /**
     * Has the same signature as getUpcomingLiveDynamic. Because the url comes from the caller, the
     * two build identical requests for identical arguments.
     */
    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingDynamic(@Url String url, @QueryMap Map<String, String> params);
    @GET
    Call<LiveUpcomingResponse> getUpcomingLiveDynamic(@Url String url, @QueryMap Map<String, String> params);
    /**
     * The dynamic counterpart of getRecordedUpcomingClasses, with the same start and courseid
     * parameters.
     */
    @GET
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingDynamic(@Url String url, @Query("start") String start, @Query("courseid") String courseId);
    /**
     * Sends only the url. Any query must already be part of that string.
     */
    @GET
    Call<StudyPassContentResponse> getStudyPassContentDynamic(@Url String url);
    @GET
    Call<AllRecordResponse> getFreeRecordsDynamic(@Url String url, @QueryMap Map<String, String> params);
    /**
     * Parses into MyCourseStudyResponse, like getLiveCourseSubjects, with the path taken from the
     * caller.
     */
    @GET
    Call<MyCourseStudyResponse> getMyCourseStudyDynamic(@Url String url, @QueryMap Map<String, String> params);
    /**
     * start is a String and userid an int. For example, "0" and 9 give start=0&userid=9, and
     * userid cannot be omitted.
     */
    @GET("get/studypass_slider")
    Call<SliderResponse> getStudyPassSliders(@Query("start") String start, @Query("userid") int userId);
    @GET("get/teacherlistv2")
    Call<StudyPassResponse> getStudyPassTeachers(@Query("start") String start);
    /**
     * Together with the two calls below, uses hyphenated paths without the get/ prefix and takes
     * no arguments. Each sends the bare path.
     */
    @GET("get-sen-nifty-stocks")
    Call<SensexNiftyResponseModel> getSensexNiftyStocks();
    @GET("get-top-loosers")
    Call<TopLoosersResponseModel> getTopLosers();
    @GET("get-top-gainers")
    Call<TopGainersResponseModel> getTopGainers();
    /**
     * Sends whatever filters the map holds, and an empty map sends just get/get_stock_companies.
     */
    @GET("get/get_stock_companies")
    Call<StockTrackerResponseModel> getStockCompanies(@QueryMap Map<String, String> params);
    /**
     * A form POST with five fields. Its keys match the query keys of canViewVideo except
     * live_course_id, which both calls send.
     */
    @FormUrlEncoded
    @POST("post/watch_videov2")
    Call<PostWatchVideoResponse> postWatchVideo(@Field("user_id") String userId, @Field("course_id") String courseId, @Field("live_course_id") String liveCourseId, @Field("ytFlag") String flag, @Field("folder_wise_course") String folderWiseCourse);
    /**
     * As a form POST, the password travels in the request body, not in the URL. A null devicetoken
     * or mydeviceid leaves that field out.
     */
    @FormUrlEncoded
    @POST("post/userLogin")
    Call<SignInResponse> userLogin(@Field("email") String email, @Field("password") String password, @Field("devicetoken") String deviceToken, @Field("mydeviceid") String deviceId);
    /**
     * Takes HashMap rather than Map, so callers must pass a HashMap or a subclass of it. Every
     * entry becomes a form field, and a null key or value throws IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("post/update_profilev3")
    Call<StatusResponseModel> updateProfileV3(@FieldMap HashMap<String, String> params);
    /**
     * Same HashMap contract as updateProfileV3 but aimed at the older path. The field names the
     * server expects are whatever the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfile(@FieldMap HashMap<String, String> params);
    /**
     * This call and the two rating posts below send a caller-built JsonObject as the body, with no
     * fixed fields.
     */
    @POST("post/demo_leads")
    Call<CustomResponse> postDemoLead(@Body JsonObject jsonObject);
    @POST("post/teacher_rating")
    Call<CustomResponse> postTeacherRating(@Body JsonObject jsonObject);
    @POST("post/update_video_rating")
    Call<CustomResponse> updateVideoRating(@Body JsonObject jsonObject);
    /**
     * Mixes both kinds of parameter. The map entries go into the URL query, while userid, quizid
     * and answer go into the form body. For example, {"lang":"en"} plus three fields sends
     * post/quizattempt?lang=en with a three-field body.
     */
    @FormUrlEncoded
    @POST("post/quizattempt")
    Call<QuizSolutionResponseModel> submitQuizAttempt(@QueryMap Map<String, String> params, @Field("userid") String userId, @Field("quizid") String quizId, @Field("answer") String answer);
    /**
     * Shares post/createorderv2 with createOrderWithUpsell. This call sends is_extended, which
     * that one does not. itemid and itemtype are ints, so they are always present.
     */
    @POST("post/createorderv2")
    @FormUrlEncoded
    Call<RazorPayOrderModel> createOrder(@Field("userid") String userId, @Field("itemid") int itemId, @Field("itemtype") int itemType, @Field("coupon_code") String couponCode, @Field("refer_credits") String referCredits, @Field("is_studymaterial_selected") String isStudymaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("is_extended") String isExtended, @Field("pricing_plan_id") String pricingPlanId);
    /**
     * Same path as createOrder but sends upsell_items, upsell_prices, installment_no, currency and
     * bharatstudy_teacher_id instead of is_extended. Null String fields are left out.
     */
    @POST("post/createorderv2")
    @FormUrlEncoded
    Call<RazorPayOrderModel> createOrderWithUpsell(@Field("userid") String userId, @Field("itemid") int itemId, @Field("itemtype") int itemType, @Field("coupon_code") String couponCode, @Field("refer_credits") String referCredits, @Field("is_studymaterial_selected") String isStudymaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("upsell_items") String upsellItems, @Field("upsell_prices") String upsellPrices, @Field("installment_no") String installmentNo, @Field("pricing_plan_id") String pricingPlanId, @Field("currency") String currency, @Field("bharatstudy_teacher_id") String bharatstudyTeacherId);
    /**
     * purchase_id is a primitive int and is always sent. Each of the fifteen String fields is
     * dropped when null, so a delivery without a second phone or a care_of line can pass null.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    Call<SubmitOrderResponse> submitOrder(@Field("purchase_id") int purchaseId, @Field("user_id") String userId, @Field("product_id") String productId, @Field("email") String email, @Field("phone") String phone, @Field("city") String city, @Field("landmark") String landmark, @Field("state") String state, @Field("address") String address, @Field("pincode") String pincode, @Field("color") String color, @Field("size") String size, @Field("quantity") String quantity, @Field("phone_number_2") String phoneNumber2, @Field("care_of") String careOf, @Field("post_office") String postOffice);
    /**
     * Uses a .php path with no get/ or post/ prefix. The field names are uppercase, and since form
     * keys are case-sensitive they must stay exactly as written.
     */
    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<Checksum> generatePaymentChecksum(@Field("MID") String mid, @Field("ORDER_ID") String orderId, @Field("CUST_ID") String custId, @Field("CHANNEL_ID") String channelId, @Field("TXN_AMOUNT") String txnAmount, @Field("WEBSITE") String website, @Field("CALLBACK_URL") String callbackUrl, @Field("INDUSTRY_TYPE_ID") String industryTypeId);
    /**
     * Sends the flags as typed values. The ints go out as digits, for example 1, and the booleans
     * as the text true or false. generatePaymentLink sends the same flags as caller-formatted
     * Strings.
     */
    @FormUrlEncoded
    @POST("post/save_interested_payment")
    Call<CustomResponse> saveInterestedPayment(@Field("app_name") String appName, @Field("user_id") String userId, @Field("item_name") String itemName, @Field("item_id") String itemId, @Field("item_type") int itemType, @Field("submitted_phone_no") String submittedPhoneNo, @Field("amount") String amount, @Field("refer_credits") String referCredits, @Field("rzp_key") String rzpKey, @Field("base_url") String baseUrl, @Field("coupon_code") String couponCode, @Field("is_studymaterial_selected") int isStudymaterialSelected, @Field("is_book_selected") int isBookSelected, @Field("upsell_items") java.util.Map<String, String> upsellItems, @Field("upsell_prices") String upsellPrices, @Field("installment_no") String installmentNo, @Field("pricing_plan_id") String pricingPlanId, @Field("bharatstudy_teacher_id") String bharatstudyTeacherId, @Field("is_address_present") boolean isAddressPresent, @Field("address") String address, @Field("city") String city, @Field("pincode") String pincode, @Field("state") String state, @Field("landmark") String landmark, @Field("quantity") String quantity, @Field("phone_number_2") String phoneNumber2, @Field("post_office") String postOffice, @Field("is_extended") boolean isExtended, @Field("extended_validity") String extendedValidity, @Field("extended_validity_price") String extendedValidityPrice, @Field("care_of") String careOf, @Field("phone") String phone, @Field("email") String email);
    /**
     * rating is an int and always present, for example rating=5. A null testimonial leaves that
     * field out.
     */
    @FormUrlEncoded
    @POST("post/insert_testimonial")
    Call<CustomResponse> insertTestimonial(@Field("user_id") String userId, @Field("rating") int rating, @Field("testimonial") String testimonial);
    /**
     * Six form fields. A null phone or email is dropped, so a sign-in that supplies only one of
     * them still sends the other.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    Call<SocialSignInResponse> socialLogin(@Field("name") String name, @Field("uid") String uid, @Field("mydeviceid") String deviceId, @Field("devicetoken") String deviceToken, @Field("phone") String phone, @Field("email") String email);
    /**
     * Sends the new, current and confirmation passwords as three separate form fields. This call
     * makes no comparison between them.
     */
    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> changeSecurity(@Field("userid") String userId, @Field("newpassword") String newPassword, @Field("currentpassword") String currentPassword, @Field("confirmpassword") String confirmPassword);
    /**
     * A GET with useremail in the query. changePasswordWithOtp takes the same key plus otp and
     * newpassword in a form body.
     */
    @GET("get/checkemailforresetpassword")
    Call<UpdateNameResponse> checkEmailForReset(@Query("useremail") String email);
    @FormUrlEncoded
    @POST("post/changepasswordwithotpv3")
    Call<UpdateNameResponse> changePasswordWithOtp(@Field("useremail") String email, @Field("newpassword") String newPassword, @Field("otp") String otp);
    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> changeName(@Field("userid") String userId, @Field("name") String name);
    /**
     * getFeedDynamic below takes the same map and returns the same FeedResponseModel, but with a
     * caller-chosen url.
     */
    @GET("get/getposts")
    Call<FeedResponseModel> getFeedPosts(@QueryMap Map<String, String> params);
    @GET
    Call<FeedResponseModel> getFeedDynamic(@Url String url, @QueryMap Map<String, String> params);
    /**
     * Sends the fixed header authorize: false together with an X-Partner-Id header taken from
     * partnerId. A null partnerId omits that header. The body is parsed as a plain JsonObject.
     */
    @GET
    @Headers({"authorize: false"})
    Call<JsonObject> getDynamicWithPartnerId(@Url String url, @Header("X-Partner-Id") String partnerId, @Query("id") String id);
    /**
     * This call and the dynamic fetches after it carry the fixed header authorize: false, which
     * the ordinary methods do not. They take nothing but the url.
     */
    @GET
    @Headers({"authorize: false"})
    Call<JsonObject> getJsonObjectDynamic(@Url String url);
    @GET
    @Headers({"authorize: false"})
    Call<TestPaperModel> getTestPaperDynamic(@Url String url);
    @GET
    @Headers({"authorize: false"})
    Call<JsonArray> getDynamicJsonArray(@Url String url);
    /**
     * Retrofit reads the generic return type, so the body is parsed into a List of
     * QuestionResponseModel rather than a raw list.
     */
    @GET
    @Headers({"authorize: false"})
    Call<List<QuestionResponseModel>> getQuestionsDynamic(@Url String url);
    @GET
    @Headers({"authorize: false"})
    Call<TestAnalysisModel> getTestAnalysisDynamic(@Url String url);
    /**
     * userId is a boxed Integer, so null omits userid, while 9 sends userid=9.
     */
    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDt(@Query("userid") Integer userId);
    /**
     * Posts api and quota as two String form fields. Numbers must be formatted by the caller.
     */
    @FormUrlEncoded
    @POST("youtube/update_apiquota")
    Call<ApiQuotaModel> updateApiQuota(@Field("api") String api, @Field("quota") String quota);
    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getRandomYoutubeApiKeys(@Query("start") String start);
    /**
     * Does the same fetch as getDynamicJsonArray but without the authorize: false header. Choosing
     * between them changes only that header.
     */
    @GET
    Call<JsonArray> getJsonArrayByUrl(@Url String url);
    @POST("post/revisionclass")
    Call<GenericModel> postRevisionClass(@Body RequestFormPostModel requestFormPostModel);
    /**
     * All three parameters are Strings and each is omitted when null. For example, "0", "9" and
     * "12" send start=0&user_id=9&course_id=12.
     */
    @GET("doubt/get_doubt_list")
    Call<DoubtListResponseModel> getDoubtList(@Query("start") String start, @Query("user_id") String userId, @Query("course_id") String courseId);
    /**
     * Sends ten form fields. image_url and audio are dropped when null, so a text-only doubt
     * passes null for both.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt")
    Call<CustomResponse> addDoubt(@Field("doubt") String doubt, @Field("exam_id") String examId, @Field("user_id") String userId, @Field("user_name") String userName, @Field("course_id") String courseId, @Field("teacher_id") String teacherId, @Field("image_url") String imageUrl, @Field("teacher_name") String teacherName, @Field("audio") String audio, @Field("folder_wise_course") String folderWiseCourse);
    /**
     * Posts the comment with the same null-skipping rule as addDoubt. Only the fields given end up
     * in the body.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt_comment")
    Call<CustomResponse> addDoubtComment(@Field("doubt_id") String doubtId, @Field("comment") String comment, @Field("user_id") String userId, @Field("user_name") String userName, @Field("image_url") String imageUrl, @Field("audio") String audio);
    @GET("doubt/get_doubt_comments")
    Call<DoubtCommentResponseModel> getDoubtComments(@Query("start") String start, @Query("doubt_id") String doubtId);
    @GET("doubt/get_doubt_exams")
    Call<DoubtExamResponseModel> getDoubtExams(@Query("start") String start);
    /**
     * Four methods here hit get/courselist. This one sends endpoint and parses
     * TeacherPaidCourseResponseModel, getCourseList sends nothing, getCourseListByParams sends a
     * map, and getCourseListByExam sends an int exam_id.
     */
    @GET("get/courselist")
    Call<TeacherPaidCourseResponseModel> getCourseListByEndpoint(@Query("endpoint") String endpoint);
    @POST("get/search")
    Call<SearchResponseModel> searchStoreItems(@Body SearchRequestModel searchRequestModel);
    @POST("get/search")
    Call<StoreSearchResponseModel> searchStore(@Body SearchRequestModel searchRequestModel);
    @GET("get/linked_course_list")
    Call<CourseResponseModel> getLinkedCourses(@Query("start") String start);
    /**
     * email_or_phone is a single query value, so either an email or a phone number goes in the
     * same parameter.
     */
    @GET("get/check_user_exist")
    Call<CustomResponse> checkUserExists(@Query("email_or_phone") String emailOrPhone);
    @GET("get/configuration")
    Call<ConfigurationResponseModel> getConfiguration();
    /**
     * Serializes the ConfigurationModel as the JSON body, the counterpart of getConfiguration's
     * response type.
     */
    @POST("post/post_configuration")
    Call<StatusResponseModel> postConfiguration(@Body ConfigurationModel configurationModel);
    /**
     * Sends six form fields. photo is a String, so the caller passes a reference such as an
     * uploaded file's url, not raw bytes.
     */
    @FormUrlEncoded
    @POST("post/help")
    Call<HelpResponseModel> postHelpRequest(@Field("email") String email, @Field("reason") String reason, @Field("phone") String phone, @Field("issue") String issue, @Field("username") String userName, @Field("photo") String photo);
    /**
     * Both values are ints and always present, for example start=0&user_id=9.
     */
    @GET("get/userhelp")
    Call<UserHelpResponseModel> getUserHelp(@Query("start") int start, @Query("user_id") int userId);
    /**
     * marks is a double and is sent with String.valueOf. For example, 42.5 sends marks=42.5, and
     * 40.0 sends marks=40.0, not marks=40.
     */
    @GET("get/get_test_rankv2")
    Call<RankResponse> getTestRank(@Query("test_id") int testId, @Query("user_id") String userId, @Query("marks") double marks, @Query("test_series_id") String testSeriesId);
    @GET
    Call<RankResponse> getTestRankDynamic(@Url String url, @Query("test_id") int testId, @Query("user_id") String userId, @Query("marks") double marks, @Query("test_series_id") String testSeriesId);
    /**
     * marks and max_marks are ints here, so 40 out of 50 sends marks=40&max_marks=50 with no
     * decimal part.
     */
    @GET("get/get_quiz_rank")
    Call<RankResponse> getQuizRank(@Query("quiz_id") int quizId, @Query("user_id") String userId, @Query("marks") int marks, @Query("max_marks") int totalMarks);
    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> requestEmi(@Field("userid") String userId, @Field("itemid") String itemId, @Field("itemtype") String itemType, @Field("email") String email, @Field("phone") String phone, @Field("name") String name);
    /**
     * Sends the pincode as text, so leading zeros survive where an int parameter would drop them.
     */
    @GET("get/verify_pincode")
    Call<CustomResponse> verifyPincode(@Query("pincode") String pincode);
    /**
     * Sends the same userid, itemid and itemtype fields as requestDemo, plus democode.
     */
    @FormUrlEncoded
    @POST("post/request_demo_verification")
    Call<StatusResponseModel> verifyDemoRequest(@Field("userid") String userId, @Field("itemid") String itemId, @Field("itemtype") String itemType, @Field("democode") String demoCode);
    /**
     * userid and itemtype are boxed Integers, so null drops them from the body, unlike the
     * primitive ids in createOrder.
     */
    @FormUrlEncoded
    @POST("post/purchaseapiv5")
    Call<PaymentResponse> submitPurchase(@Field("userid") Integer userId, @Field("itemid") String itemId, @Field("transactionid") String transactionId, @Field("itemtype") Integer itemType, @Field("amount") String amount, @Field("is_studymaterial_selected") String isStudymaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("pricing_plan_id") String pricingPlanId);
    /**
     * itemid and itemtype are primitives and always sent. remarks is dropped when null.
     */
    @FormUrlEncoded
    @POST("post/insertleadsdata")
    Call<PaymentResponse> insertLeadsData(@Field("userid") String userId, @Field("itemid") int itemId, @Field("itemtype") int itemType, @Field("remarks") String remarks);
    @GET("get/getcombo")
    Call<ComboResponseModel> getCombos(@Query("start") int start, @Query("user_id") String userId);
    /**
     * Posts the S3GenerationModel as JSON and parses the reply as S3GenerationResponce, spelled as
     * that class is named.
     */
    @POST("post/generateTencentPresignedUrl")
    Call<S3GenerationResponce> generatePresignedUrl(@Body S3GenerationModel s3GenerationModel);
    /**
     * The declared body type is Object, so callers get whatever generic structure the converter
     * produces and must inspect or cast it themselves.
     */
    @GET
    @Headers({"authorize: false"})
    Call<Object> getObjectDynamic(@Url String url);
    @GET("get/search_teacher")
    Call<InstructorSearchResponseModel> searchTeachers(@Query("term") String term);
    /**
     * Takes only the doubt id. removeDoubtComment below likewise takes just comment_id.
     */
    @FormUrlEncoded
    @POST("doubt/remove_doubt")
    Call<CustomResponse> removeDoubt(@Field("doubt_id") String doubtId);
    @FormUrlEncoded
    @POST("doubt/remove_doubt_comment")
    Call<CustomResponse> removeDoubtComment(@Field("comment_id") String commentId);
    @GET("get/faqs")
    Call<FAQResponseModel> getFaqs(@QueryMap Map<String, String> params);
    /**
     * Posts a single image_url field. getDoubtnutAnswer then takes parent_id and question_id as
     * its own inputs.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_ask")
    Call<InstantDoubtsResponse> askDoubtnut(@Field("image_url") String imageUrl);
    @FormUrlEncoded
    @POST("post/doubtnut_view_answer")
    Call<InstantDoubtsAnswerResponse> getDoubtnutAnswer(@Field("parent_id") String parentId, @Field("question_id") String questionId);
    @GET("get/user_live_doubts")
    Call<VideoDoubtUserResponseModel> getUserLiveDoubts(@Query("user_id") String userId);
    /**
     * Posts three String fields. engage_time and video_time must be formatted by the caller, for
     * example "30".
     */
    @FormUrlEncoded
    @POST("post/doubtnut_update_views")
    Call<InstantDoubtsUpdateViewResponseModel> updateDoubtnutViews(@Field("view_id") String viewId, @Field("engage_time") String engageTime, @Field("video_time") String videoTime);
    @POST("post/livedoubt_post")
    Call<CustomResponse> postLiveDoubt(@Body JsonObject jsonObject);
    @POST("post/livedoubttimerend_post")
    Call<CustomResponse> postLiveDoubtTimerEnd(@Body JsonObject jsonObject);
    /**
     * Takes no arguments. getLiveDoubtSubjects takes exam_id and getLiveDoubtTopics takes
     * subject_id, so the three can be called as a narrowing chain.
     */
    @GET("get/livedoubt_examsubtopic")
    Call<CourseLiveDoubtExamResponseModel> getLiveDoubtExamSubtopics();
    @GET("get/livedoubt_sub_by_exam")
    Call<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjects(@Query("exam_id") String examId);
    @GET("get/livedoubt_topic_by_exam_sub")
    Call<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopics(@Query("subject_id") String subjectId);
    /**
     * Same path as verifyOtp but adds device_id, devicetoken and auth_type. Passing null for all
     * three sends the same request verifyOtp would.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtpWithDevice(@Query("useremail") String email, @Query("otp") String otp, @Query("device_id") String deviceId, @Query("devicetoken") String deviceToken, @Query("auth_type") String authType);
    /**
     * mobile and type are both form fields. The call returns only a status and no OTP.
     */
    @FormUrlEncoded
    @POST("post/resend_otp_with_call")
    Call<StatusResponseModel> resendOtpWithCall(@Field("mobile") String mobile, @Field("type") String type);
    @GET("get-currencies")
    Call<CurrenciesResponseModel> getCurrencies();
    /**
     * Every map entry becomes a form field, so the whole set of fields is built by the caller. A
     * null key or value throws IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("post/offline_test")
    Call<GenericModel> submitOfflineTest(@FieldMap Map<String, String> params);
    /**
     * getTelegramDynamic takes the same course_id and item_type keys but with a caller-chosen url.
     */
    @GET("get/telegram")
    Call<TelegramResponse> getTelegramLink(@Query("course_id") String courseId, @Query("item_type") String itemType);
    /**
     * Overloads searchStoreItems, and this overload is chosen when the argument is an
     * EligibilityCalculatorModel. It posts to get/eligible_items, not get/search, and reads the
     * same SearchResponseModel.
     */
    @POST("get/eligible_items")
    Call<SearchResponseModel> searchStoreItems(@Body EligibilityCalculatorModel eligibilityCalculatorModel);
    /**
     * Uses the bare relative path search, so the request goes wherever the owning Retrofit
     * instance's base URL points. maxResults is an int, for example maxResults=25.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutubeVideos(@Query("part") String part, @Query("key") String apiKey, @Query("channelId") String channelId, @Query("order") String order, @Query("maxResults") int maxResults);
    /**
     * Adds pageToken to the previous call. A null pageToken omits it, which makes this request
     * identical to searchYoutubeVideos with the same other arguments.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutubeVideosWithPage(@Query("part") String part, @Query("key") String apiKey, @Query("channelId") String channelId, @Query("order") String order, @Query("pageToken") String pageToken, @Query("maxResults") int maxResults);
    @GET("get/get_deleted_disabled_items")
    Call<DeletedDisabledItemsResponseModel> getDeletedDisabledItems();
    @GET("get/get_currency_conversion")
    Call<CurrencyConversionResponseModel> getCurrencyConversion();
    /**
     * exam_id is a primitive int and always sent. getMyCoursesByUser hits the same path with
     * userid alone.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCourses(@Query("userid") String userId, @Query("exam_id") int examId);
    @GET
    @Headers({"authorize: false"})
    Call<TestOmrModel> getTestOmrDynamic(@Url String url);
    /**
     * Has the same parameters and return type as getTestSeriesForTeacher, so the two build the
     * same request for the same arguments.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByTeacherDynamic(@Url String url, @Query("start") int start, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);
    @GET
    Call<TestSeriesResponseModel> getTestSeriesFreeDynamic(@Url String url, @Query("start") int start);
    /**
     * The dynamic counterpart of getTestTitlesByCourse. start, courseid and userid are ints and
     * always present.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitlesDynamic(@Url String url, @Query("start") int start, @Query("courseid") int courseId, @Query("userid") int userId, @Query("folder_wise_course") String folderWisecourse);
    @GET
    Call<QuizTestSeriesResponseModel> getQuizTestSeriesDynamic(@Url String url, @Query("start") int start);
    /**
     * Mirrors getHlsQualitiesByMediaId with a caller-chosen url and the same media_id key.
     */
    @GET
    Call<CustomResponse> getMediaDynamic(@Url String url, @Query("media_id") String mediaId);
    @GET("get/product_by_teacher_id")
    Call<ProductResponse> getProductsByTeacher(@Query("teacher_id") String teacherId);
    /**
     * Parses TestAttemptServerResponseModel, the model shared by the test-attempt and end-attempt
     * calls below.
     */
    @GET
    Call<TestAttemptServerResponseModel> getTestAttemptDynamic(@Url String url, @QueryMap Map<String, String> params);
    /**
     * test_id is an int and user_id a String. getAttemptTestDynamic sends the same pair to a
     * caller-chosen url.
     */
    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> checkTestAttempts(@Query("test_id") int testId, @Query("user_id") String userId);
    @GET
    Call<AttemptTestModel> getAttemptTestDynamic(@Url String url, @Query("test_id") int testId, @Query("user_id") String userId);
    /**
     * The OMR variant takes a map instead of the two fixed keys, so the caller must supply test_id
     * and user_id itself.
     */
    @GET("test_omr/check_test_attempts")
    Call<AttemptTestModel> checkOmrTestAttempts(@QueryMap Map<String, String> params);
    /**
     * Three reattempt calls exist. This one posts a ReattemptTestModel to the Test_Series path,
     * reattemptTest posts a raw JsonObject to the test_omr path, and reattemptTestDynamic posts
     * the model to any url.
     */
    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> reattemptTestSeries(@Body ReattemptTestModel reattemptTestModel);
    @POST("test_omr/reattempt_test")
    Call<CustomResponse> reattemptTest(@Body JsonObject jsonObject);
    @POST
    Call<StatusResponseModel> reattemptTestDynamic(@Url String url, @Body ReattemptTestModel reattemptTestModel);
    /**
     * Posts a raw JsonObject and returns CustomResponse. The keys of the body are defined only by
     * the caller.
     */
    @POST("test_omr/start_test")
    Call<CustomResponse> startOmrTest(@Body JsonObject jsonObject);
    @GET("Test_Series/get_test_analysis_url")
    Call<TestAnalysisUrlModel> getTestAnalysisUrl(@QueryMap Map<String, String> params);
    /**
     * The Test_Series and test_omr attempt-with-urls calls differ only in path prefix and share
     * TestAttemptServerResponseModel.
     */
    @GET("Test_Series/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestAttemptUrls(@QueryMap Map<String, String> params);
    @GET("test_omr/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getOmrTestAttemptUrls(@QueryMap Map<String, String> params);
    /**
     * Combines a JSON body with a query map. The model is serialized as the body while the map
     * entries go into the URL, for example ?lang=en.
     */
    @POST("Test_Series/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endTestAttempt(@Body UpdateTestAttemptRequestModel updateTestAttemptRequestModel, @QueryMap Map<String, String> params);
    /**
     * The OMR end call takes only a JsonObject body with no query map, unlike endTestAttempt.
     */
    @POST("test_omr/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endOmrTestAttempt(@Body JsonObject jsonObject);
    @GET("get-featured-stocks")
    Call<FeaturedStocksResponseModel> getFeaturedStocks();
    @GET("get/freecourselist")
    Call<CourseResponseModel> getFreeCourses();
    /**
     * Serializes LiveInteractiveGenerateTokenModel as the body and parses the reply as
     * LiveInteractiveResponseModel.
     */
    @POST("post/generate_browserstream_token")
    Call<LiveInteractiveResponseModel> generateBrowserStreamToken(@Body LiveInteractiveGenerateTokenModel generateTokenModel);
    /**
     * Posts user_id and code as form fields, and either one is dropped when null.
     */
    @FormUrlEncoded
    @POST("post/qr_code_validation")
    Call<StatusResponseModel> validateQrCode(@Field("user_id") String userId, @Field("code") String code);
    /**
     * Creates the payment from a caller-built JsonObject. checkQrPaymentStatus takes its lookup
     * keys only from a map, so the caller copies them over from this reply.
     */
    @POST("post/createQRCodeForPayment")
    Call<CreateQRCodeResponseModel> createQrCodePayment(@Body JsonObject jsonObject);
    @GET("get/checkPaymentStatusForQRCode")
    Call<QRCodePaymentStatusResponseModel> checkQrPaymentStatus(@QueryMap Map<String, String> params);
    /**
     * Takes no arguments, so Retrofit sends a POST with an empty body, and nothing in this call
     * names an account.
     */
    @POST("post/disableUserAccount")
    Call<CustomResponse> disableUserAccount();
    /**
     * amount is a boxed Long, so 1500 sends amount=1500 and null leaves it out. item_type and
     * item_id are primitives and always sent.
     */
    @FormUrlEncoded
    @POST("post/create_transaction")
    Call<BharatXResponseModel> createTransaction(@Field("amount") Long amount, @Field("email") String email, @Field("name") String name, @Field("phone") String phone, @Field("item_type") int itemType, @Field("item_id") int itemId, @Field("teacher_id") String teacherId, @Field("coupon_code") String couponCode, @Field("client") String client);
    /**
     * Sends four String form fields. A null coupon_code or pricing_plan_id is omitted.
     */
    @FormUrlEncoded
    @POST("post/add_free_purchase")
    Call<CustomResponse> addFreePurchase(@Field("item_type") String itemType, @Field("item_id") String itemId, @Field("coupon_code") String couponCode, @Field("pricing_plan_id") String pricingPlanId);
    /**
     * The search text goes out URL-encoded as the search query value.
     */
    @GET("get-all-shares")
    Call<SearchSharesResponseModel> searchShares(@Query("search") String search);
    @GET("get-share-details")
    Call<ShareDetailResponseModel> getShareDetails(@Query("ticker_id") String ticker);
    @GET("get/instructors")
    Call<FacultyResponseModel> getFaculty(@QueryMap Map<String, String> params);
    /**
     * Like send below, uses a bare path with no get/ or post/ prefix, resolved against the owning
     * instance's base URL.
     */
    @GET("config")
    Call<VimeoVideoRequestResponse> getVimeoConfig();
    /**
     * Returns the raw ResponseBody, so the caller must read and close it. Leaving it open holds
     * the connection.
     */
    @POST("send")
    Call<ResponseBody> sendMessage(@Body JsonObject jsonObject);
    @POST("post/item_access_requests")
    Call<StatusResponseModel> postItemAccessRequest(@Body ItemAccessRequestModel itemAccessRequestModel);
    /**
     * Sends 33 String form fields, so the flags go out exactly as the caller formats them. The
     * phone field is named submitted_phoneno here but submitted_phone_no in saveInterestedPayment,
     * so the two calls cannot be fed from one field map.
     */
    @FormUrlEncoded
    @POST("post/generatePaymentLink")
    Call<CustomResponse> generatePaymentLink(@Field("app_name") String appName, @Field("user_id") String userId, @Field("item_name") String itemName, @Field("item_id") String itemId, @Field("item_type") String itemType, @Field("submitted_phoneno") String phone, @Field("amount") String amount, @Field("refer_credits") String referCredits, @Field("rzp_key") String rzpKey, @Field("base_url") String baseUrl, @Field("coupon_code") String couponCode, @Field("is_studymaterial_selected") String isStudymaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("upsell_items") String upsellItems, @Field("upsell_prices") String upsellPrices, @Field("installment_no") String installmentNo, @Field("pricing_plan_id") String pricingPlanId, @Field("bharatstudy_teacher_id") String bharatstudyTeacherId, @Field("is_address_present") String isAddressPresent, @Field("address") String address, @Field("city") String city, @Field("pincode") String pincode, @Field("state") String state, @Field("landmark") String landmark, @Field("quantity") String quantity, @Field("phone_number_2") String phoneNumber2, @Field("post_office") String postOffice, @Field("is_extended") String isExtended, @Field("extended_validity") String extendedValidity, @Field("extended_validity_price") String extendedValidityPrice, @Field("care_of") String careOf, @Field("phone") String phone2, @Field("email") String email);
    /**
     * Sends the upsell and instalment fields of createOrderWithUpsell, but without refer_credits,
     * currency or the teacher id.
     */
    @POST("post/createOrderForStudyPass")
    @FormUrlEncoded
    Call<RazorPayOrderModel> createStudyPassOrder(@Field("userid") String userId, @Field("itemid") int itemId, @Field("itemtype") int itemType, @Field("coupon_code") String couponCode, @Field("is_studymaterial_selected") String isStudymaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("upsell_items") String upsellItems, @Field("upsell_prices") String upsellPrices, @Field("installment_no") String installmentNo, @Field("pricing_plan_id") String pricingPlanId);
    /**
     * Sends four String fields. Each is dropped when null.
     */
    @POST("post/validate_broker_id_and_add_purchase")
    @FormUrlEncoded
    Call<CustomResponse> validateBrokerPurchase(@Field("item_type") String itemType, @Field("item_id") String itemId, @Field("broker_id") String brokerId, @Field("broker_type") String brokerType);
    /**
     * start is an int and always present, while userid can be omitted with null.
     */
    @GET("get/app_categories")
    Call<AppCategoryResponseModel> getAppCategories(@Query("start") int start, @Query("userid") String userId);
    /**
     * Posts userid and app_category as two form fields.
     */
    @POST("post/update_user_app_category")
    @FormUrlEncoded
    Call<AppCategoryPostResponseModel> updateAppCategory(@Field("userid") String userId, @Field("app_category") String appCategory);
    @GET("get/courselistsubscription")
    Call<CourseResponseModel> getSubscriptionCourses(@Query("folder_wise_course") String folderWisecourse);
    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourses();
    /**
     * Posts a caller-built JsonObject and parses CreateOrderForCartResponseModel. The items in the
     * cart are set entirely by that object.
     */
    @POST("post/createOrderForCart")
    Call<CreateOrderForCartResponseModel> createCart(@Body JsonObject jsonObject);
    @GET("get/zoomcategory")
    Call<OfflineCentersResponse> getOfflineCenters();
    /**
     * duration is a String, so the caller formats the number, for example "300".
     */
    @FormUrlEncoded
    @POST("post/user_sessions")
    Call<UserSessionModel> postUserSession(@Field("user_id") String userId, @Field("duration") String duration);
    /**
     * test_title_id is a primitive int. getTestSectionsDynamic sends the same key to a
     * caller-chosen url.
     */
    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> getTestSections(@Query("test_title_id") int testTitleId);
    @GET("get/get_top_test_scorers")
    Call<TopScorersResponseModel> getTopTestScorers(@Query("test_id") int testId);
    @GET("get/slider")
    Call<SliderResponse> getSliders(@Query("start") String start, @Query("userid") int userId);
    @GET("get/get_sub_folder_courses")
    Call<CourseResponseModel> getSubFolderCourses(@QueryMap Map<String, String> params);
    @GET
    Call<TestSectionResponseModel> getTestSectionsDynamic(@Url String url, @Query("test_title_id") int testTitleId);
    /**
     * Sends current_folder_id as text, and a null drops the only parameter.
     */
    @GET("get/parent_folder_courses")
    Call<ParentFolderLevelCourseResponseModel> getParentFolderCourses(@Query("current_folder_id") String currentFolderId);
    @GET("get/test_title_by_id")
    Call<TestTitleByIdResponseModel> getTestTitleById(@QueryMap Map<String, String> params);
    @POST("api/password-protect-pdf2")
    @Streaming
    Call<ResponseBody> downloadPasswordProtectedPdf(@Body JsonObject jsonObject);
    @GET
    Call<CourseCategoriesModel> getCourseCategoriesDynamic(@Url String url);
    @GET
    Call<TelegramResponse> getTelegramDynamic(@Url String url, @Query("course_id") String courseId, @Query("item_type") String itemType);
    @GET("get-commodities")
    Call<CommoditiesResponseModel> getCommodities();
    /**
     * start is a String, and null omits it.
     */
    @GET("get/teacherlist")
    Call<InstructorResponseModel> getTeachers(@Query("start") String start);
    /**
     * Takes the same phone and device_id pair as sendOtp but aimed at get/sendotpv2.
     */
    @GET("get/sendotpv2")
    Call<StatusResponseModel> sendOtpV2(@Query("phone") String phone, @Query("device_id") String deviceId);
    @GET
    Call<QualityResponseModel> getVideoQualitiesDynamic(@Url String url, @Query("video_id") String videoId);
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseListByParams(@QueryMap Map<String, String> params);
    @GET("get/parent_folder_contents")
    Call<FolderCourseContentsResponseModel> getParentFolderContents(@QueryMap Map<String, String> params);
    /**
     * Returns AllRecordResponse, unlike getFolderContents, which parses
     * FolderCourseContentsResponseModel, although both take a free query map.
     */
    @GET("get/folder_contentsv2")
    Call<AllRecordResponse> getFolderContentsV2(@QueryMap Map<String, String> params);
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCoursesByUser(@Query("userid") String userId);
    @GET("get/folder_courses")
    Call<FolderLevelCourseResponseModel> getFolderLevelCourses(@Query("parent_id") String parentId);
    /**
     * product_id is sent as text, and a null drops it.
     */
    @GET("get/product_by_id")
    Call<ProductByIdResponse> getProductById(@Query("product_id") String productId);
    @GET("get/course_by_id")
    Call<CourseResponseModel> getCourseDetailsById(@Query("id") String id);
    /**
     * The query start=-1 is fixed in the path literal, so every call sends it and the method takes
     * no arguments.
     */
    @GET("get/live_course_classv2?start=-1")
    Call<ModelLiveClassesResponse> getLiveCourseClasses();
    /**
     * start is an int and always sent. The other three values are Strings and are dropped when
     * null.
     */
    @GET("get/test_seriesbycourseid")
    Call<CourseTestSeriesResponseModel> getTestSeriesByCourse(@Query("start") int start, @Query("userid") String userId, @Query("courseid") String courseId, @Query("folder_wise_course") String folderWiseCourse);
    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getAllPurchases(@Query("userid") String userId);
    /**
     * getVideoDetailsDynamic takes the same map and returns the same VideoDetailsResponseModel,
     * but with a caller-chosen url.
     */
    @GET("get/fetchVideoDetailsById")
    Call<VideoDetailsResponseModel> getVideoDetailsById(@QueryMap Map<String, String> params);
    /**
     * testTitleId is a boxed Integer, so null omits testtitleid. getTestTermsDynamic sends the
     * same key to any url.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTerms(@Query("testtitleid") Integer testTitleId);
    @GET("get/productlist")
    Call<ProductResponse> getProducts(@Query("start") int start);
    @GET("get/folder_contents")
    Call<FolderCourseContentsResponseModel> getFolderContents(@QueryMap Map<String, String> params);
    @GET("get/get_top_quiz_scorers")
    Call<TopScorersResponseModel> getTopQuizScorers(@Query("quiz_id") int quizId);
    /**
     * Both ids are Strings, so either can be omitted with null.
     */
    @GET("get/getsubjectivetestattempt")
    Call<TestSubjectiveResponseResultModel> getSubjectiveTestAttempt(@Query("userid") String userId, @Query("test_id") String testId);
    /**
     * The dynamic counterpart of getTestSeriesByCourse, with identical query keys.
     */
    @GET
    Call<CourseTestSeriesResponseModel> getTestSeriesByCourseDynamic(@Url String url, @Query("start") int start, @Query("userid") String userId, @Query("courseid") String courseId, @Query("folder_wise_course") String folderWiseCourse);
    /**
     * Sends userid together with bharatstudy_teacher_id, and each is dropped when null.
     */
    @GET("get/bharatstudy_mycourse_by_teacherid")
    Call<CourseResponseModel> getMyCoursesByTeacher(@Query("userid") String userId, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);
    @GET
    Call<TestTitleByIdResponseModel> getTestTitleByIdDynamic(@Url String url, @QueryMap Map<String, String> params);
    /**
     * id is a String. The reply is parsed as FolderCourseResponseModel.
     */
    @GET("get/coursenew_by_idv2")
    Call<FolderCourseResponseModel> getFolderCourseById(@Query("id") String id);
    /**
     * Hits the same path as getPaidCoursesByTeacher with the same teacher_id key, but reads the
     * reply as CourseResponseModel.
     */
    @GET("get/course_by_teacher_id")
    Call<CourseResponseModel> getCoursesByTeacher(@Query("teacher_id") String teacherId);
    @GET("get/bharatstudy_mycourse_teacher_list")
    Call<StudyPassResponse> getMyCourseTeachers(@Query("userid") String userId);
    /**
     * Serializes TestSubjectivePostRequestModel as the JSON body. getSubjectiveTestAttempt reads
     * results for a user and test id pair.
     */
    @POST("post/postsubjectivetest")
    Call<StatusResponseModel> postSubjectiveTest(@Body TestSubjectivePostRequestModel testSubjectivePostRequestModel);
    @GET("get/quiz_test_series")
    Call<QuizTestSeriesResponseModel> getQuizTestSeries(@Query("start") int start);
    @GET("get/mydemocourse")
    Call<DemoRequestResponseModel> getMyDemoCourses(@Query("userid") String userId);
    @GET
    Call<MpdDrmLinksResponse> getMpdDrmLinksDynamic(@Url String url, @QueryMap Map<String, String> params);
    @GET("get/quick_links")
    Call<QuickLinkResponseModel> getQuickLinks(@Query("start") int start);
    @GET("get/cloningapps")
    Call<BlockedAppResponse> getBlockedApps();
    /**
     * start is an int and always sent, and userid is a String that can be omitted.
     */
    @GET("get/popupslider")
    Call<PopUpResponseModel> getPopUpSliders(@Query("start") int start, @Query("userid") String userId);
    /**
     * Sends four int query values plus a nullable teacher id. For example, series 3, user 9 and
     * subject 2 from the top give start=0&testseriesid=3&userid=9&subject_id=2.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitlesBySubjectDynamic(@Url String url, @Query("start") int start, @Query("testseriesid") int testseriesId, @Query("userid") int userId, @Query("subject_id") int subjectId, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);
    /**
     * courseid and time are boxed Integers, so null drops them from the form body. A time of 60
     * sends time=60.
     */
    @FormUrlEncoded
    @POST("post/classtimetable")
    Call<ModelPostTimeRemainingLiveClassResponse> postClassTimeTable(@Field("userid") String userId, @Field("courseid") Integer courseId, @Field("time") Integer time);
    /**
     * Carries the authorize: false header. The generic return type makes Retrofit parse the body
     * into a List of TestQuestionSolutionModel.
     */
    @GET
    @Headers({"authorize: false"})
    Call<List<TestQuestionSolutionModel>> getTestSolutionsDynamic(@Url String url);
    /**
     * exam_id is a primitive int, so this variant of get/courselist always sends it, for example
     * exam_id=4.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseListByExam(@Query("exam_id") int examId);
}
