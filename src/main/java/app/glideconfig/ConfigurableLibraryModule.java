/*
 * Abstract base that pairs LibraryModule's empty component registration with an empty
 * applyOptions, so subclasses override only what they change. isManifestParsingEnabled returns
 * true unless it is overridden.
 */
package app.glideconfig;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class ConfigurableLibraryModule extends LibraryModule implements OptionsConfigurer {
    public boolean isManifestParsingEnabled() {
        return true;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder glideBuilder) {
    }
}
