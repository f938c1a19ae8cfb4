/*
 * Shows a list of third-party libraries, where each entry opens that library's project page. Every
 * handler builds an ACTION_VIEW intent from a fixed web address and passes it to
 * startActivitySafely, which hands the page to an app that handles web links.
 */
package com.zenvebex.papersplash.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import butterknife.ButterKnife
import butterknife.OnClick

import com.zenvebex.papersplash.R
import com.zenvebex.papersplash.extension.startActivitySafely

/**
 * Third-party libraries
 */
class ThirdPartyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thirdparty)
        // Binding must follow setContentView so that the @OnClick handlers below can attach to the
        // inflated views.
        ButterKnife.bind(this)
    }

    /**
     * ButterKnife calls this when the view with the unsplashApi id is clicked.
     */
    @OnClick(R.id.unsplashApi)
    internal fun onClickButterKnifeLink() {
        val url = "https://github.com/JakeWharton/butterknife"
        startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @OnClick(R.id.dagger)
    internal fun onClickDaggerLink() {
        val url = "https://github.com/google/dagger"
        startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @OnClick(R.id.gson)
    internal fun onClickGsonLink() {
        val url = "https://github.com/google/gson"
        startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @OnClick(R.id.flexbox)
    internal fun onClickFlexBox() {
        val url = "https://github.com/google/flexbox-layout"
        startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @OnClick(R.id.flipper)
    internal fun onClickFlipperLayout() {
        val url = "https://github.com/facebook/flipper"
        startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @OnClick(R.id.fresco)
    internal fun onClickFresco() {
        val url = "https://github.com/facebook/fresco"
        startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @OnClick(R.id.retrofit)
    internal fun onClickRetroFitLink() {
        val url = "https://github.com/square/retrofit"
        startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }


}
