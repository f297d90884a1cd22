/*
 * Binds the guide screen to SplashViewModel. The constructor maps four tagged views, builds one
 * PositionClickListener with source id 1 that calls back into this binding, and requests a full
 * rebind. executeBindings reads three LiveData from mViewModel and registers each in its
 * local-field slot. Later value changes then return through onFieldChange as flag bits, and the
 * values are pushed into the image, progress bar and button. setViewModel triggers a rebind, but
 * setPage only stores the page, which the click callback reads when the button is pressed.
 */
package com.jalbero.ccadfree.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalbero.ccadfree.BR;
import com.jalbero.ccadfree.module.mine.member.MemberFragment;

import app.ui.click.PositionClickListener;

/**
 * Shows the guide's icon, progress and button text from the SplashViewModel LiveData; the button
 * goes on to the member page, which leads to the main screen ("from_guide").
 */
public class FragmentSplashBindingImpl extends FragmentSplashBinding implements PositionClickListener.ItemClickCallback {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views, indices 0 to 3, are found by tag because there are no ids or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: iconRes (0), buttonText (1), progress (2).
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created once and reused. Source id 1 reaches _internalCallbackOnClick, which does not
        // look at it.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every branch mask in executeBindings includes it,
                // so the first pass reads all three LiveData and sets the click listener.
                mDirtyFlags = 0x20L;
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
        // 18 and 14 are the ids this binding treats as viewModel and page; any other id returns
        // false.
        if (18 == variableId) {
            setViewModel((com.jalbero.ccadfree.module.splash.SplashViewModel) variable);
        }
        else if (14 == variableId) {
            setPage((com.jalbero.ccadfree.module.splash.SplashFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalbero.ccadfree.module.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x29, 0x2a and 0x2c, so a new view model re-reads and
            // re-registers all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable com.jalbero.ccadfree.module.splash.SplashFragment Page) {
        // No bit is set and no rebind is requested; the page matters only when the click callback
        // reads it.
        this.mPage = Page;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object LiveData changes mark a field dirty.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // localFieldId is the slot given to updateLiveDataRegistration. A progress change in
            // slot 2 sets 1 << 2 = 0x4, so only the 0x2c branch runs on the next pass.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a LiveData change arriving mid-pass sets a bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalbero.ccadfree.module.splash.SplashViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIconRes = null;
        java.lang.Integer viewModelIconResGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;
        java.lang.String viewModelButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgress = null;
        java.lang.Integer viewModelProgressGetValue = null;

        // 0x2f covers every bit except the page bit 0x10, which no branch uses.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelIconRes = viewModel.getIconRes();
                }
                // Registering slot 0 replaces whatever that slot observed before; with a null view
                // model, null is passed and the slot stops observing.
                updateLiveDataRegistration(0, viewModelIconRes);
                if (viewModelIconRes != null) {
                    viewModelIconResGetValue = viewModelIconRes.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    viewModelButtonText = viewModel.getButtonText();
                }
                // Slot 1 is the slot onFieldChange turns into bit 0x2 when the text changes.
                updateLiveDataRegistration(1, viewModelButtonText);
                if (viewModelButtonText != null) {
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                }
                // Slot 2 feeds bit 0x4, the only bit besides 0x8 and 0x20 that reaches the
                // progress update.
                updateLiveDataRegistration(2, viewModelProgress);
                if (viewModelProgress != null) {
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Passed to a project binding adapter, receiving a null Integer when the view model or
            // its value is missing.
            adapter.BindingAdapters.setImageResource(this.mboundView1, viewModelIconResGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // A null text is passed through unchanged to TextViewBindingAdapter.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // safeUnbox turns a null progress into 0, so the bar resets instead of throwing.
            this.mboundView2.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full rebind, since mCallback1 never changes.
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the page at click time, so a page stored after the last rebind is still used; with
        // no page the click does nothing.
        com.jalbero.ccadfree.module.splash.SplashFragment page = mPage;
        if (page != null) {
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putBoolean("from_guide", true);
            MemberFragment.MemberLauncher.INSTANCE.start(page, bundle);
            // The guide's activity is finished right after the member page starts, which removes
            // it from the back stack.
            page.requireActivity().finish();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.iconRes
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.progress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): page
        flag 5 (0x20L): null
    flag mapping end*/
}
