// Stand-in for androidx.databinding.DataBinderMapper (the data-binding runtime is not served):
// turns a layout id and its inflated root into the layout's binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract int getLayoutId(String tag);
}
