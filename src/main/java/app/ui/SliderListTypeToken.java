/*
 * Captures the generic type List<SliderModel> so Gson can deserialize slider lists.
 */
package app.ui;

import com.tornevo.core.model.SliderModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SliderListTypeToken extends TypeToken<List<SliderModel>> {
    public SliderListTypeToken() {
    }
}
