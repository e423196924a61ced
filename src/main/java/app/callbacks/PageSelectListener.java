/*
 * A single-method listener that receives a page position as an int.
 */
package app.callbacks;

public interface PageSelectListener {
    void onPageSelected(int pos);
}
