/*
 * Binds detail rows of receivable entries. Each row shows a date, an amount, a coloured
 * background, an optional payment-method icon, a composed description and a shipping label. Rows
 * whose income_type is "-1" show the original money in red and may be made clickable. All other
 * rows show the paid amount with an icon chosen by paid_type. The description is built from
 * received, unallocated, allocation and discount parts joined by semicolons and wrapped in
 * parentheses ahead of the bean's comments. The label texts are fetched once in the constructor.
 * The shipping label's visibility depends on the global AppConfigHolder config.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.collect.ShouldCollectDetailBean;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.viewholder.ShouldCollectDetailHolder;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.List;

public class ShouldCollectDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ShouldCollectDetailBean> beans;
    /**
     * Holds a cached label, one of five filled in the constructor and reused on every bind.
     */
    private String receivedPaidText;
    private Context context;
    private OnDetailItemClickListener listener;

    public ShouldCollectDetailAdapter(Context context) {
        this.context = context;
        // Each label is resolved once here, so binding a row never repeats the lookup.
        receivedPaidText = DbLookup.translateOrDefault("Received payment", 2131624741);
        unallocatedText = DbLookup.translateOrDefault("Unallocated amount:", 2131625004);
        allocationText = DbLookup.translateOrDefault("Allocation amount", 2131624004);
        discountText = DbLookup.translateOrDefault("discount", 2131624226);
        notShippedText = DbLookup.translateOrDefault("not_shipped", 2131624511);
    }

    private String unallocatedText;
    private String allocationText;
    private String discountText;
    private String notShippedText;

    protected void bindItem(final ShouldCollectDetailHolder holder, final ShouldCollectDetailBean bean, final int position) {
        // The label text is set on every bind, but whether it is visible is decided only at the
        // end of bindItem.
        holder.tv_send.setText(notShippedText);
        holder.tv_date.setText(bean.getFmd_paid_date());

        // Recycled views may carry a click handler and clickable state from another row, so both
        // are reset before the branches below decide again.
        holder.bg.setOnClickListener(null);
        holder.bg.setClickable(false);
        // Parts are appended in this order: received, unallocated, allocation, discount. A ";"
        // separator is added only when describe already holds text.
        String describe = "";
        // Only the exact string "-1" takes this branch. Null or any other value falls through to
        // the normal payment display.
        if ("-1".equals(bean.getIncome_type())) {
            holder.tv_money.setText(bean.getDml_original_money() + StringUtils.getCurrencySign(bean.getCurrency_no()));
            holder.tv_money.setTextColor(context.getResources().getColor(R.color.red2));
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.bg_should_collect_negative));
            if (SalesmanFlags.canIndexSaleOrderList()) {
                //可看销售订单，并且有单据链接才可以点击
                if (!TextUtils.isEmpty(bean.getObject_type()) && Integer.parseInt(bean.getObject_type()) == 120 && !TextUtils.isEmpty(bean.getComments_url())) {
                    // The listener is only attached in this branch and is cleared at the start of
                    // each bind, so a recycled view keeps no click handler from an earlier row.
                    holder.bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onDetailItemClick(position);
                            }
                        }
                    });
                }
            }
            //已收款
            if (!TextUtils.isEmpty(bean.getHave_paid()) && Float.parseFloat(bean.getHave_paid()) > 0) {
                // The received part is added only when have_paid parses to more than zero. It
                // shows the formatted dml_have_paid value, not the raw one.
                describe = receivedPaidText + ":" + bean.getDml_have_paid();
            }
            // Rows with income type "-1" never show a payment-method icon.
            ViewUtils.setVisibleOrGone(holder.iv_cash, false);
        } else {
            holder.tv_money.setTextColor(context.getResources().getColor(R.color.title_color));
            // The icon is shown first and hidden again below when paid_type is not "1" to "4".
            ViewUtils.setVisibleOrGone(holder.iv_cash, true);
            holder.tv_money.setText(bean.getDml_have_paid() + StringUtils.getCurrencySign(bean.getCurrency_no()));
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.bg_item_rule));
            //根据paid_type显示不同的收款方式
            if ("1".equals(bean.getPaid_type())) {
                ViewUtils.setImageRes(holder.iv_cash, R.drawable.ic_cash);
            } else if ("2".equals(bean.getPaid_type())) {
                ViewUtils.setImageRes(holder.iv_cash, R.drawable.ic_transfer);
            } else if ("3".equals(bean.getPaid_type())) {
                ViewUtils.setImageRes(holder.iv_cash, R.drawable.ic_cheque);
            } else if ("4".equals(bean.getPaid_type())) {
                ViewUtils.setImageRes(holder.iv_cash, R.drawable.ic_wifi);
            } else {
                ViewUtils.setVisibleOrGone(holder.iv_cash, false);
            }
        }
        // Both strings must be non-empty before parsing.
        if (!TextUtils.isEmpty(bean.getIncome_type()) && !TextUtils.isEmpty(bean.getUse_paid())) {
            int incomeType = Integer.parseInt(bean.getIncome_type());
            float usePaid = Float.parseFloat(bean.getUse_paid());
            // For example, income_type "2" with use_paid "30" passes through the first test.
            // Income_type "-1" fails the first test and can only pass through the second, when
            // object_type is "123", use_paid is non-zero and the industry flag is on.
            if ((incomeType > 0 && usePaid != 0) || ("123".equals(bean.getObject_type()) && usePaid != 0 && ProductFlags.isIndustryEnabled())) {
                //未分配金额
                if (!TextUtils.isEmpty(bean.getNeed_paid()) && Float.parseFloat(bean.getNeed_paid()) != 0) {
                    // Same separator rule as for the other parts, so the result never starts with
                    // ";".
                    if (!TextUtils.isEmpty(describe)) {
                        describe += ";" + unallocatedText + ":" + bean.getDml_need_paid();
                    } else {
                        describe += unallocatedText + ":" + bean.getDml_need_paid();
                    }
                }

                //分配金额为XX
                if (!TextUtils.isEmpty(bean.getUse_paid()) && Float.parseFloat(bean.getUse_paid()) != 0) {
                    if (!TextUtils.isEmpty(describe))
                        describe += ";" + allocationText + ":" + bean.getDml_use_paid();
                    else {
                        describe += allocationText + ":" + bean.getDml_use_paid();
                    }
                }
            }
        }

        //折扣字段不为0，显示独立折扣部分
        if (!TextUtils.isEmpty(bean.getDiscount_money()) && Float.parseFloat(bean.getDiscount_money()) != 0) {
            // The discount part is checked for every row, whatever its income type.
            if (!TextUtils.isEmpty(describe)) {
                describe += ";" + discountText + ":" + bean.getDml_discount_money();
            } else {
                describe += discountText + ":" + bean.getDml_discount_money();
            }
        }

        if (!TextUtils.isEmpty(describe)) {
            // For example, describe "A:50;B:5" with comments "note (x)" gives "(A:50;B:5)note x".
            // Parentheses are stripped from the comments so only the wrapper pair remains.
            describe = "(" + describe + ")" + bean.getComments().replace("(", "").replace(")", "");
            holder.tv_decrible.setText(StringUtils.toDisplayText(describe));
        } else {
            // With no parts, only the comments are shown, with their parentheses still removed.
            holder.tv_decrible.setText(StringUtils.toDisplayText(bean.getComments().replace("(", "").replace(")", "")));
        }

        // A null config, delivery section or sale section hides the label.
        if (AppConfigHolder.getConfig() != null
                && AppConfigHolder.getConfig().getDelivery() != null
                && AppConfigHolder.getConfig().getSale() != null
        ) {
            // Both settings must be exactly "1" for the label to be shown at all.
            if ("1".equals(AppConfigHolder.getConfig().getDelivery().getShow_delivery_status())
                    && "1".equals(AppConfigHolder.getConfig().getSale().getRelation_sale_follow_up())
            ) {
                if ("120".equals(bean.getObject_type())) {
                    // Only sale-order rows, object type "120", in state "1" or "2" show the
                    // not-shipped label. Every other path hides it.
                    if ("1".equals(bean.getSale_order_state()) || "2".equals(bean.getSale_order_state())) {
                        ViewUtils.setVisibleOrGone(holder.tv_send, true);
                    } else {
                        ViewUtils.setVisibleOrGone(holder.tv_send, false);
                    }
                } else {
                    ViewUtils.setVisibleOrGone(holder.tv_send, false);
                }
            } else {
                ViewUtils.setVisibleOrGone(holder.tv_send, false);
            }
        } else {
            ViewUtils.setVisibleOrGone(holder.tv_send, false);
        }

    }

    public List<ShouldCollectDetailBean> getBeans() {
        return beans;
    }

    @Override
    public ShouldCollectDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_should_collect_detail, parent, false);
        return new ShouldCollectDetailHolder(view);
    }

    public void setBeans(List<ShouldCollectDetailBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return beans == null ? 0 : beans.size();
    }

    public void setItemClickListener(OnDetailItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnDetailItemClickListener {
        void onDetailItemClick(int position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ShouldCollectDetailHolder.
        bindItem((ShouldCollectDetailHolder) holder, beans.get(position), position);
    }
}
