/*
 * Binds one CadFile to a list row: its name, update time and source go into three text views, an
 * image is loaded from its path, and a click listener is attached to the more-action view. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and writes only the views whose bits were set.
 * Bit 0x1 stands for the listener, 0x2 for the view model and 0x4 for a full refresh. The
 * constructor maps every view before invalidateAll schedules the first pass.
 */
package com.jalbero.ccadfree.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCadFileBindingImpl extends ItemCadFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.ahzy.base.widget.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Starts with every bit set, so a pending check made before the constructor's invalidateAll
     * already reports work; invalidateAll then cuts it down to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemCadFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's six tagged views into an array indexed 0 to 5;
        // sIncludes and sViewsWithIds are null, so no included layouts or id-only views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCadFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to the base constructor as actionMore and slots 0 to 4 are kept here; each
        // tag is cleared once its view has been captured.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[5]
        );
        this.actionMore.setTag(null);
        this.mboundView0 = (com.ahzy.base.widget.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone passes both the 0x6 and 0x5 masks in
                // executeBindings, so every view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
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
        // Any id other than these two returns false. For a matched id, an argument of the wrong
        // type throws ClassCastException.
        if (13 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.jalbero.ccadfree.data.bean.CadFile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x1 alone reruns only the click binding, since it passes the 0x5 mask but not
            // the 0x6 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalbero.ccadfree.data.bean.CadFile ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets its bit again, so the following rebind picks it up and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String absolutePath = null;
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        com.jalbero.ccadfree.data.bean.CadFile viewModel = mViewModel;
        java.lang.String viewModelAbsolutePath = null;
        java.lang.String viewModelUpdateTime = null;
        java.lang.String viewModelSource = null;
        java.lang.String viewModelSourceJavaLangString = null;
        java.lang.String viewModelName = null;

        // 0x6 is the view-model bit plus the full-refresh bit. After setViewModel alone dirtyFlags
        // is 0x2, so 0x2 & 0x6 is nonzero here while 0x2 & 0x5 is zero and the click binding is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the getters are skipped and the values stay null. String
                // concatenation then gives "null.jpg" as the image path and the label followed by
                // "null" as the source text.
                if (viewModel != null) {
                    // read viewModel.absolutePath
                    viewModelAbsolutePath = viewModel.getAbsolutePath();
                    // read viewModel.updateTime
                    viewModelUpdateTime = viewModel.getUpdateTime();
                    // read viewModel.source
                    viewModelSource = viewModel.getSource();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read (viewModel.absolutePath) + (".jpg")
                absolutePath = (viewModelAbsolutePath) + (".jpg");
                // read ("来源:") + (viewModel.source)
                viewModelSourceJavaLangString = ("来源:") + (viewModelSource);
        }
        // 0x5 is the listener bit plus the full-refresh bit, so a new listener rebinds the click
        // without reloading the image or the texts.
        if ((dirtyFlags & 0x5L) != 0) {

            adapter.ClickBindingAdapter.bindClick(this.actionMore, onItemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image path is the file's absolute path with ".jpg" appended, so "/a/b.dwg"
            // becomes "/a/b.dwg.jpg".
            adapter.BindingAdapters.loadImage(this.mboundView1, absolutePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSourceJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
