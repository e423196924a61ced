// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served here; R8 name c_2): inflates a layout and binds it.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class c_2 {
    /** The app's mapper from layout ids to binding classes, loaded by name as the data-binding runtime does. */
    private static final String APP_MAPPER = "app.binding.DataBinderMapperImpl";
    private static DataBinderMapper mapper;

    private c_2() {
    }

    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data-binding mapper " + APP_MAPPER, e);
            }
        }
        return mapper;
    }

    /** Inflates layoutId into parent's layout params (not attached) and returns its binding. */
    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View root = inflater.inflate(layoutId, parent, false);
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        ViewDataBinding binding = mapper().getDataBinder(root, layoutId);
        if (binding == null) {
            throw new IllegalArgumentException("View is not a binding layout: " + root.getResources().getResourceName(layoutId));
        }
        return (T) binding;
    }
}
