/*
 * initParam loads the stored reception draft, or creates a new one, and makes sure it has a
 * visitdetail. initView fills the editor from that draft and wires the search and confirm buttons,
 * so it relies on initParam having run first. loadData asks the view model for the clinic's common
 * complaints. The two LiveData observers rebuild the tag rows each time they emit, and every tap
 * goes through appendName. The search screen trades the text through the reception_suit key and
 * the "suit" extra, and its returned text replaces what the editor holds.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionSuitBean
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTagBean
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.doctor.module.reception.viewmodel.SuitViewModel
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.CommonActionBar
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import javax.inject.Inject

/**
 * 主诉：编辑本次接诊的主诉。常用主诉标签和点选标签后带出的关联症状都只往文本里追加（全角逗号分隔），
 * 也可进入症状搜索（SearchSuitActivity）带回文本。确定后写回草稿 save_reception_po 的
 * visitdetail.chiefcomplaint，并把文本存到 reception_suit 供症状搜索续接。
 */
class MainSuitActivity(override var mLayoutId: Int = R.layout.reception_main_suit_activity) :
    BaseMvvmActivity<SuitViewModel>() {

    /**
     * Set by the Dagger component in initInject; getViewModel reads it, so injection has to happen
     * before the view model is created.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    /**
     * Lets onActivityResult pick out the result that comes back from SearchSuitActivity.
     */
    private val REQUEST_SEARCH_SUIT = 0x201

    /**
     * Sent to getMainSuit; it stays empty when no login info is stored.
     */
    private var hospitalId: String = ""
    /**
     * Never null once initParam has run, so the later safe calls on it only guard against nothing.
     */
    private var mSaveReceptionPo: SaveReceptionPo? = null

    /**
     * Kept in fields so each tag click listener reads the tapped item from the list shown now;
     * every LiveData emission replaces them.
     */
    private var mMainSuitTagAdapter: TagAdapter<ReceptionTagBean>? = null
    private var mRelationTagAdapter: TagAdapter<ReceptionSuitBean>? = null

    private lateinit var editContent: EditText

    override fun initParam() {
        super.initParam()
        hospitalId = SafeSpUtil.getLoginInfo(this)?.hospital_id ?: ""
        try {
            // A parse failure is caught and printed below, which leaves the field null so the
            // fallback after it takes over.
            mSaveReceptionPo =
                GsonUtil.gson.fromJson(KVUtil.getString("save_reception_po", ""), SaveReceptionPo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // No stored draft (or an unreadable one) starts a new one, so the text can still be saved.
        if (mSaveReceptionPo == null) {
            mSaveReceptionPo = SaveReceptionPo()
        }
        // Without a visitdetail, the safe-call write of chiefcomplaint on confirm would be skipped
        // without any sign, and the text would be lost.
        if (mSaveReceptionPo?.visitdetail == null) {
            mSaveReceptionPo?.visitdetail = SaveReceptionPo.VisitDetail()
        }
    }

    override fun initView() {
        findViewById<CommonActionBar>(R.id.topBar).setTitle("主诉")
        editContent = findViewById(R.id.editContent)
        // A null complaint shows as an empty editor.
        setContent(mSaveReceptionPo?.visitdetail?.chiefcomplaint ?: "")

        findViewById<View>(R.id.searchLayout).setOnClickListener {
            // SearchSuitActivity starts from the text stored here and returns the joined text.
            KVUtil.put("reception_suit", editContent.text.toString())
            startActivityForResult(Intent(this, SearchSuitActivity::class.java), REQUEST_SEARCH_SUIT)
        }

        // Confirm trims the text, stores it in the draft, saves the whole draft and the plain
        // text, and returns the text as the "suit" extra.
        findViewById<View>(R.id.tvOk).setOnClickListener {
            val content = editContent.text.toString().trim()
            mSaveReceptionPo?.visitdetail?.chiefcomplaint = content
            // If toJson gives null, an empty value is stored instead.
            KVUtil.put("save_reception_po", mSaveReceptionPo?.toJson() ?: "")
            KVUtil.put("reception_suit", content)
            setResult(Activity.RESULT_OK, Intent().putExtra("suit", content))
            finish()
        }

        // The related-symptom section stays hidden until a tapped complaint brings back related
        // tags.
        findViewById<View>(R.id.relationLayout).visibility = View.GONE
    }

    /**
     * Every text change goes through here, so the cursor always ends up after the last character.
     */
    private fun setContent(content: String) {
        editContent.setText(content)
        // Puts the cursor after the text.
        editContent.setSelection(editContent.text.toString().length)
    }

    /**
     * Joins with a full-width comma and skips it when the text already ends in one: "A" plus "B"
     * gives "A，B", "A，" plus "B" gives "A，B", empty plus "B" gives "B". A name already in the
     * text is not added twice.
     */
    private fun appendName(name: String?) {
        // A null or empty name leaves the text unchanged.
        if (name.isNullOrEmpty()) return
        val content = editContent.text.toString()
        // Each piece must match exactly and is not trimmed, so "A， B" splits into "A" and " B",
        // and adding "B" would still append it.
        if (content.split("，").contains(name)) return
        val newContent = when {
            content.isEmpty() -> name
            content.last() == '，' -> content + name
            else -> "$content，$name"
        }
        setContent(newContent)
    }

    override fun loadData() {
        // The result comes back through liveMainSuitBeans, which the observer in
        // initViewObservable handles.
        mViewModel?.getMainSuit(hospitalId)
    }

    override fun initInject() {
        // Must run before getViewModel, because getViewModel uses the injected receptionFactory.
        DaggerReceptionComponent.builder().receptionModule(ReceptionModule()).build().injectActivity(this)
    }

    /**
     * Uses the factory set in initInject, so injection must have run first.
     */
    override fun getViewModel(): SuitViewModel =
        ViewModelProviders.of(this, receptionFactory).get(SuitViewModel::class.java)

    override fun initStatusLayout() {
        // Only the content view is registered here; no empty or error layouts are set up in this
        // screen.
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
            .contentView(mLayoutId)
            .build()
    }

    /**
     * Network changes are ignored on this screen.
     */
    override fun onNetworkChange(isNetConnect: Boolean) {

    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel?.liveMainSuitBeans?.observe(this, Observer {
            // The common section is hidden when the clinic has no common complaints.
            val visible = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            findViewById<View>(R.id.tvCommonTitle).visibility = visible
            val flow = findViewById<TagFlowLayout>(R.id.mainSuitTagFlow)
            flow.visibility = visible
            // A null list builds an empty adapter, so the tag flow shows no tags.
            mMainSuitTagAdapter = object : TagAdapter<ReceptionTagBean>(it ?: emptyList()) {
                override fun getView(parent: FlowLayout?, position: Int, t: ReceptionTagBean?): View {
                    // Inflated with no parent, so the tag flow lays the view out itself.
                    val view = layoutInflater.inflate(R.layout.reception_main_suit_tag, null)
                    view.findViewById<TextView>(R.id.tvTitle)?.text = t?.name
                    return view
                }
            }
            flow.setAdapter(mMainSuitTagAdapter)
            // A tapped complaint is added to the text and its related symptoms are loaded below.
            // Returning true consumes the click, so tags never stay checked.
            flow.setOnTagClickListener { _, position, _ ->
                val name = mMainSuitTagAdapter?.getItem(position)?.name
                appendName(name)
                // Related tags are requested even when appendName skipped the name as empty or
                // already present.
                mViewModel?.getRelationTag(name)
                true
            }
        })

        // Each emission replaces the related-tag adapter, so the tags from the last tapped
        // complaint replace the earlier ones.
        mViewModel?.liveRelationTags?.observe(this, Observer {
            findViewById<View>(R.id.relationLayout).visibility =
                if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            val flow = findViewById<TagFlowLayout>(R.id.relationTagFlow)
            mRelationTagAdapter = object : TagAdapter<ReceptionSuitBean>(it ?: emptyList()) {
                override fun getView(parent: FlowLayout?, position: Int, t: ReceptionSuitBean?): View {
                    val view = layoutInflater.inflate(R.layout.reception_main_suit_tag, null)
                    view.findViewById<TextView>(R.id.tvTitle)?.text = t?.name
                    return view
                }
            }
            flow.setAdapter(mRelationTagAdapter)
            flow.setOnTagClickListener { _, position, _ ->
                appendName(mRelationTagAdapter?.getItem(position)?.name)
                true
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search, or a result for another request, leaves the text as it was.
        if (requestCode == REQUEST_SEARCH_SUIT && resultCode == Activity.RESULT_OK) {
            // The search returns the whole joined text, not just the picked name.
            val suit = data?.getStringExtra("suit")
            // If the extra is missing, the current text is kept.
            if (suit != null) {
                setContent(suit)
            }
        }
    }
}
