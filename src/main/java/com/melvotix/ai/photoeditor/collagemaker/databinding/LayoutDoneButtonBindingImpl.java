/*
 * Binds a done-button layout whose root is a TextView and holds four values set either by binding
 * id or by typed setters. Each setter stores its value, ORs its own bit into mDirtyFlags under the
 * object lock, reports the change by id and asks for a rebind. executeBindings then takes and
 * clears those bits in one locked step and pushes mText to the root. Bit 0x10 stands for a full
 * refresh, and because setters and executeBindings share mDirtyFlags, every access to it is
 * synchronized.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDoneButtonBindingImpl extends LayoutDoneButtonBinding {

    /**
     * With both tables null, mapBindings gets no include entries and no id-to-index entries, so it
     * fills only its single slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutDoneButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The one-slot array from mapBindings goes to the private constructor, which takes no
        // child view from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutDoneButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        setRootTag(root);
        // The mDirtyFlags field initializer runs after the super constructor returns and before
        // this line, so invalidateAll replaces the all-ones start value with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is kept apart from the setter bits 0x1 to 0x8, so executeBindings can tell
                // a full refresh from a single change.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from a setter or from invalidateAll, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setBackground((java.lang.Integer) variable);
        }
        else if (43 == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setButtonDrawableOnly(((java.lang.Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setBackground(@Nullable java.lang.Integer Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setButtonDrawableOnly(boolean ButtonDrawableOnly) {
        this.mButtonDrawableOnly = ButtonDrawableOnly;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one block means a setter that runs during this call
        // sets a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x11 combines the text bit and the full-refresh bit. After setText the flags are
        // 0x1, and 0x1 & 0x11 is nonzero. Right after construction they are 0x10, which also
        // passes. A lone setTextColor leaves 0x4, and 0x4 & 0x11 is 0, so the text is not
        // rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            ((android.widget.TextView) getRoot()).setText(mText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
