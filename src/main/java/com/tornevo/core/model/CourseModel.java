package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseModel implements Serializable {
    public String price;
    public String id;
    public String courseName;
    public String isPaid;
    public String mrp;
    public String courseThumbnail;
    public String priceWithoutGst;
    public String test_series_id;
    public String gifdisplay;
    public String priceKicker;
    public String isAadharMandatory;
    public ArrayList<CoursePricingPlansModel> pricingPlans;
    public String courseDemoVideo;
    public String examCategory;
    public String liveClassCount;
    public int showEmiPay;
    public String courseFeature1;
    public String courseFeature2;
    public String courseFeature3;
    public String courseFeature4;
    public String courseFeature5;
    public String teacherName;
    public String teacherId;
    public String teacherImage;
    public String expiryDate;
    public String enableTabsControl;
    public String folderWiseCourse;
    public CourseUpSellModel bookModel;
    public CourseUpSellModel studyMaterial;
    public String examLogo;
    public String showAllDoubtsTab;
    public String showContentTab;
    public String showLiveUpcomingTab;
    public String showMyDoubtsTab;
    public String showTelegramTab;
    public String small_course_logo;
    public String type;
    public String bookId;
    public String filesCount;
    public String imagesCount;
    public String isFeatured;
    public String quizCount;
    public String subCategory;
    public String testsCount;
    public String videosCount;
    public String apiUrl;
    public String bookCompulsory;
    public String categories;
    public String endDate;
    public String examName;
    public String isDoubtsAttached;
    public String isGroupChatEnabled;
    public String linkedCourseId;
    public String showDemoTab;
    public String showQuizTab;
    public String showScheduledTab;
    public String showTestTab;
    public String showWebTab;
    public String startDate;
    public String studyMaterialCompulsory;
    public String studyMaterialID;
    public ArrayList<CourseUpSellModel> upSellModelList;
    public String courseDemoPdf;
    public String courseDescription;
    public ArrayList<CourseInstallationModel> installationModels;
    public int isCombo;
    public String vodCourses;
    public String validity;
    public String validityType;
    public String accessRequested;
    public String pdfCount;
    public String testCount;
    public String videoCount;

    public CourseModel() {
    }

    public String getPrice() {
        return this.price;
    }

    public String getId() {
        return this.id;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public String getCourse_name() {
        return this.courseName;
    }

    public String getIsPaid() {
        return this.isPaid;
    }

    public String getMrp() {
        return this.mrp;
    }

    public String getCourseThumbnail() {
        return this.courseThumbnail;
    }

    public String getPriceWithoutGst() {
        return this.priceWithoutGst;
    }

    public String getTest_series_id() {
        return this.test_series_id;
    }

    public String getGifdisplay() {
        return this.gifdisplay;
    }

    public String getPriceKicker() {
        return this.priceKicker;
    }

    public String getIsAadharMandatory() {
        return this.isAadharMandatory;
    }

    public ArrayList<CoursePricingPlansModel> getPricingPlans() {
        return this.pricingPlans;
    }

    public String getCourseDemoVideo() {
        return this.courseDemoVideo;
    }

    public String getExamCategory() {
        return this.examCategory;
    }

    public String getLiveClassCount() {
        return this.liveClassCount;
    }

    public int getShowEmiPay() {
        return this.showEmiPay;
    }

    public String getCourseFeature1() {
        return this.courseFeature1;
    }

    public String getCourseFeature2() {
        return this.courseFeature2;
    }

    public String getCourseFeature3() {
        return this.courseFeature3;
    }

    public String getCourseFeature4() {
        return this.courseFeature4;
    }

    public String getCourseFeature5() {
        return this.courseFeature5;
    }

    public String getTeacherName() {
        return this.teacherName;
    }

    public String getTeacherId() {
        return this.teacherId;
    }

    public String getTeacherImage() {
        return this.teacherImage;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public String getEnableTabsControl() {
        return this.enableTabsControl;
    }

    public String getFolderWiseCourse() {
        return this.folderWiseCourse;
    }

    public CourseUpSellModel getBookModel() {
        return this.bookModel;
    }

    public CourseUpSellModel getStudyMaterial() {
        return this.studyMaterial;
    }

    public String getExamLogo() {
        return this.examLogo;
    }

    public String getShowAllDoubtsTab() {
        return this.showAllDoubtsTab;
    }

    public String getShowContentTab() {
        return this.showContentTab;
    }

    public String getShowLiveUpcomingTab() {
        return this.showLiveUpcomingTab;
    }

    public String getShowMyDoubtsTab() {
        return this.showMyDoubtsTab;
    }

    public String getShowTelegramTab() {
        return this.showTelegramTab;
    }

    public String getSmall_course_logo() {
        return this.small_course_logo;
    }

    public String getType() {
        return this.type;
    }

    public String getBookId() {
        return this.bookId;
    }

    public String getFilesCount() {
        return this.filesCount;
    }

    public String getImagesCount() {
        return this.imagesCount;
    }

    public String getIsFeatured() {
        return this.isFeatured;
    }

    public String getQuizCount() {
        return this.quizCount;
    }

    public String getSubCategory() {
        return this.subCategory;
    }

    public String getTestsCount() {
        return this.testsCount;
    }

    public String getVideosCount() {
        return this.videosCount;
    }

    public String getApiUrl() {
        return this.apiUrl;
    }

    public String getBookCompulsory() {
        return this.bookCompulsory;
    }

    public String getCategories() {
        return this.categories;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getExamName() {
        return this.examName;
    }

    public String getIsDoubtsAttached() {
        return this.isDoubtsAttached;
    }

    public String getIsGroupChatEnabled() {
        return this.isGroupChatEnabled;
    }

    public String getLinkedCourseId() {
        return this.linkedCourseId;
    }

    public String getShowDemoTab() {
        return this.showDemoTab;
    }

    public String getShowQuizTab() {
        return this.showQuizTab;
    }

    public String getShowScheduledTab() {
        return this.showScheduledTab;
    }

    public String getShowTestTab() {
        return this.showTestTab;
    }

    public String getShowWebTab() {
        return this.showWebTab;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getStudyMaterialCompulsory() {
        return this.studyMaterialCompulsory;
    }

    public String getStudyMaterialID() {
        return this.studyMaterialID;
    }

    public ArrayList<CourseUpSellModel> getUpSellModelList() {
        return this.upSellModelList;
    }

    public String getCourseDemoPdf() {
        return this.courseDemoPdf;
    }

    public String getCourseDescription() {
        return this.courseDescription;
    }

    public ArrayList<CourseInstallationModel> getInstallationModels() {
        return this.installationModels;
    }

    public int getIsCombo() {
        return this.isCombo;
    }

    public String getVodCourses() {
        return this.vodCourses;
    }

    public CourseModel(PurchasedCourseModel course) {
        this.id = course.getId();
        this.courseName = course.getCourseName();
        this.courseThumbnail = course.getCourseThumbnail();
        this.price = course.getPrice();
        this.test_series_id = course.getTestid();
        this.folderWiseCourse = course.getFolderWiseCourse();
        this.isPaid = "1";
    }

}
