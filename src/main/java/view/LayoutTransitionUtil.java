/*
 * Checks whether a layout transition is running anywhere inside a view tree. It also keeps a
 * shared MarginLayoutParams with both dimensions set to -1 (MATCH_PARENT) and all margins set to
 * zero.
 */
package view;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Die Klasse prüft, ob in einer View-Hierarchie gerade eine Layout-Transition läuft.
 */
public final class LayoutTransitionUtil {

	public static final ViewGroup.MarginLayoutParams zeroMarginParams = new ViewGroup.MarginLayoutParams(-1, -1);
	public LinearLayoutManager layoutManager;

	static {
		zeroMarginParams.setMargins(0, 0, 0, 0);
	}

	public LayoutTransitionUtil(LinearLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
	}

	/**
	 * Searches depth first and stops at the first ViewGroup whose LayoutTransition reports
	 * isChangingLayout. A view that is not a ViewGroup, or a tree with no running transition,
	 * gives false.
	 */
	public static boolean hasRunningTransition(View view) {
		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;
			LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
			if (layoutTransition != null && layoutTransition.isChangingLayout()) {
				return true;
			}
			for (int i = 0; i < viewGroup.getChildCount(); ++i) {
				if (hasRunningTransition(viewGroup.getChildAt(i))) {
					return true;
				}
			}
		}
		return false;
	}
}
