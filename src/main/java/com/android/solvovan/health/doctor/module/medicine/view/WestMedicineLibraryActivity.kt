/*
 * Lets the user browse western medicines in three tabs (a common list, recommendations drawn from
 * the diagnosis, and the full library), add them to one prescription group, and watch a red dot
 * fly to the cart. The draft reception is read as JSON from KVUtil under "save_reception_po" at
 * start and on every resume. It is passed to the view model's addWestMedicine, and the cart badge
 * counts the wplist entries whose prenum equals fixEditPosition. A tab switch resets paging and
 * calls pageRequest, and the LiveData observers fill the single adapter only when the result
 * matches the selected tab. A barcode scan leaves its code in a static field, which onResume
 * consumes to search for the medicine and add the first hit.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.android.solvovan.health.doctor.module.medicine.adapter.SearchWestMedicineAdapter
import com.android.solvovan.health.doctor.module.medicine.bean.MedicineBean
import com.android.solvovan.health.doctor.module.medicine.viewmodel.MedicineViewModel
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.doctor.module.reception.viewmodel.SaveReceptionViewModel
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.CommonActionBar
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.solvovan.health.yhlibrary.utils.DensityUtil
import com.solvovan.health.yhlibrary.widget.zing.MipcaActivityCapture
import javax.inject.Inject
import kotlin.math.max
import skin.support.content.res.SkinCompatResources

/**
 * describe: 西药包库
 *
 **/
class WestMedicineLibraryActivity(override var mLayoutId: Int = R.layout.reception_west_medicine_library_activity) : BaseMvvmActivity<MedicineViewModel>() {

    /**
     * Filled by the Dagger component in initInject; getViewModel reads it, so injection has to
     * happen before the view model is requested.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    /**
     * Falls back to an empty string when no login info is stored; it is sent with the common-list,
     * library and scan-search requests.
     */
    private lateinit var hospitalId: String

    /**
     * False when the shared stock-check bean or its flag is null; it is forwarded unchanged to
     * every addWestMedicine call.
     */
    var isStockCheck: Boolean = false

    /**
     * Group index supplied by the caller's bundle; -1 means the screen was opened to start a new
     * group rather than to edit one.
     */
    var editPosition = -1

    /**
     * Group number (prenum) that new medicines are added to and that the cart badge counts.
     */
    var fixEditPosition = -1

    /**
     * A single flag shared by both failure codes in liveGetWmInfo, so only one retry is made in
     * total; any later failure shows the error.
     */
    var hadRetry = false

    /**
     * 1-based page number for the common and library tabs; pull-to-refresh and tab switches reset
     * it to 1, and load-more increments it.
     */
    var mPageIndex = 1

    /**
     * Null when the stored JSON string is empty, because Gson returns null for empty input; every
     * use of it is null-safe.
     */
    var mSaveReceptionPo: SaveReceptionPo? = null

    /**
     * Starts at -1 so the first switchPageIndex(0), triggered from loadData, is not skipped as a
     * reselection.
     */
    var currentPageIndex = -1   // 当前选中的下标

    /**
     * One adapter serves all three tabs; its data is cleared on every tab switch.
     */
    private val mMixMedicineAdapter = SearchWestMedicineAdapter(listOf())

    override fun initParam() {
        super.initParam()
        val loginInfo = SafeSpUtil.getLoginInfo(this)
        hospitalId = loginInfo?.hospital_id ?: ""
        isStockCheck = SaveReceptionViewModel.sStockCheckBean?.isgreaterzero ?: false
        // Read again in onResume, so the cart count reflects saves made while another screen was
        // in front.
        mSaveReceptionPo = GsonUtil.gson.fromJson(
            KVUtil.getString("save_reception_po", ""),
            SaveReceptionPo::class.java
        )

        val bundle = intent?.getBundleExtra("bundle")
        editPosition = bundle?.getInt("medicine_edit_index") ?: -1
        // For a new group the number is one past the highest existing prenum; for example, prenums
        // 1 and 3 give max(-1, 2, 4) = 4, while a null or empty wplist leaves -1, which is then
        // raised to 1.
        if (editPosition == -1) {  // 首次添加,从1开始
            if (mSaveReceptionPo?.wplist != null) {
                for (wm in mSaveReceptionPo!!.wplist!!) {
                    fixEditPosition = max(fixEditPosition, wm.prenum + 1)
                }
            }
            if (fixEditPosition < 1) {
                fixEditPosition = 1
            }
        } else {
            // When editing, medicines go into the group being edited.
            fixEditPosition = editPosition
        }
    }

