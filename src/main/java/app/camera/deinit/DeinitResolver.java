/*
 * Provides one shared CallbackToFutureAdapter.Resolver that passes each completer it receives to
 * ExtensionsManager._lambda$deinit$1 and returns null as the future's debug tag.
 */
package app.camera.deinit;

import androidx.camera.extensions.ExtensionsManager;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeinitResolver implements CallbackToFutureAdapter.Resolver {
    public static final DeinitResolver INSTANCE = new DeinitResolver();

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        ExtensionsManager._lambda$deinit$1(completer);
        return null;
    }
}
