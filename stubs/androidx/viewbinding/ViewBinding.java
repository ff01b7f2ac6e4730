package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for the ViewBinding interface of androidx.databinding:viewbinding, which no registry
 * here serves in a version these libraries take: the one member the bindings implement.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
