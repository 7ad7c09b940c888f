/*
 * Lets the user pick colours and sizes in two tabs, each a ColorSizeFragment child in fl_container
 * tagged with "_Color" or "_Size". initView picks which tabs appear from the host activity, the
 * storage type, the product flags and the argument keys, and later checks override earlier ones.
 * showTab hides both children and then shows, or lazily creates, the requested one. Confirm packs
 * the children's selected ids into an Intent, passes it to the host activity and dismisses the
 * dialog; cancel only dismisses it.
 */
package com.torritor.uniontop.fragment.color;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.order.OrderAddProductActivity;
import com.torritor.uniontop.activity.product.ProductEditActivity;
import com.torritor.uniontop.activity.sale.SaleAddProductActivity;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.util.ColorHelper;

public class AddColorSizeFragment extends BaseFragment {


    @BindView(R.id.tv_cloth)
    TextView tv_cloth;
    @BindView(R.id.tv_accessory)
    TextView tv_accessory;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.ll_tab)
    View ll_tab;
    @BindView(R.id.rl_title_card)
    View rl_title_card;

    /**
     * Null until a tab first needs it; initView first looks both children up by tag so that, after
     * the fragment is recreated, the existing children are reused rather than added a second time.
     */
    private ColorSizeFragment colorFragment;
    private ColorSizeFragment sizeFragment;
    /**
     * Set by showTab to the tab it last showed: 0 for colour, 1 for size.
     */
    private int currentTab;

    @Override
    protected void setTexts() {
        // These labels assume both tabs are shown; initView replaces the title with a single label
        // when only one tab is available.
        tv_cloth.setText(DbLookup.translateToCn("Colour"));
        // Size goes through translateOrDefault, so R.string.size is the fallback text, while the
        // other labels use translateToCn.
        tv_accessory.setText(DbLookup.translateOrDefault("Size", R.string.size));
        tv_cancle.setText(DbLookup.translateToCn("Cancel"));
        tv_sure.setText(DbLookup.translateToCn("Confirm"));
        tv_title_tag.setText(DbLookup.translateToCn("Colour") + "/" + DbLookup.translateOrDefault("Size", R.string.size));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTexts();
        // The tags must match the ones used in showTab and below, otherwise a restored child would
        // not be found and a duplicate would be added.
        colorFragment = (ColorSizeFragment) getChildFragmentManager().findFragmentByTag(ColorSizeFragment.class.getSimpleName() + "_Color");
        sizeFragment = (ColorSizeFragment) getChildFragmentManager().findFragmentByTag(ColorSizeFragment.class.getSimpleName() + "_Size");

        // On the order and sale add-product screens the storage type decides the layout. The order
        // screen takes the app sale type, and the sale screen takes the storage type key.
        if (getActivity() instanceof OrderAddProductActivity || getActivity() instanceof SaleAddProductActivity) {
            String storageType = "";
            if (getActivity() instanceof OrderAddProductActivity) {
                storageType = OrderProductHelper.getAppSaleType();
            } else {
                storageType = SaleDetailUtils.getStorageTypeKey();
            }
            // Product-colour and carton-colour types hide the tab strip and show only colours. The
            // size-format type shows only sizes, and any other type keeps both tabs, starting on
            // colour.
            if (storageType.equals(OrderProductHelper.productColorType)||storageType.equals(OrderProductHelper.cartonColorType)) {
                ll_tab.setVisibility(View.GONE);
                showTab(0);
                tv_title_tag.setText(DbLookup.translateToCn("Colour"));
            } else if (storageType.equals(OrderProductHelper.sizeFormatType)) {
                ll_tab.setVisibility(View.GONE);
                showTab(1);
                tv_title_tag.setText(DbLookup.translateOrDefault("Size", R.string.size));
            } else {
                showTab(0);
            }
        } else if (getActivity() instanceof ProductEditActivity) {
            // On product edit, both flags enabled keeps both tabs. Colour alone hides the strip on
            // colour. The else branch also catches the case where neither flag is on, which then
            // shows sizes only.
            if (ProductFlags.isProductColorEnabled() && ProductFlags.isProductSizeEnabled()) {
                showTab(0);
            } else if (ProductFlags.isProductColorEnabled()) {
                ll_tab.setVisibility(View.GONE);
                tv_title_tag.setText(DbLookup.translateToCn("Colour"));
                showTab(0);
            } else {
                ll_tab.setVisibility(View.GONE);
                showTab(1);
                tv_title_tag.setText(DbLookup.translateOrDefault("Size", R.string.size));
            }
            // A "type" argument of "color" or "size" then changes only the starting tab. The strip
            // visibility and title set just above stay as they are; other values or null leave the
            // tab unchanged.
            String type = getArguments().getString("type");
            if ("color".equals(type)) {
                showTab(0);
            } else if ("size".equals(type)) {
                showTab(1);
            }
        } else {
            showTab(0);
        }

        if (getActivity() instanceof ProductEditActivity) {
            // With sizes enabled, the size picker is created up front and hidden, so sure() can
            // still send dataSize when the user never opens that tab. The null check skips this
            // when showTab(1) above or a restore already supplied it.
            if (ProductFlags.isProductSizeEnabled() && sizeFragment == null) {

                //1.碎片初始化
                sizeFragment = new ColorSizeFragment();
                //2.传递数据

                Bundle args = new Bundle();
                args.putLongArray("data", getArguments().getLongArray("sizeData"));
                args.putLongArray("storageSizeData", getArguments().getLongArray("storageSizeData"));
                args.putString("type", "group_size");
                args.putBoolean("showSelectedId", getArguments().getBoolean("showSelectedId", false));
                sizeFragment.setArguments(args);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                //3.进行显示
                transaction.add(R.id.fl_container, sizeFragment, ColorSizeFragment.class.getSimpleName() + "_Size");
                transaction.hide(sizeFragment);
                transaction.commit();
            }
        }

        // Any non-empty "hide_title" value hides the whole title card, including the cancel and
        // confirm views inside it.
        if (!TextUtils.isEmpty(getArguments().getString("hide_title"))) {
            rl_title_card.setVisibility(View.GONE);
        }
        // These two flags run after every host-specific choice and override it. If both are set,
        // the size block runs last, so the title and visible tab end up on size.
        if (!TextUtils.isEmpty(getArguments().getString("show_color_only"))) {
            tv_title_tag.setText(DbLookup.translateToCn("Colour"));
            ll_tab.setVisibility(View.GONE);
            showTab(0);
        }
        if (!TextUtils.isEmpty(getArguments().getString("show_size_only"))) {
            tv_title_tag.setText(DbLookup.translateOrDefault("Size", R.string.size));
            ll_tab.setVisibility(View.GONE);
            showTab(1);
        }
    }


    /**
     * Tab views switch tabs; cancel and confirm need the dialog instance, which sits in a
     * different FragmentManager depending on the host activity.
     */
    @OnClick({R.id.tv_cloth, R.id.tv_accessory, R.id.tv_cancle, R.id.tv_sure})
    public void onClick(View view) {

        DialogFragment fragment = null;
        switch (view.getId()) {
            case R.id.tv_cloth:
                showTab(0);
                break;

            case R.id.tv_accessory:
                showTab(1);
                break;

            case R.id.tv_cancle:
                // Sale screen: the dialog is a child of the "ProductInfoDataFragment" fragment.
                // Order screen: a child of "OrderProductInfoFragment". Product edit: it lives in
                // the activity's own manager. Any other host finds nothing, so nothing is
                // dismissed.
                if (getActivity() instanceof SaleAddProductActivity) {
                    FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                    Fragment saleProductInfoFragment = supportFragmentManager.findFragmentByTag("ProductInfoDataFragment");
                    FragmentManager parentFragmentManager = saleProductInfoFragment.getChildFragmentManager();
                    fragment = (AddColorSizeDialogFragment) parentFragmentManager.findFragmentByTag(AddColorSizeDialogFragment.class.getSimpleName());
                }
                if (getActivity() instanceof OrderAddProductActivity) {
                    FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                    Fragment orderProductInfoFragment = supportFragmentManager.findFragmentByTag("OrderProductInfoFragment");
                    FragmentManager parentFragmentManager = orderProductInfoFragment.getChildFragmentManager();
                    fragment = (AddColorSizeDialogFragment) parentFragmentManager.findFragmentByTag(AddColorSizeDialogFragment.class.getSimpleName());
                }
                if (getActivity() instanceof ProductEditActivity) {
                    FragmentManager parentFragmentManager = getActivity().getSupportFragmentManager();
                    fragment = (AddColorSizeDialogFragment) parentFragmentManager.findFragmentByTag(AddColorSizeDialogFragment.class.getSimpleName());
                }
                if (fragment != null) {
                    fragment.dismiss();
                }
                break;

            // Only the sale screen walks the chain dialog, then this picker, then the size child.
            // On other hosts fragment stays null and sure() runs at once.
            case R.id.tv_sure:
                if (getActivity() instanceof SaleAddProductActivity) {
                    FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                    Fragment saleProductInfoFragment = supportFragmentManager.findFragmentByTag("ProductInfoDataFragment");
                    FragmentManager parentFragmentManager = saleProductInfoFragment.getChildFragmentManager();
                    fragment = (AddColorSizeDialogFragment) parentFragmentManager.findFragmentByTag(AddColorSizeDialogFragment.class.getSimpleName());
                }
                if (fragment != null) {
                    FragmentManager parentFragmentManager = fragment.getChildFragmentManager();
                    if (parentFragmentManager != null) {
                        AddColorSizeFragment addColorSizeFragment = (AddColorSizeFragment) parentFragmentManager.findFragmentByTag(AddColorSizeFragment.class.getSimpleName());
                        parentFragmentManager = addColorSizeFragment.getChildFragmentManager();
                        if (parentFragmentManager != null) {
                            ColorSizeFragment colorSizeFragment = (ColorSizeFragment) parentFragmentManager.findFragmentByTag(ColorSizeFragment.class.getSimpleName() + "_Size");
                            if (colorSizeFragment != null) {
                                // a pending size edit is applied first instead of confirming
                                if (colorSizeFragment.getHandler().hasMessages(1099)) {
                                    // Every callback and message on that handler is dropped, not
                                    // just 1099, before the refresh runs. The return means nothing
                                    // is sent, so the user has to press confirm again.
                                    colorSizeFragment.getHandler().removeCallbacksAndMessages(null);
                                    colorSizeFragment.refreshData(false, true, true);
                                    return;
                                }
                            }
                        }
                    }
                }

                sure();
                break;
        }


    }


    /**
     * Builds the result Intent with type "AddColorSize" and hands it straight to the host
     * activity, then closes the dialog.
     */
    public void sure() {
        String flag = "AddColorSize";
        Intent intent = new Intent();
        intent.putExtra("type", flag);

        // A child that was never created adds no extra, so receivers must handle a missing
        // dataColor or dataSize.
        if (colorFragment != null) {

            intent.putExtra("dataColor", colorFragment.getSelectedIds());
        }

        if (sizeFragment != null) {

            intent.putExtra("dataSize", sizeFragment.getSelectedIds());
        }

        // Only the order and product-edit hosts are called here. Product edit gets the same Intent
        // with "type" overwritten to "AddColorSizeNew", because putExtra returns the Intent it
        // changed.
        if (getActivity() instanceof OrderAddProductActivity) {
            ((OrderAddProductActivity) getActivity()).handleProductInfoResult(intent);
        }
        if (getActivity() instanceof ProductEditActivity) {
            ((ProductEditActivity) getActivity()).handleColorSizeResult(intent.putExtra("type", "AddColorSizeNew"));
        }

        // The dialog is taken from the parent fragment when this picker is its child, otherwise it
        // is looked up in the activity's own manager.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        DialogFragment addColorSizeFragment = getParentFragment() instanceof AddColorSizeDialogFragment
                ? (AddColorSizeDialogFragment) getParentFragment()
                : (AddColorSizeDialogFragment) fragmentManager.findFragmentByTag(AddColorSizeDialogFragment.class.getSimpleName());
        // When neither lookup finds the dialog, the result is still delivered but nothing closes.
        if (addColorSizeFragment != null) {
            addColorSizeFragment.dismiss();
        }
    }


    /**
     * Steps run in order: record the index, reset both tab styles, hide both children, then
     * highlight and show the chosen one. A single commit applies the hide and show together, and
     * an index other than 0 or 1 leaves both children hidden with no tab highlighted.
     */
    private void showTab(int index) {

        currentTab = index;
        resetTabStyles();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideAllFragments(transaction);

        switch (index) {
            case 0: {
                tv_cloth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_cloth.setBackgroundColor(ColorHelper.getColor3(R.color.white));
                // The field is assigned before the commit runs, which is asynchronous, so the null
                // checks in initView already see the new child.
                if (colorFragment == null) {
                    colorFragment = new ColorSizeFragment();
                    Bundle args = new Bundle();
                    // The child always reads its preselection from "data". The colour and size
                    // arrays are both sent under that key, while the storage arrays keep their own
                    // key names.
                    args.putLongArray("data", getArguments().getLongArray("colorData"));
                    args.putLongArray("storageColorData", getArguments().getLongArray("storageColorData"));
                    args.putString("type", "group_color");
                    args.putBoolean("showSelectedId", getArguments().getBoolean("showSelectedId", false));
                    colorFragment.setArguments(args);
                    transaction.add(R.id.fl_container, colorFragment, ColorSizeFragment.class.getSimpleName() + "_Color");
                } else {
                    transaction.show(colorFragment);
                }
                break;
            }
            case 1:
                tv_accessory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_accessory.setBackgroundColor(ColorHelper.getColor3(R.color.white));
                if (sizeFragment == null) {
                    sizeFragment = new ColorSizeFragment();
                    Bundle args = new Bundle();
                    args.putLongArray("data", getArguments().getLongArray("sizeData"));
                    args.putLongArray("storageSizeData", getArguments().getLongArray("storageSizeData"));
                    args.putString("type", "group_size");
                    args.putBoolean("showSelectedId", getArguments().getBoolean("showSelectedId", false));
                    sizeFragment.setArguments(args);
                    transaction.add(R.id.fl_container, sizeFragment, ColorSizeFragment.class.getSimpleName() + "_Size");
                } else {
                    transaction.show(sizeFragment);
                }
                break;
        }
        transaction.commit();

    }

    /**
     * Skips children not yet created, so this is safe to call before either tab has ever been
     * shown.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (colorFragment != null) transaction.hide(colorFragment);
        if (sizeFragment != null) transaction.hide(sizeFragment);
    }

    /**
     * Puts both tabs back to normal weight on the list_back colour; showTab then marks only the
     * chosen tab bold on white.
     */
    private void resetTabStyles() {
        tv_cloth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_accessory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_cloth.setBackgroundColor(ColorHelper.getColor3(R.color.list_back));
        tv_accessory.setBackgroundColor(ColorHelper.getColor3(R.color.list_back));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_color_size_dialog;
    }
}
