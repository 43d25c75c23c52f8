// Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime is not served):
// maps a layout's tagged views, rebinds on the main thread, observes LiveData with the lifecycle owner.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Runs the library's rebind flow in a reduced form: a LiveData change reaches onFieldChange, a
 * true result posts one rebind, and ON_START runs bindings held back while the owner was below
 * STARTED. An included binding runs its own executePendingBindings here, where the library hands
 * the call to the binding that contains it.
 */
public abstract class ViewDataBinding implements Observable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final LiveDataListener[] mLocalFieldObservers;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;
    private boolean mPendingRebind;
    private boolean mInLiveDataRegisterObserver;
    private CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks;
    /**
     * Rebinds even while the root is detached from its window; the library's runnable instead
     * waits until the root is attached again.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    /**
     * bindingComponent is ignored here; the library keeps it for the binding adapters that need a
     * component.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the pending bindings now (on the calling thread). */
    public void executePendingBindings() {
        // Calls executeBindings directly; the library also notifies rebind callbacks, and when
        // called during a running rebind it schedules another one instead of re-entering
        // executeBindings.
        if (hasPendingBindings()) executeBindings();
    }

    /** Schedules executeBindings on the main thread; waits for ON_START while the owner is not started. */
    protected void requestRebind() {
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // A main-thread Handler post, where the library on API 16 and later waits for the next
        // Choreographer frame instead.
        UI_HANDLER.post(mRebindRunnable);
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) mOnStartListener = new OnStartListener();
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) listener.setLifecycleOwner(lifecycleOwner);
        }
    }

    /** Stops observing every registered LiveData. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            if (mLocalFieldObservers[i] != null) {
                mLocalFieldObservers[i].unregister();
                mLocalFieldObservers[i] = null;
            }
        }
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            LiveDataListener listener = mLocalFieldObservers[localFieldId];
            if (observable == null) {
                if (listener != null) {
                    listener.unregister();
                    mLocalFieldObservers[localFieldId] = null;
                }
                return false;
            }
            if (listener != null) {
                if (listener.target == observable) return false;
                listener.unregister();
            }
            listener = new LiveDataListener(localFieldId);
            mLocalFieldObservers[localFieldId] = listener;
            listener.setLifecycleOwner(mLifecycleOwner);
            listener.setTarget(observable);
            return true;
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private void handleFieldChange(int localFieldId, Object object) {
        if (mInLiveDataRegisterObserver) return;
        if (onFieldChange(localFieldId, object, 0)) requestRebind();
    }

    protected void setRootTag(View view) {
        view.setTag(com.sytebex.topview.R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view.getTag(com.sytebex.topview.R.id.dataBinding);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                    @Override
                    public void onNotifyCallback(OnPropertyChangedCallback cb, Observable sender, int fieldId, Void arg) {
                        cb.onPropertyChanged(sender, fieldId);
                    }
                });
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        if (mCallbacks != null) mCallbacks.notifyCallbacks(this, fieldId, null);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToRoot, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToRoot, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the views of a layout into slots: the root by its "layout/..._0" tag, bound views by
     * their "binding_N" tag, the others by id through viewsWithIds; included layouts are bound whole.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) bindings[index] = view;
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) bindings[idIndex] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (index >= 0 && includes != null && includes.layouts[index] != null
                    && child.getTag() instanceof String && bindInclude(bindingComponent, child, bindings, includes, index)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int parentIndex) {
        String childTag = (String) child.getTag();
        if (!childTag.startsWith("layout") || !childTag.endsWith("_0") || childTag.indexOf('/') < 0) return false;
        String name = childTag.substring(childTag.indexOf('/') + 1, childTag.length() - 2);
        String[] layouts = includes.layouts[parentIndex];
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i].equals(name)) {
                int slot = includes.indexes[parentIndex][i];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][i]);
                }
                return true;
            }
        }
        return false;
    }

    /** The layouts included (with a binding) under each tagged view of a layout. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Holds the binding and the owner by strong references; the library's listener reaches both
     * through weak references. Here, a LiveData keeps this binding reachable until unregister runs
     * or the owner is destroyed.
     */
    private class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        LiveData<?> target;
        LifecycleOwner owner;

        LiveDataListener(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        @SuppressWarnings("unchecked")
        void setTarget(LiveData<?> liveData) {
            target = liveData;
            if (owner != null) ((LiveData<Object>) liveData).observe(owner, this);
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            if (owner == lifecycleOwner) return;
            if (target != null) {
                target.removeObserver(this);
                if (lifecycleOwner != null) ((LiveData<Object>) target).observe(lifecycleOwner, this);
            }
            owner = lifecycleOwner;
        }

        void unregister() {
            if (target != null) target.removeObserver(this);
            target = null;
        }

        @Override
        public void onChanged(Object value) {
            if (target != null) handleFieldChange(localFieldId, target);
        }
    }

    private class OnStartListener implements DefaultLifecycleObserver {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            executePendingBindings();
        }
    }
}
