/*
 * Shifts each ViewPager2 page sideways so its neighbours peek in from the edges, and adds extra
 * offset for the first two and last two pages, recognised by an Integer tag on the view.
 * transformPage starts from a translation proportional to position and adds a correction only when
 * both the tag and the position range match.
 */
package app.ui.timetracking;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselPageTransformer implements ViewPager2.PageTransformer {
    public final int offset;
    public final int pageMargin;
    public final int peekWidth;
    public final int pageCount;

    @Override
    public void transformPage( View view, float position) {
        // Base shift, e.g. pageMargin 10, peekWidth 20 and position 1 give -30.
        float translationX = (float)(-(this.pageMargin + this.peekWidth)) * position;
        if (Intrinsics.areEqual(view.getTag(), 0) && position >= -1.0F && position <= 0.0F) {
            // With offset 40 and position -0.5, page 0 moves a further 20 to the left.
            translationX -= (float)this.offset * (1.0F + position);
        } else if (!Intrinsics.areEqual(view.getTag(), 1) || position < 0.0F || position > 1.0F) {
            if (Intrinsics.areEqual(view.getTag(), this.pageCount - 2) && position >= -1.0F && position <= 0.0F) {
                translationX -= (float)this.offset * position;
            } else if (Intrinsics.areEqual(view.getTag(), this.pageCount - 1) && position >= 0.0F && position <= 1.0F) {
                translationX -= (float)this.offset * (position - 1.0F);
            }
        } else {
            translationX -= (float)this.offset * position;
        }

        view.setTranslationX(translationX);
    }

    public CarouselPageTransformer( int offset,  int pageMargin,  int peekWidth,  int pageCount) {
        this.offset = offset;
        this.pageMargin = pageMargin;
        this.peekWidth = peekWidth;
        this.pageCount = pageCount;
    }

}
