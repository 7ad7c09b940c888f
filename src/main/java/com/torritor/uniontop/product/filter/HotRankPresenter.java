/*
 * Fetches product ranking stats over the network and hands them to a ranking fragment. loadRank
 * shows a loading state, parses the reply, and sends the first three entries one by one to
 * showRank before passing the remaining list to setRankData. The list field is created in bindView
 * and replaced by the parsed list on success, so bindView must run before loadRank. On an error,
 * or a reply with no parsable ranking, the current list is passed on unchanged.
 */
package com.torritor.uniontop.product.filter;

import com.torritor.uniontop.bean.product.ProductRank;
import com.torritor.uniontop.bean.product.ProductRankInfo;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.fragment.product.ProductRankHotFragment;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HotRankPresenter extends BasePresenter {

    private ProductRankHotFragment fragment;
    /**
     * Holds the parsed ranking; after showTopThree it holds only the entries from the fourth
     * onward, because the top three are removed from it.
     */
    private List<ProductRankInfo> rankList;

    public HotRankPresenter(Object view) {
        super(view);

    }

    @Override
    protected void bindView(Object view) {
        this.fragment = (ProductRankHotFragment) view;
        rankList = new ArrayList<>();
    }

    /**
     * Splits the ranking: entries at index 0 to 2 fill the individual rank slots and the rest go
     * to the list view. With fewer than three, e.g. two entries, both fill slots 0 and 1 and the
     * list is emptied, so the list view gets nothing.
     */
    private void showTopThree(){
        if(rankList.size()<3){
            for(int i=0;i<rankList.size();i++){
                showRankItem(i,rankList.get(i));
            }
            rankList.clear();
        }else{
            for(int i=0;i<3;i++){
                showRankItem(i,rankList.get(i));
            }
            //去除前三
            rankList.remove(0);
            rankList.remove(0);
            rankList.remove(0);
        }
        fragment.setRankData(rankList);

    }
    /**
     * 显示排名item
     */
    private void showRankItem(int index, ProductRankInfo info) {
        fragment.showRank(index,info.getProduct_id(),info.getProduct_no(),info.getDml_sum_quantity(),
                StringUtils.formatAmount(info.getDml_money()),
                UrlBuilder.buildProductUrl(info.getFile_url(), 1));
    }
    public void loadRank(){
        String url = ApiUrls.getProductStatUrl();
        fragment.showLoading();
        NetManager.request(url, new ResponseCallback() {
            @Override
            public void onError(Throwable ex) {
                fragment.hideLoading();
                fragment.setRankData(rankList);
            }
            @Override
            public void onSuccess(String content) {
                fragment.hideLoading();
                ProductRank productRank= JsonUtils.fromJson(content,ProductRank.class);
                if(productRank!=null && productRank.getRs()!=null){
                    // The server list replaces the field, so the removals in showTopThree act on
                    // this parsed list and not on the one made in bindView.
                    rankList = productRank.getRs();
                    showTopThree();
                }else{
                    fragment.setRankData(rankList);
                }
            }
        });
    }
}
