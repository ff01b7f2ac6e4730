/*
 * Callback with one no-argument method, invoked when something is dismissed.
 */
package app.image;

public interface DismissListener {

    void onDismiss();
}
