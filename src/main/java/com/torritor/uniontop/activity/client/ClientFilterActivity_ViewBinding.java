/*
 * Connects ClientFilterActivity's annotated fields and handlers to the views of its layout. The
 * constructor looks up each required view by id, casts it and stores it in the activity's field,
 * then attaches click, focus and text listeners that forward to the activity's methods. Each view
 * and watcher is kept in its own field so unbind can later detach exactly those. unbind clears the
 * activity's fields and removes the listeners, and may run only once.
 */
package com.torritor.uniontop.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ClientFilterActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees null and throws.
     */
    private ClientFilterActivity target;

    /**
     * These views are kept only so unbind can remove their listeners.
     */
    private View okTvView;

    private View typeTvView;

    private View statusTvView;

    private View noEtView;

    /**
     * Watchers are kept because removeTextChangedListener needs the same instance that was added.
     */
    private TextWatcher noEtTextWatcher;

    private View nameEtView;

    private TextWatcher nameEtTextWatcher;

    private View countryEtView;

    private TextWatcher countryEtTextWatcher;

    private View backView;

    @UiThread
    public ClientFilterActivity_ViewBinding(final ClientFilterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description when the id is missing or the
        // view has another type.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // OK_tv is both a field and a click source, so it is found once, cast for the field and
        // reused for the listener.
        view = Utils.findRequiredView(source, R.id.OK_tv, "field 'OK_tv' and method 'back'");
        target.OK_tv = Utils.castView(view, R.id.OK_tv, "field 'OK_tv'", TextView.class);
        okTvView = view;
        // DebouncingOnClickListener drops a click that comes right after one it has just handled,
        // so a double tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.tv_client_filter_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_filter_type_tag, "field 'tv_client_filter_type_tag'", TextView.class);
        target.tv_client_filter_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_filter_no_tag, "field 'tv_client_filter_no_tag'", TextView.class);
        target.tv_client_filter_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_filter_name_tag, "field 'tv_client_filter_name_tag'", TextView.class);
        target.tv_client_filter_country_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_filter_country_tag, "field 'tv_client_filter_country_tag'", TextView.class);
        target.tv_client_filter_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_filter_status_tag, "field 'tv_client_filter_status_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.type_tv, "field 'type_tv' and method 'typeClick'");
        target.type_tv = Utils.castView(view, R.id.type_tv, "field 'type_tv'", TextView.class);
        typeTvView = view;
        // type_tv clicks go to typeClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.typeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.status_tv, "field 'status_tv' and method 'statusClick'");
        target.status_tv = Utils.castView(view, R.id.status_tv, "field 'status_tv'", TextView.class);
        statusTvView = view;
        // status_tv clicks go to statusClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.statusClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.no_et, "field 'no_et', method 'filterFocusChange', and method 'noTextChanged'");
        target.no_et = Utils.castView(view, R.id.no_et, "field 'no_et'", EditText.class);
        noEtView = view;
        // All three text fields share filterFocusChange as their focus handler, with the view cast
        // to EditText; each also gets its own watcher.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // Only afterTextChanged forwards; the other two callbacks do nothing.
        noEtTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.noTextChanged(s);
            }
        };
        ((TextView)view).addTextChangedListener(noEtTextWatcher);
        view = Utils.findRequiredView(source, R.id.name_et, "field 'name_et', method 'filterFocusChange', and method 'nameTextChanged'");
        target.name_et = Utils.castView(view, R.id.name_et, "field 'name_et'", EditText.class);
        nameEtView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        nameEtTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.nameTextChanged(s);
            }
        };
        ((TextView)view).addTextChangedListener(nameEtTextWatcher);
        view = Utils.findRequiredView(source, R.id.country_et, "field 'country_et', method 'filterFocusChange', and method 'countryTextChanged'");
        target.country_et = Utils.castView(view, R.id.country_et, "field 'country_et'", EditText.class);
        countryEtView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        countryEtTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.countryTextChanged(s);
            }
        };
        ((TextView)view).addTextChangedListener(countryEtTextWatcher);
        // R.id.back has no field in the activity; it is bound only to back(), the same method as
        // OK_tv.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.OK_tv = null;
        target.tv_client_filter_type_tag = null;
        target.tv_client_filter_no_tag = null;
        target.tv_client_filter_name_tag = null;
        target.tv_client_filter_country_tag = null;
        target.tv_client_filter_status_tag = null;
        target.type_tv = null;
        target.status_tv = null;
        target.no_et = null;
        target.name_et = null;
        target.country_et = null;

        // Listeners are removed before the references are dropped, since afterwards nothing could
        // reach them.
        okTvView.setOnClickListener(null);
        okTvView = null;
        typeTvView.setOnClickListener(null);
        typeTvView = null;
        statusTvView.setOnClickListener(null);
        statusTvView = null;
        noEtView.setOnFocusChangeListener(null);
        ((TextView)noEtView).removeTextChangedListener(noEtTextWatcher);
        noEtTextWatcher = null;
        noEtView = null;
        nameEtView.setOnFocusChangeListener(null);
        ((TextView)nameEtView).removeTextChangedListener(nameEtTextWatcher);
        nameEtTextWatcher = null;
        nameEtView = null;
        countryEtView.setOnFocusChangeListener(null);
        ((TextView)countryEtView).removeTextChangedListener(countryEtTextWatcher);
        countryEtTextWatcher = null;
        countryEtView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
