/*
 * Extends BaseView with one callback, notifyDone, which takes no arguments.
 */
package app.callbacks;

public interface SimpleActionView extends BaseView { void notifyDone(); }
