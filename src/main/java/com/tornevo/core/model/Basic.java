package com.tornevo.core.model;

import java.io.Serializable;

public class Basic implements Serializable {
    public String AADHAAR_CHECK_ON_VIEW_COURSE;
    public String ADD_TO_CART;
    public String APP_CATEGORY_IN_HOME;
    public String APP_LOGO_FOR_SHARING;
    public String BACKUP_API_URL;
    public String CARD_TYPE_SLIDER;
    public String CONTINUOUS_POP_UPS;
    public String DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME;
    public String DISABLE_BUY_BUTTON;
    public String DISABLE_ONLINE_PAY;
    public String ENABLE_MULTI_CURRENCY;
    public String ENABLE_TRENDING;
    public String FEATURED_FOLDER_COURSES_IN_HOME;
    public String FEATURED_NORMAL_COURSES_IN_HOME;
    public String FOLDER_FILTER_ONE_IN_HOME;
    public String FOLDER_FILTER_THREE_IN_HOME;
    public String FOLDER_FILTER_TWO_IN_HOME;
    public String GOOGLE_PLAY_BILLING;
    public String HELPLINE_IN_HOME;
    public String HIDE_QR_PAYMENT;
    public String HIDE_SLIDER;
    public String HIDE_TIME_FROM_FEED;
    public String INFO_IN_HOME;
    public String INTERESTED_PAYMENT_FLOW;
    public String MAIN_TILE_IN_HOME;
    public String MARKETING_NOTIFICATIONS_DELAY_IN_MINS;
    public String MARKETING_NOTIFICATIONS_FREQUENCY;
    public String MARKETING_NOTIFICATIONS;
    public String SIGNUP_NOTIFICATIONS;
    public String NEW_UI_IN_FOLDER_COURSES;
    public String NOTES_TITLE_SCROLLABLE;
    public String OFFLINE_DOWNLOAD_VIDEO_PLAY;
    public String PDF_IN_DOWNLOADS;
    public String PLAYER_ZOOM_IN_ZOOM_OUT;
    public String POWERED_BY_APPX;
    public String RATE_TEACHER;
    public String SECONDARY_MAIN_TILE_IN_HOME;
    public String SHOW_FOLDER_DETAIL_TAB_ON_SLIDER;
    public String SHOW_PAYMENT_FORM;
    public String SHOW_SOCIALS_IN_HOME;
    public String SHOW_TESTIMONIALS;
    public String SHOW_UNPURCHASED_COURSES;
    public String SLIDER_DELAY;
    public String TESTIMONIAL_DISPLAY;
    public String TESTIMONIAL_DISPLAY_IN_FINANCE;
    public String VIDEOS_IN_DOWNLOADS;
    public String VIEW_PDF_IN_ON_PAUSE;
    public String WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;
    public String WATER_MARK_FOR_VIDEOS;
    public String TUTORIAL_WEBSITE_URL;
    public String SHOW_EXPIRY_DATE_IN_MY_PURCHASES;
    public String SHOW_PURCHASE_DATE_IN_MY_PURCHASES;
    public String HIDE_UPDATE_PROFILE;
    /** The bottom tabs to show (up to five), by the names of their menu ids after "navigation_", comma-separated. */
    public String BOTTOM_NAVIGATION_TABS;

    public Basic() {
    }

    public String getAADHAAR_CHECK_ON_VIEW_COURSE() {
        return this.AADHAAR_CHECK_ON_VIEW_COURSE;
    }

    public String getADD_TO_CART() {
        return this.ADD_TO_CART;
    }

    public String getAPP_CATEGORY_IN_HOME() {
        return this.APP_CATEGORY_IN_HOME;
    }

    public String getAPP_LOGO_FOR_SHARING() {
        return this.APP_LOGO_FOR_SHARING;
    }

    public String getBACKUP_API_URL() {
        return this.BACKUP_API_URL;
    }

    public String getCARD_TYPE_SLIDER() {
        return this.CARD_TYPE_SLIDER;
    }

    public String getCONTINUOUS_POP_UPS() {
        return this.CONTINUOUS_POP_UPS;
    }

    public String getDEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME() {
        return this.DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME;
    }

    public String getDISABLE_BUY_BUTTON() {
        return this.DISABLE_BUY_BUTTON;
    }

    public String getDISABLE_ONLINE_PAY() {
        return this.DISABLE_ONLINE_PAY;
    }

    public String getENABLE_MULTI_CURRENCY() {
        return this.ENABLE_MULTI_CURRENCY;
    }

    public String getENABLE_TRENDING() {
        return this.ENABLE_TRENDING;
    }

    public String getFEATURED_FOLDER_COURSES_IN_HOME() {
        return this.FEATURED_FOLDER_COURSES_IN_HOME;
    }

    public String getFEATURED_NORMAL_COURSES_IN_HOME() {
        return this.FEATURED_NORMAL_COURSES_IN_HOME;
    }

    public String getFOLDER_FILTER_ONE_IN_HOME() {
        return this.FOLDER_FILTER_ONE_IN_HOME;
    }

    public String getFOLDER_FILTER_THREE_IN_HOME() {
        return this.FOLDER_FILTER_THREE_IN_HOME;
    }

    public String getFOLDER_FILTER_TWO_IN_HOME() {
        return this.FOLDER_FILTER_TWO_IN_HOME;
    }

    public String getGOOGLE_PLAY_BILLING() {
        return this.GOOGLE_PLAY_BILLING;
    }

