package com.obbelor.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * What the data-binding compiler generated for the account screens' layouts (two-way text,
 * visibility from a LiveData), done in code: aapt here has no data-binding compiler.
 */
final class AccountBindings {
    private AccountBindings() {}

    /** The observers one binding has put on its view model's LiveData, taken off again on a rebind. */
    static final class Registrations {
        private final List<LiveData<?>> liveData = new ArrayList<>();
        private final List<Observer<?>> observers = new ArrayList<>();

        <T> void observe(LiveData<T> data, LifecycleOwner owner, Observer<T> observer) {
            data.observe(owner, observer);
            liveData.add(data);
            observers.add(observer);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void clear() {
            for (int i = 0; i < liveData.size(); i++) ((LiveData) liveData.get(i)).removeObserver((Observer) observers.get(i));
            liveData.clear();
            observers.clear();
        }
    }

    /** Source of the field a two-way text binding writes to; read on every edit, so a new view model is picked up. */
    interface FieldSource {
        MutableLiveData<String> field();
    }

    /** The EditText -> LiveData half of @={...}: every edit is written to the field, if there is one. */
    static void writeTextTo(EditText editText, final FieldSource source) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                MutableLiveData<String> field = source.field();
                if (field == null) return;
                String text = s.toString();
                if (!text.equals(field.getValue())) field.setValue(text);
            }
        });
    }

    /** The LiveData -> EditText half of @={...}: the text follows the field while owner is active. */
    static void showText(final EditText editText, LiveData<String> field, LifecycleOwner owner, Registrations registrations) {
        registrations.observe(field, owner, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                String text = value == null ? "" : value;
                if (!text.equals(editText.getText().toString())) editText.setText(text);
            }
        });
    }

    /** android:visibility="@{loading ? View.VISIBLE : View.GONE}". */
    static void showWhile(final View view, LiveData<Boolean> loading, LifecycleOwner owner, Registrations registrations) {
        registrations.observe(loading, owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
            }
        });
    }
}
