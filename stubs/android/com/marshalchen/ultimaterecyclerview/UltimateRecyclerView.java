// Stand-in for UltimateRecyclerView's UltimateRecyclerView, written from the app's calls: a
// SwipeRefreshLayout around a RecyclerView, an empty view over them, and load-more paging with an
// optional footer row below the data rows.
package com.marshalchen.ultimaterecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class UltimateRecyclerView extends FrameLayout {

    public interface OnLoadMoreListener {
        void loadMore(int itemsCount, int maxLastVisiblePosition);
    }

    public final RecyclerView mRecyclerView;
    private final SwipeRefreshLayout swipeRefresh;
    private final TextView emptyView;
    private final Footer footer = new Footer();
    private UltimateViewAdapter<?> adapter;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadMoreEnabled;
    /** The row count loadMore was last fired for, so it fires once per count. */
    private int firedAt = -1;

    public UltimateRecyclerView(Context context) {
        this(context, null);
    }

    public UltimateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        swipeRefresh = new SwipeRefreshLayout(context);
        swipeRefresh.setEnabled(false);
        swipeRefresh.addView(mRecyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        // The empty view is a fixed text here, while UltimateRecyclerView takes its empty view
        // from a layout the app gives it.
        emptyView.setText("Data tidak ditemukan");
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public void setDefaultOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefresh.setEnabled(true);
        swipeRefresh.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mRecyclerView.setHasFixedSize(hasFixedSize);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(UltimateViewAdapter adapter) {
        this.adapter = adapter;
        mRecyclerView.setAdapter(new ConcatAdapter(adapter, footer));
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** The footer row shown below the data rows while load-more is on. */
    public void setLoadMoreView(int layoutRes) {
        footer.layoutRes = layoutRes;
        footer.update();
    }

    public void reenableLoadmore() {
        loadMoreEnabled = true;
        firedAt = -1;
        footer.update();
    }

    public void disableLoadmore() {
        loadMoreEnabled = false;
        footer.update();
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /** Shows the empty view in place of the rows. */
    public boolean showEmptyView() {
        mRecyclerView.setVisibility(INVISIBLE);
        emptyView.setVisibility(VISIBLE);
        return true;
    }

    public void hideEmptyView() {
        emptyView.setVisibility(GONE);
        mRecyclerView.setVisibility(VISIBLE);
    }

    /**
     * Fires loadMore once when the last data row is visible. The call is posted, because scroll
     * callbacks may run inside a layout pass where the adapter must not change.
     */
    private void checkLoadMore() {
        if (!loadMoreEnabled || onLoadMoreListener == null || adapter == null) return;
        final int count = adapter.getAdapterItemCount();
        // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, pass this cast
        // here, while UltimateRecyclerView also handles StaggeredGridLayoutManager for load-more.
        final int last = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
        if (count == 0 || last < count - 1 || count == firedAt) return;
        firedAt = count;
        post(new Runnable() {
            @Override
            public void run() {
                if (loadMoreEnabled) onLoadMoreListener.loadMore(count, last);
            }
        });
    }

    /** One footer row (the load-more view), present while load-more is on and a view was set. */
    private class Footer extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int layoutRes;
        private boolean shown;

        void update() {
            boolean show = loadMoreEnabled && layoutRes != 0;
            if (show == shown) return;
            shown = show;
            if (show) notifyItemInserted(0);
            else notifyItemRemoved(0);
        }

        @Override
        public int getItemCount() {
            return shown ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }
}
