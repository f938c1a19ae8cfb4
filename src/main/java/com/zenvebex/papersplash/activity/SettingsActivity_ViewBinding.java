/*
 * Binds SettingsActivity's settings rows, theme buttons, scroll view and slider to views in a
 * hierarchy, and routes their clicks through debouncing listeners to handlers on the activity.
 * Some handlers receive the clicked view and others take no arguments, as each listener shows.
 * Every view that gets a listener is also held in this binding, so unbind can detach the listeners
 * after it clears the activity's fields. Calling unbind twice throws IllegalStateException.
 */
package com.zenvebex.papersplash.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvebex.papersplash.R;
import com.zenvebex.papersplash.widget.SettingsItemLayout;

/**
 * target is non-null from construction until unbind and acts as the guard against unbinding twice.
 */
public final class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;
    /**
     * Each of these sixteen references is a view that receives a click listener; nine of them
     * (clearDatabaseButton onward) have no activity field, so these references are the only
     * handles unbind has for removing their listeners.
     */
    private View savingQualityView;
    private View themeSettingsView;
    private View loadingQualityView;
    private View clearCacheView;
    private View colorfulButton;
    private View darkButton;
    private View lightButton;
    private View clearDatabaseButton;
    private View systemThemeButton;
    private View cappuccinoButton;
    private View royalBlueButton;
    private View gunMetalButton;
    private View redButton;
    private View themeBackgroundView;
    private View thirdPartyView;
    private View contactView;

    public SettingsActivity_ViewBinding(SettingsActivity settingsActivity) {
        // Searches from the window's decor view, so the settings layout must already be set or the
        // required lookups throw.
        this(settingsActivity, settingsActivity.getWindow().getDecorView());
    }

    /**
     * Lookups run in order and throw IllegalStateException at the first missing id or wrong type,
     * leaving the earlier fields and listeners in place with no binding returned to undo them.
     */
    public SettingsActivity_ViewBinding(final SettingsActivity settingsActivity, View view) {
        this.target = settingsActivity;
        // This row is bound as a field only, and this binding wires no click handler for it.
        settingsActivity.quickDownloadSettings = Utils.findRequiredViewAsType(view, R.id.quick_download_settings, "field 'quickDownloadSettings'", SettingsItemLayout.class);
        // Rows that have both a field and a handler are found once as a plain View and then cast
        // for the field; the uncast reference is kept for unbind.
        View savingQualityView = Utils.findRequiredView(view, R.id.saving_quality_settings, "field 'savingQualitySettings' and method 'setSavingQuality$app_release'");
        settingsActivity.savingQualitySettings = Utils.castView(savingQualityView, R.id.saving_quality_settings, "field 'savingQualitySettings'", SettingsItemLayout.class);
        this.savingQualityView = savingQualityView;
        savingQualityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Unlike the theme buttons, this handler receives the clicked view, which here is
                // the saving-quality row itself.
                settingsActivity.setSavingQuality$app_release(view2);
            }
        });
        View themeSettingsView = Utils.findRequiredView(view, R.id.theme_settings, "field 'appThemeSettings' and method 'setThemeSettings$app_release'");
        settingsActivity.appThemeSettings = Utils.castView(themeSettingsView, R.id.theme_settings, "field 'appThemeSettings'", SettingsItemLayout.class);
        this.themeSettingsView = themeSettingsView;
        themeSettingsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.setThemeSettings$app_release(view2);
            }
        });
        View loadingQualityView = Utils.findRequiredView(view, R.id.loading_quality_settings, "field 'loadingQualitySettings' and method 'setLoadingQuality$app_release'");
        settingsActivity.loadingQualitySettings = Utils.castView(loadingQualityView, R.id.loading_quality_settings, "field 'loadingQualitySettings'", SettingsItemLayout.class);
        this.loadingQualityView = loadingQualityView;
        loadingQualityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.setLoadingQuality$app_release(view2);
            }
        });
        // clearUp and clearDatabase are called without the $app_release suffix that the other
        // handlers carry, and both receive the clicked view.
        View clearCacheView = Utils.findRequiredView(view, R.id.clear_cache_settings, "field 'clearCacheSettings' and method 'clearUp'");
        settingsActivity.clearCacheSettings = Utils.castView(clearCacheView, R.id.clear_cache_settings, "field 'clearCacheSettings'", SettingsItemLayout.class);
        this.clearCacheView = clearCacheView;
        clearCacheView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.clearUp(view2);
            }
        });
        settingsActivity.recommendationSettings = Utils.findRequiredViewAsType(view, R.id.recommendation_settings, "field 'recommendationSettings'", SettingsItemLayout.class);
        // recommendationPreview, and themeMenu below it, are taken as plain View with no cast, so
        // any view type at those ids is accepted.
        settingsActivity.recommendationPreview = Utils.findRequiredView(view, R.id.recommendation_preview, "field 'recommendationPreview'");
        settingsActivity.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // versionTxt is typed as SettingsItemLayout here, not TextView, so the view at
        // versionBuild must be that layout or the cast throws.
        settingsActivity.versionTxt = Utils.findRequiredViewAsType(view, R.id.versionBuild, "field 'versionTxt'", SettingsItemLayout.class);
        settingsActivity.stgLay = Utils.findRequiredViewAsType(view, R.id.stgLay, "field 'stgLay'", LinearLayout.class);
        View colorfulButton = Utils.findRequiredView(view, R.id.clrBtn, "field 'clrBtn' and method 'setColorful$app_release'");
        settingsActivity.clrBtn = Utils.castView(colorfulButton, R.id.clrBtn, "field 'clrBtn'", TextView.class);
        this.colorfulButton = colorfulButton;
        // The debounce guard is shared across all DebouncingOnClickListener instances, so tapping
        // two theme buttons in the same frame runs only the first handler.
        colorfulButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.setColorful$app_release();
            }
        });
        View darkButton = Utils.findRequiredView(view, R.id.darkBtn, "field 'darkBtn' and method 'setDark$app_release'");
        settingsActivity.darkBtn = Utils.castView(darkButton, R.id.darkBtn, "field 'darkBtn'", TextView.class);
        this.darkButton = darkButton;
        darkButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.setDark$app_release();
            }
        });
        View lightButton = Utils.findRequiredView(view, R.id.lightBtn, "field 'lightBtn' and method 'setLight$app_release'");
        settingsActivity.lightBtn = Utils.castView(lightButton, R.id.lightBtn, "field 'lightBtn'", TextView.class);
        this.lightButton = lightButton;
        lightButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.setLight$app_release();
            }
        });
        settingsActivity.themeMenu = Utils.findRequiredView(view, R.id.theme_panel, "field 'themeMenu'");
        // heightSlider is only assigned; this binding attaches no seek-bar listener to it.
        settingsActivity.heightSlider = Utils.findRequiredViewAsType(view, R.id.height_slider, "field 'heightSlider'", SeekBar.class);
        // From here on, views get a listener but no activity field, so this binding holds the only
        // references to them.
        View clearDatabaseButton = Utils.findRequiredView(view, R.id.setting_clear_database, "method 'clearDatabase'");
        this.clearDatabaseButton = clearDatabaseButton;
        clearDatabaseButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.clearDatabase(view2);
            }
        });
        // This button and the four color buttons after it each call a separate no-argument setter
        // on the activity.
        View systemThemeButton = Utils.findRequiredView(view, R.id.sysBtn, "method 'setSystemTheme$app_release'");
        this.systemThemeButton = systemThemeButton;
        systemThemeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.setSystemTheme$app_release();
            }
        });
        View cappuccinoButton = Utils.findRequiredView(view, R.id.cappuccino, "method 'setCappuccino$app_release'");
        this.cappuccinoButton = cappuccinoButton;
        cappuccinoButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.setCappuccino$app_release();
            }
        });
        View royalBlueButton = Utils.findRequiredView(view, R.id.royalBlue, "method 'setRoyalBlue$app_release'");
        this.royalBlueButton = royalBlueButton;
        royalBlueButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.setRoyalBlue$app_release();
            }
        });
        View gunMetalButton = Utils.findRequiredView(view, R.id.gunMetal, "method 'setGunMetal$app_release'");
        this.gunMetalButton = gunMetalButton;
        gunMetalButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.setGunMetal$app_release();
            }
        });
        View redButton = Utils.findRequiredView(view, R.id.red, "method 'setRed$app_release'");
        this.redButton = redButton;
        redButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.setRed$app_release();
            }
        });
        View themeBackgroundView = Utils.findRequiredView(view, R.id.theme_background, "method 'onBackThemeClick$app_release'");
        this.themeBackgroundView = themeBackgroundView;
        themeBackgroundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onBackThemeClick$app_release();
            }
        });
        View thirdPartyView = Utils.findRequiredView(view, R.id.thirdParty, "method 'onClickThirdParty$app_release'");
        this.thirdPartyView = thirdPartyView;
        thirdPartyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onClickThirdParty$app_release();
            }
        });
        View contactView = Utils.findRequiredView(view, R.id.contact, "method 'onClickContact$app_release'");
        this.contactView = contactView;
        contactView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onClickContact$app_release();
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled below, so a repeat call reaches the throw.
        SettingsActivity settingsActivity = this.target;
        if (settingsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so the binding stops referencing the activity and any later unbind is
        // refused.
        this.target = null;
        // Clears the fifteen activity fields assigned in the constructor, including the uncast
        // recommendationPreview and themeMenu.
        settingsActivity.quickDownloadSettings = null;
        settingsActivity.savingQualitySettings = null;
        settingsActivity.appThemeSettings = null;
        settingsActivity.loadingQualitySettings = null;
        settingsActivity.clearCacheSettings = null;
        settingsActivity.recommendationSettings = null;
        settingsActivity.recommendationPreview = null;
        settingsActivity.scrollView = null;
        settingsActivity.versionTxt = null;
        settingsActivity.stgLay = null;
        settingsActivity.clrBtn = null;
        settingsActivity.darkBtn = null;
        settingsActivity.lightBtn = null;
        settingsActivity.themeMenu = null;
        settingsActivity.heightSlider = null;
        // Listeners are removed through this binding's references, because the matching activity
        // fields were just nulled and nine of these views never had one. Removing them drops each
        // anonymous listener's captured reference to the activity.
        this.savingQualityView.setOnClickListener(null);
        this.savingQualityView = null;
        this.themeSettingsView.setOnClickListener(null);
        this.themeSettingsView = null;
        this.loadingQualityView.setOnClickListener(null);
        this.loadingQualityView = null;
        this.clearCacheView.setOnClickListener(null);
        this.clearCacheView = null;
        this.colorfulButton.setOnClickListener(null);
        this.colorfulButton = null;
        this.darkButton.setOnClickListener(null);
        this.darkButton = null;
        this.lightButton.setOnClickListener(null);
        this.lightButton = null;
        this.clearDatabaseButton.setOnClickListener(null);
        this.clearDatabaseButton = null;
        this.systemThemeButton.setOnClickListener(null);
        this.systemThemeButton = null;
        this.cappuccinoButton.setOnClickListener(null);
        this.cappuccinoButton = null;
        this.royalBlueButton.setOnClickListener(null);
        this.royalBlueButton = null;
        this.gunMetalButton.setOnClickListener(null);
        this.gunMetalButton = null;
        this.redButton.setOnClickListener(null);
        this.redButton = null;
        this.themeBackgroundView.setOnClickListener(null);
        this.themeBackgroundView = null;
        this.thirdPartyView.setOnClickListener(null);
        this.thirdPartyView = null;
        this.contactView.setOnClickListener(null);
        this.contactView = null;
    }
}
