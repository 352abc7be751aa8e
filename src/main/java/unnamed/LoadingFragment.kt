package unnamed

import androidx.databinding.ViewDataBinding
import com.brinofen.base.view.BaseFragment

/**
 * The loading screen; DefaultActivity shows no tutorial over it.
 */
class LoadingFragment : BaseFragment<ViewDataBinding>()
