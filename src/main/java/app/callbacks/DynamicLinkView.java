/*
 * Extends BaseView with callbacks that take either a DynamicLinkModel or a plain URL string.
 */
package app.callbacks;

import com.tornevo.core.model.DynamicLinkModel;

public interface DynamicLinkView extends BaseView {
    void openDynamicLink(DynamicLinkModel link);
    void openUrl(String url);
}
