// Stand-in for the indeterminate-checkbox library's com.buildware.widget.indeterm.IndeterminateCheckBox:
// a check box with a third, indeterminate state (state null), drawn as a dash in an empty box.
package com.buildware.widget.indeterm;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.checkbox.MaterialCheckBox;

public class IndeterminateCheckBox extends MaterialCheckBox {

    public interface OnStateChangedListener {
        void onStateChanged(IndeterminateCheckBox checkBox, @Nullable Boolean state);
    }

    /**
     * The indeterminate state lives only in this field, with no saved-state override, so it is
     * lost when the view is recreated; the library's box saves and restores it. These constructors
     * also ignore the library's indeterminate XML attribute.
     */
    private boolean indeterminate;
    private OnStateChangedListener onStateChangedListener;
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndeterminateCheckBox(Context context) {
        super(context);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Checked or unchecked, and no longer indeterminate. */
    @Override
    public void setChecked(boolean checked) {
        boolean changed = indeterminate || checked != isChecked();
        indeterminate = false;
        super.setChecked(checked);
        if (changed) {
            invalidate();
            notifyStateChanged();
        }
    }

    /** A tap on an indeterminate box checks it. */
    @Override
    public void toggle() {
        if (indeterminate) {
            setChecked(true);
        } else {
            super.toggle();
        }
    }

    public void setIndeterminate(boolean indeterminate) {
        if (!indeterminate) {
            setChecked(isChecked());
            return;
        }
        if (!this.indeterminate) {
            super.setChecked(false);
            this.indeterminate = true;
            invalidate();
            notifyStateChanged();
        }
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    /** null when indeterminate, else whether it is checked. */
    @Nullable
    public Boolean getState() {
        return indeterminate ? null : isChecked();
    }

    public void setState(@Nullable Boolean state) {
        if (state == null) {
            setIndeterminate(true);
        } else {
            setChecked(state);
        }
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    private void notifyStateChanged() {
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(this, getState());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable box = CompoundButtonCompat.getButtonDrawable(this);
        if (!indeterminate || box == null) {
            return;
        }
        // the box was just drawn unchecked within these bounds; put a dash in its middle, in the
        // colour a checked box would have
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(this);
        int[] checkedState = {android.R.attr.state_checked, android.R.attr.state_enabled};
        dashPaint.setColor(tint != null ? tint.getColorForState(checkedState, tint.getDefaultColor()) : getCurrentTextColor());
        Rect bounds = box.getBounds();
        float halfWidth = bounds.width() / 4f;
        float halfHeight = Math.max(bounds.height() / 16f, getResources().getDisplayMetrics().density);
        canvas.drawRect(bounds.exactCenterX() - halfWidth, bounds.exactCenterY() - halfHeight,
                bounds.exactCenterX() + halfWidth, bounds.exactCenterY() + halfHeight, dashPaint);
    }
}
