/*
 * Draws a horizontal divider under each visible RecyclerView child, spanning the padded width. The
 * divider comes from the theme's listDivider, a given Drawable, or a drawable resource.
 * getItemOffsets is not overridden, so no gap is reserved, and the divider sits in whatever space
 * the layout and bottom margin already leave.
 */
package com.orange.trl_inout.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecorator extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable divider;

    /**
     * Default divider will be used
     */
    public DividerItemDecorator(Context context) {
        // Reads the theme's listDivider attribute. recycle must follow so the TypedArray goes back
        // to its pool.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    /**
     * Custom divider will be used
     */
    public DividerItemDecorator(Drawable divider) {
        this.divider = divider;
    }

    public DividerItemDecorator(Context context,int resId){
        divider = ContextCompat.getDrawable(context, resId);
    }

    @Override
    public void onDraw(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        // The divider spans the padded width. For example, a width of 1080 with 16 padding on each
        // side draws from 16 to 1064.
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Worked example: child bottom 200 plus bottom margin 8 gives top 208, and an
            // intrinsic height of 2 gives bottom 210.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
