/*
 * Abstract ComponentRegistrar whose registerComponents does nothing, giving subclasses a no-op
 * default to override.
 */
package app.glideconfig;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class LibraryModule implements ComponentRegistrar {
    @Override
    public void registerComponents(Context context, Glide glide,
                                   Registry registry) {
    }
}
