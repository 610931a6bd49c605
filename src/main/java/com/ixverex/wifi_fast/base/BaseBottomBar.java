/*
 * Draws a row of equal-width tabs, each an icon above a title, and swaps fragments in a host
 * container when a tab is tapped. A caller chains setContainerId, the size and colour setters and
 * addTab, then calls populate, which loads icon bitmaps, creates one fragment per tab and shows
 * the starting one. onLayout computes icon rectangles and title positions from the view size.
 * onDraw paints them using selectedIndex, and onTouchEvent turns a press and release on the same
 * tab into a listener call, a fragment switch and a redraw.
 */
package com.ixverex.wifi_fast.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ads.nativead.Preconditions;
import com.ads.nativead.RecyclerConfig;
import kotlin.jvm.functions.Function1;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.StringDecoder;
import com.organdroids.iconcts.wifi.R;

import java.util.ArrayList;

/**
 * The host context must be an AppCompatActivity, because fragment switching casts getContext() to
 * one to reach its support FragmentManager.
 */
public class BaseBottomBar extends View {
    public BaseBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 添加Fragment的类型
    private final ArrayList<Class<?>> fragmentClasses = new ArrayList<>();
    /**
     * titles, iconResIds and selectedIconResIds are filled in step by addTab, so index i in each
     * list belongs to the same tab.
     */
    private final ArrayList<String> titles = new ArrayList<>();
    private final ArrayList<Integer> iconResIds = new ArrayList<>();
    private final ArrayList<Integer> selectedIconResIds = new ArrayList<>();
    //  生成的Fragment实例
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Shared by the icon and text passes; onDraw toggles its anti-aliasing between them and
     * layoutItems sets its text size.
     */
    private final Paint textPaint = new Paint();

