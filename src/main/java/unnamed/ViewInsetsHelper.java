/*
 * Static view helpers, mainly for padding a view by the system window insets. applyWindowInsets
 * saves the view's starting relative padding once and installs a listener that gives each insets
 * pass a fresh copy of it. It then asks for insets, waiting for attachment when needed.
 * applyInsetsFromAttributes builds on this: it reads which edges to pad from styled attributes and
 * adds those insets to the copy before applying it. The other methods are separate utilities for
 * density, background color, the content root and its overlay, parent elevation, blend modes,
 * layout direction and the soft keyboard.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewOverlay;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.daltezo.chalisahindi.R;

public class ViewInsetsHelper {


    /**
     * Receives the view, the insets and a padding copy it may change and apply; what it returns
     * becomes the result of the insets pass.
     */
    public interface InsetsListener {
        WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, RelativePadding relativePadding);
    }


    /**
     * Padding by start and end: left holds the start value and right the end value, because
     * applyTo passes them to setPaddingRelative.
     */
    public static class RelativePadding {
        public int left;
        public int top;
        public int right;
        public int bottom;

        public RelativePadding(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /**
         * Copy constructor; each insets pass edits its own copy, so changes never reach the saved
         * original.
         */
        public RelativePadding(RelativePadding relativePadding) {
            this.left = relativePadding.left;
            this.top = relativePadding.top;
            this.right = relativePadding.right;
            this.bottom = relativePadding.bottom;
        }

        public void applyTo(View view) {
            ViewCompat.setPaddingRelative(view, this.left, this.top, this.right, this.bottom);
        }
    }
    public static void applyWindowInsets(View view, final InsetsListener insetsListener) {
        // The starting padding is read once, so every pass begins from it: with 8 px bottom
        // padding and a 48 px inset, each pass sets 56 px, not 104 and then 152.
        final RelativePadding relativePadding = new RelativePadding(ViewCompat.getPaddingStart(view), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                return insetsListener.onApplyInsets(view, insets, new RelativePadding(relativePadding));
            }
        });
        requestApplyInsetsWhenAttached(view);
    }


    public static void applyInsetsFromAttributes(View view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, final InsetsListener insetsListener) {
        // All three flags default to false; a view with none set just gets its saved padding back
        // on each pass.
        TypedArray attributes = view.getContext().obtainStyledAttributes(attributeSet, R.styleable.Insets, defStyleAttr, defStyleRes);
        final boolean paddingBottom = attributes.getBoolean(R.styleable.Insets_paddingBottomSystemWindowInsets, false);
        final boolean paddingLeft = attributes.getBoolean(R.styleable.Insets_paddingLeftSystemWindowInsets, false);
        final boolean paddingRight = attributes.getBoolean(R.styleable.Insets_paddingRightSystemWindowInsets, false);
        // Recycled right after reading, since the listener keeps only the three final booleans.
        attributes.recycle();
        applyWindowInsets(view, new InsetsListener() {
            @Override
            public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, RelativePadding relativePadding) {
                if (paddingBottom) {
                    relativePadding.bottom += insets.getSystemWindowInsetBottom();
                }
                boolean isLayoutRtl = ViewInsetsHelper.isLayoutRtl(view);
                if (paddingLeft) {
                    // In RTL layouts, the left-flag inset goes to the right field, and the
                    // right-flag inset below to the left field.
                    if (isLayoutRtl) {
                        relativePadding.right += insets.getSystemWindowInsetLeft();
                    } else {
                        relativePadding.left += insets.getSystemWindowInsetLeft();
                    }
                }
                if (paddingRight) {
                    if (isLayoutRtl) {
                        relativePadding.left += insets.getSystemWindowInsetRight();
                    } else {
                        relativePadding.right += insets.getSystemWindowInsetRight();
                    }
                }
                // Applied before the caller's listener runs, so that listener sees the padding
                // already set and may change it again.
                relativePadding.applyTo(view);
                // With no listener the insets are returned unchanged.
                return insetsListener != null ? insetsListener.onApplyInsets(view, insets, relativePadding) : insets;
            }
        });
    }


    /**
     * 16 dp at density 2.0 gives 32 px.
     */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


    /**
     * Null unless the background is a ColorDrawable; a missing background or any other drawable
     * gives null.
     */
    public static Integer getBackgroundColor(View view) {
        if (view.getBackground() instanceof ColorDrawable) {
            return ((ColorDrawable) view.getBackground()).getColor();
        }
        return null;
    }


    /**
     * Prefers the android.R.id.content group under the root view; if there is none, falls back to
     * the root when it is a ViewGroup other than view itself. A null view gives null.
     */
    public static ViewGroup findContentRoot(View view) {
        if (view == null) {
            return null;
        }
        View rootView = view.getRootView();
        ViewGroup viewGroup = rootView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            return viewGroup;
        }
        if (rootView == view || !(rootView instanceof ViewGroup)) {
            return null;
        }
        return (ViewGroup) rootView;
    }

    public static ViewOverlay getContentOverlay(View view) {
        // Null when no content root is found.
        return getOverlayFor(findContentRoot(view));
    }

    public static ViewOverlay getOverlayFor(View view) {
        if (view == null) {
            return null;
        }
        return view.getOverlay();
    }

    public static float sumParentElevation(View view) {
        float elevation = 0.0f;
        // Adds the elevation of every View ancestor and stops at the first parent that is not a View. A
        // view without a parent gives 0.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            elevation += ViewCompat.getElevation((View) parent);
        }
        return elevation;
    }

    /**
     * Maps the six listed integer codes to blend modes; any other value returns defaultMode.
     */
    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /**
     * Asks for insets now if the view is attached; otherwise waits for the first attach, then
     * removes the listener so the request is made only once.
     */
    public static void requestApplyInsetsWhenAttached(View view) {
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    view.removeOnAttachStateChangeListener(this);
                    ViewCompat.requestApplyInsets(view);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
        }
    }


    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }


    /**
     * Focus is requested at once, but showSoftInput is posted to the view's queue, so it runs
     * after the current work on the UI thread ends.
     */
    public static void showSoftKeyboard(final View view) {
        view.requestFocus();
        view.post(new Runnable() {
            @Override
            public void run() {
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
