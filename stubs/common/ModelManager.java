// Stands in for the Facebook SDK's on-device model manager (ModelManager): predictions come from models the SDK downloads from its
// servers; none is downloaded here, so predict answers null (no model for the task), as the SDK does before a model is loaded.
package common;

public final class ModelManager {
    private ModelManager() {}

    public enum Task {
        MTML_INTEGRITY_DETECT
    }

    public static String[] predict(Task task, float[][] denses, String[] texts) {
        return null;
    }
}
