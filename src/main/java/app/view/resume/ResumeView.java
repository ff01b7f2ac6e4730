/*
 * Declares the single no-argument callback this view receives after a resume update.
 */
package app.view.resume;

import app.view.base.BaseView;

public interface ResumeView extends BaseView {
    void onResumeUpdated();
}
