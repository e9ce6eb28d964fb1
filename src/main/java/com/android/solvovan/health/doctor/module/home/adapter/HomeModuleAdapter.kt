/*
 * Binds the home screen's module list, where each HomeMultiItemEntity's type string selects one of
 * four card layouts. For "balance" and "ticket", convert reads typed beans straight out of
 * item.data. For "statistics" and "circular_menu", it round-trips item.data through Gson to get
 * typed lists. Every tap ends in homeModuleListener.onItemClick with the tapped entry's
 * redirect_type, nid and redirect_url. The balance card also keeps two toggles, amount visibility
 * and detail expansion, in KVUtil under "home_eye" and "home_expanded", so each rebind restores
 * their last state.
 */
package com.android.solvovan.health.doctor.module.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.solvovan.health.doctor.module.home.R
import com.android.solvovan.health.doctor.module.home.bean.BalanceBean
import com.android.solvovan.health.doctor.module.home.bean.CircleMenuBean
import com.android.solvovan.health.doctor.module.home.bean.HomeMultiItemEntity
import com.android.solvovan.health.doctor.module.home.bean.StatisticsBean
import com.android.solvovan.health.doctor.module.home.bean.TicketBean
import com.android.solvovan.health.lib.utils.PriceUtil
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.widget.CircleMenuView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.solvovan.health.yhlibrary.xhttp.reflect.TypeToken

/**
 * 首页模块列表
 */
