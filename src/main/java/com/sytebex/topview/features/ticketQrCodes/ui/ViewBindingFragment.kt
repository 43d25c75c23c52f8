package com.sytebex.topview.features.ticketQrCodes.ui

import androidx.databinding.ViewDataBinding
import com.sytebex.topview.BaseFragment

/**
 * A screen built on its data-binding layout; the same life cycle as BaseFragment (createBinding,
 * then onViewCreated with the binding).
 */
abstract class ViewBindingFragment<T : ViewDataBinding> : BaseFragment<T>()
