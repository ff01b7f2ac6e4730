/*
 * Base for dialog fragments whose show adds the fragment with commitAllowingStateLoss, so showing
 * after the host saves state does not throw.
 */
package com.bm.commonutil.view.dialogfragment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BaseDialogFragment extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
