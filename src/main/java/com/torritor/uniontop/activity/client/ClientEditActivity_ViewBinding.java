/*
 * Connects a client-editing screen's layout to its activity: it looks up each required view in a
 * source view tree, stores it into the activity's fields and attaches listeners that forward
 * clicks, focus changes and text edits to the activity's methods. The constructor does all the
 * lookups and wiring in one pass and keeps the views that carry listeners, plus their text
 * watchers, in private fields. unbind later uses those fields to detach every listener and clears
 * the activity's view fields. The two calls must run in that order, and unbind works only once per
 * instance.
 */
package com.torritor.uniontop.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

/**
 * One instance serves one activity for one layout inflation. Its private fields exist only so that
 * unbind can reach the same view and listener objects the constructor attached.
 */
public class ClientEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. unbind sets it to null, and a null value is how a
   * second unbind call is detected and rejected.
   */
  private ClientEditActivity target;

  /**
   * Each View field below keeps a view that received a listener, so that unbind can remove that
   * listener. Views that were only assigned to activity fields have no field here.
   */
  private View view2131230807;

  private View view2131230877;

  /**
   * The watcher is stored because removeTextChangedListener only removes the exact instance that
   * was added. A new TextWatcher created in unbind would match nothing, and the original would
   * stay attached.
   */
  private TextWatcher view2131230877TextWatcher;

  private View view2131230878;

  private TextWatcher view2131230878TextWatcher;

  private View view2131230879;

  private TextWatcher view2131230879TextWatcher;

  private View view2131230880;

  private TextWatcher view2131230880TextWatcher;

  private View view2131230881;

  private TextWatcher view2131230881TextWatcher;

  private View view2131230882;

  private TextWatcher view2131230882TextWatcher;

  private View view2131230907;

  private TextWatcher view2131230907TextWatcher;

  private View view2131230908;

  private TextWatcher view2131230908TextWatcher;

  private View view2131230909;

  private TextWatcher view2131230909TextWatcher;

  private View view2131230910;

  private TextWatcher view2131230910TextWatcher;

  private View view2131230911;

  private TextWatcher view2131230911TextWatcher;

  private View view2131230912;

  private TextWatcher view2131230912TextWatcher;

  private View view2131230913;

  private TextWatcher view2131230913TextWatcher;

  /**
   * This view is both assigned to the activity's submit_tv field and given the click listener that
   * calls submit, so it needs its own reference here.
   */
  private View view2131233010;

  private View view2131231280;

  private View view2131231289;

  private View view2131231291;

  /**
   * Must run on the main thread, and source must contain every id looked up below. Each lookup
   * throws IllegalStateException, naming the field or method from its description string, if the
   * view is missing or has the wrong type. A failure part way through leaves the earlier fields
   * and listeners already set.
   */
  @UiThread
  public ClientEditActivity_ViewBinding(ClientEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the type check for views that get no
    // listener. The views that do get listeners are found as plain Views first and cast
    // afterwards.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // Kept as a plain View for the listener and unbind, then cast separately below for the typed
    // activity field. Both refer to the same object.
    view2131233010 = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'submit'");
    target.submit_tv = Utils.castView(view2131233010, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // on submit triggers submit once instead of twice.
    view2131233010.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the constructor parameter captured by the anonymous class, not
        // this.target. Nulling the field in unbind does not cut this link, which is why unbind
        // must detach each listener explicitly.
        target.submit();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.client_type_layout = Utils.findRequiredViewAsType(source, R.id.client_type_layout, "field 'client_type_layout'", RelativeLayout.class);
    target.type_rg = Utils.findRequiredViewAsType(source, R.id.type_rg, "field 'type_rg'", RadioGroup.class);
    target.tv_client_edit_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_type_tag, "field 'tv_client_edit_type_tag'", TextView.class);
    target.wholesale_rb = Utils.findRequiredViewAsType(source, R.id.wholesale_rb, "field 'wholesale_rb'", RadioButton.class);
    target.retail_rb = Utils.findRequiredViewAsType(source, R.id.retail_rb, "field 'retail_rb'", RadioButton.class);
    target.sale_rb = Utils.findRequiredViewAsType(source, R.id.sale_rb, "field 'sale_rb'", RadioButton.class);
    target.no_layout = Utils.findRequiredViewAsType(source, R.id.no_layout, "field 'no_layout'", RelativeLayout.class);
    // The description names one field and two methods. If the id is missing, the thrown message
    // lists every binding that depends on this view.
    view2131230879 = Utils.findRequiredView(source, R.id.no_et, "field 'no_et', method 'etFocusChange', and method 'noChanged'");
    target.no_et = Utils.castView(view2131230879, R.id.no_et, "field 'no_et'", EditText.class);
    // All thirteen edit texts share etFocusChange, so the activity tells them apart only by the
    // EditText it receives. The hasFocus flag is true on gaining focus and false on losing it.
    view2131230879.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // castParam casts the listener's View argument to EditText. It throws
        // IllegalStateException, naming onFocusChange and etFocusChange, if the view is some other
        // type.
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    // Only afterTextChanged forwards anything. beforeTextChanged and onTextChanged stay empty, so
    // the activity sees only the final Editable after each change.
    view2131230879TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after every change to the text, including the activity's own setText calls. Code
        // that fills this field programmatically will therefore also trigger noChanged.
        target.noChanged(s);
      }
    };
    ((TextView) view2131230879).addTextChangedListener(view2131230879TextWatcher);
    // no_hint_tv gets no listener. It is just a plain reference for the activity to update.
    target.no_hint_tv = Utils.findRequiredViewAsType(source, R.id.no_hint_tv, "field 'no_hint_tv'", TextView.class);
    // Same pattern as no_et: a shared focus handler plus a per-field text handler, here
    // nameChanged.
    view2131230878 = Utils.findRequiredView(source, R.id.name_et, "field 'name_et', method 'etFocusChange', and method 'nameChanged'");
    target.name_et = Utils.castView(view2131230878, R.id.name_et, "field 'name_et'", EditText.class);
    view2131230878.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view2131230878TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.nameChanged(s);
      }
    };
    ((TextView) view2131230878).addTextChangedListener(view2131230878TextWatcher);
    // tax_et follows the same pattern, forwarding its edits to taxChanged.
    view2131230882 = Utils.findRequiredView(source, R.id.tax_et, "field 'tax_et', method 'etFocusChange', and method 'taxChanged'");
    target.tax_et = Utils.castView(view2131230882, R.id.tax_et, "field 'tax_et'", EditText.class);
    view2131230882.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view2131230882TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.taxChanged(s);
      }
    };
    ((TextView) view2131230882).addTextChangedListener(view2131230882TextWatcher);
    // iva_et forwards its edits to ivaChanged. The view is still routed through the shared
    // etFocusChange.
    view2131230877 = Utils.findRequiredView(source, R.id.iva_et, "field 'iva_et', method 'etFocusChange', and method 'ivaChanged'");
    target.iva_et = Utils.castView(view2131230877, R.id.iva_et, "field 'iva_et'", EditText.class);
    view2131230877.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view2131230877TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.ivaChanged(s);
      }
    };
    ((TextView) view2131230877).addTextChangedListener(view2131230877TextWatcher);
    // country_tv is display only. Taps reach selectCountry through country_layout, which is bound
    // further down, not through this view.
    target.country_tv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'country_tv'", TextView.class);
    // remind_day_et forwards its edits to remindDayChanged. Any parsing of the text into a number
    // happens in the activity, not here.
    view2131230880 = Utils.findRequiredView(source, R.id.remind_day_et, "field 'remind_day_et', method 'etFocusChange', and method 'remindDayChanged'");
    target.remind_day_et = Utils.castView(view2131230880, R.id.remind_day_et, "field 'remind_day_et'", EditText.class);
    view2131230880.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view2131230880TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.remindDayChanged(s);
      }
    };
    ((TextView) view2131230880).addTextChangedListener(view2131230880TextWatcher);
    // remind_money_et forwards to remindMoneyChanged. As with the other watchers, the Editable
    // passed on is the field's live buffer, not a copy.
    view2131230881 = Utils.findRequiredView(source, R.id.remind_money_et, "field 'remind_money_et', method 'etFocusChange', and method 'remindMoneyChanged'");
    target.remind_money_et = Utils.castView(view2131230881, R.id.remind_money_et, "field 'remind_money_et'", EditText.class);
    view2131230881.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view2131230881TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.remindMoneyChanged(s);
      }
    };
    ((TextView) view2131230881).addTextChangedListener(view2131230881TextWatcher);
    // The contact-section edit texts start here. Each follows the same focus-plus-watcher pattern
    // with its own change method.
    view2131230908 = Utils.findRequiredView(source, R.id.contact_et, "field 'contact_et', method 'etFocusChange', and method 'contactChanged'");
    target.contact_et = Utils.castView(view2131230908, R.id.contact_et, "field 'contact_et'", EditText.class);
    view2131230908.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view2131230908TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.contactChanged(s);
      }
    };
    ((TextView) view2131230908).addTextChangedListener(view2131230908TextWatcher);
    // mobile_et forwards its edits to mobileChanged.
    view2131230911 = Utils.findRequiredView(source, R.id.mobile_et, "field 'mobile_et', method 'etFocusChange', and method 'mobileChanged'");
    target.mobile_et = Utils.castView(view2131230911, R.id.mobile_et, "field 'mobile_et'", EditText.class);
    view2131230911.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view2131230911TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.mobileChanged(s);
      }
    };
    ((TextView) view2131230911).addTextChangedListener(view2131230911TextWatcher);
    // phone_et forwards its edits to phoneChanged.
    view2131230912 = Utils.findRequiredView(source, R.id.phone_et, "field 'phone_et', method 'etFocusChange', and method 'phoneChanged'");
    target.phone_et = Utils.castView(view2131230912, R.id.phone_et, "field 'phone_et'", EditText.class);
    view2131230912.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view2131230912TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.phoneChanged(s);
      }
    };
    ((TextView) view2131230912).addTextChangedListener(view2131230912TextWatcher);
    // post_code_et forwards its edits to postCodeChanged.
    view2131230913 = Utils.findRequiredView(source, R.id.post_code_et, "field 'post_code_et', method 'etFocusChange', and method 'postCodeChanged'");
    target.post_code_et = Utils.castView(view2131230913, R.id.post_code_et, "field 'post_code_et'", EditText.class);
    view2131230913.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view2131230913TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.postCodeChanged(s);
      }
    };
    ((TextView) view2131230913).addTextChangedListener(view2131230913TextWatcher);
    // fax_et forwards its edits to faxChanged.
    view2131230910 = Utils.findRequiredView(source, R.id.fax_et, "field 'fax_et', method 'etFocusChange', and method 'faxChanged'");
    target.fax_et = Utils.castView(view2131230910, R.id.fax_et, "field 'fax_et'", EditText.class);
    view2131230910.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view2131230910TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.faxChanged(s);
      }
    };
    ((TextView) view2131230910).addTextChangedListener(view2131230910TextWatcher);
    // email_et forwards its edits to emailChanged.
    view2131230909 = Utils.findRequiredView(source, R.id.email_et, "field 'email_et', method 'etFocusChange', and method 'emailChanged'");
    target.email_et = Utils.castView(view2131230909, R.id.email_et, "field 'email_et'", EditText.class);
    view2131230909.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view2131230909TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.emailChanged(s);
      }
    };
    ((TextView) view2131230909).addTextChangedListener(view2131230909TextWatcher);
    // address_et is the last of the thirteen watched edit texts. Its edits go to addressChanged.
    view2131230907 = Utils.findRequiredView(source, R.id.address_et, "field 'address_et', method 'etFocusChange', and method 'addressChanged'");
    target.address_et = Utils.castView(view2131230907, R.id.address_et, "field 'address_et'", EditText.class);
    view2131230907.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.etFocusChange(Utils.castParam(v, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view2131230907TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.addressChanged(s);
      }
    };
    ((TextView) view2131230907).addTextChangedListener(view2131230907TextWatcher);
    // The lookups from here to city_tv only fill activity fields. They attach no listener, so
    // unbind has nothing to detach for them and only clears the references.
    target.comments_tv = Utils.findRequiredViewAsType(source, R.id.comments_tv, "field 'comments_tv'", TextView.class);
    target.tv_contact_info = Utils.findRequiredViewAsType(source, R.id.tv_contact_info, "field 'tv_contact_info'", TextView.class);
    target.tv_edit_contact_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_contact_tag, "field 'tv_edit_contact_tag'", TextView.class);
    target.tv_edit_mobile_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_mobile_tag, "field 'tv_edit_mobile_tag'", TextView.class);
    target.tv_edit_phone_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_phone_tag, "field 'tv_edit_phone_tag'", TextView.class);
    target.tv_edit_post_code_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_post_code_tag, "field 'tv_edit_post_code_tag'", TextView.class);
    target.tv_edit_fax_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_fax_tag, "field 'tv_edit_fax_tag'", TextView.class);
    target.tv_edit_email_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_email_tag, "field 'tv_edit_email_tag'", TextView.class);
    target.tv_edit_address_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_address_tag, "field 'tv_edit_address_tag'", TextView.class);
    target.tv_client_edit_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_comments_tag, "field 'tv_client_edit_comments_tag'", TextView.class);
    target.tv_base_info = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tv_base_info'", TextView.class);
    target.tv_client_edit_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_name_tag, "field 'tv_client_edit_name_tag'", TextView.class);
    target.tv_client_edit_tax_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_tax_tag, "field 'tv_client_edit_tax_tag'", TextView.class);
    target.tv_client_edit_iva_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_iva_tag, "field 'tv_client_edit_iva_tag'", TextView.class);
    target.tv_edit_country_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_country_tag, "field 'tv_edit_country_tag'", TextView.class);
    target.tv_edit_city_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_city_tag, "field 'tv_edit_city_tag'", TextView.class);
    target.tv_client_edit_remind_day_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_remind_day_tag, "field 'tv_client_edit_remind_day_tag'", TextView.class);
    target.tv_client_edit_remind_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_remind_money_tag, "field 'tv_client_edit_remind_money_tag'", TextView.class);
    target.name_hint_tv = Utils.findRequiredViewAsType(source, R.id.name_hint_tv, "field 'name_hint_tv'", TextView.class);
    // city_tv, like country_tv, shows a value chosen through a tap on its surrounding layout, here
    // city_layout.
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
    // country_layout is never stored in the activity, because the description names only a method.
    // It is kept in a private field solely so unbind can remove its click listener.
    view2131231291 = Utils.findRequiredView(source, R.id.country_layout, "method 'selectCountry'");
    view2131231291.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCountry();
      }
    });
    // city_layout is bound the same way, for a debounced click that calls selectCity.
    view2131231289 = Utils.findRequiredView(source, R.id.city_layout, "method 'selectCity'");
    view2131231289.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCity();
      }
    });
    // comments_layout opens the comment selection through selectComments. The entered text appears
    // in comments_tv, which was bound above.
    view2131231280 = Utils.findRequiredView(source, R.id.comments_layout, "method 'selectComments'");
    view2131231280.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectComments();
      }
    });
    // This lookup passes a literal numeric id instead of an R.id constant. It still throws if
    // source has no view with that id.
    view2131230807 = Utils.findRequiredView(source, 2131230807, "method 'back'");
    view2131230807.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientEditActivity target = this.target;
    // Checking the local copy rather than this.target means the guard and the clearing below act
    // on the same activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so even if a later step throws, a retry
    // is rejected instead of running a partial unbind twice.
    this.target = null;

    // Nulling the activity's view fields keeps the activity from holding the view tree after
    // unbind. Code in the activity that runs afterwards and touches these fields will get a
    // NullPointerException.
    target.title_tv = null;
    target.submit_tv = null;
    target.scrollView = null;
    target.client_type_layout = null;
    target.type_rg = null;
    target.tv_client_edit_type_tag = null;
    target.wholesale_rb = null;
    target.retail_rb = null;
    target.sale_rb = null;
    target.no_layout = null;
    target.no_et = null;
    target.no_hint_tv = null;
    target.name_et = null;
    target.tax_et = null;
    target.iva_et = null;
    target.country_tv = null;
    target.remind_day_et = null;
    target.remind_money_et = null;
    target.contact_et = null;
    target.mobile_et = null;
    target.phone_et = null;
    target.post_code_et = null;
    target.fax_et = null;
    target.email_et = null;
    target.address_et = null;
    target.comments_tv = null;
    target.tv_contact_info = null;
    target.tv_edit_contact_tag = null;
    target.tv_edit_mobile_tag = null;
    target.tv_edit_phone_tag = null;
    target.tv_edit_post_code_tag = null;
    target.tv_edit_fax_tag = null;
    target.tv_edit_email_tag = null;
    target.tv_edit_address_tag = null;
    target.tv_client_edit_comments_tag = null;
    target.tv_base_info = null;
    target.tv_client_edit_name_tag = null;
    target.tv_client_edit_tax_tag = null;
    target.tv_client_edit_iva_tag = null;
    target.tv_edit_country_tag = null;
    target.tv_edit_city_tag = null;
    target.tv_client_edit_remind_day_tag = null;
    target.tv_client_edit_remind_money_tag = null;
    target.name_hint_tv = null;
    target.city_tv = null;

    // Every listener is removed before its view reference is dropped. Otherwise the view would
    // keep calling into the activity through the captured constructor parameter.
    view2131233010.setOnClickListener(null);
    view2131233010 = null;
    view2131230879.setOnFocusChangeListener(null);
    ((TextView) view2131230879).removeTextChangedListener(view2131230879TextWatcher);
    // Once removed, the watcher is dropped as well, because it holds a reference to the activity.
    view2131230879TextWatcher = null;
    view2131230879 = null;
    view2131230878.setOnFocusChangeListener(null);
    ((TextView) view2131230878).removeTextChangedListener(view2131230878TextWatcher);
    view2131230878TextWatcher = null;
    view2131230878 = null;
    view2131230882.setOnFocusChangeListener(null);
    ((TextView) view2131230882).removeTextChangedListener(view2131230882TextWatcher);
    view2131230882TextWatcher = null;
    view2131230882 = null;
    view2131230877.setOnFocusChangeListener(null);
    ((TextView) view2131230877).removeTextChangedListener(view2131230877TextWatcher);
    view2131230877TextWatcher = null;
    view2131230877 = null;
    view2131230880.setOnFocusChangeListener(null);
    ((TextView) view2131230880).removeTextChangedListener(view2131230880TextWatcher);
    view2131230880TextWatcher = null;
    view2131230880 = null;
    view2131230881.setOnFocusChangeListener(null);
    ((TextView) view2131230881).removeTextChangedListener(view2131230881TextWatcher);
    view2131230881TextWatcher = null;
    view2131230881 = null;
    view2131230908.setOnFocusChangeListener(null);
    ((TextView) view2131230908).removeTextChangedListener(view2131230908TextWatcher);
    view2131230908TextWatcher = null;
    view2131230908 = null;
    view2131230911.setOnFocusChangeListener(null);
    ((TextView) view2131230911).removeTextChangedListener(view2131230911TextWatcher);
    view2131230911TextWatcher = null;
    view2131230911 = null;
    view2131230912.setOnFocusChangeListener(null);
    ((TextView) view2131230912).removeTextChangedListener(view2131230912TextWatcher);
    view2131230912TextWatcher = null;
    view2131230912 = null;
    view2131230913.setOnFocusChangeListener(null);
    ((TextView) view2131230913).removeTextChangedListener(view2131230913TextWatcher);
    view2131230913TextWatcher = null;
    view2131230913 = null;
    view2131230910.setOnFocusChangeListener(null);
    ((TextView) view2131230910).removeTextChangedListener(view2131230910TextWatcher);
    view2131230910TextWatcher = null;
    view2131230910 = null;
    view2131230909.setOnFocusChangeListener(null);
    ((TextView) view2131230909).removeTextChangedListener(view2131230909TextWatcher);
    view2131230909TextWatcher = null;
    view2131230909 = null;
    view2131230907.setOnFocusChangeListener(null);
    ((TextView) view2131230907).removeTextChangedListener(view2131230907TextWatcher);
    view2131230907TextWatcher = null;
    // After this step, none of the thirteen edit texts keeps a listener installed by this object.
    view2131230907 = null;

    // The click-only views are handled last. They only had click listeners, so no watcher has to
    // be removed.
    view2131231291.setOnClickListener(null);
    view2131231291 = null;
    view2131231289.setOnClickListener(null);
    view2131231289 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
    // This clears the view found by the literal id, the last reference this object held. After
    // this, no field in the instance points to a view.
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
  }
}
