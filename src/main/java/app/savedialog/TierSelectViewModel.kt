package app.savedialog

import androidx.lifecycle.ViewModel
import app.valvotec.support.PlanCatalog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The tier sheet's view model: the sale on the premium plans, in percent, from the app config (0: none). */
class TierSelectViewModel : ViewModel() {
    val saleCount: StateFlow<Int> = MutableStateFlow(PlanCatalog.config.salePercent ?: 0)
}