    /**
     * Filled by populate from the resource ids; an entry is null when its id was 0, and onDraw
     * then draws no icon for that tab.
     */
    private final ArrayList<Bitmap> icons = new ArrayList<>();
    private final ArrayList<Bitmap> selectedIcons = new ArrayList<>();
    /**
     * One rectangle per tab, created empty by populate and given pixel bounds by layoutItems;
     * drawBitmap scales the icon to fit it.
     */
    private final ArrayList<Rect> iconRects = new ArrayList<>();
    private int textColor = parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}), R.color.start_tab_text);
    private int selectedTextColor = parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}), R.color.start_tab_text_selected);
    /**
     * These sizes are in dp and are converted to pixels by dpToPx during layout; iconMargin is
     * halved there, so the gap between icon and text is 2.5dp.
     */
    private int textSize = 10;
    private int iconWidth = 20;
    private int iconHeight = 20;
    private int iconMargin = 5;
    private int itemCount;
    /**
     * Tab width in pixels, the view width divided by itemCount; indexAt divides touch x by it.
     */
    private int itemWidth;
    /**
     * Shared y for every title, set to the bottom of the vertically centered icon, gap and text
     * block.
     */
    private int textBaseline;
    /**
     * Left x for each title, chosen so the title is centered in its tab, since drawText places
     * text from its left edge under the default alignment.
     */
    private final ArrayList<Integer> textCenters = new ArrayList<>();
    /**
     * Tab under the current finger-down, or -1 when no press is in progress.
     */
    private int pressedIndex = -1;
    private int selectedIndex;
    /**
     * Copied into selectedIndex by populate, giving the tab shown first.
     */
    private int pendingIndex;
    private Function1<? super Integer, RecyclerConfig> tabSelectedListener;

    /**
     * View id of the layout that fragments are added into.
     */
    private int containerId;

    /**
     * The fragment now visible; it is hidden on the next switch.
     */
    private Fragment currentFragment;



    // The tab colours are hidden strings, empty in this build: a placeholder colour resource stands in for an empty one.
    private int parseColor(String color, int placeholderRes) {
        return color.isEmpty() ? ContextCompat.getColor(getContext(), placeholderRes) : Color.parseColor(color);
    }

    public final BaseBottomBar setContainerId(final int containerId) {
        this.containerId = containerId;
        return this;
    }

    public final BaseBottomBar setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
        return this;
    }

    public final BaseBottomBar setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
        return this;
    }

    public final BaseBottomBar setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /**
     * Resource id 0 means the tab has no icon and yields null; otherwise the drawable is rendered
     * to a bitmap at its intrinsic size.
     */
    private final Bitmap loadBitmap(int normalResId) {
        if (normalResId == 0) {
            return null;
        } else {
            Drawable drawable = ContextCompat.getDrawable(this.getContext(), normalResId);
            if (drawable == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // a bitmap, or placeholder art (a shape) drawn into one
                return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
            }
        }
    }

    /**
     * Only records the tab; nothing is loaded or created until populate.
     */
    public final BaseBottomBar addTab(
            final Class<?> clazz,
            final String tabText,
            final int tabIconRes,
            final int tabSelectedIconRes) {
        Preconditions.checkParameterNotNull(clazz, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(tabText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.fragmentClasses.add(clazz);
        this.titles.add(tabText);
        this.iconResIds.add(tabIconRes);
        this.selectedIconResIds.add(tabSelectedIconRes);
        return this;
    }

    public final void populate() {
        // The tab count is fixed here, so tabs added after populate are not loaded, laid out or
        // drawn.
        this.itemCount = this.fragmentClasses.size();

        for (int i = 0; i < itemCount; ++i) {
            Integer normalResId = this.iconResIds.get(i);
            Preconditions.checkExpressionValueNotNull(normalResId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Bitmap normalIcon = this.loadBitmap(normalResId);
            this.icons.add(normalIcon);

            Integer selectedResId = this.selectedIconResIds.get(i);
            Preconditions.checkExpressionValueNotNull(selectedResId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Bitmap selectedIcon = this.loadBitmap(selectedResId);
            this.selectedIcons.add(selectedIcon);
            Rect iconRect = new Rect();

            this.iconRects.add(iconRect);

            Class<?> clazz = this.fragmentClasses.get(i);
            Preconditions.checkExpressionValueNotNull(clazz, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // newInstance needs an accessible no-arg constructor; if it fails, the exception is
            // printed and fragment stays null, which then goes to checkNotNull.
            Fragment fragment = null;
            try {
                Object fragI = clazz.newInstance();
                if (fragI == null) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                fragment = (Fragment) fragI;
            } catch (InstantiationException instantiationException) {
                instantiationException.printStackTrace();
            } catch (IllegalAccessException illegalAccessException) {
                illegalAccessException.printStackTrace();
            }
            Preconditions.checkNotNull(fragment);
            fragments.add(fragment);
        }

        // Shows the starting tab, which also makes its fragment the current one.
        selectedIndex = pendingIndex;
        showFragment(selectedIndex);

        // Only a redraw is requested, so icon rectangles and title positions are filled on the
        // next layout pass.
        this.invalidate();
    }

    /**
     * Before each switch, an ad-statistics event is logged with a placement id chosen by tab
     * index: 0, 1, or any other.
     */
    private final void showFragment(int index) {
        String nativeId;
        if (index == 0) {
            nativeId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (index == 1) {
            nativeId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            nativeId = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        AdStatistics.logEvent(
                StringDecoder.decode(new byte[]{}, new byte[]{}), null, nativeId,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                null,
                16 + 2,
                null
        );
        Fragment fragment = this.fragments.get(index);
        Preconditions.checkExpressionValueNotNull(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int containerResId = this.containerId;
        Context context = this.getContext();
        if (context == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        FragmentManager fragmentManager =
                ((AppCompatActivity) context).getSupportFragmentManager();

        FragmentTransaction fm = fragmentManager.beginTransaction();

        Preconditions.checkExpressionValueNotNull(
                fm,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An already-added fragment is shown, otherwise it is added to the container; in both
        // cases the previous fragment is hidden when there is one. Hiding instead of removing
        // keeps each fragment's view and state across switches.
        if (fragment.isAdded()) {
            if (currentFragment != null) {
                Preconditions.checkNotNull(currentFragment);
                fm.hide(currentFragment).show(fragment);
            } else {
                fm.show(fragment);
            }
        } else if (currentFragment != null) {
            Preconditions.checkNotNull(currentFragment);
            fm.hide(currentFragment).add(containerResId, fragment);
        } else {
            fm.add(containerResId, fragment);
        }

        // Updated before the commit so that the next switch hides this fragment.
        currentFragment = fragment;

        // Allowing state loss lets a tap still switch after the activity has saved its state, at
        // the cost of that change not being restored.
        fm.commitAllowingStateLoss();
    }

    private final int dpToPx(float dp) {
        Context context = this.getContext();
        Preconditions.checkExpressionValueNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Resources resources = context.getResources();
        Preconditions.checkExpressionValueNotNull(resources, StringDecoder.decode(new byte[]{}, new byte[]{}));
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Rounds to the nearest pixel: 20dp at density 2.625 is 52.5 + 0.5 = 53px.
        return (int)(dp * metrics.density + 0.5f);
    }

    public final BaseBottomBar setTextColors(
            final String tabTextColor, final String tabSelectedTextColor) {
        Preconditions.checkParameterNotNull(tabTextColor,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(tabSelectedTextColor,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.textColor = parseColor(tabTextColor, R.color.start_tab_text);
        this.selectedTextColor = parseColor(tabSelectedTextColor, R.color.start_tab_text_selected);
        return this;
    }

    public final void setOnTabSelectedListener(Function1<? super Integer, RecyclerConfig> listener) {
        Preconditions.checkParameterNotNull(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.tabSelectedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Preconditions.checkParameterNotNull(canvas, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onDraw(canvas);
        // Skips drawing before populate, when the lists are empty.
        if (itemCount == 0) {
            return;
        }
        // Anti-aliasing is off while the scaled icons are drawn and is turned back on for the
        // text.
        this.textPaint.setAntiAlias(false);

        for (int i = 0; i < itemCount; ++i) {
            Bitmap icon;
            // The selected tab uses its selected icon and colour; all others use the normal ones.
            if (i == selectedIndex) {
                icon = this.selectedIcons.get(i);
            } else {
                icon = this.icons.get(i);
            }

            if (icon != null) {
                Rect iconRect = this.iconRects.get(i);
                Preconditions.checkExpressionValueNotNull(
                        iconRect,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null source rect draws the whole bitmap, scaled into the tab's rectangle.
                canvas.drawBitmap(icon, (Rect)null, iconRect, this.textPaint);
            }
        }

        this.textPaint.setAntiAlias(true);

        for (int i = 0; i < itemCount; ++i) {
            String text = this.titles.get(i);
            Preconditions.checkExpressionValueNotNull(
                    text,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (i == selectedIndex) {
                this.textPaint.setColor(selectedTextColor);
            } else {
                this.textPaint.setColor(textColor);
            }

            Integer textCenterXObj = this.textCenters.get(i);
            Preconditions.checkExpressionValueNotNull(
                    textCenterXObj,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            int textCenterX = textCenterXObj;
            canvas.drawText(
                    text, textCenterX, textBaseline, this.textPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.layoutItems();
    }

    /**
     * Example: width 1080 with 3 tabs and 20dp icons at density 2.625 gives itemWidth 360, an icon
     * of 53px and offset (360-53)/2 = 153, so tab 1's icon spans x 513 to 566.
     */
    private final void layoutItems() {
        // This also guards the division by itemCount below.
        if (itemCount == 0) {
            return;
        }

        int width = this.getWidth();
        itemWidth = width / itemCount;
        int height = this.getHeight();
        int iconWidthPx = this.dpToPx(this.iconWidth);
        int iconHeightPx = this.dpToPx(this.iconHeight);
        int margin = this.dpToPx((float) this.iconMargin / 2);
        int textSize = this.dpToPx(this.textSize);
        this.textPaint.setTextSize(textSize);
        Rect textRect = new Rect();
        // The text height used for vertical centering comes from the first title only, which
        // exists because itemCount is nonzero here.
        this.textPaint.getTextBounds(this.titles.get(0), 0, this.titles.get(0).length(), textRect);
        // Top offset that vertically centers icon, gap and text inside the bar
        int topIn = (height - iconHeightPx - margin - textRect.height()) / 2;
        // With height 150, icon 53, gap 7 and text height 24, topIn is (150-53-7-24)/2 = 33 and
        // the baseline is 117, the bottom of the block.
        this.textBaseline = height - topIn;
        int offset = (this.itemWidth - iconWidthPx) / 2;

        for (int i = 0; i < itemCount; ++i) {
            int left = this.itemWidth * i + offset;
            Rect it = this.iconRects.get(i);
            Preconditions.checkExpressionValueNotNull(
                    it,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            it.left = left;
            it.top = topIn;
            it.right = left + iconWidthPx;
            it.bottom = topIn + iconHeightPx;
        }

        this.textCenters.clear();
        for (int i = 0; i < itemCount; ++i) {
            String text = this.titles.get(i);
            Preconditions.checkExpressionValueNotNull(
                    text,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.textPaint.getTextBounds(text, 0, text.length(), textRect);
            // A 100px-wide title in a 360px tab starts at 130 + 360*i.
            int centerX = (this.itemWidth - textRect.width()) / 2 + this.itemWidth * i;
            this.textCenters.add(centerX);
        }

    }

    /**
     * x 700 with itemWidth 360 gives tab 1.
     */
    private final int indexAt(int x) {
        return x / this.itemWidth;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Preconditions.checkParameterNotNull(event, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only down and up are acted on, and move and cancel are ignored; returning true for every
        // event keeps the up event coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int index = this.indexAt((int)event.getX());
                this.pressedIndex = index;
                break;
            case MotionEvent.ACTION_UP:
                // A tap counts only if the finger is released on the tab where it went down and
                // not above the bar.
                if (event.getY() >= 0 && this.pressedIndex == this.indexAt((int)event.getX())) {
                    Function1<? super Integer, RecyclerConfig> listener = this.tabSelectedListener;
                    // A tap before setOnTabSelectedListener ends in an exception here instead of
                    // switching tabs.
                    if (listener == null) {
                        Preconditions.throwUninitializedProperty(
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }

                    // The listener runs before the fragment switch and is given the new index; its
                    // returned value is ignored.
                    listener.invoke(this.pressedIndex);
                    this.showFragment(this.pressedIndex);
                    this.selectedIndex = this.pressedIndex;
                    this.invalidate();
                }

                // Reset on every up event, whether or not it was a tap.
                this.pressedIndex = -1;
        }

        return true;
    }

}
