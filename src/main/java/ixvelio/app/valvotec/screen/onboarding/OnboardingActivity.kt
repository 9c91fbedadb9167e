/*
 * Inflates the onboarding layout and wires its continue button to start HomeActivity and then
 * finish. Finishing removes this screen from the back stack, so pressing back on home does not
 * return to it.
 */
package ixvelio.app.valvotec.screen.onboarding

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.home.main.HomeActivity

/** The first session's welcome screen; its button leads on to home. */
class OnboardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        findViewById<Button>(R.id.btnContinue)!!.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }
}
