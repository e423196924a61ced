/*
 * A Gson TypeToken subclass that keeps the List<YoutubeApiResponseItem> element type available for
 * deserialization.
 */
package app.ui;

import com.tornevo.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class YoutubeResponseListToken extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeResponseListToken() {}
}
