/*
 * Deprecated contract for applying options to a GlideBuilder, given a context.
 */
package app.glideconfig;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface OptionsConfigurer {
    void applyOptions(Context context, GlideBuilder glideBuilder);
}