class HomeModuleAdapter(data: List<HomeMultiItemEntity>?) :
    BaseMultiItemQuickAdapter<HomeMultiItemEntity, BaseViewHolder>(data) {

    /**
     * Each layout is registered under the position of its name in HomeMultiItemEntity.TYPES, so
     * the view type keys follow that list's order rather than fixed numbers.
     */
    init {
        addItemType(HomeMultiItemEntity.TYPES.indexOf("balance"), R.layout.home_balance_layout)
        addItemType(
            HomeMultiItemEntity.TYPES.indexOf("ticket"),
            R.layout.home_card_case_layout
        )
        addItemType(
            HomeMultiItemEntity.TYPES.indexOf("statistics"),
            R.layout.home_report_layout
        )
        addItemType(
            HomeMultiItemEntity.TYPES.indexOf("circular_menu"),
            R.layout.home_circle_menu_layout
        )
    }

    /**
     * Dispatch goes on the item's type string; a null item or a type outside the four cases binds
     * nothing, so a recycled view keeps whatever it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: HomeMultiItemEntity?) {
        when (item?.type) {
            "balance" -> {
                loadBalanceData(item, helper)
                setBalanceAction(item, helper)
            }
            "ticket" -> {
                loadTicketData(item, helper)
            }
            "statistics" -> {
                // item.data has no static element type here, so it is serialized to JSON and
                // parsed back as StatisticsBean objects; any failure is caught and printed,
                // leaving the card unbound.
                try {
                    val toJson = GsonUtil.gson.toJson(item.data)
                    val listBean = GsonUtil.gson.fromJson<MutableList<StatisticsBean>>(
                        toJson,
                        object : TypeToken<List<StatisticsBean>>() {}.type
                    )
                    // A fresh child adapter replaces the previous one on every bind of this card.
                    val adapter = HomeStatisticsAdapter(listBean)
                    helper.getView<RecyclerView>(R.id.listOfReport).adapter = adapter
                    // After reporting the tap, only the parsed copy is marked read and redrawn;
                    // item.data is untouched, so the next bind of this card parses the original
                    // is_read values again.
                    adapter.setOnItemClickListener { _, _, position ->
                        homeModuleListener?.onItemClick(adapter.getItem(position)?.redirect_type, adapter.getItem(position)?.nid, adapter.getItem(position)?.redirect_url)
                        adapter.getItem(position)?.is_read = 1
                        adapter.notifyItemChanged(position)
                    }
                }catch (e:Exception){e.printStackTrace()}

            }
            "circular_menu" -> {
                try {
                    val toJson = GsonUtil.gson.toJson(item.data)
                    val listBean = GsonUtil.gson.fromJson<List<CircleMenuBean>>(
                        toJson,
                        object : TypeToken<List<CircleMenuBean>>() {}.type
                    )
                    // Null names become empty strings so the menu keeps one label per entry and
                    // menu positions stay aligned with listBean indices.
                    helper.getView<CircleMenuView>(R.id.circleMenu).setItemNames(listBean.map { it.name ?: "" })
                    helper.getView<CircleMenuView>(R.id.circleMenu)
                        .setOnClickListener(object :CircleMenuView.onYuanPanClickListener{
                            override fun onClick(view: View, position: Int) {
                                // getOrNull turns a position with no matching entry into a no-op
                                // instead of an exception.
                                listBean.getOrNull(position)?.run {
                                    homeModuleListener?.onItemClick(redirect_type, nid, redirect_url)
                                }
                            }
                        })
                }catch (e:Exception){e.printStackTrace()}
            }
        }
    }

    /**
     * Expects item.data to be a list whose element 0 is the account balance, carrying up to four
     * detail entries, and whose element 1 is today's income; elements that are not BalanceBean are
     * skipped. The eye toggle also calls this to write real amounts back.
     */
    private fun loadBalanceData(item: HomeMultiItemEntity, helper: BaseViewHolder) {
        item.data.let { list ->
            if (list is List<*>) {
                // An empty list binds nothing and registers no click handlers.
                if (list.size == 0) {
                    return
                }
                list[0].let { data ->
                    if (data is BalanceBean) {
                        helper.setText(R.id.tvAccountBalanceTitle, data.name)
                            .setText(
                                R.id.tvAccountBalance,
                                PriceUtil.getPriceFormat(data.price)
                            )
                        helper.setOnClickListener(R.id.tvAccountBalance) {
                            homeModuleListener?.onItemClick(
                                data.redirect_type,
                                data.nid,
                                data.redirect_url
                            )
                        }
                        // Only detail indices 0 to 3 have slots; extra entries are ignored, and
                        // with fewer than four the unfilled slots keep their previous text and
                        // handlers.
                        data.list?.forEachIndexed { index, any ->
                            any.let { detail ->
                                when (index) {
                                    0 -> {
                                        helper.setText(
                                            R.id.tvBalance1,
                                            PriceUtil.getPriceFormat(detail?.price)
                                        )
                                            .setText(R.id.tvBalanceTitle1, detail?.name)
                                        helper.setOnClickListener(R.id.balanceLayout1) {
                                            homeModuleListener?.onItemClick(
                                                detail?.redirect_type,
                                                detail?.nid,
                                                detail?.redirect_url
                                            )
                                        }
                                    }
                                    1 -> {
                                        helper.setText(
                                            R.id.tvBalance2,
                                            PriceUtil.getPriceFormat(detail?.price)
                                        )
                                            .setText(R.id.tvBalanceTitle2, detail?.name)
                                        helper.setOnClickListener(R.id.balanceLayout2) {
                                            homeModuleListener?.onItemClick(
                                                detail?.redirect_type,
                                                detail?.nid,
                                                detail?.redirect_url
                                            )
                                        }
                                    }
                                    2 -> {
                                        helper.setText(
                                            R.id.tvBalance3,
                                            PriceUtil.getPriceFormat(detail?.price)
                                        )
                                            .setText(R.id.tvBalanceTitle3, detail?.name)
                                        helper.setOnClickListener(R.id.balanceLayout3) {
                                            // For the "checkBalance" entry, redirect_url is
                                            // overwritten with the entry serialized as JSON, so
                                            // the listener receives the whole entry as its
                                            // payload; this mutates the bean held in item.data
                                            // itself.
                                            if (detail?.nid == "checkBalance") {
                                                detail.redirect_url = detail.toJson()
                                            }
                                            homeModuleListener?.onItemClick(
                                                detail?.redirect_type,
                                                detail?.nid,
                                                detail?.redirect_url
                                            )
                                        }
                                    }
                                    3 -> {
                                        helper.setText(
                                            R.id.tvBalance4,
                                            PriceUtil.getPriceFormat(detail?.price)
                                        )
                                            .setText(R.id.tvBalanceTitle4, detail?.name)
                                        helper.setOnClickListener(R.id.balanceLayout4) {
                                            homeModuleListener?.onItemClick(
                                                detail?.redirect_type,
                                                detail?.nid,
                                                detail?.redirect_url
                                            )
                                        }
                                    }
                                }

                            }

                        }
                    }
                }
                // Today's income is optional: with a single element, the balance part is bound and
                // the method stops here.
                if (list.size < 2) {
                    return
                }
                list[1].let { data ->
                    if (data is BalanceBean) {
                        // Income is shown with a leading "+", e.g. a formatted price "12.00"
                        // becomes "+12.00".
                        helper.setText(R.id.tvTodayIncomeTitle, data.name)
                            .setText(
                                R.id.tvTodayIncome,
                                "+${PriceUtil.getPriceFormat(data.price)}"
                            )
                        helper.setOnClickListener(R.id.tvTodayIncome) {
                            homeModuleListener?.onItemClick(
                                data.redirect_type,
                                data.nid,
                                data.redirect_url
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Both flags are read from KVUtil on every bind into locals that the click lambdas capture, so
     * each tap flips the local and persists it. convert calls this after loadBalanceData, so
     * masking overwrites amounts that were already written.
     */
    private fun setBalanceAction(item: HomeMultiItemEntity, helper: BaseViewHolder) {
        var eyeIsOpen = KVUtil.getBoolean("home_eye", false)
        // With nothing stored yet, both flags default to false, which starts the card with the
        // down arrow and amounts masked.
        var expanded = KVUtil.getBoolean("home_expanded", false)
        //显示与隐藏明细
        helper.setImageResource(
            R.id.imgExpanded,
            if (expanded) R.drawable.home_icon_up_arrow else R.drawable.home_icon_down_arrow
        )
            .setGone(R.id.hideLayout, expanded)
        // The arrow and hideLayout are updated together from the same flag: expanded true gives
        // the up arrow and hides hideLayout, and false gives the down arrow and shows it.
        helper.setOnClickListener(
            R.id.toggleLayout
        ) {
            expanded = !expanded
            helper.setImageResource(
                R.id.imgExpanded,
                if (expanded) R.drawable.home_icon_up_arrow else R.drawable.home_icon_down_arrow
            )
                .setGone(R.id.hideLayout, expanded)
            // The new state is saved on every tap, so other balance cards and later binds read the
            // same value.
            KVUtil.put("home_expanded", expanded)
        }

        //眼睛隐藏显示
        helper.setImageResource(
            R.id.imgEye,
            if (eyeIsOpen) R.drawable.home_icon_eye_open else R.drawable.home_icon_eye_close
        )
        // Masking is applied after the real amounts were set, so a closed eye never shows them
        // once binding finishes.
        if (!eyeIsOpen) {
            hideMoney(helper)
        }
        helper.setOnClickListener(
            R.id.imgEye
        ) {
            eyeIsOpen = !eyeIsOpen
            helper.setImageResource(
                R.id.imgEye,
                if (eyeIsOpen) R.drawable.home_icon_eye_open else R.drawable.home_icon_eye_close
            )
            KVUtil.put("home_eye", eyeIsOpen)
            // Closing only rewrites the amount texts; opening has to rebind from item because the
            // masked texts no longer hold the amounts.
            if (!eyeIsOpen) {
                hideMoney(helper)
            } else {
                // This also re-registers every balance click handler, which is harmless because
                // each setOnClickListener replaces the previous one.
                loadBalanceData(item, helper)
            }
        }
    }

    /**
     * Masks the six amount views with "****" while leaving titles and click handlers as they are.
     */
    private fun hideMoney(helper: BaseViewHolder) {
        helper.setText(R.id.tvAccountBalance, "****").setText(R.id.tvTodayIncome, "****")
            .setText(R.id.tvBalance1, "****").setText(R.id.tvBalance2, "****")
            .setText(R.id.tvBalance3, "****").setText(R.id.tvBalance4, "****")
    }

    /**
     * Reads element 0 of item.data as the points count and element 1 as the coupons count,
     * skipping any element that is not a TicketBean.
     */
    private fun loadTicketData(item: HomeMultiItemEntity, helper: BaseViewHolder) {
        item.data.let { list ->
            if (list is List<*>) {
                // An empty list leaves both counters unbound.
                if (list.size == 0) {
                    return
                }
                list[0].let { data ->
                    if (data is TicketBean) {
                        helper.setText(R.id.tvPoints, data.num.toString())
                        helper.setOnClickListener(R.id.tvPoints) {
                            homeModuleListener?.onItemClick(
                                data.redirect_type,
                                data.nid,
                                data.redirect_url
                            )
                        }
                    }
                }
                // With a single element, only points are bound.
                if (list.size < 2) {
                    return
                }
                list[1].let { data ->
                    if (data is TicketBean) {
                        helper.setText(R.id.tvCouponsCount, data.num.toString())
                        helper.setOnClickListener(R.id.tvCouponsCount) {
                            homeModuleListener?.onItemClick(
                                data.redirect_type,
                                data.nid,
                                data.redirect_url
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives the three routing fields of whichever entry was tapped; any of them may be null.
     */
    interface HomeModuleListener {
        fun onItemClick(redirect_type: String?, nid: String?, redirect_url: String?)
    }

    /**
     * Optional; while null, every tap handler in this adapter does nothing beyond its local UI
     * updates.
     */
    var homeModuleListener: HomeModuleListener? = null


}
