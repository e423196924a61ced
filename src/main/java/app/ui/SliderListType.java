/*
 * Gson type token for List<SliderModel>, used to parse stored slider JSON.
 */
package app.ui;

import com.tornevo.core.model.SliderModel;

import java.util.List;

class SliderListType extends  com.google.gson.reflect.TypeToken<List<SliderModel>>{

    public SliderListType() {
        super();
    }
}
