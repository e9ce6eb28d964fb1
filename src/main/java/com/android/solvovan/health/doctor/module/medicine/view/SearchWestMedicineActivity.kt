/*
 * Searches western medicine by keyword for the logged-in hospital, shows locally cached
 * search-history tags, and adds chosen results to a reception record kept as JSON under
 * "save_reception_po". initParam loads the hospital id, the stock-check flag and that record, and
 * picks fixEditPosition, the prenum group that additions target and the cart badge counts.
 * Searches and additions go through MedicineViewModel; results come back through
 * liveSearchMedicineVo. A successful add plays a dot flying along a curve to the cart icon and
 * recounts the badge. onResume reloads the record so the count reflects changes made on other
 * screens.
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

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.android.solvovan.health.doctor.module.medicine.adapter.SearchTagGroupAdapter
import com.android.solvovan.health.doctor.module.medicine.adapter.SearchWestMedicineAdapter
import com.android.solvovan.health.doctor.module.medicine.bean.HotTagBean
import com.android.solvovan.health.doctor.module.medicine.bean.HotTagGroupBean
import com.android.solvovan.health.doctor.module.medicine.viewmodel.MedicineViewModel
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.doctor.module.reception.viewmodel.SaveReceptionViewModel
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.solvovan.health.yhlibrary.utils.DensityUtil

import kotlinx.android.synthetic.main.reception_search_west_medicine_activity.*

import javax.inject.Inject

import kotlin.math.max

/**
 * Registers itself with the tag adapter, so tag clicks and deletions come back through onTagClick
 * and onDelete.
 */
