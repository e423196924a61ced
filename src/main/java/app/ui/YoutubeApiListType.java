/*
 * Gson type token for List<YoutubeApiResponseItem>, used to parse the stored API key list.
 */
package app.ui;

import com.tornevo.core.model.YoutubeApiResponseItem;

import java.util.List;

class YoutubeApiListType extends  com.google.gson.reflect.TypeToken<List<YoutubeApiResponseItem>>{

    public YoutubeApiListType() {
        super();
    }
}
