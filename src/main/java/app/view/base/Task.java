/*
 * Single-method callback with no arguments or result, run by calling execute.
 */
package app.view.base;

public interface Task {
    void execute();
}
