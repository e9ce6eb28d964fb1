/*
 * Binds editable charge rows where the quantity field drives each item's total price and a stock
 * warning color. When a nonempty quantity is typed, num is updated, totalprice is recomputed by
 * calItemPrice, the price is redrawn and the field is recolored by checkStock. Each EditText keeps
 * its current watcher in a view tag, so a recycled row drops the previous item's watcher before
 * new text is set. Clicks on the unit, decrease, increase and delete controls go to the
 * child-click listener.
 */
package com.android.solvovan.health.doctor.module.medicine.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.viewmodel.SaveReceptionViewModel
import com.android.solvovan.health.lib.utils.PriceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OtherChargesAdapter(data: List<SaveReceptionPo.OtherCharges>?) :
        BaseQuickAdapter<SaveReceptionPo.OtherCharges, BaseViewHolder>(R.layout.reception_other_charges_item, data) {

    override fun convert(helper: BaseViewHolder, item: SaveReceptionPo.OtherCharges?) {
        item?.let {
            helper.setText(R.id.tvTitle, it.itemname).setText(R.id.tvSpec, it.specifications).setText(R.id.tvPrice, PriceUtil.getRMBFormat(it.totalprice))
                    .setText(R.id.tvUnit, if (it.whatunit == 1) it.disunitname else it.unitname)
            val editInput = helper.getView<EditText>(R.id.editInput)
            (editInput.getTag(R.id.editInput) as? TextWatcher)?.let { w -> editInput.removeTextChangedListener(w) }
            editInput.setText(it.num.toString())

            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty()) {
                        // Text that does not parse as a Long sets num to null, which calItemPrice
                        // and checkStock treat as 0.
                        it.num = s.toString().toLongOrNull()
                        calItemPrice(it)
                        helper.setText(R.id.tvPrice, PriceUtil.getRMBFormat(it.totalprice))
                        //数值重新验证
                        checkStock(it, helper)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            }
            editInput.addTextChangedListener(watcher)
            editInput.setTag(R.id.editInput, watcher)
            // Spec text is hidden for type 1 rows, and the unit arrow shows only when type is 1
            // and isdis is 1.
            helper.setGone(R.id.tvSpec, it.type == 1L)
            helper.setVisible(R.id.tvUnitDownArrow, it.type == 1L && it.isdis == 1L)
            //库存验证
            checkStock(it, helper)
        }
        helper.addOnClickListener(R.id.tvUnitLayout, R.id.imgInputDecrease, R.id.imgInputIncrease, R.id.imgDelete)
    }


    /**
     * 数量库存验证
     */
    fun checkStock(item: SaveReceptionPo.OtherCharges?, helper: BaseViewHolder) {
        if (item != null) {
            if (item.type == 0L) {//自定义项目不需要验证库存
                helper.getView<EditText>(R.id.editInput).setTextColor(mContext.resources.getColor(R.color.color_333333))
                return
            }
            // Runs when the item itself requires a stock check or the shared stock setting demands
            // it; otherwise the text color is reset to the default.
            if (item.stockcheck == "1" || SaveReceptionViewModel.sStockCheckBean?.isgreaterzero == true) {
                var zAvailablestock = 0L//可用库存
                // With whatunit 1, availableminstock is used and falls back to availablestock
                // times pnum; for example, 3 with pnum 10 gives 30.
                if (item.whatunit == 1) {//小单位
                    zAvailablestock = item.availableminstock ?: ((item.availablestock ?: 0L) * (item.pnum ?: 0L))
                } else {
                    zAvailablestock = item.availablestock ?: 0L
                }

                // A null num counts as 0, so it is never marked as over stock.
                if (item.num ?: 0L > zAvailablestock) {
                    helper.getView<EditText>(R.id.editInput).setTextColor(mContext.resources.getColor(R.color.color_FF0000))
                } else {
                    helper.getView<EditText>(R.id.editInput).setTextColor(mContext.resources.getColor(R.color.color_333333))
                }
            } else {
                helper.getView<EditText>(R.id.editInput).setTextColor(mContext.resources.getColor(R.color.color_333333))
            }

        }
    }

    /**
     * 计算项目总价
     */
    fun calItemPrice(item: SaveReceptionPo.OtherCharges?) {
        if (item != null) {
            // diszeroprice is used only when isdis is 1 and whatunit is 1; for example,
            // diszeroprice 2.5 with num 4 gives 10.0. A null price or num counts as zero.
            if (item.isdis == 1L && item.whatunit == 1) {
                item.totalprice = (item.diszeroprice ?: 0.00) * (item.num ?: 0L)
            } else {
                item.totalprice = (item.price ?: 0.00) * (item.num ?: 0L)
            }
        }
    }

}