    public String getHELPLINE_IN_HOME() {
        return this.HELPLINE_IN_HOME;
    }

    public String getHIDE_QR_PAYMENT() {
        return this.HIDE_QR_PAYMENT;
    }

    public String getHIDE_SLIDER() {
        return this.HIDE_SLIDER;
    }

    public String getHIDE_TIME_FROM_FEED() {
        return this.HIDE_TIME_FROM_FEED;
    }

    public String getINFO_IN_HOME() {
        return this.INFO_IN_HOME;
    }

    public String getINTERESTED_PAYMENT_FLOW() {
        return this.INTERESTED_PAYMENT_FLOW;
    }

    public String getMAIN_TILE_IN_HOME() {
        return this.MAIN_TILE_IN_HOME;
    }

    public String getMARKETING_NOTIFICATIONS_DELAY_IN_MINS() {
        return this.MARKETING_NOTIFICATIONS_DELAY_IN_MINS;
    }

    public String getMARKETING_NOTIFICATIONS_FREQUENCY() {
        return this.MARKETING_NOTIFICATIONS_FREQUENCY;
    }

    public String getNEW_UI_IN_FOLDER_COURSES() {
        return this.NEW_UI_IN_FOLDER_COURSES;
    }

    public String getNOTES_TITLE_SCROLLABLE() {
        return this.NOTES_TITLE_SCROLLABLE;
    }

    public String getOFFLINE_DOWNLOAD_VIDEO_PLAY() {
        return this.OFFLINE_DOWNLOAD_VIDEO_PLAY;
    }

    public String getPDF_IN_DOWNLOADS() {
        return this.PDF_IN_DOWNLOADS;
    }

    public String getPLAYER_ZOOM_IN_ZOOM_OUT() {
        return this.PLAYER_ZOOM_IN_ZOOM_OUT;
    }

    public String getPOWERED_BY_APPX() {
        return this.POWERED_BY_APPX;
    }

    public String getRATE_TEACHER() {
        return this.RATE_TEACHER;
    }

    public String getSECONDARY_MAIN_TILE_IN_HOME() {
        return this.SECONDARY_MAIN_TILE_IN_HOME;
    }

    public String getSHOW_FOLDER_DETAIL_TAB_ON_SLIDER() {
        return this.SHOW_FOLDER_DETAIL_TAB_ON_SLIDER;
    }

    public String getSHOW_PAYMENT_FORM() {
        return this.SHOW_PAYMENT_FORM;
    }

    public String getSHOW_SOCIALS_IN_HOME() {
        return this.SHOW_SOCIALS_IN_HOME;
    }

    public String getSHOW_TESTIMONIALS() {
        return this.SHOW_TESTIMONIALS;
    }

    public String getSHOW_UNPURCHASED_COURSES() {
        return this.SHOW_UNPURCHASED_COURSES;
    }

    public String getSLIDER_DELAY() {
        return this.SLIDER_DELAY;
    }

    public String getTESTIMONIAL_DISPLAY() {
        return this.TESTIMONIAL_DISPLAY;
    }

    public String getTESTIMONIAL_DISPLAY_IN_FINANCE() {
        return this.TESTIMONIAL_DISPLAY_IN_FINANCE;
    }

    public String getVIDEOS_IN_DOWNLOADS() {
        return this.VIDEOS_IN_DOWNLOADS;
    }

    public String getVIEW_PDF_IN_ON_PAUSE() {
        return this.VIEW_PDF_IN_ON_PAUSE;
    }

    public String getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT() {
        return this.WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;
    }

    public String getWATER_MARK_FOR_VIDEOS() {
        return this.WATER_MARK_FOR_VIDEOS;
    }

    /** Default values in the order the configuration declares them; named settings come from the server's configuration. */
    public transient String[] defaults;

    public Basic(String v0, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16, String v17, String v18, String v19, String v20, String v21, String v22, String v23, String v24, String v25, String v26, String v27, String v28, String v29, String v30, String v31, String v32, String v33, String v34, String v35, String v36, String v37, String v38, String v39, String v40, String v41, String v42, String v43, String v44, String v45, String v46, String v47, String v48, String v49, String v50, String v51, String v52, String v53, String v54, String v55, String v56, String v57, String v58, String v59, String v60, String v61, String v62, String v63, String v64, String v65, String v66, String v67, String v68, String v69, String v70, String v71, String v72, String v73, String v74, String v75, String v76, String v77, String v78) {
        this.defaults = new String[]{v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, v26, v27, v28, v29, v30, v31, v32, v33, v34, v35, v36, v37, v38, v39, v40, v41, v42, v43, v44, v45, v46, v47, v48, v49, v50, v51, v52, v53, v54, v55, v56, v57, v58, v59, v60, v61, v62, v63, v64, v65, v66, v67, v68, v69, v70, v71, v72, v73, v74, v75, v76, v77, v78};
    }

    public String getTUTORIAL_WEBSITE_URL() {
        return this.TUTORIAL_WEBSITE_URL;
    }

    public String getSHOW_EXPIRY_DATE_IN_MY_PURCHASES() {
        return this.SHOW_EXPIRY_DATE_IN_MY_PURCHASES;
    }

    public String getSHOW_PURCHASE_DATE_IN_MY_PURCHASES() {
        return this.SHOW_PURCHASE_DATE_IN_MY_PURCHASES;
    }

    public String getHIDE_UPDATE_PROFILE() {
        return this.HIDE_UPDATE_PROFILE;
    }

}
