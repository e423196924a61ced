package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Course FAQs from get/faqs. */
public class FAQViewModel extends BaseViewModel {
    public FAQViewModel(Application application) {
        super(application);
    }

    /** FAQs of a course; folderWiseCourse picks folder-wise courses, the list starts from the first page. */
    public void getFAQs(String itemId, boolean folderWiseCourse, FaqView view, boolean refresh) {
        getFAQs(itemId, folderWiseCourse ? "1" : "0", view, "-1");
    }

    public void getFAQs(String itemId, String itemType, FaqView view, String start) {
        Map<String, String> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("item_type", itemType);
        params.put("start", start);
        fetchList(getApi().getFaqs(params), view, FAQDataModel.class, view::showFaqs, null);
    }
}
