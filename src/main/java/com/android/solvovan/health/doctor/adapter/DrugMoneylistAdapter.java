/*
 * ListView adapter for a quick-buy list of DrugStorageBean items. Each row has a swipe menu with a
 * delete button and an edit area that opens InputDialog to change the quantity. After either
 * change the list is refreshed and mQuickBuyEvent.calculate() is called, so totals follow the
 * current list contents. The dialog reports its result back through sure(num, index), with the
 * index taken from the row that opened it.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.DrugStorageBean;
import com.android.solvovan.health.doctor.dialog.InputDialog;
import com.android.solvovan.health.doctor.event.QuickBuyEvent;
import com.android.solvovan.health.doctor.utils.NumUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.List;

public class DrugMoneylistAdapter extends BaseAdapter implements InputDialog.InputDialogListener {
    private List<DrugStorageBean> list;
    private LayoutInflater mInflater;
    private QuickBuyEvent mQuickBuyEvent;
    private InputDialog inputDialog;
    private Activity context;
    /**
     * Only forwarded to the input dialog with each edit request.
     */
    private boolean checkflag;

    public DrugMoneylistAdapter(final Activity ctx, List<DrugStorageBean> strings, final QuickBuyEvent quickBuyEvent,boolean checkflag) {
        mInflater = LayoutInflater.from(ctx);
        context = ctx;
        inputDialog = new InputDialog(ctx);
        inputDialog.setListener(this);
        list = strings;
        mQuickBuyEvent = quickBuyEvent;
        this.checkflag=checkflag;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public DrugStorageBean getItem(int i) {
        // Unlike getCount this has no null check; it is only reached for positions below the
        // count.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_drugslist_layout, null);
            holder.btnDelete = (Button) view.findViewById(R.id.btnDelete);
            holder.layout_root = (SwipeMenuLayout) view.findViewById(R.id.layout_root);
            holder.drugName = (TextView) view.findViewById(R.id.tv_drugname);
            holder.drugPrice = (TextView) view.findViewById(R.id.tv_price);
            holder.ll_edit = (LinearLayout) view.findViewById(R.id.ll_edit);
            holder.num = (TextView) view.findViewById(R.id.tv_num);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.drugName.setText(getItem(position).DrugName);
        holder.num.setText("x" + getItem(position).num);
        // Shows the per-unit retail price formatted by NumUtil; the quantity appears separately
        // as, e.g., "x3".
        holder.drugPrice.setText("¥" + NumUtil.formatPrice(Double.parseDouble(getItem(position).RetailPrice)));
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The swipe menu is closed at once because this same view is rebound to the next
                // item after the refresh.
                holder.layout_root.quickClose();
                // Removal is by object, so the first element equal to the bound item is removed.
                list.remove(getItem(position));
                notifyDataSetChanged();
                // Totals are recalculated only after the list has changed, so they exclude the
                // deleted item.
                mQuickBuyEvent.calculate();
                SnackbarUtil.showShorCenter(holder.layout_root, context.getString(R.string.delete_the_success));
            }
        });
        holder.ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputDialog.show();
                // The row position is handed to the dialog and comes back as the index argument of
                // sure().
                inputDialog.setDes(getItem(position), checkflag, position);
            }
        });
        return view;
    }

    @Override
    public void sure(int num, int index) {
        // Overwrites the quantity of the item at the returned index, then refreshes and
        // recalculates in the same order as a delete.
        getItem(index).num = num;
        notifyDataSetChanged();
        mQuickBuyEvent.calculate();
    }

    class ViewHolder {
        Button btnDelete;
        SwipeMenuLayout layout_root;
        TextView drugName;
        TextView drugPrice;
        TextView num;
        LinearLayout ll_edit;
    }
}
