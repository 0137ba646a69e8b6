/*
 * Unlike the library's IndexableLayout, the title of the group in view is not pinned to the top
 * while scrolling. Names within a letter are also ordered by a Chinese collator rather than by the
 * pinyin the library converts them to.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Collator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for indexablerecyclerview 1.3's IndexableLayout: a list showing first the header
 * adapters' rows, each under its index title, then the IndexableAdapter's entries grouped under
 * the first letter of getFieldIndexBy() (A to Z, then "#"), with an index bar at the side that
 * jumps to a group (and, with setOverlayStyle_Center, shows the letter in the middle while
 * touched). Taps on entries and titles go to the adapter's listeners. Only the members the app
 * calls.
 */
public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = -1;
    private static final int TYPE_CONTENT = -2;
    /** Header rows use this plus the header's place, so two headers never share a view type. */
    private static final int TYPE_HEADER_BASE = 1000;
    /** Each letter's first syllable in pinyin order: a name sorting at or after one starts with it. */
    private static final String PINYIN_BOUNDS = "阿八嚓哒妸发旮哈讥咔垃痳拏噢妑七呥扨它穵夕丫帀";
    private static final String PINYIN_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final TextView overlay;
    private final RowsAdapter rowsAdapter = new RowsAdapter();
    private final List<Row> rows = new ArrayList<>();
    private final List<IndexableHeaderAdapter<?>> headers = new ArrayList<>();
    private final Collator collator = Collator.getInstance(Locale.CHINA);
    private IndexableAdapter<?> adapter;
    private int compareMode;
    private boolean overlayCenter;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rowsAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        overlay = new TextView(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        overlay.setBackgroundColor(0xAA333333);
        overlay.setVisibility(GONE);
        int size = dp(72);
        addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) {
            this.adapter.layout = null;
        }
        this.adapter = adapter;
        adapter.layout = this;
        rebuild();
    }

    /** 0: entries keep their order within a letter; otherwise they are sorted by their index field. */
    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headers.add(headerAdapter);
        rebuild();
    }

    /** Shows the touched letter of the index bar in the middle of the layout. */
    public void setOverlayStyle_Center() {
        overlayCenter = true;
    }

    /** The first letter of a name: its own if Latin, its pinyin's if Chinese, else "#". */
    private String indexOf(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        char first = Character.toUpperCase(name.charAt(0));
        if (first >= 'A' && first <= 'Z') {
            return String.valueOf(first);
        }
        String head = String.valueOf(name.charAt(0));
        if (Character.UnicodeScript.of(name.charAt(0)) != Character.UnicodeScript.HAN
                || collator.compare(head, PINYIN_BOUNDS.substring(0, 1)) < 0) {
            return "#";
        }
        String letter = "#";
        for (int i = 0; i < PINYIN_BOUNDS.length(); i++) {
            if (collator.compare(head, PINYIN_BOUNDS.substring(i, i + 1)) < 0) {
                break;
            }
            letter = PINYIN_LETTERS.substring(i, i + 1);
        }
        return letter;
    }

    /** Builds the rows again from the headers and the adapter's current entries. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebuild() {
        rows.clear();
        List<String> indexes = new ArrayList<>();
        for (int h = 0; h < headers.size(); h++) {
            IndexableHeaderAdapter<?> header = headers.get(h);
            indexes.add(header.getIndex());
            if (header.getIndexTitle() != null) {
                rows.add(new Row(TYPE_TITLE, header.getIndexTitle(), null, -1, header.getIndex()));
            }
            List<?> items = header.getItems();
            for (int i = 0; items != null && i < items.size(); i++) {
                // The header's getItemViewType() is never consulted: the view type comes from the
                // header's place in the list. The library uses getItemViewType() as that header's
                // view type.
                rows.add(new Row(TYPE_HEADER_BASE + h, null, items.get(i), -1, header.getIndex()));
            }
        }
        if (adapter != null) {
            // A copy, since the app may still be filling its list.
            List<IndexableEntity> entities = new ArrayList<>((List) adapter.getItems());
            List<Row> entries = new ArrayList<>();
            for (int i = 0; i < entities.size(); i++) {
                IndexableEntity entity = entities.get(i);
                String letter = indexOf(entity.getFieldIndexBy());
                // Only the group letter is passed back (for example "B" for a name starting with
                // 北), whereas the library passes the whole pinyin of the index field.
                entity.setFieldPinyinIndexBy(letter);
                entries.add(new Row(TYPE_CONTENT, null, entity, i, letter));
            }
            // A stable sort: letters A to Z, "#" last; within a letter by name unless mode 0.
            Collections.sort(entries, (a, b) -> {
                int c = Boolean.compare(a.index.equals("#"), b.index.equals("#"));
                if (c == 0) {
                    c = a.index.compareTo(b.index);
                }
                if (c == 0 && compareMode != 0) {
                    c = collator.compare(String.valueOf(((IndexableEntity) a.item).getFieldIndexBy()),
                            String.valueOf(((IndexableEntity) b.item).getFieldIndexBy()));
                }
                return c;
            });
            String last = null;
            for (Row entry : entries) {
                if (!entry.index.equals(last)) {
                    last = entry.index;
                    indexes.add(last);
                    rows.add(new Row(TYPE_TITLE, last, null, -1, last));
                }
                rows.add(entry);
            }
        }
        indexBar.setIndexes(indexes);
        rowsAdapter.notifyDataSetChanged();
    }

    private void scrollToIndex(String index) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).index.equals(index)) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static class Row {
        final int type;
        final String title;
        final Object item;
        final int originalPosition;
        final String index;

        Row(int type, String title, Object item, int originalPosition, String index) {
            this.type = type;
            this.title = title;
            this.item = item;
            this.originalPosition = originalPosition;
            this.index = index;
        }
    }

    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            return headers.get(viewType - TYPE_HEADER_BASE).onCreateContentViewHolder(parent);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final Row row = rows.get(position);
            final IndexableAdapter raw = adapter;
            if (row.type == TYPE_TITLE) {
                raw.onBindTitleViewHolder(holder, row.title);
                holder.itemView.setOnClickListener(v -> {
                    IndexableAdapter.OnItemTitleClickListener listener = raw.getTitleClickListener();
                    if (listener != null) {
                        listener.onItemClick(v, holder.getAdapterPosition(), row.title);
                    }
                });
            } else if (row.type == TYPE_CONTENT) {
                raw.onBindContentViewHolder(holder, (IndexableEntity) row.item);
                holder.itemView.setOnClickListener(v -> {
                    IndexableAdapter.OnItemContentClickListener listener = raw.getContentClickListener();
                    if (listener != null) {
                        listener.onItemClick(v, row.originalPosition, holder.getAdapterPosition(), row.item);
                    }
                });
            } else {
                ((IndexableHeaderAdapter) headers.get(row.type - TYPE_HEADER_BASE)).onBindContentViewHolder(holder, row.item);
            }
        }
    }

    /** The column of indexes at the side; touching a letter jumps to its group. */
    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int letterHeight = dp(16);
        private List<String> indexes = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                    getResources().getDisplayMetrics()));
        }

        void setIndexes(List<String> indexes) {
            this.indexes = indexes;
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(dp(24), resolveSize(letterHeight * indexes.size(), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < indexes.size(); i++) {
                canvas.drawText(indexes.get(i), getWidth() / 2f, letterHeight * (i + 1) - dp(4), paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                overlay.setVisibility(GONE);
                return true;
            }
            int i = (int) (event.getY() / letterHeight);
            if (i >= 0 && i < indexes.size()) {
                scrollToIndex(indexes.get(i));
                if (overlayCenter) {
                    overlay.setText(indexes.get(i));
                    overlay.setVisibility(VISIBLE);
                }
            }
            return true;
        }
    }
}
