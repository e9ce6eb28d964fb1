/*
 * Renders the home page section of type cloud_clinic. It inflates a fixed layout, binds a title
 * and up to six service entries from an IndexBean.CloudClinic, and makes the section and each
 * filled entry open WebviewActivity. createView must run before setData, because setData writes to
 * lateinit views that only createView looks up; calling them in the other order throws
 * UninitializedPropertyAccessException. Clicks on the whole content area and on each entry slot
 * all go through goWebView, which hands the chosen redirect_url to the web screen.
 */
package com.android.solvovan.health.doctor.widget.sectionholder

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.bean.IndexBean
import com.android.solvovan.health.doctor.ui.WebviewActivity

class ClinicServiceHolder(context: Context, parent: ViewGroup) : SectionHolder(context, parent) {

    /**
     * Supplies the layout the base holder inflates; every id looked up in createView has to exist
     * in it, or findViewById returns null.
     */
    override fun getLayoutId(): Int {
        return R.layout.home_clinic_section
    }

    /**
     * Key that identifies this section; always the fixed string cloud_clinic.
     */
    override fun getType(): String {
        return "cloud_clinic"
    }

    lateinit var tvTitle: TextView
    lateinit var viewContent: View

    /**
     * Six tappable containers, one per entry slot, matched to list positions zero to five by
     * setData.
     */
    lateinit var viewOne: View
    lateinit var viewTwo: View
    lateinit var viewThree: View
    lateinit var viewFour: View
    lateinit var viewFive: View
    lateinit var viewSix: View

    lateinit var tvTitleOne: TextView
    lateinit var tvPriceOne: TextView
    lateinit var tvLimitsOne: TextView
    lateinit var tvTitleTwo: TextView
    lateinit var tvPriceTwo: TextView
    lateinit var tvLimitsTwo: TextView
    lateinit var tvTitleThree: TextView
    lateinit var tvPriceThree: TextView
    lateinit var tvLimitsThree: TextView
    lateinit var tvPriceYear: TextView
    lateinit var tvUseLimitYear: TextView
    lateinit var tvBalanceYear: TextView
    lateinit var tvPriceHalfYear: TextView
    lateinit var tvUseLimitHalfYear: TextView
    lateinit var tvBalanceHalfYear: TextView
    lateinit var tvPriceQuarterYear: TextView
    lateinit var tvUseLimitQuarterYear: TextView
    lateinit var tvBalanceQuarterYear: TextView

    /**
     * Calls the base first, which must leave rootView set; otherwise each !! throws
     * NullPointerException.
     */
    override fun createView() {
        super.createView()
        tvTitle = rootView!!.findViewById(R.id.tvTitle)
        viewContent = rootView!!.findViewById(R.id.viewContent)

        viewOne = rootView!!.findViewById(R.id.viewOne)
        viewTwo = rootView!!.findViewById(R.id.viewTwo)
        viewThree = rootView!!.findViewById(R.id.viewThree)
        viewFour = rootView!!.findViewById(R.id.viewFour)
        viewFive = rootView!!.findViewById(R.id.viewFive)
        viewSix = rootView!!.findViewById(R.id.viewSix)

        tvTitleOne = rootView!!.findViewById(R.id.tvTitleOne)
        tvPriceOne = rootView!!.findViewById(R.id.tvPriceOne)
        tvLimitsOne = rootView!!.findViewById(R.id.tvLimitsOne)
        tvTitleTwo = rootView!!.findViewById(R.id.tvTitleTwo)
        tvPriceTwo = rootView!!.findViewById(R.id.tvPriceTwo)
        tvLimitsTwo = rootView!!.findViewById(R.id.tvLimitsTwo)
        tvTitleThree = rootView!!.findViewById(R.id.tvTitleThree)
        tvPriceThree = rootView!!.findViewById(R.id.tvPriceThree)
        tvLimitsThree = rootView!!.findViewById(R.id.tvLimitsThree)
        tvPriceYear = rootView!!.findViewById(R.id.tvPriceYear)
        tvUseLimitYear = rootView!!.findViewById(R.id.tvUseLimitYear)
        tvBalanceYear = rootView!!.findViewById(R.id.tvBalanceYear)
        tvPriceHalfYear = rootView!!.findViewById(R.id.tvPriceHalfYear)
        tvUseLimitHalfYear = rootView!!.findViewById(R.id.tvUseLimitHalfYear)
        tvBalanceHalfYear = rootView!!.findViewById(R.id.tvBalanceHalfYear)
        tvPriceQuarterYear = rootView!!.findViewById(R.id.tvPriceQuarterYear)
        tvUseLimitQuarterYear = rootView!!.findViewById(R.id.tvUseLimitQuarterYear)
        tvBalanceQuarterYear = rootView!!.findViewById(R.id.tvBalanceQuarterYear)
    }

    /**
     * Each call replaces the click listeners, so a later click uses the data from the latest call.
     */
    fun setData(cloudClinic: IndexBean.CloudClinic) {
        tvTitle.text = cloudClinic.title

        viewContent.setOnClickListener {
            goWebView(cloudClinic.redirect_url)
        }
        var view: View? = null
        // Slots are filled by position. With a list of four items, slots one to four are filled,
        // and slots five and six keep their earlier text and listener.
        for (i in 0 until cloudClinic.data.size) {
            val data = cloudClinic.data[i]
            // Reset on each pass so that an index of six or more, which matches no branch, leaves
            // view null and gets no listener, instead of rebinding the previous slot.
            view = null
            when (i) {
                0 -> {
                    tvTitleOne.text = data.title
                    tvPriceOne.text = data.value
                    tvLimitsOne.text = data.describe
                    view = viewOne
                }
                1 -> {
                    tvTitleTwo.text = data.title
                    tvPriceTwo.text = data.value
                    tvLimitsTwo.text = data.describe
                    view = viewTwo
                }
                2 -> {
                    tvTitleThree.text = data.title
                    tvPriceThree.text = data.value
                    tvLimitsThree.text = data.describe
                    view = viewThree
                }
                // From the fourth slot on, title, value and describe go into the fields named
                // price, use limit and balance, in that order.
                3 -> {
                    tvPriceYear.text = data.title
                    tvUseLimitYear.text = data.value
                    tvBalanceYear.text = data.describe
                    view = viewFour
                }
                4 -> {
                    tvPriceHalfYear.text = data.title
                    tvUseLimitHalfYear.text = data.value
                    tvBalanceHalfYear.text = data.describe
                    view = viewFive
                }
                5 -> {
                    tvPriceQuarterYear.text = data.title
                    tvUseLimitQuarterYear.text = data.value
                    tvBalanceQuarterYear.text = data.describe
                    view = viewSix
                }
            }

            // data is a new val on each pass, so each listener captures its own item's
            // redirect_url rather than the last one.
            view?.setOnClickListener {
                goWebView(data.redirect_url)
            }
        }
    }

    /**
     * Sends url to WebviewActivity under the extra key EXTRA_STRING and starts it from the
     * holder's context.
     */
    fun goWebView(url: String) {
        val intent = Intent(context, WebviewActivity::class.java)
        intent.putExtra("EXTRA_STRING", url)
        context.startActivity(intent)
    }
}
