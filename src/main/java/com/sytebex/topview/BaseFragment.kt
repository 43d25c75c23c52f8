package com.sytebex.topview

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.sytebex.topview.util.CrashlyticsLogger

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
  /**
   * Looked up from the view each time instead of stored, so it is null before onCreateView and
   * after the view is destroyed.
   */
  protected val binding: T?
    get() = view?.let { DataBindingUtil.findBinding<T>(it) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Log.d(TAG, "${this::class.simpleName}.onCreate()")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Skipped when no context is attached.
    setCrashlyticsLogs(context)
    return createBinding(inflater, container).root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Null if the view from createBinding holds no binding, and the abstract onViewCreated is then
    // never called.
    binding?.let {
      // Ties LiveData bindings to the view's lifecycle, not the fragment's.
      it.lifecycleOwner = viewLifecycleOwner
      onViewCreated(it, savedInstanceState)
    }
  }

  /**
   * Creates binding obj representing the view. Inflater and parent are passed by
   * framework when it calls [Fragment.onCreateView].
   * @see Fragment.onCreateView
   */
  protected abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): T

  /**
   * Called after [createBinding] in [onViewCreated].
   *
   *
   * Allows setup of additional UI components, view model observers and handlers.
   *
   * @see Fragment.onViewCreated
   */
  abstract fun onViewCreated(binding: T, savedInstanceState: Bundle?)

  @Suppress("UNCHECKED_CAST")
  inline fun <reified ParentT> parentAs() = parentFragment as? ParentT

  private fun setCrashlyticsLogs(context: Context?) {
    context?.let { CrashlyticsLogger.setCustomKeys(it) }
  }

  companion object {
    private val TAG = BaseFragment::class.simpleName
  }
}
