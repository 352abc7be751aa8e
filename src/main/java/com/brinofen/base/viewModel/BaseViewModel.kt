/*
 * ViewModel base whose subclasses supply a businessModule typed as a BaseRepository.
 */
package com.brinofen.base.viewModel

import androidx.lifecycle.ViewModel
import unnamed.BaseRepository

abstract class BaseViewModel<T: BaseRepository<*>> : ViewModel() {

    abstract val businessModule: T

}
