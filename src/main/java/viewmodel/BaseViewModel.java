package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Base of the program's view models: an AndroidX ViewModel, so it gets a viewModelScope and is
 * kept across configuration changes.
 */
public abstract class BaseViewModel extends ViewModel {
}
