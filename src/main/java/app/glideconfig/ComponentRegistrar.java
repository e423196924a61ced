/*
 * Deprecated contract for registering Glide components, given a context, the Glide instance and a
 * registry.
 */
package app.glideconfig;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface ComponentRegistrar {
    public void registerComponents(Context context, Glide glide, Registry registry);
}
