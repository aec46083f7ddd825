// Stand-in for Pager2Banner's Banner (com.to.aboomy.pager2banner, not served): a ViewPager2 with an
// indicator below it and optional auto play.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shows one ViewPager2 page per adapter item, keeps the indicator in step, and turns pages on a
 * timer only once setAutoPlay(true) is called. Where Pager2Banner scrolls on into a copy of the
 * first page, auto play here jumps back to the start: with 3 pages, page 2 is followed by page 0.
 */
public class Banner extends FrameLayout {
    private static final long AUTO_PLAY_DELAY = 3000;

    private final ViewPager2 viewPager;
    private IndicatorView indicator;
    private boolean autoPlay = true;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            if (autoPlay && adapter != null && adapter.getItemCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getItemCount());
                postDelayed(this, AUTO_PLAY_DELAY);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.selectPage(position);
                }
            }
        });
    }

    public Banner setIndicator(IndicatorView indicatorView) {
        if (indicator != null) {
            removeView(indicator);
        }
        indicator = indicatorView;
        addView(indicatorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        syncIndicator();
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        removeCallbacks(nextPage);
        if (autoPlay) {
            postDelayed(nextPage, AUTO_PLAY_DELAY);
        }
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        viewPager.registerOnPageChangeCallback(listener);
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                syncIndicator();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                syncIndicator();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                syncIndicator();
            }
        });
        syncIndicator();
        return this;
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /** The page shown now (the same as getCurrentItem: no pages are added for looping). */
    public int getCurrentPager() {
        return viewPager.getCurrentItem();
    }

    private void syncIndicator() {
        if (indicator != null) {
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            indicator.setCount(adapter == null ? 0 : adapter.getItemCount());
            indicator.selectPage(viewPager.getCurrentItem());
        }
    }
}
