/*
 * Connects the views of the product edit screen to fields on ProductEditActivity and sends clicks,
 * focus changes and text edits to that activity's handler methods. The constructor finds each view
 * by resource id inside source, checks and casts it to the field's type, and stores it on the
 * target. For interactive views it also attaches a listener whose callback calls the matching
 * activity method, and it keeps those views, and any text watchers, in private fields of this
 * class. unbind undoes all of this: it clears the stored activity, nulls every bound field on the
 * activity, and detaches each listener through the kept views. The constructor must run before
 * unbind, and unbind works only once, because a second call finds the activity reference already
 * cleared and throws.
 */
package com.torritor.uniontop.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity this binding writes into; it is non-null from construction until unbind, and null
   * afterwards marks the binding as cleared.
   */
  private ProductEditActivity activity;

  /**
   * Each view that gets a listener is kept here, apart from the activity's own field, because
   * unbind nulls the activity fields before it detaches listeners and still needs a reference to
   * each view.
   */
  private View submitView;

  private View takePhotoView;

  private View classLayoutView;

  private View factoryLayoutView;

  private View colorLayoutView;

  private View sizeLayoutView;

  /**
   * Barcode field view, kept only so its focus listener can be detached; unlike the other edit
   * texts it has no text watcher.
   */
  private View barcodeEtView;

  private View instockEtView;

  /**
   * The exact watcher instance has to be stored, because removeTextChangedListener in unbind
   * removes by identity; a freshly made watcher would not match the one attached and would leave
   * this one in place.
   */
  private TextWatcher instockTextWatcher;

  private View wholesaleEtView;

  private TextWatcher wholesaleTextWatcher;

  private View retailEtView;

  private TextWatcher retailTextWatcher;

  private View saleEtView;

  private TextWatcher saleTextWatcher;

  private View capabilityEtView;

  private TextWatcher capabilityTextWatcher;

  private View dozenEtView;

  private TextWatcher dozenTextWatcher;

  private View weightEtView;

  private TextWatcher weightTextWatcher;

  private View productNoEtView;

  private TextWatcher productNoTextWatcher;

  private View productNameEtView;

  private TextWatcher productNameTextWatcher;

  private View cubeLayoutView;

  /**
   * The comments layout has no field on the activity, so this is the only reference to it, used
   * just to clear its click listener.
   */
  private View commentsView;

  /**
   * The back layout is likewise bound only for its click handler and has no matching field on the
   * activity.
   */
  private View backView;

  /**
   * Must run on the UI thread, and source must be a view hierarchy containing every id looked up
   * below. A missing id or a view of the wrong type makes Utils fail with an exception that quotes
   * the description string, so the binding either completes fully or not at all.
   */
  @UiThread
  public ProductEditActivity_ViewBinding(final ProductEditActivity target, View source) {
    this.activity = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.id_product_edit_title, "field 'title_tv'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both. castView then checks the type before the view is stored on the activity.
    View view = Utils.findRequiredView(source, R.id.id_submit_tv, "field 'submit_tv' and method 'submit'");
    target.submit_tv = Utils.castView(view, R.id.id_submit_tv, "field 'submit_tv'", TextView.class);
    // Saved before the local variable view is reused for the next lookup; skipping this would make
    // unbind detach the listener from the wrong view, or from no view at all.
    submitView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive while a click is still
    // being dispatched. As a result, a rapid double tap calls submit only once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    // Plain field bindings such as this one get no listener, so nothing about them is kept here,
    // and unbind only nulls the activity field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.id_product_edit_scrollview, "field 'scrollView'", NestedScrollView.class);
    // The photo view gets the same treatment as submit: it is looked up, cast to ImageView, stored
    // on the activity, saved in takePhotoView, then given a debounced click handler.
    view = Utils.findRequiredView(source, R.id.id_product_edit_photo_iv, "field 'take_photo_iv' and method 'photoClick'");
    target.take_photo_iv = Utils.castView(view, R.id.id_product_edit_photo_iv, "field 'take_photo_iv'", ImageView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photoClick();
      }
    });
    // These containers and the list are bound only as fields; the activity itself fills and shows
    // or hides them, and this class attaches nothing to them.
    target.photo_list_rv = Utils.findRequiredViewAsType(source, R.id.id_photo_list_recyclerview, "field 'photo_list_rv'", RecyclerView.class);
    target.price_property_layout = Utils.findRequiredViewAsType(source, R.id.id_layout_product_edit_price_property, "field 'price_property_layout'", LinearLayout.class);
    target.product_no_layout = Utils.findRequiredViewAsType(source, R.id.id_layout_product_edit_pro_no, "field 'product_no_layout'", LinearLayout.class);
    target.barcode_source_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_edit_barcode_source, "field 'barcode_source_layout'", RelativeLayout.class);
    target.barcode_layout = Utils.findRequiredViewAsType(source, R.id.id_layout_product_edit_barcode, "field 'barcode_layout'", RelativeLayout.class);
    // Each of the four selector rows (class, factory, color, size) follows one pattern: a
    // RelativeLayout field, a saved view, and a debounced click that calls the selector method of
    // the same name.
    view = Utils.findRequiredView(source, R.id.id_layout_product_edit_class, "field 'class_layout' and method 'selectClass'");
    target.class_layout = Utils.castView(view, R.id.id_layout_product_edit_class, "field 'class_layout'", RelativeLayout.class);
    classLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectClass();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_layout_product_edit_factory, "field 'factory_layout' and method 'selectFactory'");
    target.factory_layout = Utils.castView(view, R.id.id_layout_product_edit_factory, "field 'factory_layout'", RelativeLayout.class);
    factoryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectFactory();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_layout_product_edit_color, "field 'color_layout' and method 'selectColor'");
    target.color_layout = Utils.castView(view, R.id.id_layout_product_edit_color, "field 'color_layout'", RelativeLayout.class);
    colorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectColor();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_layout_product_edit_size, "field 'size_layout' and method 'selectSize'");
    target.size_layout = Utils.castView(view, R.id.id_layout_product_edit_size, "field 'size_layout'", RelativeLayout.class);
    sizeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectSize();
      }
    });
    // Layout rows and their unit labels are bound in pairs for the stock and price sections; none
    // of them receives a listener here.
    target.instock_layout = Utils.findRequiredViewAsType(source, R.id.id_layout_product_edit_instock, "field 'instock_layout'", RelativeLayout.class);
    target.instock_unit_tv = Utils.findRequiredViewAsType(source, R.id.id_instock_unit_tv, "field 'instock_unit_tv'", TextView.class);
    target.wholesale_layout = Utils.findRequiredViewAsType(source, R.id.id_layout_product_edit_wholesale, "field 'wholesale_layout'", RelativeLayout.class);
    target.wholesale_unit_tv = Utils.findRequiredViewAsType(source, R.id.id_wholesale_unit_tv, "field 'wholesale_unit_tv'", TextView.class);
    target.retail_layout = Utils.findRequiredViewAsType(source, R.id.id_layout_product_edit_retail, "field 'retail_layout'", RelativeLayout.class);
    target.retail_unit_tv = Utils.findRequiredViewAsType(source, R.id.id_retail_unit_tv, "field 'retail_unit_tv'", TextView.class);
    target.sale_layout = Utils.findRequiredViewAsType(source, R.id.id_layout_product_edit_sale, "field 'sale_layout'", RelativeLayout.class);
    target.sale_unit_tv = Utils.findRequiredViewAsType(source, R.id.id_sale_unit_tv, "field 'sale_unit_tv'", TextView.class);
    target.capability_layout = Utils.findRequiredViewAsType(source, R.id.id_layout_product_edit_capability, "field 'capability_layout'", RelativeLayout.class);
    target.dozen_layout = Utils.findRequiredViewAsType(source, R.id.id_layout_product_edit_dozen, "field 'dozen_layout'", RelativeLayout.class);
    target.packageOfBox_layout = Utils.findRequiredViewAsType(source, R.id.id_layout_product_edit_packageOfBox, "field 'packageOfBox_layout'", RelativeLayout.class);
    // The barcode edit text gets only a focus listener, shared in form with the other edit texts,
    // which all report to the one etFocusChange method.
    view = Utils.findRequiredView(source, R.id.id_product_edit_barcode_et, "field 'barcode_et' and method 'etFocusChange'");
    target.barcode_et = Utils.castView(view, R.id.id_product_edit_barcode_et, "field 'barcode_et'", EditText.class);
    barcodeEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // castParam turns the callback's View argument into the EditText that etFocusChange
        // declares; the method and parameter names and indexes are used only to build an error
        // message if the cast fails. The activity thus receives the exact field that changed
        // focus, along with the new focus state.
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    // Hint labels for color and size are plain fields; they are presumably updated by the selector
    // flows rather than by listeners here.
    target.color_tv = Utils.findRequiredViewAsType(source, R.id.id_color_hint_tv, "field 'color_tv'", TextView.class);
    target.size_tv = Utils.findRequiredViewAsType(source, R.id.id_size_hint_tv, "field 'size_tv'", TextView.class);
    // From this point, each numeric edit text gets two listeners: the shared focus callback and
    // its own text watcher. Both are removed separately in unbind.
    view = Utils.findRequiredView(source, R.id.id_product_edit_instock_et, "field 'instock_et', method 'etFocusChange', and method 'instockChanged'");
    target.instock_et = Utils.castView(view, R.id.id_product_edit_instock_et, "field 'instock_et'", EditText.class);
    instockEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    // Only afterTextChanged forwards anything; beforeTextChanged and onTextChanged are empty. For
    // example, typing a third digit into a field showing "12" calls instockTextChange once, with
    // the Editable now holding "123". The watcher is attached to the view right after it is built,
    // through a cast to TextView.
    instockTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.instockTextChange(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView)view).addTextChangedListener(instockTextWatcher);
    // The wholesale price field repeats the stock pattern: a focus callback to etFocusChange, plus
    // a stored watcher whose afterTextChanged calls wholesaleTextChange.
    view = Utils.findRequiredView(source, R.id.id_product_edit_wholesale_et, "field 'wholesale_et', method 'etFocusChange', and method 'wholesaleChanged'");
    target.wholesale_et = Utils.castView(view, R.id.id_product_edit_wholesale_et, "field 'wholesale_et'", EditText.class);
    wholesaleEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    wholesaleTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.wholesaleTextChange(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView)view).addTextChangedListener(wholesaleTextWatcher);
    // The retail price field follows the same pattern, with its watcher calling retailTextChange.
    view = Utils.findRequiredView(source, R.id.id_product_edit_retail_et, "field 'retail_et', method 'etFocusChange', and method 'retailChanged'");
    target.retail_et = Utils.castView(view, R.id.id_product_edit_retail_et, "field 'retail_et'", EditText.class);
    retailEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    retailTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.retailTextChange(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView)view).addTextChangedListener(retailTextWatcher);
    // The sale price field follows the same pattern, with its watcher calling saleTextChange.
    view = Utils.findRequiredView(source, R.id.id_product_edit_sale_et, "field 'sale_et', method 'etFocusChange', and method 'saleChanged'");
    target.sale_et = Utils.castView(view, R.id.id_product_edit_sale_et, "field 'sale_et'", EditText.class);
    saleEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    saleTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.saleTextChange(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView)view).addTextChangedListener(saleTextWatcher);
    // The capability field follows the same pattern, with its watcher calling
    // capabilityTextChange.
    view = Utils.findRequiredView(source, R.id.id_product_edit_capability_et, "field 'capability_et', method 'etFocusChange', and method 'capabilityChanged'");
    target.capability_et = Utils.castView(view, R.id.id_product_edit_capability_et, "field 'capability_et'", EditText.class);
    capabilityEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    capabilityTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.capabilityTextChange(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView)view).addTextChangedListener(capabilityTextWatcher);
    // The dozen field follows the same pattern, with its watcher calling dozenTextChange.
    view = Utils.findRequiredView(source, R.id.id_product_edit_dozen_et, "field 'dozen_et', method 'etFocusChange', and method 'dozenChanged'");
    target.dozen_et = Utils.castView(view, R.id.id_product_edit_dozen_et, "field 'dozen_et'", EditText.class);
    dozenEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    dozenTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.dozenTextChange(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView)view).addTextChangedListener(dozenTextWatcher);
    // The package and cube values are shown in TextViews rather than edit texts, so they have no
    // watchers; the cube value is reached through the cube row's click handler further down.
    target.packageOfBox_tv = Utils.findRequiredViewAsType(source, R.id.id_product_edit_packageOfBox_tv, "field 'packageOfBox_tv'", TextView.class);
    target.cube_tv = Utils.findRequiredViewAsType(source, R.id.id_product_edit_cube_tv, "field 'cube_tv'", TextView.class);
    // The weight field follows the edit-text pattern, with its watcher calling weightTextChange on
    // each completed edit.
    view = Utils.findRequiredView(source, R.id.id_product_edit_weight_et, "field 'weight_et', method 'etFocusChange', and method 'weightChanged'");
    target.weight_et = Utils.castView(view, R.id.id_product_edit_weight_et, "field 'weight_et'", EditText.class);
    weightEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    weightTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.weightTextChange(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView)view).addTextChangedListener(weightTextWatcher);
    // From here to the radio buttons, the views are labels and a custom container bound only as
    // fields, so the activity can set their text or visibility.
    target.comments_tv = Utils.findRequiredViewAsType(source, R.id.id_comments_hint_tv, "field 'comments_tv'", TextView.class);
    target.custom_layout = Utils.findRequiredViewAsType(source, R.id.id_layout_product_edit_custom, "field 'custom_layout'", LinearLayout.class);
    target.tv_basic_information_tag = Utils.findRequiredViewAsType(source, R.id.tv_basic_information_tag, "field 'tv_basic_information_tag'", TextView.class);
    target.tv_product_code_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_code_tag, "field 'tv_product_code_tag'", TextView.class);
    target.tv_product_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_name_tag, "field 'tv_product_name_tag'", TextView.class);
    target.tv_product_edit_barcode_source_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_barcode_source_tag, "field 'tv_product_edit_barcode_source_tag'", TextView.class);
    // The two barcode-source radio buttons are bound as fields only; this class attaches no check
    // listener to them.
    target.rb_manual_input_tag = Utils.findRequiredViewAsType(source, R.id.rb_manual_input_tag, "field 'rb_manual_input_tag'", RadioButton.class);
    target.rb_system_generation_tag = Utils.findRequiredViewAsType(source, R.id.rb_system_generation_tag, "field 'rb_system_generation_tag'", RadioButton.class);
    target.tv_product_edit_barcode = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_barcode, "field 'tv_product_edit_barcode'", TextView.class);
    target.tv_product_edit_class_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_class_tag, "field 'tv_product_edit_class_tag'", TextView.class);
    target.tv_product_edit_factory_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_factory_tag, "field 'tv_product_edit_factory_tag'", TextView.class);
    target.tv_product_edit_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_color_tag, "field 'tv_product_edit_color_tag'", TextView.class);
    target.tv_product_edit_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_size_tag, "field 'tv_product_edit_size_tag'", TextView.class);
    target.tv_price_attribute_tag = Utils.findRequiredViewAsType(source, R.id.tv_price_attribute_tag, "field 'tv_price_attribute_tag'", TextView.class);
    target.tv_product_edit_instock = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_instock, "field 'tv_product_edit_instock'", TextView.class);
    target.tv_product_edit_wholesale = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_wholesale, "field 'tv_product_edit_wholesale'", TextView.class);
    target.tv_product_edit_retail = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_retail, "field 'tv_product_edit_retail'", TextView.class);
    target.sale_tag_tv = Utils.findRequiredViewAsType(source, R.id.sale_tag_tv, "field 'sale_tag_tv'", TextView.class);
    target.tv_product_properties_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_properties_tag, "field 'tv_product_properties_tag'", TextView.class);
    target.tv_product_edit_capability_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_capability_tag, "field 'tv_product_edit_capability_tag'", TextView.class);
    target.tv_product_edit_dozen_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_dozen_tag, "field 'tv_product_edit_dozen_tag'", TextView.class);
    target.tv_product_edit_packageOfBox_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_packageOfBox_tag, "field 'tv_product_edit_packageOfBox_tag'", TextView.class);
    target.tv_product_edit_cube_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_cube_tag, "field 'tv_product_edit_cube_tag'", TextView.class);
    target.tv_product_edit_weight_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_weight_tag, "field 'tv_product_edit_weight_tag'", TextView.class);
    target.tv_product_edit_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_comments_tag, "field 'tv_product_edit_comments_tag'", TextView.class);
    // The product number field also gets both listeners, so focus changes reach etFocusChange and
    // edits reach productNoTextChange.
    view = Utils.findRequiredView(source, R.id.id_product_edit_pro_no_et, "field 'product_no_et', method 'etFocusChange', and method 'productNoChanged'");
    target.product_no_et = Utils.castView(view, R.id.id_product_edit_pro_no_et, "field 'product_no_et'", EditText.class);
    productNoEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    productNoTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.productNoTextChange(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView)view).addTextChangedListener(productNoTextWatcher);
    // The product name field is the last edit text with a watcher; its edits reach
    // productNameTextChange.
    view = Utils.findRequiredView(source, R.id.id_product_edit_pro_name_et, "field 'product_name_et', method 'etFocusChange', and method 'productNameChanged'");
    target.product_name_et = Utils.castView(view, R.id.id_product_edit_pro_name_et, "field 'product_name_et'", EditText.class);
    productNameEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    productNameTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.productNameTextChange(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView)view).addTextChangedListener(productNameTextWatcher);
    // The class, factory and capability hint labels are plain fields that the activity updates
    // itself.
    target.class_tv = Utils.findRequiredViewAsType(source, R.id.id_class_hint_tv, "field 'class_tv'", TextView.class);
    target.factory_tv = Utils.findRequiredViewAsType(source, R.id.id_factory_hint_tv, "field 'factory_tv'", TextView.class);
    target.capability_hint_tv = Utils.findRequiredViewAsType(source, R.id.id_capability_hint_tv, "field 'capability_hint_tv'", TextView.class);
    // The cube row is stored on the activity as a plain View with no cast, since the activity
    // field is typed as View. Its click calls selectCube.
    view = Utils.findRequiredView(source, R.id.id_layout_product_edit_cube, "field 'layout_product_edit_cube' and method 'selectCube'");
    target.layout_product_edit_cube = view;
    cubeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCube();
      }
    });
    // The weight row is also a plain View field, bound without a listener.
    target.layout_product_edit_weight = Utils.findRequiredView(source, R.id.id_layout_product_edit_weight, "field 'layout_product_edit_weight'");
    // The description names only a method, so this view is looked up for its click handler and is
    // never written to the activity.
    view = Utils.findRequiredView(source, R.id.id_layout_product_edit_comments, "method 'selectComments'");
    commentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectComments();
      }
    });
    // The back area is bound the same way: no field, only a debounced click that calls back.
    view = Utils.findRequiredView(source, R.id.id_back_layout, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  /**
   * Subclasses that override this must call it, since it is what detaches the listeners attached
   * in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductEditActivity target = this.activity;
    // A second unbind, or an unbind after the activity was cleared, fails here before any field is
    // touched.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared first, so that the guard above trips on any later call.
    this.activity = null;
    // Every field the constructor set is nulled, so after unbind the activity holds no views;
    // activity code that runs later and reads these fields gets null.
    target.title_tv = null;
    target.submit_tv = null;
    target.scrollView = null;
    target.take_photo_iv = null;
    target.photo_list_rv = null;
    target.price_property_layout = null;
    target.product_no_layout = null;
    target.barcode_source_layout = null;
    target.barcode_layout = null;
    target.class_layout = null;
    target.factory_layout = null;
    target.color_layout = null;
    target.size_layout = null;
    target.instock_layout = null;
    target.instock_unit_tv = null;
    target.wholesale_layout = null;
    target.wholesale_unit_tv = null;
    target.retail_layout = null;
    target.retail_unit_tv = null;
    target.sale_layout = null;
    target.sale_unit_tv = null;
    target.capability_layout = null;
    target.dozen_layout = null;
    target.packageOfBox_layout = null;
    target.barcode_et = null;
    target.color_tv = null;
    target.size_tv = null;
    target.instock_et = null;
    target.wholesale_et = null;
    target.retail_et = null;
    target.sale_et = null;
    target.capability_et = null;
    target.dozen_et = null;
    target.packageOfBox_tv = null;
    target.cube_tv = null;
    target.weight_et = null;
    target.comments_tv = null;
    target.custom_layout = null;
    target.tv_basic_information_tag = null;
    target.tv_product_code_tag = null;
    target.tv_product_name_tag = null;
    target.tv_product_edit_barcode_source_tag = null;
    target.rb_manual_input_tag = null;
    target.rb_system_generation_tag = null;
    target.tv_product_edit_barcode = null;
    target.tv_product_edit_class_tag = null;
    target.tv_product_edit_factory_tag = null;
    target.tv_product_edit_color_tag = null;
    target.tv_product_edit_size_tag = null;
    target.tv_price_attribute_tag = null;
    target.tv_product_edit_instock = null;
    target.tv_product_edit_wholesale = null;
    target.tv_product_edit_retail = null;
    target.sale_tag_tv = null;
    target.tv_product_properties_tag = null;
    target.tv_product_edit_capability_tag = null;
    target.tv_product_edit_dozen_tag = null;
    target.tv_product_edit_packageOfBox_tag = null;
    target.tv_product_edit_cube_tag = null;
    target.tv_product_edit_weight_tag = null;
    target.tv_product_edit_comments_tag = null;
    target.product_no_et = null;
    target.product_name_et = null;
    target.class_tv = null;
    target.factory_tv = null;
    target.capability_hint_tv = null;
    target.layout_product_edit_cube = null;
    target.layout_product_edit_weight = null;
    // Each listener was created inside the constructor and captures target, so a view still
    // holding one would keep the activity reachable. For that reason every view saved above is
    // detached here before its reference is dropped.
    this.submitView.setOnClickListener(null);
    this.submitView = null;
    this.takePhotoView.setOnClickListener(null);
    this.takePhotoView = null;
    this.classLayoutView.setOnClickListener(null);
    this.classLayoutView = null;
    this.factoryLayoutView.setOnClickListener(null);
    this.factoryLayoutView = null;
    this.colorLayoutView.setOnClickListener(null);
    this.colorLayoutView = null;
    this.sizeLayoutView.setOnClickListener(null);
    this.sizeLayoutView = null;
    // The barcode view had only a focus listener, so that is all that is removed from it.
    this.barcodeEtView.setOnFocusChangeListener(null);
    this.barcodeEtView = null;
    // Removing the watcher requires both the saved view and the saved watcher instance. For that
    // reason both are still set at this point, and they are nulled only after
    // removeTextChangedListener runs.
    this.instockEtView.setOnFocusChangeListener(null);
    ((TextView)this.instockEtView).removeTextChangedListener(this.instockTextWatcher);
    // Nulled after removal; reversing these steps would pass null to removeTextChangedListener and
    // leave the original watcher attached.
    this.instockTextWatcher = null;
    this.instockEtView = null;
    // The wholesale, retail, sale, capability, dozen, weight, product number and product name
    // fields are torn down in the same order: focus listener, then watcher, then the watcher
    // reference, then the view reference.
    this.wholesaleEtView.setOnFocusChangeListener(null);
    ((TextView)this.wholesaleEtView).removeTextChangedListener(this.wholesaleTextWatcher);
    this.wholesaleTextWatcher = null;
    this.wholesaleEtView = null;
    this.retailEtView.setOnFocusChangeListener(null);
    ((TextView)this.retailEtView).removeTextChangedListener(this.retailTextWatcher);
    this.retailTextWatcher = null;
    this.retailEtView = null;
    this.saleEtView.setOnFocusChangeListener(null);
    ((TextView)this.saleEtView).removeTextChangedListener(this.saleTextWatcher);
    this.saleTextWatcher = null;
    this.saleEtView = null;
    this.capabilityEtView.setOnFocusChangeListener(null);
    ((TextView)this.capabilityEtView).removeTextChangedListener(this.capabilityTextWatcher);
    this.capabilityTextWatcher = null;
    this.capabilityEtView = null;
    this.dozenEtView.setOnFocusChangeListener(null);
    ((TextView)this.dozenEtView).removeTextChangedListener(this.dozenTextWatcher);
    this.dozenTextWatcher = null;
    this.dozenEtView = null;
    this.weightEtView.setOnFocusChangeListener(null);
    ((TextView)this.weightEtView).removeTextChangedListener(this.weightTextWatcher);
    this.weightTextWatcher = null;
    this.weightEtView = null;
    this.productNoEtView.setOnFocusChangeListener(null);
    ((TextView)this.productNoEtView).removeTextChangedListener(this.productNoTextWatcher);
    this.productNoTextWatcher = null;
    this.productNoEtView = null;
    this.productNameEtView.setOnFocusChangeListener(null);
    ((TextView)this.productNameEtView).removeTextChangedListener(this.productNameTextWatcher);
    this.productNameTextWatcher = null;
    this.productNameEtView = null;
    // The cube row, comments row and back area had only click listeners, so clearing those and the
    // saved views completes the teardown.
    this.cubeLayoutView.setOnClickListener(null);
    this.cubeLayoutView = null;
    this.commentsView.setOnClickListener(null);
    this.commentsView = null;
    // The back area is the last view detached; after this, every private field except the guard's
    // activity reference has been nulled, and that one was cleared at the start.
    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
