/*
 * Edits the stored settings, each row showing its current value and writing changes straight to
 * PreferenceRepo. Choices from string arrays go through choose. The dialog index is both the
 * stored value and the position in the array that showChoice displays. Themes are stored in
 * AppPreferences and take effect through recreate, because BaseActivity applies the theme before
 * inflation. There are also actions for clearing the image cache and the download records, and for
 * opening the patch notes, third-party and contact screens.
 */
package com.zenvebex.papersplash.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.facebook.drawee.backends.pipeline.Fresco
import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.RealmCache
import com.zenvebex.papersplash.data.PreferenceRepo
import com.zenvebex.papersplash.model.DownloadItem
import com.zenvebex.papersplash.preferences.AppPreferences
import com.zenvebex.papersplash.widget.SettingsItemLayout

class SettingsActivity : BaseActivity() {

    @BindView(R.id.saving_quality_settings) lateinit var savingQualitySettings: SettingsItemLayout
    @BindView(R.id.loading_quality_settings) lateinit var loadingQualitySettings: SettingsItemLayout
    @BindView(R.id.quick_download_settings) lateinit var quickDownloadSettings: SettingsItemLayout
    @BindView(R.id.recommendation_settings) lateinit var recommendationSettings: SettingsItemLayout
    @BindView(R.id.recommendation_preview) lateinit var recommendationPreview: View
    @BindView(R.id.theme_settings) lateinit var appThemeSettings: SettingsItemLayout
    @BindView(R.id.clear_cache_settings) lateinit var clearCacheSettings: SettingsItemLayout
    @BindView(R.id.versionBuild) lateinit var versionTxt: SettingsItemLayout
    @BindView(R.id.scrollView) lateinit var scrollView: ScrollView
    @BindView(R.id.stgLay) lateinit var stgLay: LinearLayout
    @BindView(R.id.height_slider) lateinit var heightSlider: SeekBar
    @BindView(R.id.theme_panel) lateinit var themeMenu: View
    @BindView(R.id.clrBtn) lateinit var clrBtn: TextView
    @BindView(R.id.darkBtn) lateinit var darkBtn: TextView
    @BindView(R.id.lightBtn) lateinit var lightBtn: TextView

    private lateinit var preferenceRepo: PreferenceRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyAppTheme()
        setContentView(R.layout.activity_settings)
        ButterKnife.bind(this)

        preferenceRepo = PreferenceRepo(this)
        // The stored choice is used as an index into the string array, so it must be a valid
        // position in that array.
        showChoice(savingQualitySettings, R.array.saving_quality, preferenceRepo.savingQuality)
        showChoice(loadingQualitySettings, R.array.loading_quality, preferenceRepo.loadingQuality)
        // Each switch starts at the stored value and writes every toggle back at once.
        quickDownloadSettings.bindSwitch(preferenceRepo.quickDownload) { preferenceRepo.quickDownload = it }
        recommendationSettings.bindSwitch(preferenceRepo.recommendation) {
            preferenceRepo.recommendation = it
            // The preview follows the recommendation switch as it changes; the call below sets its
            // starting state.
            showPreview()
        }
        showPreview()

        // The slider runs from 0 to 240 and stands for rows of 120 to 360 dp.
        heightSlider.progress = preferenceRepo.rowHeight - 120
        heightSlider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Every step of a drag is saved, not only the release; progress 0 stores 120.
                preferenceRepo.rowHeight = 120 + progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // A null version name is shown as an empty string.
        versionTxt.setContent(packageManager.getPackageInfo(packageName, 0).versionName ?: "")
        // The version row is the only way to the patch notes.
        versionTxt.setOnClickListener { startActivity(Intent(this, PatchActivity::class.java)) }
    }

    private fun showPreview() {
        recommendationPreview.visibility = if (preferenceRepo.recommendation) View.VISIBLE else View.GONE
    }

    private fun showChoice(row: SettingsItemLayout, items: Int, choice: Int) =
        row.setContent(resources.getStringArray(items)[choice])

    /** Offers the qualities [items] with [checked] marked; a pick is saved and shown in the row [v]. */
    private fun choose(v: View, items: Int, checked: Int, save: (Int) -> Unit) {
        AlertDialog.Builder(this)
            .setTitle((v as SettingsItemLayout).titleTextView.text)
            .setSingleChoiceItems(items, checked) { dialog, which ->
                save(which)
                // The row's text is updated from the same index that was just saved, so the row
                // and the stored value agree.
                showChoice(v, items, which)
                // A tap both saves and closes the dialog; there is no confirm button.
                dialog.dismiss()
            }
            .show()
    }

    @OnClick(R.id.saving_quality_settings)
    internal fun setSavingQuality(v: View) =
        choose(v, R.array.saving_quality, preferenceRepo.savingQuality) { preferenceRepo.savingQuality = it }

    @OnClick(R.id.loading_quality_settings)
    internal fun setLoadingQuality(v: View) =
        choose(v, R.array.loading_quality, preferenceRepo.loadingQuality) { preferenceRepo.loadingQuality = it }

    @OnClick(R.id.theme_settings)
    internal fun setThemeSettings(v: View) {
        // The theme panel is an overlay on this screen; tapping its background hides it again.
        themeMenu.visibility = View.VISIBLE
    }

    @OnClick(R.id.theme_background)
    internal fun onBackThemeClick() {
        themeMenu.visibility = View.GONE
    }

    /** Stores the theme and rebuilds the screen, since a theme only applies before inflation. */
    private fun pickTheme(value: Int) {
        AppPreferences(this).value = value
        recreate()
    }

    /**
     * These values are the ones BaseActivity.applyAppTheme reads: 100 follows the system night
     * mode, and 0 to 6 are the fixed themes in this order.
     */
    @OnClick(R.id.sysBtn) internal fun setSystemTheme() = pickTheme(100)
    @OnClick(R.id.clrBtn) internal fun setColorful() = pickTheme(0)
    @OnClick(R.id.darkBtn) internal fun setDark() = pickTheme(1)
    @OnClick(R.id.lightBtn) internal fun setLight() = pickTheme(2)
    @OnClick(R.id.cappuccino) internal fun setCappuccino() = pickTheme(3)
    @OnClick(R.id.gunMetal) internal fun setGunMetal() = pickTheme(4)
    @OnClick(R.id.royalBlue) internal fun setRoyalBlue() = pickTheme(5)
    @OnClick(R.id.red) internal fun setRed() = pickTheme(6)

    @OnClick(R.id.clear_cache_settings)
    fun clearUp(v: View) {
        // Clears Fresco's memory and disk image caches; the download records and the saved files
        // are left alone.
        Fresco.getImagePipeline().clearCaches()
        Toast.makeText(this, R.string.cache_cleared, Toast.LENGTH_SHORT).show()
    }

    /** Deletes every download record; the files already saved stay. */
    @OnClick(R.id.setting_clear_database)
    fun clearDatabase(v: View) {
        // This instance is opened for this one transaction and closed right after it.
        val realm = RealmCache.getInstance()
        realm.executeTransaction { it.delete(DownloadItem::class.java) }
        realm.close()
        Toast.makeText(this, R.string.database_cleared, Toast.LENGTH_SHORT).show()
    }

    @OnClick(R.id.thirdParty)
    internal fun onClickThirdParty() = startActivity(Intent(this, ThirdPartyActivity::class.java))

    @OnClick(R.id.contact)
    internal fun onClickContact() = startActivity(Intent(this, ContactActivity::class.java))
}
