/*
 * Holds static helpers that take a header choice listener; neither method reads its arguments or
 * touches the listener, so calls change nothing.
 */
package app.dialog.choice;

import com.bm.company.view.dialog.ChoiceHeaderDialog;

/**
 * Header choice helpers; both are currently no-ops.
 */
public final class ChoiceHeaderHelper {

    public static void setHeaderTitle(ChoiceHeaderDialog.HeaderChoiceListener listener, String Title) {
    }

    public static void resetHeader(ChoiceHeaderDialog.HeaderChoiceListener listener) {
    }
}
