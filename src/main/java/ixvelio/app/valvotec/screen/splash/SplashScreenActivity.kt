package ixvelio.app.valvotec.screen.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.splash.SplashController
import app.splash.SplashObserver
import app.splash.SplashState
import databinding.SplashScreenBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher screen: shows the running progress bar while the splash loads, then goes where
 * the controller's state says (SplashObserver branch 0 for loading, branch 1 for the state).
 */
class SplashScreenActivity : AppCompatActivity() {

    @JvmField
    var binding: SplashScreenBinding? = null

    private val controller: SplashController by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SplashScreenBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        val onLoading = SplashObserver(this, 0)
        controller.loading.observe(this, Observer<Boolean> { onLoading.invoke(it) })
        val onState = SplashObserver(this, 1)
        controller.state.observe(this, Observer<SplashState> { onState.invoke(it) })
    }
}
