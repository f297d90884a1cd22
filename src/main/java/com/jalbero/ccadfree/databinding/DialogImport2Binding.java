/*
 * Declares the typed dialog_import2 binding: three views fixed by the constructor and three
 * bindable variables. A subclass implements the abstract setters to store them, and the getters
 * return the stored values.
 */
package com.jalbero.ccadfree.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

/**
 * Abstract binding for the dialog_import2 layout: background, cancel and watch views, with the
 * background, title and countdown variables.
 */
public abstract class DialogImport2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView dialogBg;

    @NonNull
    public final ImageView dialogCancel;

    @NonNull
    public final TextView dialogWatch;

    //variables
    @Bindable
    protected Integer mBg;

    /**
     * Holds the MutableLiveData object itself, so getCountDown returns that same holder and a
     * caller can post new Long values to it.
     */
    @Bindable
    protected MutableLiveData<Long> mCountDown;

    @Bindable
    protected String mTitle;

    /**
     * The views arrive in the order background, cancel, watch, and each field is fixed from then
     * on.
     */
    public DialogImport2Binding(Object bindingComponent, View root, int localFieldCount, ImageView dialogBg, ImageView dialogCancel, TextView dialogWatch) {
        super(bindingComponent, root, localFieldCount);
        this.dialogBg = dialogBg;
        this.dialogCancel = dialogCancel;
        this.dialogWatch = dialogWatch;
    }

    public abstract void setBg(@Nullable Integer bg);

    public abstract void setCountDown(@Nullable MutableLiveData<Long> countDown);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public Integer getBg() {
        return mBg;
    }

    @Nullable
    public MutableLiveData<Long> getCountDown() {
        return mCountDown;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
