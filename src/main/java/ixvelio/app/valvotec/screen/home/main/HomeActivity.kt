package ixvelio.app.valvotec.screen.home.main

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.picker.ImagePickerActivity

/**
 * Home. With KEY_SHOULD_PICK_IMAGE true (the save popup's "new image") it opens the image picker
 * at once; otherwise it shows a plain home from which the user opens the picker.
 */
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        findViewById<Button>(R.id.btnPickImage)!!.setOnClickListener { openImagePicker() }
        if (savedInstanceState == null && intent.getBooleanExtra(KEY_SHOULD_PICK_IMAGE, false)) {
            openImagePicker()
        }
    }

    private fun openImagePicker() {
        startActivity(Intent(this, ImagePickerActivity::class.java))
    }

    companion object {
        const val KEY_SHOULD_PICK_IMAGE = "KEY_SHOULD_PICK_IMAGE"
    }
}
