/*
 * Holds a dialog's content view, which is either inflated from a layout id with no parent or set
 * later. It looks up child views by id and caches each result through a weak reference, so later
 * lookups can skip findViewById. setText and setonClickListener act on the view found and do
 * nothing when the id is not found.
 */
package com.bm.commonutil.view.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

class DialogViewHelper {

    /**
     * 用弱引用缓存已查找过的 View
     */
    private SparseArray<WeakReference<View>> mView = new SparseArray<>();

    private View mContentView;

    public DialogViewHelper(int layoutId, Context context) {
        this();
        mContentView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public DialogViewHelper() {
    }

    public void setContentView(View contentView) {
        mContentView = contentView;
    }

    public View getContentView() {
        return mContentView;
    }

    public void setText(int id, CharSequence text) {
        TextView view = getView(id);
        if (view != null) {
            view.setText(text);
        }

    }

    public void setonClickListener(int id, View.OnClickListener listener) {
        View view = getView(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * The cast is unchecked: if T does not match the view's real type, a ClassCastException comes
     * where the caller assigns the result.
     */
    public <T extends View> T getView(int viewId) {
        WeakReference<View> weakReference = mView.get(viewId);
        View view = null;
        if (weakReference != null) {
            view = weakReference.get();
        }
        if (view == null) {
            // Needs a content view. A miss is cached as a reference to null, so each later lookup
            // for that id searches again.
            view = mContentView.findViewById(viewId);
            mView.put(viewId, new WeakReference<>(view));
        }
        return (T) view;
    }

}
