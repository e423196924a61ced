package view;

import java.util.Comparator;

/**
 * Vergleicht int-Arrays anhand ihres ersten Elements.
 */
public final class FirstElementComparator implements Comparator<int[]> {

	@Override
	public final int compare(int[] first, int[] second) {
		// Sorts ascending by the first element; both arrays must be non-empty.
		return first[0] - second[0];
	}
}
