/*
 * Declares a dialog fragment with no members beyond those of BaseDialogFragment.
 */
package com.sollelio.huimeng.ui.dialog;

import com.sollelio.huimeng.base.BaseDialogFragment;

public class TypeListDialog extends BaseDialogFragment {
}
