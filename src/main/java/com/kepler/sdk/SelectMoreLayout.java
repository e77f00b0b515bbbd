/*
 * A list-view menu whose entries come from item ids in the SDK settings. Construction builds the
 * five known items and keeps the configured ones in their configured order. It hides the logout
 * item while no user is logged in, and refresh later adds or removes that item as login state
 * changes. The adapter renders visibleItems, and a tap passes the chosen item to the callback.
 */
package com.kepler.sdk;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jd.jdsdk.R;
import com.kepler.jd.Listener.FaceCommonCallBack;
import com.kepler.jd.login.KeplerApiManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectMoreLayout extends LinearLayout {


	/**
	 * Items shown, in configured order. The adapter and the click handler both index into this
	 * list, so changes need notifyDataChanged to reach the view.
	 */
	private List<MenuItem> visibleItems = new ArrayList<MenuItem>();
	private Map<String, MenuItem> itemsById = new HashMap<String, MenuItem>();

	private FaceCommonCallBack<MenuItem> callBack;
	private ListView listView;
	private ItemAdapter adapter;

	private MenuItem exitItem;
	/**
	 * Set when the logout item was configured but skipped at load because no user was logged in.
	 */
	private boolean exitItemHidden;
	private Context context;

	public SelectMoreLayout(Context context) throws Exception {
		super(context);
		this.context = context;

		// 初始化数据
		loadItems();

		//初始化view
		initView();
	}

	public void setCallBack(FaceCommonCallBack<MenuItem> callBack) {
		this.callBack = callBack;
	}

	/**
	 * Throws when the settings give no id list, which makes the constructor fail. Unknown ids are
	 * ignored, and a repeated id adds the same item again.
	 */
	private void loadItems() throws Exception {
		SdkSettings settings = SdkSettings.getInstance();
		String[] selectItems = settings.getSelectItemIds();
		if (selectItems == null) {
			throw new Exception("没有配置selectmore");
		}

		//初始化items
		initItems();
		MenuItem item;
		for (String item_id : selectItems) {
			if (itemsById.containsKey(item_id)) {
				item = itemsById.get(item_id);
				if (item != null) {
					if (item == exitItem) {
						if (!KeplerApiManager.getWebViewService().isKeplerLogined()) {
							exitItemHidden = true;
							continue;
						}
					}
					visibleItems.add(item);
					// selected marks an item as currently in visibleItems; refresh uses it to
					// avoid adding or removing the logout item twice.
					item.selected = true;
				}
			}
		}
	}


	/**
	 * Ids "1" to "4" carry URLs from the settings. The logout item, id "5", has no URL and is also
	 * kept in exitItem so loadItems and refresh can compare by identity.
	 */
	private void initItems() {

		int orderlist = R.drawable.seclect_item_orderlist;

		int history = R.drawable.seclect_item_history;

		int search = R.drawable.seclect_item_serch;

		int sy_message = R.drawable.seclect_item_no_has_message;

		int logout = R.drawable.seclect_item_logout;
		itemsById.put("1", new MenuItem(1, "订单中心", orderlist, SdkSettings.getInstance().getOrderCenterUrl()));
		itemsById.put("2", new MenuItem(2, "最近浏览", history, SdkSettings.getInstance().historyUrl));
		itemsById.put("3", new MenuItem(3, "搜索", search, SdkSettings.getInstance().searchUrl));
		itemsById.put("4", new MenuItem(4, "消息", sy_message, SdkSettings.getInstance().messageUrl));
		exitItem = new MenuItem(5, "退出登录", logout, null);
		itemsById.put("5", exitItem);

	}


	/**
	 * Only acts if the exit item was configured but hidden at load. A re-added item goes to the
	 * end of the list. The adapter is notified when isLogin is true or when the exit item is removed.
	 */
	public void refresh(String theUrl, boolean isLogin) {
		if (exitItemHidden) {
			if (KeplerApiManager.getWebViewService().isKeplerLogined()) {
				if (!exitItem.selected) {
					visibleItems.add(exitItem);
					exitItem.selected = true;
				}
			} else {
				if (exitItem.selected) {
					visibleItems.remove(exitItem);
					exitItem.selected = false;
					notifyDataChanged();
				}
			}
		}
		if (isLogin) {
			notifyDataChanged();
		}
	}

	public void notifyDataChanged() {
		if (this.adapter != null) {
			this.adapter.notifyDataSetChanged();
		}
	}

	private void initView() {
		this.listView = new ListView(this.context);
		this.adapter = new ItemAdapter(this.context);
		this.listView.setAdapter(adapter);
		this.listView.setCacheColorHint(0);
		this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes visibleItems directly, matching the row the adapter rendered.
				MenuItem menuItem = visibleItems.get(position);
				if (callBack != null && menuItem != null) {
					callBack.callBack(new MenuItem[]{menuItem});
				}
			}
		});
		addView(this.listView);
	}

	/**
	 * Reads the enclosing layout's visibleItems and keeps no copy, so it sees list changes once
	 * notified.
	 */
	class ItemAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public ItemAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return visibleItems.size();
		}

		@Override
		public Object getItem(int position) {
			return visibleItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Log.v("MyListViewBase", "getView " + position + " " + convertView);
			ItemViewHolder holder;
			int more_select_item = R.layout.more_select_item;
			int more_select_item_text = R.id.more_select_item_text;
			int more_select_item_image = R.id.more_select_item_image;
			// A row is built once and its text and image views are cached in a tag holder;
			// recycled rows reuse that holder and only rebind the data.
			if (convertView == null) {

				// Row views come from the view manager by name rather than from the inflater
				// field.
				convertView = KeplerViewManager.getInstance().getNamedView("more_select_item");

				holder = new ItemViewHolder();
				holder.textView = (TextView) KeplerViewManager.getInstance().findViewById(more_select_item_text, convertView);
				holder.imageView = (ImageView) KeplerViewManager.getInstance().findViewById(more_select_item_image, convertView);
				convertView.setTag(holder);
			} else {

				holder = (ItemViewHolder) convertView.getTag();
			}
			MenuItem item = visibleItems.get(position);
			holder.textView.setText(item.text);
			holder.imageView.setImageResource(item.imageRes);
			return convertView;
		}

	}

	public final class ItemViewHolder {
		public TextView textView;
		public ImageView imageView;

	}

	public final class MenuItem {
		public MenuItem(int id, String text, int imageRes, String url) {
			this.text = text;
			this.id = id;
			this.imageRes = imageRes;
			this.url = url;

		}

		public int id;
		public String text;
		public int imageRes;
		/**
		 * True while the item is in visibleItems.
		 */
		public boolean selected;
		public String url;

	}
}
