/*
 * Displays groups of search tags, each as a titled TagFlowLayout capped at three lines. Every
 * group carries its own edit mode in the bean's isEdit flag. Each bind reads that flag to show or
 * hide the per-tag delete icons, the edit button and the "delete all"/"finish" bar. Deleting
 * changes the group's list in place, calls notifyDataSetChanged to redraw and then tells
 * SearchTagAdapterListener. A tag tap goes to the weakly held LocalSearchListener when isLocal is
 * true, and otherwise to SearchTagAdapterListener.
 */
package com.android.solvovan.health.doctor.module.medicine.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.android.solvovan.health.doctor.module.medicine.bean.HotTagBean
import com.android.solvovan.health.doctor.module.medicine.bean.HotTagGroupBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.lang.ref.WeakReference

class SearchTagGroupAdapter(data: List<HotTagGroupBean>?) :
    BaseQuickAdapter<HotTagGroupBean, BaseViewHolder>(R.layout.reception_search_item_tag_group, data) {

    /**
     * Read when a tap happens, so changing it also changes where taps go on rows that are already
     * bound.
     */
    var isLocal = false
    /**
     * Gets tag taps only when isLocal is false, but it is told about deletions either way.
     */
    private var searchTagAdapterListener: SearchTagAdapterListener? = null
    /** 本地搜索监听 */
    private var mLocalSearchListener: WeakReference<LocalSearchListener>? = null

    override fun convert(helper: BaseViewHolder, item: HotTagGroupBean?) {
        //设置标题
        val tvTitle = helper.getView<TextView>(R.id.item_search_history_title)
        // item is forced non-null here, so binding a null group throws.
        tvTitle?.text = item!!.name
        initFlowLayout(helper, item)
        initDeleteView(helper, item)
    }

    /**
     * 画流式布局
     * @param helper        相关控件
     * @param item          数据
     */
    private fun initFlowLayout(helper: BaseViewHolder, item: HotTagGroupBean?) {
        val flowLayout = helper.getView<TagFlowLayout>(R.id.item_search_history_tags)
        flowLayout.maxLine = 3
        // The tag adapter wraps the group's own list, so removing from that list and notifying
        // redraws without a copy.
        flowLayout.adapter = object : TagAdapter<HotTagBean>(item?.list) {
            override fun getView(parent: FlowLayout?, position: Int, tagBean: HotTagBean?): View {
                val view = LayoutInflater.from(mContext).inflate(
                    R.layout.reception_search_item_tag,
                    flowLayout,
                    false
                )
                //设置名称
                val txtName = view.findViewById<TextView>(R.id.item_search_history_tag_name)
                txtName.text = tagBean?.content
                //设置删除
                val txtDelete = view.findViewById<ImageView>(R.id.item_search_history_tag_delete)
                // The delete icon is shown only while the group is in edit mode, and tapping it
                // removes just that one tag.
                if (item!!.isEdit) {
                    txtDelete.visibility = View.VISIBLE
                    txtDelete.setOnClickListener(object :View.OnClickListener {
                        override fun onClick(v: View?) {
                            deleteSearchHistory(item, tagBean!!)
                        }
                    })
                } else {
                    txtDelete.visibility = View.GONE
                }
                return view
            }
        }

        flowLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // position indexes item.list, the same list the tag adapter was built from, so the
                // tag passed on is the one tapped.
                if (isLocal) {
                    //本地搜索监听
                    mLocalSearchListener?.get()?.localSearch(view!!, position, item!!.list[position])
                } else {
                    //标签的点击事件
                    searchTagAdapterListener?.onTagClick(view!!, position, item!!.list[position])
                }
                // Returning true marks the tap as handled by this listener.
                return true
            }
        })
    }

    /**
     * 删除搜索历史
     * @param item         分组数据
     * @param tagBean      分组内数据
     */
    fun deleteSearchHistory(item: HotTagGroupBean, tagBean: HotTagBean?) {
        // The local removal runs first, so onDelete receives a list that has already changed.
        deleteSearchHistoryLocal(item, tagBean)
        //删除历史的点击事件
        searchTagAdapterListener?.onDelete(item, tagBean)
    }

    /**
     * 删除搜索历史
     * @param tagGroupBean       删除分组数据
     * @param tagBean            删除的标签，为空时删除全部
     */
    private fun deleteSearchHistoryLocal(tagGroupBean: HotTagGroupBean, tagBean: HotTagBean?) {
        // A null tag means "delete all": the list is cleared and isEdit is flipped. Because this
        // is reached from the edit-mode bar, the flip takes the group out of edit mode.
        if (tagBean == null) {
            //点击走这那么就是全部删除
            tagGroupBean.list.clear()
            //恢复不可编辑
            tagGroupBean.isEdit = !tagGroupBean.isEdit
            //数据改变
            notifyDataSetChanged()
            // Returning here keeps the single-tag remove below from running with a null tag.
            return
        }
        //删除对应的标签
        tagGroupBean.list.remove(tagBean)
        //数据改变
        notifyDataSetChanged()
    }

    /**
     * 初始化编辑View
     * @param helper        相关控件信息
     * @param item       数据
     */
    private fun initDeleteView(helper: BaseViewHolder, item: HotTagGroupBean?) {
        //点击编辑
        val editView = helper.getView<LinearLayout>(R.id.item_search_history_delete)
        //如果为2，那么有删除全部历史的按钮
        if (item!!.type == 2 && item.isEdit == false) {
            // The edit button appears only for type-2 groups that are not yet being edited. Its
            // tap turns on edit mode only when the group has tags, so an empty history cannot be
            // edited.
            editView.visibility = View.VISIBLE
            editView.setOnClickListener(object :View.OnClickListener {
                override fun onClick(v: View?) {
                    //判断是否有歷史，有的的話，才能讓其編輯
                    if (item.list.isNotEmpty()) {
                        //变更全部为编辑模式
                        item.isEdit = !item.isEdit
                        //数据变更
                        notifyDataSetChanged()
                    }
                }
            })
        } else {
            // Hidden for other group types and while editing, when the delete-all/finish bar takes
            // its place.
            editView.visibility = View.GONE
        }
        //编辑状态为删除全部和完成模式
        helper.getView<LinearLayout>(R.id.item_search_history_delete_ll).visibility =
            if (item.isEdit) View.VISIBLE else View.GONE
        // "Delete all" goes through the same path as a single delete, with a null tag.
        helper.getView<TextView>(R.id.item_search_history_all).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                deleteSearchHistory(item, null)
            }
        })
        // "Finish" flips isEdit back off without deleting anything, then redraws.
        helper.getView<TextView>(R.id.item_search_history_finish).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                //关掉编辑模式
                item.isEdit = !item.isEdit
                //数据改变
                notifyDataSetChanged()
            }
        })
    }

    /**
     * 设置本地的搜索
     * @param localSearchListener             本地搜索监听
     */
    fun setLocalSearchListener(localSearchListener: LocalSearchListener) {
        // Held through a WeakReference, so the adapter does not keep the listener alive; once it
        // is collected, taps in local mode do nothing.
        mLocalSearchListener = WeakReference(localSearchListener)
    }

    /**
     * 设置标签点击与删除监听
     */
    fun setSearchTagAdapterListener(listener: SearchTagAdapterListener?) {
        // Passing null stops both tag-tap and delete callbacks.
        searchTagAdapterListener = listener
    }

    /**
     * Host callbacks for tag taps in non-local mode and for every single or full deletion.
     */
    interface SearchTagAdapterListener {
        /**
         * 标签的点击事件
         * @param view            点击的控件
         * @param position        点击的位置
         * @param searchTagBean   数据
         */
        fun onTagClick(view: View, position: Int, searchTagBean: HotTagBean)

        /**
         * 删除标签的点击事件
         * @param item        删除分组
         * @param tagBean     删除数据
         */
        fun onDelete(item: HotTagGroupBean, tagBean: HotTagBean?)
    }


    /**
     * Receives tag taps only while isLocal is true.
     */
    interface LocalSearchListener {
        /**
         * 本地搜索
         * @param view            点击的控件
         * @param position        点击的位置
         * @param searchTagBean   数据
         */
        fun localSearch(view: View, position: Int, searchTagBean: HotTagBean)
    }
}
