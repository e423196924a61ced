/*
 * Captures HashMap<String, String> as a runtime type for Gson parsing.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;

public final class PlayedVideosTypeToken extends TypeToken<HashMap<String, String>> {
}
