/*
 * Adapts a CameraController to the androidx Function interface, so a provider value can be handed
 * to the controller.
 */
package app.camera.bind;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.CameraController;

public final class CameraBindFunction implements Function {
    public final CameraController cameraController;

    public CameraBindFunction(CameraController cameraController) {
        this.cameraController = cameraController;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any other argument type, and the null return
        // carries no result.
        this.cameraController.a((ProcessCameraProvider) obj);
        return null;
    }
}
