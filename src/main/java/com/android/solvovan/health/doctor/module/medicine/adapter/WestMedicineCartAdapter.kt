/*
 * Binds one prescribed western-medicine cart entry per row, showing its name, specification,
 * group, usage, frequency, dose, days and total quantity with a unit. Binding also writes droprate
 * back into the item, so the list data changes as rows are shown. The total turns red when stock
 * checking applies and the total exceeds available stock. Taps on the row's editable fields go to
 * the adapter's child-click listener.
 */
package com.android.solvovan.health.doctor.module.medicine.adapter

import android.widget.ImageView
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.viewmodel.SaveReceptionViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WestMedicineCartAdapter(data: List<SaveReceptionPo.WM>) : BaseQuickAdapter<SaveReceptionPo.WM, BaseViewHolder>(
    R.layout.reception_west_medicine_cart_item,
    data
) {
    override fun convert(helper: BaseViewHolder, item: SaveReceptionPo.WM?) {
        item?.let {
            // Group shows "-" when groupnumber is null or "0". The total uses the preparation unit
            // only when isdis is not 0 and whatunit is 1, otherwise the packing name.
            helper.setText(R.id.tvTitle, it.drugname)
                .setText(R.id.tvUnit, it.specifications)
                .setText(R.id.tvGroupName, if(it.groupnumber == null || it.groupnumber == "0") "-" else it.groupnumber)
                .setText(R.id.tvUsage, it.usagename)
                .setText(R.id.tvFrequency, it.frequencyname)
                .setText(R.id.tvDose, "${it.inputdose ?: 0}${it.doseunitname ?: ""}/次")
                .setText(R.id.tvDaySum, "${it.daysnum}天")
                .setText(R.id.tvTotalNum, "${it.totalnum}${if(it.isdis != 0 && it.whatunit == 1) it.preparationunitname else it.packingname}")
            // Binding writes droprate back into the item. Intravenous drip rows default to "30"
            // when unset or "0", and all other rows are reset to "0".
            if (it.usagename== "静滴") {
                // setGone(id, true) makes the drop-speed view visible.
                helper.setGone(R.id.tvDropSpeed,true)
                if(it.droprate == null || it.droprate == "0"){
                    it.droprate = "30";
                }
                helper.setText(R.id.tvDropSpeed, "${it.droprate}滴/分钟")
            } else {
                // Any rate stored earlier is lost once usage is no longer 静滴.
                it.droprate = "0";
                helper.setGone(R.id.tvDropSpeed,false)
            }

            // Only the value 1 counts as skin-tested. Null and other values show no icon.
            if (it.isskintest != null && it.isskintest == 1){
                helper.setImageResource(R.id.imgSkinTestSelected,R.drawable.icon_skin_test_selected)
            }else{
                // Rows are recycled, so the skin-test icon must be cleared explicitly or a
                // previous row's icon stays visible.
                helper.getView<ImageView>(R.id.imgSkinTestSelected).setImageBitmap(null)
            }

            // The shared stock-check bean is only read during binding, so rows change colour only
            // when they are rebound.
            if (it.stockcheck == "1" || SaveReceptionViewModel.sStockCheckBean?.isgreaterzero == true) {
                // When whatunit is 1, totalnum counts preparation units. Min stock is used if
                // present, else stock × preparationnum (2 × 10 = 20). Otherwise it is compared
                // with packing stock.
                val dAvailable = if(it.whatunit != null && it.whatunit == 1){
                    it.availableminstock ?: (it.availablestock ?: 0L)  * ((it.preparationnum?.toLong()) ?: 0L)
                } else {
                    it.availablestock ?: 0L
                }

                // A null totalnum counts as 0, so with non-negative stock the total stays grey.
                if ((it.totalnum ?: 0L) > dAvailable) {
                    helper.setTextColor(R.id.tvTotalNum,mContext.resources.getColor(R.color.color_FF0000))
                } else {
                    helper.setTextColor(R.id.tvTotalNum,mContext.resources.getColor(R.color.color_333333))
                }

            } else {
                helper.setTextColor(R.id.tvTotalNum,mContext.resources.getColor(R.color.color_333333))
            }


        }
        // These listeners are registered even when the item is null.
        helper.addOnClickListener(R.id.imgDelete, R.id.tvGroupNameLayout, R.id.tvGroupName, R.id.tvUsage, R.id.tvFrequency, R.id.tvDose,
            R.id.tvDaySum, R.id.tvTotalNum, R.id.tvDropSpeed, R.id.skinTestLayout)
    }
}