class SearchWestMedicineActivity(override var mLayoutId: Int = R.layout.reception_search_west_medicine_activity) :
    BaseMvvmActivity<MedicineViewModel>(),
    SearchTagGroupAdapter.SearchTagAdapterListener {

    /**
     * Filled by the Dagger component built in initInject; getViewModel passes it to
     * ViewModelProviders.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    private lateinit var hospitalId: String
    var isStockCheck: Boolean = false
    var mSaveReceptionPo: SaveReceptionPo? = null

    /**
     * Stays -1 unless the launching bundle carries "medicine_edit_index", which switches the
     * screen into edit mode.
     */
    var editPosition = -1
    var fixEditPosition = -1

    var hadRetry: Boolean = false

    private val mSearchMedicineAdapter = SearchWestMedicineAdapter(emptyList())
    private val mHotTagGroupBeans = ArrayList<HotTagGroupBean>()
    private val mSearchTagGroupAdapter = SearchTagGroupAdapter(emptyList())
    /**
     * Namespace key passed to every history-tag call, keeping this screen's history apart.
     */
    val MC: String = "_MC"

    /**
     * Scratch buffer that getPosTan overwrites on every animation frame.
     */
    private val mCurrentPosition = FloatArray(2)

    override fun initParam() {
        super.initParam()
        // Falls back to an empty id when no login info is stored.
        hospitalId = SafeSpUtil.getLoginInfo(this)?.hospital_id ?: ""
        // True only when the shared stock bean exists and its flag is exactly true.
        isStockCheck = SaveReceptionViewModel.sStockCheckBean?.isgreaterzero == true
        mSaveReceptionPo = GsonUtil.gson.fromJson(
            KVUtil.getString("save_reception_po", ""),
            SaveReceptionPo::class.java
        )

        editPosition = intent?.getBundleExtra("bundle")?.getInt("medicine_edit_index") ?: -1
        if (editPosition == -1) {
            // New-group mode: target one past the highest prenum, e.g. prenums 1 and 2 give
            // max(-1, 2, 3) = 3.
            mSaveReceptionPo?.wplist?.forEach {
                fixEditPosition = max(fixEditPosition, it.prenum + 1)
            }
            // A null record or empty list leaves -1, which is raised to group 1.
            if (fixEditPosition < 1) fixEditPosition = 1
        } else {
            fixEditPosition = editPosition
        }
    }

    override fun initView() {
        topBar.setTitle("西药搜索")
        initSearchView()
        initRecyclerView()
        listOfSearchTag.adapter = mSearchTagGroupAdapter
        mSearchTagGroupAdapter.setSearchTagAdapterListener(this)
        initHistorySearch()
        refreshCart()
    }

    /**
     * Rebuilds slot 0 of the tag groups from cached history; a null result from the view model
     * leaves the groups as they were.
     */
    private fun initHistorySearch() {
        mViewModel?.getTagsList(MC)?.let {
            if (it != null) {
                val tags = it.map {
                    return@map HotTagBean.createLocalHistoryTag(it)
                } as ArrayList<HotTagBean>
                val bean = HotTagGroupBean(tags, "搜索历史", 2, false)
                // No history clears every group, so the history header disappears too.
                if (tags.isEmpty()) {
                    mHotTagGroupBeans.clear()
                } else {
                    if (mHotTagGroupBeans.isEmpty()) {
                        mHotTagGroupBeans.add(bean)
                    } else {
                        // Replacing slot 0 instead of adding keeps repeated calls from stacking
                        // duplicate history groups.
                        mHotTagGroupBeans[0] = bean
                    }
                }
            }
        }
        mSearchTagGroupAdapter.setNewData(mHotTagGroupBeans)
    }

    private fun initSearchView() {
        // A blank trimmed keyword shows a toast and returns false, so the action is not consumed.
        editSearch.setOnEditorActionListener { _, _, _ ->
            val searchValue = editSearch.text.toString().trim()
            if (searchValue.isEmpty()) {
                ToastUtil.showShortSafe("请输入关键词")
                return@setOnEditorActionListener false
            }
            mViewModel?.searchMedicine(hospitalId, searchValue,0, null, true)
            mViewModel?.cacheLocalHistoryTag(MC, searchValue)
            // The empty view is turned on only here, after a real search, so it never shows before
            // the first query.
            mSearchMedicineAdapter.isUseEmpty(true)
            return@setOnEditorActionListener true
        }
        // Gaining focus opens the results panel; losing focus does not hide it, only Cancel does.
        editSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                tvCancel.visibility = View.VISIBLE
                searchResultLayout.visibility = View.VISIBLE
            }
        }
        tvCancel.setOnClickListener {
            editSearch.setText("")
            editSearch.clearFocus()
            tvCancel.visibility = View.GONE
            searchResultLayout.visibility = View.GONE
            // Reloads history so keywords cached by searches during this visit show up as tags.
            initHistorySearch()
        }

        cartLayout.setOnClickListener {
            // New-group mode opens the cart route for fixEditPosition; in edit mode the screen
            // just closes.
            if (editPosition == -1) {
                val bundle = Bundle()
                bundle.putInt("medicine_edit_index", fixEditPosition)
                RouterUtil.navigation("/reception/westernmedicine", bundle)
            } else {
                finish()
            }
        }
        imgClearInput.setOnClickListener {
            editSearch.setText("")
        }
    }

    private fun initRecyclerView() {
        val emptyView = layoutInflater.inflate(R.layout.reception_empty_medicine, null)
        mSearchMedicineAdapter.setEmptyView(emptyView)
        listOfSearch.adapter = mSearchMedicineAdapter
        mSearchMedicineAdapter.isUseEmpty(false)
        // Pull-to-refresh reruns the current keyword from page 0 and does not record it in
        // history.
        searchRefreshLayout.setOnRefreshListener {
            mViewModel?.searchMedicine(hospitalId, editSearch.text.toString().trim(), 0)
        }
        mSearchMedicineAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.imgAdd) {
                // Adds into the shared mSaveReceptionPo; a null view model counts as failure, so
                // nothing animates.
                val success = mViewModel?.addWestMedicine(mSaveReceptionPo, mSearchMedicineAdapter.getItem(position), fixEditPosition, isStockCheck) ?: false
                if (success) {
                    startAddToCartAnimate(view)
                    refreshCart()
                }
            }
        }
    }

    /**
     * 开始执行动画
     */
    private fun startAddToCartAnimate(addIconView: View) {
        //小红点
        val redPoint = ImageView(this)
        redPoint.setImageResource(R.drawable.reception_shape_red_point_3)
        // A 6dp dot; FrameLayout places it at the container's top-left, so translations below
        // equal container coordinates.
        val params = FrameLayout.LayoutParams(DensityUtil.dp2px(this, 6f), DensityUtil.dp2px(this, 6f))
        container.addView(redPoint, params)

        val containerLocation = IntArray(2)
        container.getLocationInWindow(containerLocation)

        val iconLocation = IntArray(2)
        addIconView.getLocationInWindow(iconLocation)

        val cartLocation = IntArray(2)
        imgCart.getLocationInWindow(cartLocation)

        //动画开始x坐标 = 拖动控件中心的横坐标 - 小球容器左边的横坐标
        val startX = iconLocation[0] - containerLocation[0] + addIconView.width / 2f
        //动画开始y坐标 = 拖动控件中心的纵坐标 - 小球容器上边的纵坐标
        val startY = iconLocation[1] - containerLocation[1] + addIconView.height / 2f
        //动画结束点x坐标 = 购物车图标中心的横坐标 - 小球容器左边的横坐标
        val endX = cartLocation[0] - containerLocation[0].toFloat() + imgCart.width / 2f
        //动画结束点y坐标 = 购物车图标中心的纵坐标 - 小球容器上边的纵坐标
        val endY = cartLocation[1] - containerLocation[1].toFloat() + imgCart.height / 2f


        // Example: icon centre at (320, 800) and cart centre at (60, 1500) give control point
        // (190, 800), so the dot leaves level and curves down into the cart.
        val path = Path()
        path.moveTo(startX, startY)
        //模拟贝塞尔曲线，控制点横坐标取起点和终点的中点，纵坐标与起点相同
        val excessivePointX = (startX + endX) / 2
        val excessivePointY = startY
        path.quadTo(excessivePointX, excessivePointY, endX, endY)
        val mPathMeasure = PathMeasure(path, false)
        // Animates distance along the curve, so with the linear interpolator the dot moves at
        // constant speed over 500 ms.
        val mAnimator = ValueAnimator.ofFloat(0.0f, mPathMeasure.length)
        mAnimator.duration = 500
        mAnimator.interpolator = LinearInterpolator()

        // 给 ValueAnimator 添加变化监听
        mAnimator.addUpdateListener { animation -> // 获取当前动画经过的路程
            val value = animation.animatedValue as Float

            // 根据指定的路程，获取相应路程的经过的点的坐标值，存于mCurrentPosition数组中
            mPathMeasure.getPosTan(value, mCurrentPosition, null)

            // 把得到的坐标赋值给小红点
            redPoint.translationX = mCurrentPosition[0]
            redPoint.translationY = mCurrentPosition[1]
        }
        mAnimator.start()
        // Added just after start on the same thread; the end callback still fires because the
        // animation finishes later.
        mAnimator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Recounting again at the end keeps the badge in step with the moment the dot
                // lands.
                refreshCart()
                try {
                    redPoint.visibility = View.INVISIBLE
                    // Removing the dot stops finished dots from piling up in the container; any
                    // exception here is ignored.
                    container.removeView(redPoint)
                } catch (exception: Exception) { }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })
    }

    /**
     * Counts entries in the target group, e.g. prenums [1, 1, 2] with fixEditPosition 1 show "2";
     * a null record shows "0".
     */
    private fun refreshCart() {
        var cartCount = 0
        mSaveReceptionPo?.wplist?.forEach {
            if (it.prenum == fixEditPosition) {
                cartCount++
            }
        }
        tvCartNum.text = "$cartCount"
    }

    override fun loadData() {
        super.loadData()
        // Its outcome arrives through liveGetWmInfo, which drives the next request or a retry.
        mViewModel?.getUsage()
    }

    override fun onResume() {
        super.onResume()
        // Replaces the instance, so later additions go into the freshly loaded record rather than
        // the one read in initParam.
        mSaveReceptionPo = GsonUtil.gson.fromJson(
            KVUtil.getString("save_reception_po", ""),
            SaveReceptionPo::class.java
        )
        refreshCart()
    }

    override fun onNetworkChange(isNetConnect: Boolean) { }

    override fun getViewModel(): MedicineViewModel {
        return ViewModelProviders.of(this, receptionFactory)[MedicineViewModel::class.java]
    }

    override fun initInject() {
        DaggerReceptionComponent.builder()
                .receptionModule(ReceptionModule())
                .build()
                .injectActivity(this)
    }

    /**
     * Wraps the layout in a state layout that holds only the content view.
     */
    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
            .contentView(mLayoutId)
            .build()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel?.liveSearchMedicineVo?.observe(this, Observer {
            // Stops the refresh spinner whatever the outcome, then replaces the result list.
            searchRefreshLayout.finishRefresh()
            mSearchMedicineAdapter.setNewData(it?.list)
        })
        mViewModel?.liveGetWmInfo?.observe(this, Observer {
            // Code 1 moves on to getFrequency; -1 retries getUsage and -2 retries getFrequency,
            // but only once because hadRetry is shared by both branches.
            when (it) {
                1 -> {
                    mViewModel?.getFrequency()
                }
                -1 -> {
                    if (hadRetry) {
                        showToast("获取诊所信息失败")
                        // A second failure of either kind shows a toast and posts 2 to
                        // liveGetInfoSuccess.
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
            }
        })
    }

    /**
     * Performs the same search as the keyboard action; setText does not give focus, so the panel
     * is opened here.
     */
    override fun onTagClick(view: View, position: Int, searchTagBean: HotTagBean) {
        tvCancel.visibility = View.VISIBLE
        searchResultLayout.visibility = View.VISIBLE
        editSearch.setText(searchTagBean.content)
        val searchValue = editSearch.text.toString().trim()
        mViewModel?.searchMedicine(hospitalId, searchValue, 0, null, true)
        mSearchMedicineAdapter.isUseEmpty(true)
        mViewModel?.cacheLocalHistoryTag(MC, searchValue)
    }

    override fun onDelete(item: HotTagGroupBean, tagBean: HotTagBean?) {
        // A null tag deletes all history under MC; otherwise only that tag's content; the tag list
        // is not refreshed here.
        if (tagBean == null) {
            mViewModel?.deleteLocalHistoryTagAll(MC)
        } else {
            mViewModel?.deleteLocalHistoryTag(MC, tagBean.content)
        }
    }
}
