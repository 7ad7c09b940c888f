/*
 * Connects AddFactoryActivity to its inflated layout. The constructor looks up each required view
 * by id, stores the display views in the activity's fields, and wires title-bar and row taps plus
 * text-change callbacks to the activity's handler methods. Views that only carry a listener are
 * kept in this object's own fields, along with the watcher instances, so unbind() can detach
 * exactly what was attached. The constructor runs on the UI thread once the layout exists, and
 * unbind() may run once afterwards; a second call throws.
 */
package com.torritor.uniontop.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

/**
 * Implements Butter Knife's Unbinder so the owner can release the bindings; it holds the activity
 * and the listened-to views until unbind() clears them.
 */
public class AddFactoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here is how unbind() detects a repeated
   * call.
   */
  private AddFactoryActivity target;

  /**
   * The title-bar action view is both stored in target.submit_tv and given the submit click
   * listener, so unbind() clears its listener through this reference.
   */
  private View submitView;

  /**
   * The currency, country, city and comments rows and the back button are bound only for clicks
   * and are not copied into the activity, so these fields are unbind()'s only handle on them.
   */
  private View currencyView;

  private View countryView;

  private View cityView;

  private View commentsView;

  private View backView;

  private View noView;

  /**
   * Each watcher is kept next to its view because removeTextChangedListener needs the same
   * instance that was added; a newly built watcher would not match, and the old one would stay
   * attached.
   */
  private TextWatcher noTextWatcher;

  private View nameView;

  private TextWatcher nameTextWatcher;

  private View ivaView;

  private TextWatcher ivaTextWatcher;

  private View remindDayView;

  private TextWatcher remindDayTextWatcher;

  private View contactView;

  private TextWatcher contactTextWatcher;

  private View mobileView;

  private TextWatcher mobileTextWatcher;

  private View phoneView;

  private TextWatcher phoneTextWatcher;

  private View postCodeView;

  private TextWatcher postCodeTextWatcher;

  private View faxView;

  private TextWatcher faxTextWatcher;

  private View emailView;

  private TextWatcher emailTextWatcher;

  private View addressView;

  private TextWatcher addressTextWatcher;

  @UiThread
  public AddFactoryActivity_ViewBinding(final AddFactoryActivity target, View source) {
    this.target = target;

    // Plain display views use findRequiredViewAsType, which finds and casts in one step.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name_base, "field 'title_tv'", TextView.class);
    View view;
    // The submit view serves two bindings. It is looked up once as a plain View and then cast
    // separately for the field, and the description names both uses so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'submit_tv' and method 'submit'");
    target.submit_tv = Utils.castView(view, R.id.tv_title_more, "field 'submit_tv'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread runs its
    // next queued task, so a rapid double tap does not call submit() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    // Only the row container of the number input is stored here; the input itself,
    // et_manufacturer_basic_attributes_no, is bound further down for its watcher.
    target.no_layout = Utils.findRequiredViewAsType(source, R.id.rl_manufacturer_basic_attributes_number, "field 'no_layout'", RelativeLayout.class);
    target.currency_tv = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_currency, "field 'currency_tv'", TextView.class);
    target.country_tv = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_country, "field 'country_tv'", TextView.class);
    target.comments_tv = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_comments, "field 'comments_tv'", TextView.class);
    // Tag views carry no listeners; they are only stored in the activity and nulled again in
    // unbind().
    target.tv_manufacturer_basic_attributes_tag = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer_basic_attributes_tag, "field 'tv_manufacturer_basic_attributes_tag'", TextView.class);
    target.tv_factory_add_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_no_tag, "field 'tv_factory_add_no_tag'", TextView.class);
    target.tv_factory_add_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_name_tag, "field 'tv_factory_add_name_tag'", TextView.class);
    target.tv_factory_add_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_currency_tag, "field 'tv_factory_add_currency_tag'", TextView.class);
    target.tv_factory_add_country_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_country_tag, "field 'tv_factory_add_country_tag'", TextView.class);
    target.tv_factory_add_city_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_city_tag, "field 'tv_factory_add_city_tag'", TextView.class);
    target.tv_factory_add_remind_day_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_remind_day_tag, "field 'tv_factory_add_remind_day_tag'", TextView.class);
    target.tv_supplier_contact_attributes_tag = Utils.findRequiredViewAsType(source, R.id.tv_supplier_contact_attributes_tag, "field 'tv_supplier_contact_attributes_tag'", TextView.class);
    target.tv_factory_add_contact_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_contact_tag, "field 'tv_factory_add_contact_tag'", TextView.class);
    target.tv_factory_add_mobile_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_mobile_tag, "field 'tv_factory_add_mobile_tag'", TextView.class);
    target.tv_factory_add_phone_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_phone_tag, "field 'tv_factory_add_phone_tag'", TextView.class);
    target.tv_factory_add_post_code_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_post_code_tag, "field 'tv_factory_add_post_code_tag'", TextView.class);
    target.tv_factory_add_fax_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_fax_tag, "field 'tv_factory_add_fax_tag'", TextView.class);
    target.tv_factory_add_email_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_email_tag, "field 'tv_factory_add_email_tag'", TextView.class);
    target.tv_factory_add_address_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_address_tag, "field 'tv_factory_add_address_tag'", TextView.class);
    target.tv_factory_add_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_comments_tag, "field 'tv_factory_add_comments_tag'", TextView.class);
    target.no_hint_tv = Utils.findRequiredViewAsType(source, R.id.no_hint_tv, "field 'no_hint_tv'", TextView.class);
    target.name_hint_tv = Utils.findRequiredViewAsType(source, R.id.name_hint_tv, "field 'name_hint_tv'", TextView.class);
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_city, "field 'city_tv'", TextView.class);
    // The whole currency row is the tap target and forwards to selectCurrency(), while the value
    // shown in it lives in currency_tv bound above.
    view = Utils.findRequiredView(source, R.id.rl_manufacturer_basic_attributes_currency, "method 'selectCurrency'");
    currencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCurrency();
      }
    });
    // The country, city and comments rows follow the same pattern: the whole row forwards a tap to
    // its select method, and the value text view is bound separately.
    view = Utils.findRequiredView(source, R.id.rl_manufacturer_basic_attributes_country, "method 'selectCountry'");
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_manufacturer_basic_attributes_city, "method 'selectCity'");
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_manufacturer_basic_attributes_comments, "method 'selectComments'");
    commentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectComments();
      }
    });
    // The back button is only a click target; its listener calls target.back(), and no field in
    // the activity holds the view.
    view = Utils.findRequiredView(source, R.id.ib_title_back_base, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Editable inputs are found as plain Views and cast to TextView when the watcher is added. An
    // id pointing to a non-TextView would fail at that cast with ClassCastException rather than
    // with the Butter Knife message.
    view = Utils.findRequiredView(source, R.id.et_manufacturer_basic_attributes_no, "method 'noChanged'");
    noView = view;
    // Only afterTextChanged forwards, so noChanged() sees the full text after each edit; the
    // before and on callbacks are left empty.
    noTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The Editable is the field's own buffer, so changing it inside noChanged() fires this
        // watcher again.
        target.noChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(noTextWatcher);
    // The name, iva, remind-day, contact, mobile, phone, post-code, fax, email and address inputs
    // repeat this watcher wiring, each forwarding to its own *Changed method.
    view = Utils.findRequiredView(source, R.id.et_manufacturer_basic_attributes_name, "method 'nameChanged'");
    nameView = view;
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.nameChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    // Watchers fire on programmatic setText as well as on typing, so filling this form from code
    // also calls ivaChanged() and the other handlers.
    view = Utils.findRequiredView(source, R.id.et_manufacturer_basic_attributes_iva, "method 'ivaChanged'");
    ivaView = view;
    ivaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.ivaChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(ivaTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_manufacturer_basic_attributes_remind_day, "method 'remindDayChanged'");
    remindDayView = view;
    remindDayTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.remindDayChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(remindDayTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_manufacturer_basic_attributes_contact, "method 'contactChanged'");
    contactView = view;
    contactTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.contactChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(contactTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_manufacturer_basic_attributes_mobile, "method 'mobileChanged'");
    mobileView = view;
    mobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.mobileChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(mobileTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_manufacturer_basic_attributes_phone, "method 'phoneChanged'");
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.phoneChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_manufacturer_basic_attributes_post_code, "method 'postCodeChanged'");
    postCodeView = view;
    postCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.postCodeChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(postCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_manufacturer_basic_attributes_fax, "method 'faxChanged'");
    faxView = view;
    faxTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.faxChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(faxTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_manufacturer_basic_attributes_email, "method 'emailChanged'");
    emailView = view;
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.emailChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    // The address watcher is the last binding; unbind() releases the watchers in this same order.
    view = Utils.findRequiredView(source, R.id.et_manufacturer_basic_attributes_address, "method 'addressChanged'");
    addressView = view;
    addressTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.addressChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(addressTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so a second call fails at
    // once with IllegalStateException instead of nulling views twice.
    AddFactoryActivity target = this.target;
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so activity code must
    // not read these fields after unbind().
    target.title_tv = null;
    target.submit_tv = null;
    target.no_layout = null;
    target.currency_tv = null;
    target.country_tv = null;
    target.comments_tv = null;
    target.tv_manufacturer_basic_attributes_tag = null;
    target.tv_factory_add_no_tag = null;
    target.tv_factory_add_name_tag = null;
    target.tv_factory_add_currency_tag = null;
    target.tv_factory_add_country_tag = null;
    target.tv_factory_add_city_tag = null;
    target.tv_factory_add_remind_day_tag = null;
    target.tv_supplier_contact_attributes_tag = null;
    target.tv_factory_add_contact_tag = null;
    target.tv_factory_add_mobile_tag = null;
    target.tv_factory_add_phone_tag = null;
    target.tv_factory_add_post_code_tag = null;
    target.tv_factory_add_fax_tag = null;
    target.tv_factory_add_email_tag = null;
    target.tv_factory_add_address_tag = null;
    target.tv_factory_add_comments_tag = null;
    target.no_hint_tv = null;
    target.name_hint_tv = null;
    target.city_tv = null;

    // Listeners are cleared on the views themselves because each anonymous listener holds the
    // activity, and a view that outlives the activity would otherwise keep it reachable.
    submitView.setOnClickListener(null);
    submitView = null;
    currencyView.setOnClickListener(null);
    currencyView = null;
    countryView.setOnClickListener(null);
    countryView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    commentsView.setOnClickListener(null);
    commentsView = null;
    backView.setOnClickListener(null);
    backView = null;
    ((TextView) noView).removeTextChangedListener(noTextWatcher);
    // The watcher was removed from its view just above using the saved instance; only after that
    // are the saved references dropped.
    noTextWatcher = null;
    noView = null;
    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    ((TextView) ivaView).removeTextChangedListener(ivaTextWatcher);
    ivaTextWatcher = null;
    ivaView = null;
    ((TextView) remindDayView).removeTextChangedListener(remindDayTextWatcher);
    remindDayTextWatcher = null;
    remindDayView = null;
    ((TextView) contactView).removeTextChangedListener(contactTextWatcher);
    contactTextWatcher = null;
    contactView = null;
    ((TextView) mobileView).removeTextChangedListener(mobileTextWatcher);
    mobileTextWatcher = null;
    mobileView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) postCodeView).removeTextChangedListener(postCodeTextWatcher);
    postCodeTextWatcher = null;
    postCodeView = null;
    ((TextView) faxView).removeTextChangedListener(faxTextWatcher);
    faxTextWatcher = null;
    faxView = null;
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    ((TextView) addressView).removeTextChangedListener(addressTextWatcher);
    addressTextWatcher = null;
    addressView = null;
  }
}
