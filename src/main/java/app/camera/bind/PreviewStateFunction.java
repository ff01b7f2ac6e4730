/*
 * Adapts a PreviewStreamStateObserver to the androidx Function interface: apply casts its argument
 * to Void, passes it to the observer's b method and returns null.
 */
package app.camera.bind;

import androidx.arch.core.util.Function;
import androidx.camera.view.PreviewStreamStateObserver;

public final class PreviewStateFunction implements Function {
    public final PreviewStreamStateObserver observer;

    public PreviewStateFunction(PreviewStreamStateObserver previewStreamStateObserver) {
        this.observer = previewStreamStateObserver;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        this.observer.b((Void) obj);
        return null;
    }
}
