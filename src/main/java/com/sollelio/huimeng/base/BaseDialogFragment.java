package com.sollelio.huimeng.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the full-screen dialog fragments; subclasses build their view in onCreateView and style
 * the window through getDialog().
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Shows the dialog tagged with the class name.
     */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
