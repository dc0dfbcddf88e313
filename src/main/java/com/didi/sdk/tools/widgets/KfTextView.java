/*
 * AppCompatTextView subclass with the three standard constructors, so it can be created in code or
 * inflated from layout XML, which uses the two-argument one.
 */
package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 司机端统一文本控件
 */
public class KfTextView extends AppCompatTextView {

    public KfTextView(Context context) {
        super(context);
    }

    public KfTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KfTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