    override fun initView() {
        findViewById<CommonActionBar>(R.id.topBar).setTitle("西药")
        val tvSearch = findViewById<TextView>(R.id.tvSearch)
        tvSearch.text = "请输入药品名称"
        findViewById<RelativeLayout>(R.id.commonLayout).setOnClickListener {
            switchPageIndex(0)
        }
        findViewById<RelativeLayout>(R.id.recommendLayout).setOnClickListener {
            switchPageIndex(1)
        }
        findViewById<RelativeLayout>(R.id.libraryLayout).setOnClickListener {
            switchPageIndex(2)
        }
        // Reuses this activity's own intent, retargeted at the capture screen, so its extras
        // travel along; the scanned code comes back through the static SCAN_RESULT that onResume
        // reads.
        findViewById<ImageView>(R.id.imgScan).setOnClickListener {
            intent.setClass(this, MipcaActivityCapture::class.java)
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.cartLayout).setOnClickListener {
            // A new group opens the western medicine screen with the computed group number and
            // closes this one; in edit mode the screen just closes and returns to its caller.
            if (editPosition == -1) {
                val bundle = Bundle().apply {
                    putInt("medicine_edit_index", fixEditPosition)
                }
                RouterUtil.navigation("/reception/westernmedicine", bundle)
                finish()
            } else {
                finish()
            }
        }
        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            val bundle = Bundle().apply {
                putInt("medicine_edit_index", fixEditPosition)
            }
            RouterUtil.navigation("/reception/searchwestmedicine", bundle)
        }
        initRecyclerView()
        refreshCart()
    }

    /**
     * Output buffer that getPosTan writes into on every animation frame, reused instead of
     * allocating a new array each time.
     */
    private val mCurrentPosition = FloatArray(2)

    // 初始化RecyclerView
    private fun initRecyclerView() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            mPageIndex = 1
            pageRequest()
            // Clears the no-more-data state left by an earlier empty load-more, so paging works
            // again after a refresh.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            mPageIndex++
            pageRequest()
        }
        findViewById<RecyclerView>(R.id.listOfMedicine).apply {
            adapter = mMixMedicineAdapter
        }
        val emptyView = layoutInflater.inflate(R.layout.reception_empty_medicine, null)
        mMixMedicineAdapter.setEmptyView(emptyView)
        mMixMedicineAdapter.isUseEmpty(false)
        mMixMedicineAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.imgAdd) {
                // The animation and the cart refresh run only if addWestMedicine reports true;
                // taps on other child views are ignored.
                if (mViewModel?.addWestMedicine(
                        mSaveReceptionPo, mMixMedicineAdapter.getItem(position) as MedicineBean, fixEditPosition, isStockCheck
                    ) == true
                ) {
                    // 播放动画
                    startAddToCartAnimate(view)
                    refreshCart()
                }
            }
        }
    }

    // 开始添加动画
    private fun startAddToCartAnimate(addIconView: View) {
        // Temporary 6dp dot added to the container for this one animation and removed when the
        // animation ends.
        val redPoint = ImageView(this)
        redPoint.setImageResource(R.drawable.reception_shape_red_point_3)
        val redPointLayoutParams = FrameLayout.LayoutParams(
            DensityUtil.dp2px(this, 6f), DensityUtil.dp2px(this, 6f)
        )
        findViewById<FrameLayout>(R.id.container).addView(redPoint, redPointLayoutParams)

        val locationViewRoot = IntArray(2)
        findViewById<FrameLayout>(R.id.container).getLocationInWindow(locationViewRoot)

        val locationOfClickIcon = IntArray(2)
        addIconView.getLocationInWindow(locationOfClickIcon)

        val locationOfCartIcon = IntArray(2)
        findViewById<ImageView>(R.id.imgCart).getLocationInWindow(locationOfCartIcon)

        // Positions are converted to container coordinates by subtracting the container's window
        // offset, because translation is measured from the container's origin; for example, an
        // icon at window x 300 with width 40 and the container at x 0 gives startX = 320.
        val startX = locationOfClickIcon[0] - locationViewRoot[0] + addIconView.width / 2f
        val startY = locationOfClickIcon[1] - locationViewRoot[1] + addIconView.height / 2f
        val endX = locationOfCartIcon[0] - locationViewRoot[0] + findViewById<ImageView>(R.id.imgCart).width / 2f
        val endY = locationOfCartIcon[1] - locationViewRoot[1] + findViewById<ImageView>(R.id.imgCart).height / 2f

        val path = Path()
        path.moveTo(startX, startY)
        // With the control point at the horizontal midpoint and the start height, the curve leaves
        // the icon sideways and then bends down to the cart.
        path.quadTo((startX + endX) / 2, startY, endX, endY)

        val mPathMeasure = PathMeasure(path, false)
        // Animates the distance along the path from 0 to its full length over 500 ms at a constant
        // rate; each frame getPosTan turns that distance into x and y for the dot.
        val mValueAnimator = ValueAnimator.ofFloat(0f, mPathMeasure.length)
        mValueAnimator.duration = 500L
        mValueAnimator.interpolator = LinearInterpolator()
        mValueAnimator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            mPathMeasure.getPosTan(value, mCurrentPosition, null)
            redPoint.translationX = mCurrentPosition[0]
            redPoint.translationY = mCurrentPosition[1]
        }
        mValueAnimator.start()
        mValueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Refreshes the badge again when the dot lands; any exception while hiding or
                // removing the dot is swallowed.
                refreshCart()
                try {
                    redPoint.visibility = View.INVISIBLE
                    findViewById<FrameLayout>(R.id.container).removeView(redPoint)
                } catch (exception: Exception) {

                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
    }

    private fun switchPageIndex(position: Int) {
        // Tapping the selected tab does nothing, and positions above 2 have no tab.
        if (position == currentPageIndex) return
        if (position > 2) return

        val mLineList = listOf<View>(findViewById(R.id.underLine1), findViewById(R.id.underLine2), findViewById(R.id.underLine3))
        val mTextList = listOf<TextView>(findViewById(R.id.tvCommon), findViewById(R.id.tvRecommend), findViewById(R.id.tvLibrary))
        for (i in 0..2) {
            if (i == position) {
                mLineList[i].visibility = View.VISIBLE
                mTextList[i].setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))
                mTextList[i].paint.isFakeBoldText = true
            } else {
                mLineList[i].visibility = View.GONE
                mTextList[i].setTextColor(resources.getColor(R.color.color_888888))
                mTextList[i].paint.isFakeBoldText = false
            }
        }
        // Page state and list contents are reset before the request; the observers compare
        // currentPageIndex, so results for a tab that is no longer selected are dropped.
        currentPageIndex = position
        mPageIndex = 1
        mMixMedicineAdapter.setNewData(null)
        // Only tab switches ask for the loading indicator; refresh and load-more use the default
        // of false.
        pageRequest(true)
    }

    private fun pageRequest(showLoading: Boolean = false) {
        if (currentPageIndex == 0) {
            mViewModel?.getCommonDrugList(hospitalId, mPageIndex, showLoading)
        } else if (currentPageIndex == 1) {
            // The recommend tab has no paging and depends on the diagnosis; without one, no
            // request is made, and refresh and load-more are ended here so the spinner stops.
            val diagnosis = mSaveReceptionPo?.visitdetail?.diagnosis
            if (!diagnosis.isNullOrEmpty()) {
                mViewModel?.getRecommendWestMedicine(diagnosis, showLoading)
            } else {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
            }
        } else if (currentPageIndex == 2) {
            mViewModel?.getWestMedicineLibrary(hospitalId, mPageIndex, showLoading)
        }
    }

    /**
     * Counts only entries in the current group; for example, prenums [1, 1, 2] with
     * fixEditPosition 1 show "2".
     */
    private fun refreshCart() {
        var cartNum = 0
        mSaveReceptionPo?.wplist?.forEach {
            if (it.prenum == fixEditPosition) {
                cartNum++
            }
        }
        findViewById<TextView>(R.id.tvCartNum).text = cartNum.toString()
    }

    override fun loadData() {
        super.loadData()
        mViewModel?.getUsage()
        // Simulates a tap on the first tab, which selects tab 0 and issues the first list request;
        // getUsage starts the info chain watched through liveGetWmInfo.
        findViewById<RelativeLayout>(R.id.commonLayout).callOnClick()
    }

    override fun onResume() {
        super.onResume()
        mSaveReceptionPo = GsonUtil.gson.fromJson(
            KVUtil.getString("save_reception_po", ""),
            SaveReceptionPo::class.java
        )
        refreshCart()

        // The code is cleared before searching, so each scan is searched only once; "1" selects
        // western medicine, as the inline comment says.
        if (!MipcaActivityCapture.SCAN_RESULT.isNullOrEmpty()) {
            val medicineCode = MipcaActivityCapture.SCAN_RESULT
            MipcaActivityCapture.SCAN_RESULT = ""
            mViewModel?.searchMedicine(
                hospitalId, medicineCode, 0, null, true, "1"  // 1西药
            )
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Recommendations arrive as one whole list, so the adapter is replaced and load-more is
        // marked finished.
        mViewModel?.liveRecommendMedicineBeans?.observe(this, {
            if (currentPageIndex != 1) return@observe
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
            mMixMedicineAdapter.setNewData(it)
        })
        mViewModel?.liveMedicineBeans?.observe(this, {
            if (currentPageIndex != 0) return@observe
            // The empty view stays off until the first common-list result arrives; after that it
            // stays on for every tab.
            mMixMedicineAdapter.isUseEmpty(true)
            // Page 1 replaces the data and ends the refresh, passing false when the result is
            // empty; later pages append, or mark no more data when empty.
            if (mPageIndex == 1) {
                if (it.isNullOrEmpty()) {
                    mMixMedicineAdapter.setNewData(null)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                } else {
                    mMixMedicineAdapter.setNewData(it)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
            } else {
                if (it.isNullOrEmpty()) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                } else {
                    mMixMedicineAdapter.addData(it)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }
        })
        // Same paging rules as the common tab, applied only while the library tab is selected.
        mViewModel?.liveMedicineLibraryBeans?.observe(this, {
            if (currentPageIndex != 2) return@observe
            if (mPageIndex == 1) {
                if (it.isNullOrEmpty()) {
                    mMixMedicineAdapter.setNewData(null)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                } else {
                    mMixMedicineAdapter.setNewData(it)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
            } else {
                if (it.isNullOrEmpty()) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                } else {
                    mMixMedicineAdapter.addData(it)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }
        })
        mViewModel?.liveSearchMedicineVo?.observe(this, {
            // Only the first search hit is used, and it is added to the current group; a toast
            // confirms success.
            val medicineBean = it?.list?.getOrNull(0)
            if (medicineBean != null) {
                if (mViewModel?.addWestMedicine(mSaveReceptionPo, medicineBean, fixEditPosition, isStockCheck) == true) {
                    showToast("商品《${medicineBean.drugname}》添加成功")
                    refreshCart()
                }
            }
        })
        // -1 retries getUsage and -2 retries getFrequency, each only while hadRetry is false; 1
        // moves on to getFrequency; after the retry a failure shows a toast and posts 2 to
        // liveGetInfoSuccess.
        mViewModel?.liveGetWmInfo?.observe(this, {
            when (it) {
                -1 -> {
                    if (hadRetry) {
                        showToast("获取诊所信息失败")
                        mViewModel?.liveGetInfoSuccess?.value = 2
                    } else {
                        hadRetry = true
                        mViewModel?.getUsage()
                    }
                }
                -2 -> {
                    if (hadRetry) {
                        showToast("获取诊所信息失败")
                        mViewModel?.liveGetInfoSuccess?.value = 2
                    } else {
                        hadRetry = true
                        mViewModel?.getFrequency()
                    }
                }
                1 -> {
                    mViewModel?.getFrequency()
                }
            }
        })
    }

    override fun initInject() {
        DaggerReceptionComponent.builder().receptionModule(ReceptionModule()).build().injectActivity(this)
    }

    override fun getViewModel(): MedicineViewModel {
        // Created through the injected factory and scoped to this activity.
        val receptionViewModel: MedicineViewModel = ViewModelProviders.of(this, receptionFactory).get(MedicineViewModel::class.java)
        return receptionViewModel
    }

    override fun initStatusLayout() {
        // The state layout uses this screen's own layout as its content view.
        mStatusLayoutManager = StateLayoutManager
            .newBuilder(this)
            .contentView(mLayoutId)
            .build()
    }

    override fun onNetworkChange(isNetConnect: Boolean) {
    }

}
