/*
 * Shows a DialogFragment tagged with its simple class name, applying a theme first when a non-zero
 * style is given.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 弹窗展示；style 为 0 时使用默认主题
 */
public final class DialogHelper {

    private static final DialogHelper INSTANCE = new DialogHelper();

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    public void showDialog(FragmentManager fragmentManager, DialogFragment dialogFragment, int style) {
        // Once the manager has saved its state, committing the show would throw
        // IllegalStateException, so the dialog is dropped instead.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        if (style != 0) {
            dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, style);
        }
        dialogFragment.show(fragmentManager, dialogFragment.getClass().getSimpleName());
    }
}
