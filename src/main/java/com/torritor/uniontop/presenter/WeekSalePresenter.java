/*
 * Fetches the weekly sales analysis and shows its daily entries on the message screen in reverse
 * order. loadWeekSale shows loading and GETs the week-analysis URL. On a reply with status 1 and a
 * list, it reverses that list in place and passes it to the view.
 */
package com.torritor.uniontop.presenter;

import com.torritor.uniontop.activity.MessageActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.other.DaySale;
import com.torritor.uniontop.bean.other.WeekSale;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;

import java.util.Collections;
import java.util.List;

public class WeekSalePresenter extends BasePresenter{
	private MessageActivity activity;

	/**
	 * Holds the last parsed reply; daySaleList is the same list object, reversed in place.
	 */
	private WeekSale weekSale;
	private List<DaySale> daySaleList;
	public WeekSalePresenter(Object activity) {
		super(activity);
	}

	@Override
	protected void attachView(Object activity) {
		this.activity = (MessageActivity) activity;
	}

	public void loadWeekSale() {
		activity.showLoading();
		NetManager.get(ApiUrls.getWeekAnalysisUrl(),new ResponseCallback() {
			@Override
			public void onError(Throwable e) {
				activity.hideLoading();
			}

			@Override
			public void onSuccess(String result) {
				activity.hideLoading();
				weekSale = JsonUtils.fromJson(result, WeekSale.class);
				// A failed parse, a status other than 1 or a missing list shows nothing; loading
				// was already hidden above.
				if (weekSale == null || weekSale.getStatus() != 1 || weekSale.getList() == null) return;
				daySaleList = weekSale.getList();
				if (daySaleList != null) {
					// Reversing flips the server's order, so [d1, d2, d3] is shown as [d3, d2,
					// d1].
					Collections.reverse(daySaleList);
					activity.showDaySales(daySaleList);
				}
			}
		});

	}
}
