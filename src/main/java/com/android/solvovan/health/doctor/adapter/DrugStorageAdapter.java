/*
 * Binds a list of drug inventory records to swipeable list rows, greying out disabled drugs and
 * showing stock below 10 in red. Each row's swipe buttons open an edit web page, toggle the
 * enabled status, or delete after a confirm dialog. Status changes and deletion go through
 * APIManagerUtils.updateDrugStatus, and on success the shared list is changed in place and the
 * list is refreshed. The row targeted by the dialog is kept in mViewHolder and postion by
 * transmit, so cancel and sure act on the row whose button was tapped last. When flag is true the
 * adapter works as a picker: swipe is off and tapping a row returns that bean to the calling
 * Activity, refusing disabled drugs and, when checkflag is true, drugs whose stock counts as zero.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.bean.DrugStorageBean;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DrugStorageAdapter extends android.widget.BaseAdapter implements PromptBoxDialog.PromptBoxDialogListener{

	private List<DrugStorageBean> list;
	private Activity context;
	private LayoutInflater mInflater;
	/**
	 * False is browse mode, where a tap opens the detail page and swipe is on. True is picker
	 * mode, where a tap returns the bean and swipe is off.
	 */
	private boolean flag;
	private ViewHolder mViewHolder;
	/**
	 * Row index saved by transmit and read by sure() to find the id to delete.
	 */
	private int postion;
	/**
	 * Id of the row whose edit or detail page was opened last.
	 */
	public String drugid;
	public int select = 0;
	PromptBoxDialog promptBoxDialog;
	/**
	 * Only used in picker mode, where it also rejects rows whose stock parses to zero.
	 */
	private boolean checkflag;
	/**
	 * hospital_id from the stored login JSON, appended to the edit page URL.
	 */
	private String org;

	public DrugStorageAdapter(Activity context,List<DrugStorageBean> list,boolean flag,boolean checkflag) {
		this.mInflater=LayoutInflater.from(context);
		this.context=context;
		this.list=list;
		this.flag=flag;
		this.checkflag=checkflag;
		// If the stored value is not valid JSON, the exception is caught and org stays null, so
		// string concatenation puts the text "null" into the edit URL.
		String loginInfo = (String) SharePreferenceUtil.get(context, "LOGIN_INFO", "");
		try {
			JSONObject obj = new JSONObject(loginInfo);
			org = obj.optString("hospital_id");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getCount() {
		// A null list counts as empty here, but getItem has no such guard.
		return list!=null?list.size():0;
	}

	@Override
	public DrugStorageBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// Views are looked up only when a new row is inflated; recycled rows reuse the holder kept
		// in the tag.
		if(convertView==null){
			holder=new ViewHolder();
			convertView=mInflater.inflate(R.layout.item_drugstorage_layout, null);
			holder.btnDelete=(Button) convertView.findViewById(R.id.btnDelete);
			holder.btndisable=(Button) convertView.findViewById(R.id.btn_disable);
			holder.btnedit=(Button) convertView.findViewById(R.id.btn_edit);
			holder.rl_disable=(RelativeLayout) convertView.findViewById(R.id.rl_disable);
			holder.tv_name=(TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_specification=(TextView) convertView.findViewById(R.id.tv_specification);
			holder.tv_inventory=(TextView) convertView.findViewById(R.id.tv_inventory);
			holder.tv_date=(TextView) convertView.findViewById(R.id.tv_date);
			holder.rl_layout=(RelativeLayout) convertView.findViewById(R.id.rl_layout);
			holder.layout_root=(SwipeMenuLayout) convertView.findViewById(R.id.layout_root);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		holder.tv_name.setText(getItem(position).DrugName);
		// The literal text "null" is shown as a blank specification.
		if("null".equals(getItem(position).Specifications)){
			holder.tv_specification.setText("");			
		}else{
			holder.tv_specification.setText(getItem(position).Specifications);
		}
		
		// Status "0" means disabled: grey text, the rl_disable overlay shown, and the toggle
		// button labelled for enabling.
		if (getItem(position).Status.equals("0")) {
			holder.tv_name.setTextColor(Color.parseColor("#A0A0A0"));
			holder.tv_specification.setTextColor(Color.parseColor("#A0A0A0"));
			holder.tv_inventory.setTextColor(Color.parseColor("#A0A0A0"));
			holder.tv_inventory.setText("库存" + getItem(position).AvailableStock + "盒");
			holder.tv_date.setTextColor(Color.parseColor("#A0A0A0"));
			holder.rl_disable.setVisibility(View.VISIBLE);
			holder.btndisable.setText(R.string.start_using);
			holder.btndisable.setBackgroundColor(Color.parseColor("#8BC34A"));
		} else {

			// Any status other than "0" is drawn as enabled.
			holder.rl_disable.setVisibility(View.GONE);
			holder.tv_name.setTextColor(Color.parseColor("#333333"));
			holder.tv_specification.setTextColor(Color.parseColor("#666666"));
			try {
				// For example "7" shows in red and "12" in grey; a value parseInt rejects, such as
				// "3.5" or null, lands in the catch and shows a red 0.
				if (Integer.parseInt(getItem(position).AvailableStock) < 10) {
					holder.tv_inventory.setText(Html.fromHtml("库存<font color=#FF0000>" + getItem(position).AvailableStock + "</font>盒"));
				} else {
					holder.tv_inventory.setText(Html.fromHtml("库存<font color=#A0A0A0>" + getItem(position).AvailableStock + "</font>盒"));
				}
			} catch (Exception e) {
				holder.tv_inventory.setText(Html.fromHtml("库存<font color=#FF0000>" +"0"+ "</font>盒"));
			}
			holder.tv_inventory.setTextColor(Color.parseColor("#A0A0A0"));
			holder.tv_date.setTextColor(Color.parseColor("#666666"));
			holder.btndisable.setText(R.string.disable);
			holder.btndisable.setBackgroundColor(Color.parseColor("#cccccc"));
		}

		// Listeners are set again on every bind so a recycled row acts on its current position,
		// not the one it was first built for.
		holder.btnedit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Closes the open swipe menu before leaving for the edit page.
				holder.layout_root.quickClose();
				Intent intent = new Intent(context, WebviewActivity.class);
				intent.putExtra("EXTRA_STRING", "http://drugs.example/professionaltwo/platform/drugControl2.1.0/index.html?drugid=" + getItem(position).Id + "&org="
						+ org + "#/ypupdate");
				drugid=getItem(position).Id;
				context.startActivity(intent);
			}
		});

		holder.btndisable.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String status;
				// Toggle: "0" becomes "1", and any other status becomes "0".
				if (getItem(position).Status.equals("0")) {
					status ="1";
				} else {
					status ="0";
				}
				// Stores this row for the dialog callbacks; the response handler finds the row
				// through the drug id.
				transmit(holder, position);
				updateDrugStatus(getItem(position).Id, status, holder.layout_root);
 
			}
		});

		// A new dialog is built on every bind and replaces the shared field, so every row's delete
		// button shows the most recently built one.
		promptBoxDialog=new PromptBoxDialog(context,context.getString(R.string.are_you_sure_you_want_to_delete_it));
		promptBoxDialog.setListener(this);
		holder.btnDelete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				promptBoxDialog.show();
				// Saved after show(), before sure() can run, because sure() only fires on a later
				// tap in the dialog.
				transmit(holder, position);
			}
		});
		
		holder.rl_layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Browse mode: opens the detail page with the id passed both as an extra and in
				// the URL.
				if (!flag) {
							Intent intent = new Intent(context, WebviewActivity.class);

							intent.putExtra("EXTRA_STRING3", getItem(position).Id);
							intent.putExtra("EXTRA_STRING", Constant.YP_Details+getItem(position).Id);
							drugid=getItem(position).Id;
							context.startActivity(intent); 
					} else {
						DrugStorageBean drugStorageBean=getItem(position);
						// Picker mode never returns a disabled drug.
						if (drugStorageBean.Status.equals("0")) {
							SnackbarUtil.showShorCenter(holder.rl_layout, "该药品状态为已停用，不可选择");
							return;
						}
                    if(checkflag){
						// Parsed as a double so that "0.0" also counts as zero; text that cannot
						// be parsed is treated as 0 and rejected.
						double stock;
						try {
							stock = Double.parseDouble(drugStorageBean.AvailableStock);
						} catch (Exception e) {
							stock = 0;
						}
						if (stock == 0) {
							SnackbarUtil.showShorCenter(holder.rl_layout, "该药品库存为0，不可选择");
							return;
						}
                    }
						// The bean goes back as the Activity result and the picker closes;
						// putExtra only accepts it because DrugStorageBean is Serializable or
						// Parcelable.
						Intent intent = new Intent();
						intent.putExtra("drugStoragebean", drugStorageBean);
						context.setResult(Activity.RESULT_OK, intent);
						context.finish();
				}

			
		    }
		});

		// Swipe actions are only on in browse mode.
		if (!flag) {
			holder.layout_root.setSwipeEnable(true);;

		}else{
			holder.layout_root.setSwipeEnable(false);
		}
		return convertView;
	}
	
	
	/**
	 * Holds one row's views and is stored in the row's tag for reuse.
	 */
	class ViewHolder{
		Button btnDelete;
		Button btndisable;
		Button btnedit;
		TextView tv_name;
		TextView tv_specification;
		TextView tv_inventory;
		TextView tv_date;
		RelativeLayout rl_disable,rl_layout;
		 SwipeMenuLayout layout_root;

	}

	/**
	 * Remembers the row for the dialog callbacks; a later tap on any row's disable or delete
	 * button overwrites it.
	 */
	private void transmit(ViewHolder mViewHolder,int postion){
		this.mViewHolder=mViewHolder;
		this.postion=postion;
	}

	/**
	 * Dialog dismissed: closes the saved row's swipe menu.
	 */
	@Override
	public void cancel() {
		mViewHolder.layout_root.quickClose();
	}

	/**
	 * Deletion is a status update to "-1" for the saved index. It reads the list at confirm time,
	 * so it uses whatever item is at that index then.
	 */
	@Override
	public void sure() {
		updateDrugStatus(list.get(postion).Id,"-1",mViewHolder.layout_root);
	}
	
	/**
	 * On msg.what == 0 the local row with the same drug id is updated. "0" and "1" set the status
	 * and "-1" removes the row. Any other message shows msg.obj as the error text.
	 */
	private void updateDrugStatus(final String drugId, final String status, final SwipeMenuLayout layout) {
		// The request runs through the API manager, and its result comes back as a Message to this
		// handler.
		APIManagerUtils.getInstance().updateDrugStatus(drugId, status, new BaseHandler.MyHandler(context) {

			@Override
			public void handleMessage(Message msg) {
				// Lets the base handler process the message before the result is handled here.
				super.handleMessage(msg);
				if (msg.what == 0) {
					// Found by id rather than position, so a row that moved or was removed before
					// the reply is not changed by mistake; -1 skips the list change but still
					// refreshes.
					int index = findIndex(drugId);
					// Only "0", "1" and "-1" are sent by this adapter; any other value would
					// change nothing.
					switch (status) {
					case "0":	
						if (index >= 0) list.get(index).Status="0";
						layout.quickClose();
						SnackbarUtil.showShorCenter(layout, context.getString(R.string.operation_successful ));
						notifyDataSetChanged();
			 		break;
					case "1":
						if (index >= 0) list.get(index).Status="1";
						layout.quickClose();
						SnackbarUtil.showShorCenter(layout, context.getString(R.string.operation_successful));
						notifyDataSetChanged();
					break;
					case "-1":
						SnackbarUtil.showShorCenter(layout, context.getString(R.string.delete_the_success));
						layout.quickClose();
						// Removal changes the caller's list, since the adapter holds the same List
						// instance it was given.
						if (index >= 0) list.remove(index);
	 					notifyDataSetChanged();
						break;
					}
				} else {
					SnackbarUtil.showShorCenter(layout, (String) msg.obj);
				}

			}
		});

	}

	/**
	 * Linear scan that returns the first match; TextUtils.equals also treats two null ids as
	 * equal.
	 */
	private int findIndex(String drugId) {
		for (int i = 0; i < list.size(); i++) {
			if (TextUtils.equals(drugId, list.get(i).Id)) {
				return i;
			}
		}
		return -1;
	}
}
