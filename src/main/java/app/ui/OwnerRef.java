/*
 * Holds a fixed reference to a HomeFragment5 instance, set at construction.
 */
package app.ui;

public final class OwnerRef {
    public final HomeFragment5 owner;

    public OwnerRef(HomeFragment5 homeFragment) {
        this.owner = homeFragment;
    }
}
