package com.zenvebex.papersplash

import android.app.Application

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import com.zenvebex.papersplash.cloudservice.CustomInterceptor

import okhttp3.OkHttpClient

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Images go through OkHttp with the same interceptor as the API, and Fresco runs without
        // its native code: Java memory chunks and the Java transcoder.
        val client = OkHttpClient.Builder().addInterceptor(CustomInterceptor()).build()
        val config = OkHttpImagePipelineConfigFactory.newBuilder(this, client)
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
            .build()
        Fresco.initialize(this, config, null, false)
        RealmCache.init(this)
    }

    companion object {
        lateinit var instance: App
    }
}
