/*
 * Holds a dialog's content view, either inflated from a layout id or set directly, and finds child
 * views by id. Each lookup is cached weakly, so repeated setText and setClickListener calls skip a
 * new findViewById; the content view must be set before any lookup.
 */
package app.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Dialog
 */

public class ViewHolder {

    /**
     * Weak references let a child view be collected; findView then sees a cleared reference and
     * searches again.
     */
    public SparseArray<WeakReference<View>> viewCache;
    public View view;

    public ViewHolder() {
        viewCache = new SparseArray<>();
    }

    public ViewHolder(int layoutResId, Context context) {
        this();
        view = LayoutInflater.from(context).inflate(layoutResId, null);
    }

    public View getView() {
        return view;
    }

    /**
     * The result is cast unchecked to the caller's type, so a wrong type fails at the caller's
     * assignment; an id that is not found caches a reference to null and is searched again next
     * time.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        WeakReference<View> reference = viewCache.get(viewId);
        View view = null;
        if (reference != null) {
            view = reference.get();
        }
        if (view == null) {
            view = this.view.findViewById(viewId);
            viewCache.put(viewId, new WeakReference<>(view));
        }
        return (T) view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setText(int viewId, CharSequence text) {
        // The id must name a TextView, since assigning the found view here casts it.
        TextView textView = findView(viewId);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setClickListener(int viewId, View.OnClickListener onClickListener) {
        View view = findView(viewId);
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
    }
}
