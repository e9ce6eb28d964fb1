/*
 * Builds text items for a wheel: getItem reuses or creates a row view, finds its TextView and
 * fills it with the subclass's getItemText. The row is inflated from itemResourceId into the
 * parent. When that id is TEXT_VIEW_ITEM_RESOURCE, the row is instead a padded TextView built in
 * code and styled by configureTextView. itemTextResourceId selects the TextView inside the row,
 * and NO_RESOURCE means the row is itself the TextView.
 */
package com.solvovan.health.yhlibrary.widget.wheel.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 文字滚轮适配器基类：子类提供 getItemText，item 布局由 itemResource 指定，
 * 文字显示在 itemTextResource 对应的 TextView 中（为 0 时 item 布局本身就是 TextView）。
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {

    /**
     * itemResource 取此值时使用代码创建的 TextView
     */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;
    /**
     * itemTextResource 取此值表示 item 布局本身就是 TextView
     */
    protected static final int NO_RESOURCE = 0;

    public static final int DEFAULT_TEXT_COLOR = 0xFF333333;
    public static final int DEFAULT_TEXT_SIZE = 18;

    protected Context context;
    protected LayoutInflater inflater;

    protected int itemResourceId;
    protected int itemTextResourceId;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        itemResourceId = itemResource;
        itemTextResourceId = itemTextResource;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 第 index 项的文字
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out-of-range indexes give null instead of a view; with a count of zero, that is every
        // index.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            convertView = getView(itemResourceId, parent);
        }
        TextView textView = getTextView(convertView, itemTextResourceId);
        if (textView != null) {
            CharSequence text = getItemText(index);
            // A null item text is shown as an empty string, so a recycled row never keeps its old
            // text.
            textView.setText(text == null ? "" : text);
            // Only rows built in code get the default style, and it is applied again on every
            // bind. Inflated layouts keep their own styling.
            if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                configureTextView(textView);
            }
        }
        return convertView;
    }

    /**
     * 代码创建的 TextView 的默认样式
     */
    protected void configureTextView(TextView view) {
        view.setTextColor(DEFAULT_TEXT_COLOR);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE);
        view.setLines(1);
    }

    private TextView getTextView(View view, int textResource) {
        TextView text = null;
        try {
            // With NO_RESOURCE and a row that is not a TextView, neither branch runs and null is
            // returned, so getItem returns the row without setting any text.
            if (textResource == NO_RESOURCE && view instanceof TextView) {
                text = (TextView) view;
            } else if (textResource != NO_RESOURCE) {
                text = view.findViewById(textResource);
            }
        } catch (ClassCastException e) {
            throw new IllegalStateException("AbstractWheelTextAdapter requires the resource ID to be a TextView", e);
        }
        return text;
    }

    private View getView(int resource, ViewGroup parent) {
        if (resource == TEXT_VIEW_ITEM_RESOURCE) {
            TextView textView = new TextView(context);
            // Eight density-independent pixels above and below, for example 24 px at density 3.
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(0, padding, 0, padding);
            return textView;
        }
        return inflater.inflate(resource, parent, false);
    }
}
