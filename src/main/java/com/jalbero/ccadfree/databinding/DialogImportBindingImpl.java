/*
 * Wires the single `DialogBean` page variable to the dialog. It sets the background image, the
 * labels and click handlers of two text buttons, the cancel image's click handler, and the
 * visibility of a fifth image. `setPage` sets dirty bit 0x1 and requests a rebind.
 * `executeBindings` reads every page value in one block, then pushes them all to the views in a
 * second block. Clicks go through three cached listener objects, one per bean method, which are
 * reused across rebinds with only their target bean replaced. No observable fields are tracked, so
 * only `setPage` or `invalidateAll` causes an update.
 */
package com.jalbero.ccadfree.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalbero.ccadfree.BR;

import adapter.BindingAdapters;
import adapter.ClickBindingAdapter;

public class DialogImportBindingImpl extends DialogImportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all six views are found by binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private OnClickListenerImpl mPageOnClickBottomAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mPageOnClickCanCelAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mPageOnClickTopAndroidViewViewOnClickListener;

    public DialogImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five bound views, indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the bean is not observed. Changes inside it reach the
        // views only after `setPage` or `invalidateAll` is called.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.dialogBg.setTag(null);
        this.dialogCancel.setTag(null);
        this.dialogPayBtn.setTag(null);
        this.dialogTryIt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This image has no public field and is bound only for its visibility.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so every view is written on the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // `BR.page` is the only id accepted; every other id returns false.
        if (com.jalbero.ccadfree.BR.page == variableId) {
            setPage((com.jalbero.ccadfree.data.bean.DialogBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.jalbero.ccadfree.data.bean.DialogBean Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no fields are observed.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalbero.ccadfree.data.bean.DialogBean page = mPage;
        int pageGetDialogBg = 0;
        com.jalbero.ccadfree.databinding.DialogImportBindingImpl.OnClickListenerImpl pageOnClickBottomAndroidViewView = null;
        java.lang.String pageGetTitle1 = null;
        java.lang.String pageGetTitle2 = null;
        boolean pageIsSubscript = false;
        com.jalbero.ccadfree.databinding.DialogImportBindingImpl.OnClickListenerImpl1 pageOnClickCanCelAndroidViewView = null;
        com.jalbero.ccadfree.databinding.DialogImportBindingImpl.OnClickListenerImpl2 pageOnClickTopAndroidViewView = null;

        // 0x3 is page (0x1) ORed with invalidate-all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                    // For a null page, the defaults remain: resource 0, null texts, false for the
                    // visibility flag, and null listeners passed to `bindClick`.
                    if (page != null) {
                         // read page::onClickBottom
                        pageOnClickBottomAndroidViewView = (((mPageOnClickBottomAndroidViewViewOnClickListener == null) ? (mPageOnClickBottomAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBottomAndroidViewViewOnClickListener).setValue(page));
                        // read page.title1
                        pageGetTitle1 = page.getTitle1();
                        // read page.title2
                        pageGetTitle2 = page.getTitle2();
                        // read page.isSubscript()
                        pageIsSubscript = page.isSubscript();
                        // read page::onClickCanCel
                        pageOnClickCanCelAndroidViewView = (((mPageOnClickCanCelAndroidViewViewOnClickListener == null) ? (mPageOnClickCanCelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickCanCelAndroidViewViewOnClickListener).setValue(page));
                        // read page::onClickTop
                        pageOnClickTopAndroidViewView = (((mPageOnClickTopAndroidViewViewOnClickListener == null) ? (mPageOnClickTopAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickTopAndroidViewViewOnClickListener).setValue(page));
                        // read page::getDialogBg
                        pageGetDialogBg = page.getDialogBg();


            }
        }
        // Same mask as the read block. The view writes run only after all bean reads are done.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dialogBg.setImageResource(pageGetDialogBg);
            // Cancel is paired with `onClickCanCel`, the pay button with `onClickTop`, and the
            // try-it text with `onClickBottom`. Check these pairings before changing the bean or
            // the layout.
            ClickBindingAdapter.bindClick(this.dialogCancel, pageOnClickCanCelAndroidViewView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogPayBtn, pageGetTitle1);
            ClickBindingAdapter.bindClick(this.dialogPayBtn, pageOnClickTopAndroidViewView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTryIt, pageGetTitle2);
            ClickBindingAdapter.bindClick(this.dialogTryIt, pageOnClickBottomAndroidViewView);
            // Receives `page.isSubscript()`. The visibility rule is defined inside
            // `BindingAdapters.setVisibleGone`.
            BindingAdapters.setVisibleGone(this.mboundView5, pageIsSubscript);
        }
    }
    /**
     * Forwards clicks to `onClickBottom` of the stored bean.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalbero.ccadfree.data.bean.DialogBean value;
        public OnClickListenerImpl setValue(com.jalbero.ccadfree.data.bean.DialogBean value) {
            this.value = value;
            // Returns null for a null bean, so no listener is handed out that would call through a
            // null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // `executeBindings` calls `setValue` only with a non-null page, so `value` is set
            // whenever this listener was installed.
            value.onClickBottom(arg0);
        }
    }
    /**
     * Forwards clicks to `onClickCanCel` of the stored bean, with the same null rule in
     * `setValue`.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalbero.ccadfree.data.bean.DialogBean value;
        public OnClickListenerImpl1 setValue(com.jalbero.ccadfree.data.bean.DialogBean value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickCanCel(arg0);
        }
    }
    /**
     * Forwards clicks to `onClickTop` of the stored bean, with the same null rule in `setValue`.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.jalbero.ccadfree.data.bean.DialogBean value;
        public OnClickListenerImpl2 setValue(com.jalbero.ccadfree.data.bean.DialogBean value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickTop(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
