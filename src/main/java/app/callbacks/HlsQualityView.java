/*
 * Callback that receives a list of HLS quality models. Unlike its siblings, it does not extend
 * BaseView.
 */
package app.callbacks;

import com.tornevo.core.model.HlsQualityModel;

import java.util.List;

public interface HlsQualityView {
    void showQualities(List<HlsQualityModel> qualities);
}
