/*
 * Exposes the clear button drawn at the right edge of an edit text as one virtual accessibility
 * node, so screen readers can find and click it. Hit-testing and the node's bounds both start from
 * the drawable's left x, which is the edit text width minus its right padding and the drawable's
 * intrinsic width. A click on the node is forwarded to the ActionCallback.
 */
package com.sdk.address.widget.accessibility;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.sdk.address.R;

import java.util.ArrayList;
import java.util.List;

public class ClearButtonAccessHelper extends ExploreByTouchHelper {
    /**
     * Fixed id of the single virtual node; the same value is reported as visible, returned by
     * hit-testing and matched on click.
     */
    private static final int VIRTUAL_VIEW_ID = 100899;
    private AppCompatEditText editText;
    private Drawable drawable;
    private ActionCallback callback;

    /**
     * ClearButtonAccessHelper Constructor
     *
     * @param virtualView 宿主视图
     * @param callback    无障碍点击事件回调
     */
    public ClearButtonAccessHelper(View virtualView, AppCompatEditText editText, Drawable drawable, ActionCallback callback) {
        super(virtualView);
        this.editText = editText;
        this.drawable = drawable;
        this.callback = callback;
    }


    /**
     * Left x of the drawable inside the edit text, e.g. width 600, right padding 20 and drawable
     * width 40 give 540. Returns 0 when the edit text or drawable is missing or the drawable is
     * hidden, and callers treat 0 as no button.
     */
    private int getDrawableOffset() {
        if (editText != null && drawable != null && drawable.isVisible()) {
            return (editText.getWidth() - editText.getPaddingRight() - drawable.getIntrinsicWidth());
        }
        return 0;
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        // Touches right of the drawable's left edge hit the node; Integer.MIN_VALUE is
        // ExploreByTouchHelper's value for no virtual view.
        if (x > getDrawableOffset() && getDrawableOffset() != 0) {
            return VIRTUAL_VIEW_ID;
        }
        return Integer.MIN_VALUE;
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        if (virtualViewIds == null) {
            virtualViewIds = new ArrayList<Integer>();
        }
        virtualViewIds.clear();
        // The node is always listed, even while the drawable is hidden; its bounds are then set
        // empty below.
        virtualViewIds.add(VIRTUAL_VIEW_ID);
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        try {
            if (editText != null) {
                node.setContentDescription(editText.getContext().getString(R.string.sug_close_access_helper_text));
            } else {
                node.setContentDescription("");
            }
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
            if (editText != null && drawable != null && drawable.isVisible()) {
                if (editText.getPaint() != null && editText.getText() != null) {
                    // Positive when the measured text runs past the drawable's left edge, e.g.
                    // text width 600 with offset 540 gives 60.
                    float textWidth = editText.getPaint().measureText(editText.getText().toString()) - getDrawableOffset();
                    if (textWidth > 0) {
                        // Bounds are shifted right by that overflow: with offset 540 and overflow
                        // 60, left becomes 600 and right becomes getRight() plus 60.
                        node.setBoundsInParent(new Rect((int) (getDrawableOffset() + textWidth), 0,
                                (int) (editText.getRight() + textWidth), editText.getHeight()));
                    } else {
                        node.setBoundsInParent(new Rect(getDrawableOffset(), 0, editText.getRight(), editText.getHeight()));
                    }

                } else {
                    node.setBoundsInParent(new Rect(getDrawableOffset(), 0, editText.getRight(), editText.getHeight()));
                }
            } else {
                node.setBoundsInParent(new Rect());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        switch (virtualViewId) {
            case VIRTUAL_VIEW_ID:
                // Only a click is handled, and it is reported as handled even when no callback is
                // set.
                if (AccessibilityNodeInfoCompat.ACTION_CLICK == action) {
                    if (callback != null) {
                        callback.onActionClick();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;

    }

}
