/*
 * Binds a dialog layout to three variables: a background resource id, a countdown `LiveData` of
 * `Long`, and a title string. The bound views are one image view and one text view. Each setter
 * ORs its bit into `mDirtyFlags` and requests a rebind. `executeBindings` then takes and clears
 * the flags under the lock and rewrites only the views whose inputs changed. The countdown
 * `LiveData` is registered as local field 0, so its value changes arrive through `onFieldChange`,
 * which marks bit 0x1 dirty. Bit 0x8 is set only by `invalidateAll` and forces every view to be
 * written.
 */
package com.jalbero.ccadfree.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalbero.ccadfree.BR;
import com.jalbero.ccadfree.R;

public class DialogImport2BindingImpl extends DialogImport2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // `dialog_cancel` has no binding expression, so it is located by id through this map and
        // placed at index 3 of the bindings array; the other views are found by their binding
        // tags.
        sViewsWithIds.put(R.id.dialog_cancel, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogImport2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: the root at index 0, then the two image views and the text
        // view at indexes 1 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogImport2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observer slot, index 0, which `setCountDown`
        // fills through `updateLiveDataRegistration`.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that `mapBindings` used to find these views.
        this.dialogBg.setTag(null);
        this.dialogWatch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x8 bit so the first `executeBindings` pass writes every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because 0x8 alone already passes both masks in
                // `executeBindings` (0xa and 0xd).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so pending work means only a non-zero flag
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the `BR` id. An unknown id returns false so the caller knows the variable
        // was not taken. A value of the wrong type fails with `ClassCastException` at the cast.
        if (com.jalbero.ccadfree.BR.bg == variableId) {
            setBg((Integer) variable);
        }
        else if (com.jalbero.ccadfree.BR.countDown == variableId) {
            setCountDown((androidx.lifecycle.MutableLiveData<java.lang.Long>) variable);
        }
        else if (com.jalbero.ccadfree.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBg(@Nullable java.lang.Integer Bg) {
        this.mBg = Bg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bg);
        super.requestRebind();
    }
    @Override
    public void setCountDown(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Long> CountDown) {
        // Before the field is stored, the observer in slot 0 is moved off the previous `LiveData`
        // and onto this one, or removed when it is null.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Long>) CountDown);
        this.mCountDown = CountDown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countDown);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. Any other id falls through and returns false, meaning
                // no rebind.
                return onChangeCountDown((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountDown(androidx.lifecycle.MutableLiveData<java.lang.Long> CountDown, int fieldId) {
        // `LiveData` changes are reported with `BR._all`. Any other field id is ignored, so it
        // causes no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A setter that runs during
            // binding then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer bg = mBg;
        androidx.lifecycle.MutableLiveData<java.lang.Long> countDown = mCountDown;
        java.lang.String title = mTitle;
        java.lang.Long countDownGetValue = null;
        int bgUnboxed = 0;
        java.lang.String dialogWatchAndroidStringCountDialogWatch60008009360countDown = null;

        // 0xa is bg (0x2) ORed with invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // read bg
            bgUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(bg);
        }
        // 0xd is countDown (0x1), title (0x4) and invalidate-all (0x8). The text depends on both
        // variables, so a change to either one rebuilds it.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null `countDown` leaves the value null, and string concatenation prints a null
                // value or a null title as "null". A `countDown` holding 30 ends the text with
                // "(30s)".
                if (countDown != null) {
                    // read countDown.getValue()
                    countDownGetValue = countDown.getValue();
                }


                // read dialogWatchAndroidStringCountDialogWatch60008009360countDown
                dialogWatchAndroidStringCountDialogWatch60008009360countDown = "\u89c2\u770b60\u79d2\u89c6\u9891\n\u514d\u8d39\u67e5\u770b" + title + "\u5bfc\u5165\u6559\u7a0b(" + countDownGetValue + "s)";
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // `safeUnbox` turns a null bg into 0, and that 0 is what `setImageResource` receives.
            this.dialogBg.setImageResource(bgUnboxed);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the text computation, so the text view is written exactly
            // when its string was rebuilt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogWatch, dialogWatchAndroidStringCountDialogWatch60008009360countDown);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countDown
        flag 1 (0x2L): bg
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
